/*
 * Declares the abstract binding type for the advace stage item layout; it has no views or
 * variables of its own. Each static factory resolves the optional component, then hands the layout
 * id to the ViewDataBinding helpers, which inflate or bind the layout and create the concrete
 * binding.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;

public abstract class AdapterAdvaceStageBinding extends ViewDataBinding {
  protected AdapterAdvaceStageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterAdvaceStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component DataBindingUtil currently holds, which may be null,
    // and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAdvaceStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what ties this type to its XML. inflateInternal inflates that layout
    // into root, honouring attachToRoot, and returns the matching binding.
    return ViewDataBinding.<AdapterAdvaceStageBinding>inflateInternal(inflater, R.layout.adapter_advace_stage, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAdvaceStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAdvaceStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAdvaceStageBinding>inflateInternal(inflater, R.layout.adapter_advace_stage, null, false, component);
  }

  public static AdapterAdvaceStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAdvaceStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for the adapter_advace_stage
    // layout; a view from another layout would not satisfy that.
    return (AdapterAdvaceStageBinding)bind(component, view, R.layout.adapter_advace_stage);
  }
}
