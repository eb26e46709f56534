/*
 * Holds typed references to the views of a withdraw verification dialog layout: a close ImageView,
 * a continue row, a failure LinearLayout, a ProgressBar, title and verify TextViews and a
 * RoundTextView button. inflate builds the tree and hands the root to bind, which fetches each
 * child by id and throws, naming the first one absent. getRoot and rlContent both return the same
 * root LinearLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundLinearLayout;
import com.velvifen.widget.roundview.RoundTextView;

public final class DialogBottomWithdrawBioVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RoundLinearLayout continueBtn;

  @NonNull
  public final LinearLayout failedLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RoundTextView switchVerifyTypeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verifyBtn;

  private DialogBottomWithdrawBioVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RoundLinearLayout continueBtn,
      @NonNull LinearLayout failedLay, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlContent, @NonNull RoundTextView switchVerifyTypeBtn,
      @NonNull TextView title, @NonNull TextView verifyBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.failedLay = failedLay;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.switchVerifyTypeBtn = switchVerifyTypeBtn;
    this.title = title;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomWithdrawBioVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWithdrawBioVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached through addView, and only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_withdraw_bio_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomWithdrawBioVerifyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the exception after the block can name it.
    int id;
    // Lookups run in order, and the first null breaks out, so views after it are never searched.
    missingId: {
      id = R.ResourceIds.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.continueBtn;
      RoundLinearLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.failedLay;
      LinearLayout failedLay = ViewBindings.findChildViewById(rootView, id);
      if (failedLay == null) {
        break missingId;
      }

      id = R.ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Set from the root without a lookup, so it can never be the missing view. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.ResourceIds.switchVerifyTypeBtn;
      RoundTextView switchVerifyTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchVerifyTypeBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ResourceIds.verifyBtn;
      TextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once as rlContent.
      return new DialogBottomWithdrawBioVerifyBinding((LinearLayout) rootView, closeBtn,
          continueBtn, failedLay, progressBar, rlContent, switchVerifyTypeBtn, title, verifyBtn);
    }
    // For example, if closeBtn, continueBtn and failedLay resolve but progressBar does not, id
    // holds R.ResourceIds.progressBar and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
