/*
 * Binds the activity_register_send_code layout's views to typed final fields so callers can use
 * them without their own lookups. A caller either passes a LayoutInflater to inflate, which builds
 * the layout and hands its root to bind, or calls bind on a root that is already inflated. bind
 * looks up each required view below the root in a fixed order and calls the private constructor
 * only after all seven lookups succeed, so a returned binding has no null field. The first view
 * that cannot be found stops binding with a NullPointerException that names that view's resource.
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

public final class ActivityRegisterSendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final TextView emailErrorHint;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final TextView hintEmail;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private ActivityRegisterSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView bar, @NonNull TextView emailErrorHint, @NonNull ClearEditText etCode,
      @NonNull TextView hintEmail, @NonNull TextView tvGetCode, @NonNull TextView tvSumbit,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bar = bar;
    this.emailErrorHint = emailErrorHint;
    this.etCode = etCode;
    this.hintEmail = hintEmail;
    this.tvGetCode = tvGetCode;
    this.tvSumbit = tvSumbit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already cast to ConstraintLayout; all seven fields sit
    // somewhere below it.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; parent only supplies layout params here, and attaching happens in the next step.
    View root = inflater.inflate(com.velvifen.R.layout.activity_register_send_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSendCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's resource; the
    // block's last statement is a return, so the code after it runs only on a failure.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.email_error_hint;
      TextView emailErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorHint == null) {
        break missingId;
      }

      id = R.ResourceIds.etCode;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.ResourceIds.hint_email;
      TextView hintEmail = ViewBindings.findChildViewById(rootView, id);
      if (hintEmail == null) {
        break missingId;
      }

      id = R.ResourceIds.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's top element to be one; any other root
      // type throws ClassCastException here even when every child was found.
      return new ActivityRegisterSendCodeBinding((ConstraintLayout) rootView, bar, emailErrorHint,
          etCode, hintEmail, tvGetCode, tvSumbit, tvTips);
    }
    // Turns the numeric id into its full resource name, so that a missing etCode is reported by
    // the etCode entry name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
