/*
 * Declares the data-binding contract for the adapter_leverage_and_magin_step layout: two @Bindable
 * variables, a LeverageAndMarinBean and a LeverageAndMarginViewModel, with getters here and
 * setters left to a subclass that pushes their values into the views. The static inflate and bind
 * overloads are the only way to obtain an instance. Each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the result
 * comes back typed as this class.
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
import com.velvifen.ui.tradeparams.LeverageAndMarginViewModel;
import com.velvifen.ui.tradeparams.bean.LeverageAndMarinBean;

public abstract class AdapterLeverageAndMaginStepBinding extends ViewDataBinding {
  @Bindable
  protected LeverageAndMarinBean mBean;

  @Bindable
  protected LeverageAndMarginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners on; it
   * is handed unchanged to ViewDataBinding.
   */
  protected AdapterLeverageAndMaginStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations have to store the bean in mBean, because getBean only reads that field back.
   */
  public abstract void setBean(@Nullable LeverageAndMarinBean bean);

  @Nullable
  public LeverageAndMarinBean getBean() {
    return mBean;
  }

  /**
   * Like setBean, the implementation has to write mViewModel for getViewModel to return the new
   * value.
   */
  public abstract void setViewModel(@Nullable LeverageAndMarginViewModel viewModel);

  @Nullable
  public LeverageAndMarginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
   * delegate to the deprecated overload that takes one explicitly.
   */
  @NonNull
  public static AdapterLeverageAndMaginStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLeverageAndMaginStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLeverageAndMaginStepBinding>inflateInternal(inflater, R.layout.adapter_leverage_and_magin_step, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLeverageAndMaginStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLeverageAndMaginStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a binding whose root is not attached to any
    // parent.
    return ViewDataBinding.<AdapterLeverageAndMaginStepBinding>inflateInternal(inflater, R.layout.adapter_leverage_and_magin_step, null, false, component);
  }

  @NonNull
  public static AdapterLeverageAndMaginStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLeverageAndMaginStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (AdapterLeverageAndMaginStepBinding)bind(component, view, R.layout.adapter_leverage_and_magin_step);
  }
}
