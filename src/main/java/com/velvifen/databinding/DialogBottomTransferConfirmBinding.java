/*
 * Declares the data-binding class for the dialog_bottom_transfer_confirm layout. It extends
 * ViewDataBinding and is abstract, so instances are always of a subclass that supplies the views
 * to the constructor. Each inflate overload goes through ViewDataBinding.inflateInternal with this
 * layout's id, and each bind goes through ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). No missing-view check or exception is made
 * in this class.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundLinearLayout;
import com.velvifen.widget.roundview.RoundTextView;

public abstract class DialogBottomTransferConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RoundTextView continueBtn;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final RoundLinearLayout withdrawChain;

  /**
   * The constructor passes the binding component, root and local field count to ViewDataBinding
   * and stores the view arguments unchanged; it does no lookup or null check.
   */
  protected DialogBottomTransferConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, RoundTextView continueBtn,
      AppCompatImageView ivCoin, LinearLayout rlContent, TextView tvAmount, TextView tvEmail,
      TextView tvNickName, RoundLinearLayout withdrawChain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.ivCoin = ivCoin;
    this.rlContent = rlContent;
    this.tvAmount = tvAmount;
    this.tvEmail = tvEmail;
    this.tvNickName = tvNickName;
    this.withdrawChain = withdrawChain;
  }

  @NonNull
  public static DialogBottomTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attachToRoot is handed straight to the library inflate; the root is not added to the
    // parent by hand.
    return ViewDataBinding.<DialogBottomTransferConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_transfer_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTransferConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_transfer_confirm, null, false, component);
  }

  public static DialogBottomTransferConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomTransferConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is asked for this layout's binding of view; the cast assumes the result is of
    // this class.
    return (DialogBottomTransferConfirmBinding)bind(component, view, R.layout.dialog_bottom_transfer_confirm);
  }
}
