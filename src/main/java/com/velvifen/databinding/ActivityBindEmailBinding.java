/*
 * Holds typed references to six views of the bind-email layout, whose root is a ConstraintLayout.
 * inflate builds the view tree and hands it to bind. bind looks the views up by id in a fixed
 * order and either returns a binding holding all of them or throws, naming the first id that is
 * absent.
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
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.TopBarView;
import com.velvifen.widget.GetCodeView;

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final GetCodeView codePhone;

  @NonNull
  public final ClearEditText etUsername;

  @NonNull
  public final TextView hintAccount;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView tvNext;

  private ActivityBindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull GetCodeView codePhone, @NonNull ClearEditText etUsername,
      @NonNull TextView hintAccount, @NonNull LinearLayout llAccount, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.bar = bar;
    this.codePhone = codePhone;
    this.etUsername = etUsername;
    this.hintAccount = hintAccount;
    this.llAccount = llAccount;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters, then adds
    // the view by hand; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup leaves this labeled block on the first null, with id still set to that view's
    // id; only a complete set of views reaches the return.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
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

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast expects rootView to be this layout's ConstraintLayout root; any other view type
      // raises ClassCastException.
      return new ActivityBindEmailBinding((ConstraintLayout) rootView, bar, codePhone, etUsername,
          hintAccount, llAccount, tvNext);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
