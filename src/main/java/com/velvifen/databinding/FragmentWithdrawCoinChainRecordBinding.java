/*
 * Declares the data binding for the on-chain withdrawal record screen. It holds the included
 * empty-state binding, the list and the refresh container, plus a bindable view model that the
 * concrete subclass sets. Each static inflate or bind overload ends in ViewDataBinding, which
 * resolves the concrete binding for this layout id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.ui.asset.record.WithdrawOnChainRecordVM;

public abstract class FragmentWithdrawCoinChainRecordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected WithdrawOnChainRecordVM mViewModel;

  /**
   * The local field count is passed on so the base class can size its tracking of observable
   * fields; the Impl passes 0.
   */
  protected FragmentWithdrawCoinChainRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNoDataBinding noData, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable WithdrawOnChainRecordVM viewModel);

  @Nullable
  public WithdrawOnChainRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawCoinChainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawCoinChainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawCoinChainRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_coin_chain_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawCoinChainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawCoinChainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentWithdrawCoinChainRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_coin_chain_record, null, false, component);
  }

  public static FragmentWithdrawCoinChainRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawCoinChainRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view holds this layout.
    return (FragmentWithdrawCoinChainRecordBinding)bind(component, view, R.layout.fragment_withdraw_coin_chain_record);
  }
}
