/*
 * Exposes the twelve child views of the dialog_freeze_account_verify layout as typed final fields
 * beside its ConstraintLayout root. These include two ClearEditText inputs and a GetCodeView.
 * Callers inflate through one of the two inflate methods or bind a view that is already inflated,
 * and both paths end in bind. bind resolves each id in a fixed order and either returns a fully
 * populated instance or throws. Instances hold no other state, so each field is set once in the
 * private constructor and never changes.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.widget.GetCodeView;

public final class DialogFreezeAccountVerifyBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ClearEditText etLoginPwd;

  @NonNull
  public final ClearEditText gaCode;

  @NonNull
  public final GetCodeView getCode;

  @NonNull
  public final TextView hintGa;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPash;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, which is what
   * backs the NonNull annotations on the fields.
   */
  private DialogFreezeAccountVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull ClearEditText etLoginPwd,
      @NonNull ClearEditText gaCode, @NonNull GetCodeView getCode, @NonNull TextView hintGa,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvPash, @NonNull TextView tvPwdTitle, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etLoginPwd = etLoginPwd;
    this.gaCode = gaCode;
    this.getCode = getCode;
    this.hintGa = hintGa;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPash = tvPash;
    this.tvPwdTitle = tvPwdTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreezeAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached;
    // placing getRoot into a window or view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreezeAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // done separately below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_freeze_account_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreezeAccountVerifyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the exception then names.
    int id;
    // Each lookup below stores the id, searches rootView's descendants for it, and leaves the
    // block on null. Only the first missing view in this order is reported, and later ones are not
    // checked. For example, if tvConfirm is absent, the five lookups after it never run and the
    // message names R.id.tvConfirm.
    missingId: {
      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.etLoginPwd;
      ClearEditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.gaCode;
      ClearEditText gaCode = ViewBindings.findChildViewById(rootView, id);
      if (gaCode == null) {
        break missingId;
      }

      id = R.id.getCode;
      GetCodeView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.hintGa;
      TextView hintGa = ViewBindings.findChildViewById(rootView, id);
      if (hintGa == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvPash;
      TextView tvPash = ViewBindings.findChildViewById(rootView, id);
      if (tvPash == null) {
        break missingId;
      }

      id = R.id.tvPwdTitle;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; argument order must match the constructor,
      // and because many arguments are TextView, a swap here would still compile.
      return new DialogFreezeAccountVerifyBinding((ConstraintLayout) rootView, clInput, etLoginPwd,
          gaCode, getCode, hintGa, ivClose, tvConfirm, tvEmailTitle, tvPash, tvPwdTitle, tvTips,
          tvTitle);
    }
    // Turns the numeric id into its resource name for the message; this line runs only after a
    // break, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
