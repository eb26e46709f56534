/*
 * Declares the abstract data-binding class for the fragment_base_vm layout. It holds five
 * ViewStubProxy sections, a ConstraintLayout container and a bindable view-model property. The
 * static inflate and bind methods pass the layout id and a binding component to ViewDataBinding.
 * The overloads that take no component use DataBindingUtil's default one. setViewModel is
 * abstract, so a concrete subclass supplies how the view model is applied.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvifen.R;
import com.velvifen.base.mv.BaseVMViewModel;

public abstract class FragmentBaseVmBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy wraps a ViewStub whose content exists only once the stub is inflated, so reach
   * that content through the proxy instead of keeping a view from before inflation.
   */
  @NonNull
  public final ViewStubProxy baseChildView;

  @NonNull
  public final ViewStubProxy baseEmpty;

  @NonNull
  public final ViewStubProxy baseError;

  @NonNull
  public final ViewStubProxy baseLoad;

  @NonNull
  public final ViewStubProxy baseTitleLayout;

  @NonNull
  public final ConstraintLayout clBaseContainer;

  @Bindable
  protected BaseVMViewModel mViewModel;

  protected FragmentBaseVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy baseChildView, ViewStubProxy baseEmpty, ViewStubProxy baseError,
      ViewStubProxy baseLoad, ViewStubProxy baseTitleLayout,
      ConstraintLayout clBaseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseChildView = baseChildView;
    this.baseEmpty = baseEmpty;
    this.baseError = baseError;
    this.baseLoad = baseLoad;
    this.baseTitleLayout = baseTitleLayout;
    this.clBaseContainer = clBaseContainer;
  }

  public abstract void setViewModel(@Nullable BaseVMViewModel viewModel);

  @Nullable
  public BaseVMViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_base_vm under the given root and creates the binding with
    // the supplied component.
    return ViewDataBinding.<FragmentBaseVmBinding>inflateInternal(inflater, R.layout.fragment_base_vm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseVmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no root, so the layout is inflated detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseVmBinding>inflateInternal(inflater, R.layout.fragment_base_vm, null, false, component);
  }

  @NonNull
  public static FragmentBaseVmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseVmBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which takes the component first and the layout id to
    // pick the binding class. The result is cast to this type.
    return (FragmentBaseVmBinding)bind(component, view, R.layout.fragment_base_vm);
  }
}
