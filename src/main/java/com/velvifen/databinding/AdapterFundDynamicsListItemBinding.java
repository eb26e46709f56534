/*
 * Defines the data-binding holder for adapter_fund_dynamics_list_item. It exposes five text views
 * plus two bindable variables: an AssetCoinDetailsViewModel and an ItemBill. Unlike a plain view
 * binding, instances come from ViewDataBinding's inflateInternal and bind. These pick the concrete
 * subclass for the layout, and the optional component argument is passed through to them. The
 * setters are abstract, so a concrete subclass decides how assigned values reach the views.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.entity.asset.ItemBill;
import com.velvifen.ui.asset.details.AssetCoinDetailsViewModel;

public abstract class AdapterFundDynamicsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTxt;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  /**
   * Read back by getViewModel. It is written only by the concrete setViewModel, so it stays null
   * until that is called.
   */
  @Bindable
  protected AssetCoinDetailsViewModel mViewModel;

  /**
   * Returned by getBean. It starts null and changes only when a subclass's setBean stores a value.
   */
  @Bindable
  protected ItemBill mBean;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * the five views the subclass found.
   */
  protected AdapterFundDynamicsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBalance, TextView tvBalanceTxt, TextView tvIncome,
      TextView tvSymbol, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvBalanceTxt = tvBalanceTxt;
    this.tvIncome = tvIncome;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so each concrete subclass defines what a new view model updates; passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable AssetCoinDetailsViewModel viewModel);

  @Nullable
  public AssetCoinDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, in which case getBean later returns whatever the subclass stored.
   */
  public abstract void setBean(@Nullable ItemBill bean);

  @Nullable
  public ItemBill getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterFundDynamicsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFundDynamicsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout's id. A true attachToRoot with a
    // null root therefore follows LayoutInflater's own rules.
    return ViewDataBinding.<AdapterFundDynamicsListItemBinding>inflateInternal(inflater, R.layout.adapter_fund_dynamics_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFundDynamicsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFundDynamicsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root is null and attachToRoot false.
    return ViewDataBinding.<AdapterFundDynamicsListItemBinding>inflateInternal(inflater, R.layout.adapter_fund_dynamics_list_item, null, false, component);
  }

  @NonNull
  public static AdapterFundDynamicsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFundDynamicsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind selects the binding class registered for this
    // layout id.
    return (AdapterFundDynamicsListItemBinding)bind(component, view, R.layout.adapter_fund_dynamics_list_item);
  }
}
