/*
 * Declares the data-binding holder for the fragment_transfer_insite_email layout. It keeps final
 * references to the transfer form's views and two bindable variables, a
 * TransferInSiteEmailViewModel and a TransferInSiteUiState. The class is abstract: the static
 * inflate and bind overloads delegate to ViewDataBinding, which produces the instance for the
 * layout id, and setViewModel and setState are declared without a body here. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take the component as an Object. Callers supply the view model and state through
 * the setters after inflating.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.ui.asset.transfer.TransferInSiteEmailViewModel;
import com.velvifen.ui.asset.transfer.TransferInSiteUiState;
import com.velvifen.widget.roundview.RoundLinearLayout;

public abstract class FragmentTransferInsiteEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final RoundLinearLayout cardAmount;

  @NonNull
  public final ConstraintLayout email;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final TextView tvAccountError;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableAmountLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final AppCompatButton tvNext;

  @NonNull
  public final TextView tvReceiveLabel;

  @NonNull
  public final TextView tvReceiveValue;

  @NonNull
  public final TextView tvUnit;

  /**
   * Returned as-is by getViewModel. Like any unassigned field it starts null, so readers must
   * allow for a null view model.
   */
  @Bindable
  protected TransferInSiteEmailViewModel mViewModel;

  /**
   * Returned by getState and null until assigned, so a state read straight after inflating can be
   * null.
   */
  @Bindable
  protected TransferInSiteUiState mState;

  /**
   * The component, root and _localFieldCount go to ViewDataBinding. The views arrive already
   * found, so this constructor only stores them, in the same order as the fields.
   */
  protected FragmentTransferInsiteEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomPanel, RoundLinearLayout cardAmount,
      ConstraintLayout email, AppCompatEditText etAccount, AppCompatEditText etAmount,
      TextView tvAccountError, TextView tvAmountLabel, TextView tvAvailableAmount,
      TextView tvAvailableAmountLabel, TextView tvBalance, TextView tvBalanceLabel,
      TextView tvFeeLabel, TextView tvFeeValue, TextView tvMax, AppCompatButton tvNext,
      TextView tvReceiveLabel, TextView tvReceiveValue, TextView tvUnit) {
    // super must run first in Java, so the base binding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.cardAmount = cardAmount;
    this.email = email;
    this.etAccount = etAccount;
    this.etAmount = etAmount;
    this.tvAccountError = tvAccountError;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableAmountLabel = tvAvailableAmountLabel;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvFeeLabel = tvFeeLabel;
    this.tvFeeValue = tvFeeValue;
    this.tvMax = tvMax;
    this.tvNext = tvNext;
    this.tvReceiveLabel = tvReceiveLabel;
    this.tvReceiveValue = tvReceiveValue;
    this.tvUnit = tvUnit;
  }

  /**
   * No body here. The implementing class decides what assigning a view model does.
   */
  public abstract void setViewModel(@Nullable TransferInSiteEmailViewModel viewModel);

  @Nullable
  public TransferInSiteEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. getState reads mState, so an implementation must store into that
   * field for getState to reflect the value.
   */
  public abstract void setState(@Nullable TransferInSiteUiState state);

  @Nullable
  public TransferInSiteUiState getState() {
    return mState;
  }

  /**
   * Unlike the plain view bindings, attachToRoot is passed straight to inflateInternal rather than
   * applied by a separate addView.
   */
  @NonNull
  public static FragmentTransferInsiteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransferInsiteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_insite_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferInsiteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in inflateInternal with no parent and no attachment, so
    // the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransferInsiteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_insite_email, null, false, component);
  }

  @NonNull
  public static FragmentTransferInsiteEmailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component. The view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransferInsiteEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with the layout id, then casts the result to
    // this class.
    return (FragmentTransferInsiteEmailBinding)bind(component, view, R.layout.fragment_transfer_insite_email);
  }
}
