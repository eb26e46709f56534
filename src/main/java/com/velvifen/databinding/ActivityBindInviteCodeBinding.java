/*
 * Binds the nine child views of the activity_bind_invite_code layout to final fields on a
 * ConstraintLayout root. Every instance comes from bind: both inflate overloads produce the root
 * view and pass it there. bind checks each required id in turn and throws a NullPointerException
 * named after the first view it cannot find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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

public final class ActivityBindInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CheckedTextView checkAgree;

  @NonNull
  public final ClearEditText etInvite;

  @NonNull
  public final TextView hintInvite;

  @NonNull
  public final ImageView iconService;

  @NonNull
  public final ImageView ivThirdHead;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvThirdAccount;

  /**
   * Private, so instances only come from bind, which guarantees that all nine references are
   * present.
   */
  private ActivityBindInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull CheckedTextView checkAgree, @NonNull ClearEditText etInvite,
      @NonNull TextView hintInvite, @NonNull ImageView iconService, @NonNull ImageView ivThirdHead,
      @NonNull LinearLayout llCreate, @NonNull TextView tvRegister,
      @NonNull TextView tvThirdAccount) {
    this.rootView = rootView;
    this.bar = bar;
    this.checkAgree = checkAgree;
    this.etInvite = etInvite;
    this.hintInvite = hintInvite;
    this.iconService = iconService;
    this.ivThirdHead = ivThirdHead;
    this.llCreate = llCreate;
    this.tvRegister = tvRegister;
    this.tvThirdAccount = tvThirdAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; any attachment happens
    // afterwards through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindInviteCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing view leaves the labeled block early, and id still holds the failed lookup's id for
    // the error below. The lookup order decides which id is reported when several are missing:
    // with checkAgree and tvRegister both absent, checkAgree is named.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.checkAgree;
      CheckedTextView checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.etInvite;
      ClearEditText etInvite = ViewBindings.findChildViewById(rootView, id);
      if (etInvite == null) {
        break missingId;
      }

      id = R.id.hint_invite;
      TextView hintInvite = ViewBindings.findChildViewById(rootView, id);
      if (hintInvite == null) {
        break missingId;
      }

      id = R.id.icon_service;
      ImageView iconService = ViewBindings.findChildViewById(rootView, id);
      if (iconService == null) {
        break missingId;
      }

      id = R.id.ivThirdHead;
      ImageView ivThirdHead = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdHead == null) {
        break missingId;
      }

      id = R.id.llCreate;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvThirdAccount;
      TextView tvThirdAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAccount == null) {
        break missingId;
      }

      // Casting rootView assumes it is the layout's ConstraintLayout root.
      return new ActivityBindInviteCodeBinding((ConstraintLayout) rootView, bar, checkAgree,
          etInvite, hintInvite, iconService, ivThirdHead, llCreate, tvRegister, tvThirdAccount);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
