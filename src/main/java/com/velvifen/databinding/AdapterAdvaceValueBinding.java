/*
 * Declares the abstract binding for the advance value item layout. It exposes one bindable
 * variable, bean, whose setter the concrete class supplies. The static factories take the layout
 * id and either inflate that layout or bind an existing view through the ViewDataBinding helpers.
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
import com.velvifen.entity.AdvancedItemBean;

public abstract class AdapterAdvaceValueBinding extends ViewDataBinding {
  /**
   * The bindable field read by the concrete class's executeBindings; it is null until setBean is
   * called.
   */
  @Bindable
  protected AdvancedItemBean mBean;

  protected AdapterAdvaceValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean and mark it dirty; the view text is only updated on the next
   * executeBindings.
   */
  public abstract void setBean(@Nullable AdvancedItemBean bean);

  @Nullable
  public AdvancedItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterAdvaceValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default DataBindingUtil component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAdvaceValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAdvaceValueBinding>inflateInternal(inflater, R.layout.adapter_advace_value, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAdvaceValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAdvaceValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAdvaceValueBinding>inflateInternal(inflater, R.layout.adapter_advace_value, null, false, component);
  }

  public static AdapterAdvaceValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAdvaceValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from adapter_advace_value; bind resolves
    // the binding class from the layout id passed here.
    return (AdapterAdvaceValueBinding)bind(component, view, R.layout.adapter_advace_value);
  }
}
