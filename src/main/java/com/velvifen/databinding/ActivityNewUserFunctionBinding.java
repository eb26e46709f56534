/*
 * Declares the data-binding holder for the activity_new_user_function layout. It exposes the app
 * bar, background image, tab strip, pager and two LinearLayouts, along with a bindable
 * NewUserFunctionViewModel. The class is abstract and leaves setViewModel to a subclass. The
 * static inflate and bind methods get their instances through ViewDataBinding's inflateInternal
 * and bind, keyed by the layout ID. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvifen.R;
import com.velvifen.ui.function.NewUserFunctionViewModel;

public abstract class ActivityNewUserFunctionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned as-is by getViewModel, which yields null until something assigns this field.
   */
  @Bindable
  protected NewUserFunctionViewModel mViewModel;

  protected ActivityNewUserFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView bgImg, LinearLayout contentLay, TabLayout tabLayout,
      LinearLayout titleLay, ViewPager viewPager) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgImg = bgImg;
    this.contentLay = contentLay;
    this.tabLayout = tabLayout;
    this.titleLay = titleLay;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here, so the body comes from the concrete subclass that inflate and bind return.
   */
  public abstract void setViewModel(@Nullable NewUserFunctionViewModel viewModel);

  @Nullable
  public NewUserFunctionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewUserFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_new_user_function and returns its binding. attachToRoot
    // has the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityNewUserFunctionBinding>inflateInternal(inflater, R.layout.activity_new_user_function, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and gets no parent layout params.
    return ViewDataBinding.<ActivityNewUserFunctionBinding>inflateInternal(inflater, R.layout.activity_new_user_function, null, false, component);
  }

  public static ActivityNewUserFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityNewUserFunctionBinding)bind(component, view, R.layout.activity_new_user_function);
  }
}
