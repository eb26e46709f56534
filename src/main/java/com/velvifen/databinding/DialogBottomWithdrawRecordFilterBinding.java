/*
 * Declares the abstract data binding for the withdraw-record filter dialog, holding thirteen view
 * fields and two bindable variables, a FilterViewModel and a FilterUiState. Subclasses implement
 * the two setters. The getters return the protected fields mViewModel and mState, which stay null
 * until something is stored. All static inflate and bind overloads use the same layout id, and
 * those without a component argument pass DataBindingUtil's default component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.ui.asset.record.FilterUiState;
import com.velvifen.ui.asset.record.FilterViewModel;
import com.velvifen.widget.roundview.RoundLinearLayout;
import com.velvifen.widget.roundview.RoundTextView;

public abstract class DialogBottomWithdrawRecordFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnPending;

  @NonNull
  public final TextView btnProcessing;

  @NonNull
  public final TextView btnTransferred;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RoundTextView continueBtn;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivUnit;

  @NonNull
  public final LinearLayoutCompat llType1;

  @NonNull
  public final LinearLayoutCompat llType2;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvCoinUnit;

  @NonNull
  public final RoundLinearLayout withdrawChain;

  @Bindable
  protected FilterViewModel mViewModel;

  @Bindable
  protected FilterUiState mState;

  protected DialogBottomWithdrawRecordFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAll, TextView btnPending, TextView btnProcessing,
      TextView btnTransferred, ImageView closeBtn, RoundTextView continueBtn, ImageView ivDropDown,
      AppCompatImageView ivUnit, LinearLayoutCompat llType1, LinearLayoutCompat llType2,
      LinearLayout rlContent, TextView tvCoinUnit, RoundLinearLayout withdrawChain) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnPending = btnPending;
    this.btnProcessing = btnProcessing;
    this.btnTransferred = btnTransferred;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.ivDropDown = ivDropDown;
    this.ivUnit = ivUnit;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.rlContent = rlContent;
    this.tvCoinUnit = tvCoinUnit;
    this.withdrawChain = withdrawChain;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which views it affects.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setState(@Nullable FilterUiState state);

  @Nullable
  public FilterUiState getState() {
    return mState;
  }

  @NonNull
  public static DialogBottomWithdrawRecordFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomWithdrawRecordFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogBottomWithdrawRecordFilterBinding>inflateInternal(inflater, R.layout.dialog_bottom_withdraw_record_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomWithdrawRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomWithdrawRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the view is left detached for the caller to place.
    return ViewDataBinding.<DialogBottomWithdrawRecordFilterBinding>inflateInternal(inflater, R.layout.dialog_bottom_withdraw_record_filter, null, false, component);
  }

  public static DialogBottomWithdrawRecordFilterBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomWithdrawRecordFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by layout id, and the cast assumes the view was inflated from this
    // layout.
    return (DialogBottomWithdrawRecordFilterBinding)bind(component, view, R.layout.dialog_bottom_withdraw_record_filter);
  }
}
