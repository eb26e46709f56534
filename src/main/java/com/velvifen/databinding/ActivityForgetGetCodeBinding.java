/*
 * Gives typed access to the views of the forget-get-code layout, among them a ClearEditText input
 * and a MediumBoldTextView title from the app's customview package. The inflate overloads inflate
 * the layout unattached, add it to the parent only when asked, and pass the root to bind. bind
 * resolves nine children by id and throws on the first missing one before any instance exists.
 * Fields are final and non-null once constructed, and getRoot returns the ConstraintLayout root.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.TopBarView;

public final class ActivityForgetGetCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final TextView hintEmail;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private and called only from bind, in the exact order the lookups are passed there. Several
   * parameters are TextView, so reordering them would compile but mix up the fields.
   */
  private ActivityForgetGetCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull ClearEditText etCode, @NonNull TextView hintEmail, @NonNull LinearLayout llTip,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountTips, @NonNull TextView tvGetCode,
      @NonNull TextView tvSumbit, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.etCode = etCode;
    this.hintEmail = hintEmail;
    this.llTip = llTip;
    this.tvAccount = tvAccount;
    this.tvAccountTips = tvAccountTips;
    this.tvGetCode = tvGetCode;
    this.tvSumbit = tvSumbit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root to cast. A true attach
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_forget_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root other than ConstraintLayout passes every lookup and then throws ClassCastException at
   * the constructor call.
   */
  @NonNull
  public static ActivityForgetGetCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = ResourceIds.etCode;
      // Assigning the lookup result checks it against ClearEditText, so an id bound to a view of
      // another class throws ClassCastException here instead of taking the missing-view path.
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = ResourceIds.hint_email;
      TextView hintEmail = ViewBindings.findChildViewById(rootView, id);
      if (hintEmail == null) {
        break missingId;
      }

      id = ResourceIds.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = ResourceIds.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = ResourceIds.tvAccountTips;
      TextView tvAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTips == null) {
        break missingId;
      }

      id = ResourceIds.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = ResourceIds.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      // The snake_case id tv_title is bound to the camelCase field tvTitle and must resolve to a
      // MediumBoldTextView for the assignment to succeed.
      id = ResourceIds.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, which upholds the non-null fields.
      return new ActivityForgetGetCodeBinding((ConstraintLayout) rootView, bar, etCode, hintEmail,
          llTip, tvAccount, tvAccountTips, tvGetCode, tvSumbit, tvTitle);
    }
    // The numeric id of the failed lookup becomes its full resource name for the exception
    // message; an id with no entry in the root's resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
