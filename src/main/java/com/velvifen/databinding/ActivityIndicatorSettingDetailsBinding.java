/*
 * Declares the data-binding holder for the indicator detail screen: public fields for its list,
 * reset and save buttons and two text views, plus the bound view model. The static inflate and
 * bind methods go through ViewDataBinding, which creates the concrete subclass for this layout id.
 * setViewModel is left to that subclass, which rebinds the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvifen.R;
import com.velvifen.ui.kline.setting.IndicatorSettingDetailsViewModel;

/**
 * Details of one indicator: its title and description, the list of its parameters, and the reset
 * and save buttons.
 */
public abstract class ActivityIndicatorSettingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel and by the subclass when it binds views and handles clicks.
   */
  @Bindable
  protected IndicatorSettingDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityIndicatorSettingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView reset, TextView save, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.save = save;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable IndicatorSettingDetailsViewModel viewModel);

  @Nullable
  public IndicatorSettingDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIndicatorSettingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads use DataBindingUtil's default component, while the deprecated
    // ones let a caller pass its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false gives an unattached view with no parent layout params.
   */
  @NonNull
  public static ActivityIndicatorSettingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndicatorSettingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_indicator_setting_details and returns the binding
    // made for that layout.
    return ViewDataBinding.<ActivityIndicatorSettingDetailsBinding>inflateInternal(inflater, R.layout.activity_indicator_setting_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIndicatorSettingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndicatorSettingDetailsBinding>inflateInternal(inflater, R.layout.activity_indicator_setting_details, null, false, component);
  }

  /**
   * Unlike the ViewBinding classes, this bind has no missing-view check of its own and relies on
   * ViewDataBinding.bind.
   */
  public static ActivityIndicatorSettingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndicatorSettingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id passed here, so the view must come from
    // activity_indicator_setting_details.
    return (ActivityIndicatorSettingDetailsBinding)bind(component, view, R.layout.activity_indicator_setting_details);
  }
}
