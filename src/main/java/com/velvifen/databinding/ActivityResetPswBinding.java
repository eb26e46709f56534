/*
 * Binds the activity_reset_psw layout's views to typed fields, using the same inflate-then-bind
 * path as the other bindings in this package. Both inflate overloads end in bind, which checks
 * each of the six child views in turn before the private constructor runs. A returned instance
 * therefore always holds non-null references, and a missing view raises a NullPointerException
 * naming the first resource that was not found.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityResetPswBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RelativeLayout layoutPass;

  @NonNull
  public final TextView passErrorHint;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final ImageView yan;

  /**
   * Only bind calls this, and only after all six lookups have succeeded.
   */
  private ActivityResetPswBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull EditText etPassword, @NonNull RelativeLayout layoutPass,
      @NonNull TextView passErrorHint, @NonNull TextView tvSumbit, @NonNull ImageView yan) {
    this.rootView = rootView;
    this.bar = bar;
    this.etPassword = etPassword;
    this.layoutPass = layoutPass;
    this.passErrorHint = passErrorHint;
    this.tvSumbit = tvSumbit;
    this.yan = yan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was checked and cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind expects; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(com.velvifen.R.layout.activity_reset_psw, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both layout_pass and yan are absent, only layout_pass is
    // named in the exception.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.etPassword;
      // The generic lookup is cast to EditText when assigned, so an element of an unrelated type
      // with this id fails with ClassCastException rather than a null result.
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_pass;
      RelativeLayout layoutPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutPass == null) {
        break missingId;
      }

      id = R.ResourceIds.pass_error_hint;
      TextView passErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (passErrorHint == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      id = R.ResourceIds.yan;
      ImageView yan = ViewBindings.findChildViewById(rootView, id);
      if (yan == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; a swap between tvSumbit and
      // passErrorHint would still compile because both are TextView.
      return new ActivityResetPswBinding((ConstraintLayout) rootView, bar, etPassword, layoutPass,
          passErrorHint, tvSumbit, yan);
    }
    // Reached only through a break, when id holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
