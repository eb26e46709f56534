/*
 * Abstract binding for business_net_error_layout with two bindable inputs, a status model and a
 * BusinessViewModel for error actions, and it exposes the refresh view as btnRefresh. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.business_net_error_layout. DataBindingUtil.getDefaultComponent() is filled in when no
 * component is given. The two setters are independent, so either may be called first.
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
import com.velvifen.base.mv.business.BusinessViewModel;
import com.velvifen.base.mv.model.BaseStatusModel;
import com.velvifen.widget.RichTextView;

public abstract class BusinessNetErrorLayoutBinding extends ViewDataBinding {
  /**
   * Refresh button from the inflated layout, passed in by the subclass constructor; its click
   * action comes from the error view model.
   */
  @NonNull
  public final RichTextView btnRefresh;
  @Bindable
  protected BaseStatusModel mStatus;
  /**
   * Source of the click action for btnRefresh; when it is null, a null action is handed to the
   * click binding.
   */
  @Bindable
  protected BusinessViewModel mErrorViewModel;

  protected BusinessNetErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichTextView btnRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
  }

  public static BusinessNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessNetErrorLayoutBinding>inflateInternal(inflater, R.layout.business_net_error_layout, root, attachToRoot, component);
  }

  public static BusinessNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and false, which leaves attachment to the caller.
    return ViewDataBinding.<BusinessNetErrorLayoutBinding>inflateInternal(inflater, R.layout.business_net_error_layout, null, false, component);
  }

  public static BusinessNetErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessNetErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessNetErrorLayoutBinding)bind(component, view, R.layout.business_net_error_layout);
  }

  /**
   * Implementations store the view model and schedule a rebind, which affects only the refresh
   * click.
   */
  public abstract void setErrorViewModel(@Nullable BusinessViewModel errorViewModel);

  public abstract void setStatus(@Nullable BaseStatusModel status);

  @Nullable
  public BaseStatusModel getStatus() {
    return mStatus;
  }

  @Nullable
  public BusinessViewModel getErrorViewModel() {
    return mErrorViewModel;
  }
}
