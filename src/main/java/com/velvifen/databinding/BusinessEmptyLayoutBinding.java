/*
 * Abstract binding type for the business_empty_layout resource: it keeps one bindable status model
 * and offers static factories that inflate that layout or attach to an already inflated view.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.business_empty_layout, so the concrete object comes back from the data-binding runtime
 * rather than from a constructor here. The overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent() and then delegate.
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

public abstract class BusinessEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Last model handed to setStatus; it stays null until one is set, and getStatus returns this
   * same reference.
   */
  @Bindable
  protected BaseStatusModel mStatus;

  protected BusinessEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BusinessEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessEmptyLayoutBinding>inflateInternal(inflater, R.layout.business_empty_layout, root, attachToRoot, component);
  }

  public static BusinessEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<BusinessEmptyLayoutBinding>inflateInternal(inflater, R.layout.business_empty_layout, null, false, component);
  }

  public static BusinessEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessEmptyLayoutBinding)bind(component, view, R.layout.business_empty_layout);
  }

  /**
   * Subclasses store the model in mStatus and schedule a rebind so the layout reflects it.
   */
  public abstract void setStatus(@Nullable BaseStatusModel status);

  @Nullable
  public BaseStatusModel getStatus() {
    return mStatus;
  }
}
