/*
 * Declares the data-binding contract for the adapter_user_bio layout: two bindable variables, a
 * biometric item and its list view model, with abstract setters and plain getters.
 * AdapterUserBioBindingImpl supplies the setters and the view updates. The static inflate and bind
 * methods here create or attach the binding for R.layout.adapter_user_bio through ViewDataBinding
 * and DataBindingUtil.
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
import com.velvifen.entity.BiometricItem;
import com.velvifen.ui.uc.bio.BioListViewModel;

public abstract class AdapterUserBioBinding extends ViewDataBinding {
  /**
   * Read by getBean and by the subclass when it refreshes the views. The subclass writes it only
   * in setBean, which also marks the binding dirty.
   */
  @Bindable
  protected BiometricItem mBean;

  @Bindable
  protected BioListViewModel mViewModel;

  protected AdapterUserBioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable BiometricItem bean);

  @Nullable
  public BiometricItem getBean() {
    return mBean;
  }

  public abstract void setViewModel(@Nullable BioListViewModel viewModel);

  @Nullable
  public BioListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterUserBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the non-deprecated overloads call it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static AdapterUserBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUserBioBinding>inflateInternal(inflater, R.layout.adapter_user_bio, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUserBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUserBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterUserBioBinding>inflateInternal(inflater, R.layout.adapter_user_bio, null, false, component);
  }

  @NonNull
  public static AdapterUserBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUserBioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_user_bio, whose layout ID is passed so
    // the matching binding class is produced.
    return (AdapterUserBioBinding)bind(component, view, R.layout.adapter_user_bio);
  }
}
