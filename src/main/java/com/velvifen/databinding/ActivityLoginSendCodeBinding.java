/*
 * Inflates the login send-code layout and holds typed references to its ConstraintLayout root and
 * ten views found by ID beneath it. Callers reach it through inflate, which turns the layout
 * resource into a view tree and passes it to bind, or through bind directly on a tree inflated
 * elsewhere. bind looks up every view by ID and constructs the object only when all are found. The
 * fields are final and set once in the private constructor, so an instance never holds a partial
 * set of views.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.TopBarView;

public final class ActivityLoginSendCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers can use layout-specific methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final TextView emailErrorHint;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText gaCode;

  @NonNull
  public final TextView hintEmail;

  @NonNull
  public final TextView hintGa;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPash;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final TextView tvTips;

  private ActivityLoginSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView bar, @NonNull TextView emailErrorHint, @NonNull ClearEditText etCode,
      @NonNull ClearEditText gaCode, @NonNull TextView hintEmail, @NonNull TextView hintGa,
      @NonNull TextView tvGetCode, @NonNull TextView tvPash, @NonNull TextView tvSumbit,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bar = bar;
    this.emailErrorHint = emailErrorHint;
    this.etCode = etCode;
    this.gaCode = gaCode;
    this.hintEmail = hintEmail;
    this.hintGa = hintGa;
    this.tvGetCode = tvGetCode;
    this.tvPash = tvPash;
    this.tvSumbit = tvSumbit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, and the false flag
    // means addView is never called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets LayoutInflater build layout
    // params for the root from that parent but returns the inflated root itself; attaching here
    // would return the parent instead, which bind cannot use. When attachToParent is true the
    // parent must be non-null, since addView is then called on it.
    View view = inflater.inflate(R.layout.activity_login_send_code, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityLoginSendCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is absent the break leaves
    // id naming exactly that view. The lookups run in field order and the first missing view wins;
    // for example, if etCode and tvTips are both missing, the exception names etCode.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.email_error_hint;
      TextView emailErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorHint == null) {
        break missingId;
      }

      id = R.id.etCode;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.gaCode;
      ClearEditText gaCode = ViewBindings.findChildViewById(rootView, id);
      if (gaCode == null) {
        break missingId;
      }

      id = R.id.hint_email;
      TextView hintEmail = ViewBindings.findChildViewById(rootView, id);
      if (hintEmail == null) {
        break missingId;
      }

      id = R.id.hint_Ga;
      TextView hintGa = ViewBindings.findChildViewById(rootView, id);
      if (hintGa == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPash;
      TextView tvPash = ViewBindings.findChildViewById(rootView, id);
      if (tvPash == null) {
        break missingId;
      }

      id = R.id.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityLoginSendCodeBinding((ConstraintLayout) rootView, bar, emailErrorHint,
          etCode, gaCode, hintEmail, hintGa, tvGetCode, tvPash, tvSumbit, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
