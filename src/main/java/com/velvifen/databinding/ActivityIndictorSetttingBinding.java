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
import com.velvifen.ui.kline.setting.IndicatorSettingsViewModel;

/**
 * Indicator settings screen: one row for each main chart indicator (MA, EMA, BOLL) and each secondary
 * chart indicator (VOL, MACD, KDJ, RSI). A tap on a row goes to the view model.
 */
public abstract class ActivityIndictorSetttingBinding extends ViewDataBinding {
  @Bindable
  protected IndicatorSettingsViewModel mViewModel;

  protected ActivityIndictorSetttingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IndicatorSettingsViewModel viewModel);

  @Nullable
  public IndicatorSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIndictorSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads use DataBindingUtil's default component, while the deprecated
    // ones let a caller pass its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIndictorSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndictorSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndictorSetttingBinding>inflateInternal(inflater, R.layout.activity_indictor_settting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIndictorSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndictorSetttingBinding>inflateInternal(inflater, R.layout.activity_indictor_settting, null, false, component);
  }

  /**
   * Unlike the ViewBinding classes, this bind has no missing-view check of its own and relies on
   * ViewDataBinding.bind.
   */
  public static ActivityIndictorSetttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndictorSetttingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndictorSetttingBinding)bind(component, view, R.layout.activity_indictor_settting);
  }
}
