/*
 * Declares the typed handle for the indicator setting list item layout. It holds two bindable
 * variables, a bean describing one indicator row and the details view model. Its static factories
 * either inflate the layout or attach to an existing view. The setters are abstract so the
 * concrete binding can record the value and schedule a rebind, while the getters just return the
 * last value set.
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
import com.velvifen.ui.kline.setting.IndicatorSettingDetailsViewModel;
import com.velvifen.ui.kline.setting.IndicatorShowBean;

public abstract class AdapterIndicatorSettingItemBinding extends ViewDataBinding {
  /**
   * Last bean passed to setBean; the concrete binding reads it on each rebind, and it stays null
   * until a bean is set.
   */
  @Bindable
  protected IndicatorShowBean mBean;

  /**
   * Last view model passed to setViewModel; it is only read when a click arrives.
   */
  @Bindable
  protected IndicatorSettingDetailsViewModel mViewModel;

  /**
   * The local field count is how many observable fields the subclass can watch at the same time.
   */
  protected AdapterIndicatorSettingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable IndicatorShowBean bean);

  @Nullable
  public IndicatorShowBean getBean() {
    return mBean;
  }

  public abstract void setViewModel(
      @Nullable IndicatorSettingDetailsViewModel viewModel);

  @Nullable
  public IndicatorSettingDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and passes attachToRoot through to the inflater.
   */
  @NonNull
  public static AdapterIndicatorSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIndicatorSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterIndicatorSettingItemBinding>inflateInternal(inflater, R.layout.adapter_indicator_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIndicatorSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIndicatorSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<AdapterIndicatorSettingItemBinding>inflateInternal(inflater, R.layout.adapter_indicator_setting_item, null, false, component);
  }

  public static AdapterIndicatorSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterIndicatorSettingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from this same layout resource.
    return (AdapterIndicatorSettingItemBinding)bind(component, view, R.layout.adapter_indicator_setting_item);
  }
}
