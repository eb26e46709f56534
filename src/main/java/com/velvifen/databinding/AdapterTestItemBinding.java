/*
 * Declares the data-binding contract for the test item layout: one nullable String variable, plus
 * static factories that inflate or bind the layout through the data binding runtime. The runtime
 * returns a concrete subclass such as AdapterTestItemBindingImpl, which supplies setBean.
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

public abstract class AdapterTestItemBinding extends ViewDataBinding {
  @Bindable
  protected String mBean;

  protected AdapterTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the generated subclass decides what a set does.
   */
  public abstract void setBean(@Nullable String Bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which DataBindingUtil keeps as null unless the app
    // installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_test_item into root as attachToRoot directs and
    // returns the binding created for it.
    return ViewDataBinding.<AdapterTestItemBinding>inflateInternal(inflater, R.layout.adapter_test_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the item is not attached, and no layout params are derived from a container.
    return ViewDataBinding.<AdapterTestItemBinding>inflateInternal(inflater, R.layout.adapter_test_item, null, false, component);
  }

  @NonNull
  public static AdapterTestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view against this layout id and casts the resulting binding to this type.
    return (AdapterTestItemBinding)bind(component, view, R.layout.adapter_test_item);
  }
}
