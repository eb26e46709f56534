/*
 * Gives typed, non-null access to nine child views of the activity_bind_phone layout, including a
 * nested ConstraintLayout, on a ConstraintLayout root. inflate creates the view tree and forwards
 * it to bind. bind looks each view up by id, stops at the first one missing and throws with that
 * view's resource name; otherwise it builds the binding through the private constructor.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.TopBarView;
import com.velvifen.widget.GetCodeView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCountryCode;

  @NonNull
  public final GetCodeView codePhone;

  @NonNull
  public final ClearEditText etUsername;

  @NonNull
  public final TextView hintAccount;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvNext;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull ConstraintLayout clCountryCode, @NonNull GetCodeView codePhone,
      @NonNull ClearEditText etUsername, @NonNull TextView hintAccount,
      @NonNull ImageView ivCountry, @NonNull LinearLayout llAccount,
      @NonNull TextView tvCountryCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.bar = bar;
    this.clCountryCode = clCountryCode;
    this.codePhone = codePhone;
    this.etUsername = etUsername;
    this.hintAccount = hintAccount;
    this.ivCountry = ivCountry;
    this.llAccount = llAccount;
    this.tvCountryCode = tvCountryCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false for attachment whatever the argument says; any
    // requested attachment is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is updated before every lookup, so at the break it names exactly the view that failed,
    // and all later lookups are skipped.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_country_code;
      // Needs its own id lookup, whereas the root ConstraintLayout is obtained by casting rootView
      // rather than by lookup.
      ConstraintLayout clCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (clCountryCode == null) {
        break missingId;
      }

      id = R.id.codePhone;
      GetCodeView codePhone = ViewBindings.findChildViewById(rootView, id);
      if (codePhone == null) {
        break missingId;
      }

      id = R.id.etUsername;
      ClearEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.hint_account;
      TextView hintAccount = ViewBindings.findChildViewById(rootView, id);
      if (hintAccount == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, bar, clCountryCode,
          codePhone, etUsername, hintAccount, ivCountry, llAccount, tvCountryCode, tvNext);
    }
    // Resolves the failed id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
