/*
 * Data-binding holder for the activity_asset_coin_details layout: it exposes the refresh layout,
 * the root layout and a bindable view-model slot. The class is abstract, so instances come from
 * ViewDataBinding.inflateInternal or bind, and a concrete subclass supplies setViewModel. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.ui.asset.details.AssetCoinDetailsViewModel;

public abstract class ActivityAssetCoinDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected AssetCoinDetailsViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding along with the binding component and
   * the root view.
   */
  protected ActivityAssetCoinDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable AssetCoinDetailsViewModel viewModel);

  @Nullable
  public AssetCoinDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAssetCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_asset_coin_details through the library. root and attachToRoot keep their
    // LayoutInflater meaning, and component is passed on as given.
    return ViewDataBinding.<ActivityAssetCoinDetailsBinding>inflateInternal(inflater, R.layout.activity_asset_coin_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: it passes a null parent and false for attaching.
    return ViewDataBinding.<ActivityAssetCoinDetailsBinding>inflateInternal(inflater, R.layout.activity_asset_coin_details, null, false, component);
  }

  public static ActivityAssetCoinDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetCoinDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view as activity_asset_coin_details and casts the result to this
    // type.
    return (ActivityAssetCoinDetailsBinding)bind(component, view, R.layout.activity_asset_coin_details);
  }
}
