/*
 * Serves as the data-binding base for the activity_bio_list layout. It holds the bindable
 * BioListViewModel and creates instances through ViewDataBinding, leaving setViewModel to a
 * concrete subclass. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and calls the deprecated form that takes one.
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
import com.velvifen.ui.uc.bio.BioListViewModel;

public abstract class ActivityBioListBinding extends ViewDataBinding {
  /**
   * Marked Bindable so a subclass can notify observers when the view model changes; it stays null
   * until setViewModel assigns it.
   */
  @Bindable
  protected BioListViewModel mViewModel;

  protected ActivityBioListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BioListViewModel viewModel);

  @Nullable
  public BioListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the views and their binding for activity_bio_list, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityBioListBinding>inflateInternal(inflater, R.layout.activity_bio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBioListBinding>inflateInternal(inflater, R.layout.activity_bio_list, null, false, component);
  }

  @NonNull
  public static ActivityBioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so the cast holds only when view is the root of an
    // activity_bio_list layout.
    return (ActivityBioListBinding)bind(component, view, R.layout.activity_bio_list);
  }
}
