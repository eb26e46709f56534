/*
 * Declares the abstract binding for a trade row in the asset coin details list. It has two
 * bindable variables, the row's item and the shared screen ViewModel; their setters are left to
 * the concrete class, and their getters return the stored fields. The static factories inflate or
 * bind the adapter_asset_coin_details_trade layout through the ViewDataBinding helpers.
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

import com.velvifen.R;
import com.velvifen.ui.asset.details.AssetCoinDetailTradeItem;
import com.velvifen.ui.asset.details.AssetCoinDetailsViewModel;

public abstract class AdapterAssetCoinDetailsTradeBinding extends ViewDataBinding {
  /**
   * Holds the row item; it is null until setBean assigns it.
   */
  @Bindable
  protected AssetCoinDetailTradeItem mBean;

  /**
   * Holds the screen-level ViewModel, stored separately from the row item so both can be set
   * independently.
   */
  @Bindable
  protected AssetCoinDetailsViewModel mViewModel;

  protected AdapterAssetCoinDetailsTradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether storing the item triggers a rebind of the row.
   */
  public abstract void setBean(@Nullable AssetCoinDetailTradeItem bean);

  @Nullable
  public AssetCoinDetailTradeItem getBean() {
    return mBean;
  }

  public abstract void setViewModel(@Nullable AssetCoinDetailsViewModel viewModel);

  @Nullable
  public AssetCoinDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterAssetCoinDetailsTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingUtil component, which may be null, before delegating to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAssetCoinDetailsTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAssetCoinDetailsTradeBinding>inflateInternal(inflater, R.layout.adapter_asset_coin_details_trade, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAssetCoinDetailsTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAssetCoinDetailsTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAssetCoinDetailsTradeBinding>inflateInternal(inflater, R.layout.adapter_asset_coin_details_trade, null, false, component);
  }

  public static AdapterAssetCoinDetailsTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAssetCoinDetailsTradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_asset_coin_details_trade,
    // because bind resolves the binding by that layout id.
    return (AdapterAssetCoinDetailsTradeBinding)bind(component, view, R.layout.adapter_asset_coin_details_trade);
  }
}
