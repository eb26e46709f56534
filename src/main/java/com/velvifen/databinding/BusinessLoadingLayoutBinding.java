/*
 * Abstract binding for business_loading_layout that carries a single bindable status model, plus
 * static factories that inflate that layout or bind a view already created from it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.business_loading_layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() first. The loading view's visibility and click handling
 * depend on the model given to setStatus.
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
import com.velvifen.base.mv.model.BaseStatusModel;

public abstract class BusinessLoadingLayoutBinding extends ViewDataBinding {
  /**
   * getStatus reads this back unchanged; it stays null until setStatus is called.
   */
  @Bindable
  protected BaseStatusModel mStatus;

  protected BusinessLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BusinessLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoadingLayoutBinding>inflateInternal(inflater, R.layout.business_loading_layout, root, attachToRoot, component);
  }

  public static BusinessLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, returning a hierarchy that the caller must attach.
    return ViewDataBinding.<BusinessLoadingLayoutBinding>inflateInternal(inflater, R.layout.business_loading_layout, null, false, component);
  }

  public static BusinessLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessLoadingLayoutBinding)bind(component, view, R.layout.business_loading_layout);
  }

  /**
   * Implementations must record the model and trigger a rebind; the click handler reads the stored
   * value later.
   */
  public abstract void setStatus(@Nullable BaseStatusModel status);

  @Nullable
  public BaseStatusModel getStatus() {
    return mStatus;
  }
}
