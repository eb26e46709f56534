/*
 * Holds typed references to the views of the withdraw-confirm dialog layout: a close ImageView, a
 * continue RoundTextView, a title and five TextViews for address, amount, fee, network and total.
 * inflate builds the layout and passes its root to bind, which resolves each child by id in a
 * fixed order, stops at the first absent one and throws with its resource name. A constructed
 * binding therefore has all ten fields non-null, and rlContent is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundTextView;

public final class DialogBottomWithdrawConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RoundTextView continueBtn;

  /**
   * Same object as rootView, kept as a field named after the layout's root id.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvTotalAmount;

  private DialogBottomWithdrawConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RoundTextView continueBtn,
      @NonNull LinearLayout rlContent, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvFee, @NonNull TextView tvNetwork,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.rlContent = rlContent;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvNetwork = tvNetwork;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomWithdrawConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWithdrawConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only shapes layout params.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bottom_withdraw_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomWithdrawConfirmBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was not found.
    int id;
    // The first null breaks out of this block, so later views are never searched and the
    // constructor is skipped.
    missingId: {
      id = R.ResourceIds.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.continueBtn;
      RoundTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no change to id.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNetwork;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root is passed as both rootView and rlContent.
      return new DialogBottomWithdrawConfirmBinding((LinearLayout) rootView, closeBtn, continueBtn,
          rlContent, title, tvAddress, tvAmount, tvFee, tvNetwork, tvTotalAmount);
    }
    // For example, if every view through tvAmount resolves but tvFee does not, id is
    // R.ResourceIds.tvFee and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
