/*
 * Exposes R.layout.activity_transfer_inner through the data binding library rather than plain view
 * binding, with typed access to its TopBarView, MagicIndicator and ViewPager2. The class is
 * abstract: inflate and bind hand off to ViewDataBinding, which builds the instance for this
 * layout id. The overloads without a component take DataBindingUtil's default component and
 * forward it. Every path ends in one of the deprecated overloads that accept the component
 * explicitly.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTransferInnerBinding extends ViewDataBinding {
  @NonNull
  public final TopBarView bar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected, so only subclasses create instances. The first three arguments go straight to
   * ViewDataBinding, and the three views are kept in final fields.
   */
  protected ActivityTransferInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView bar, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTransferInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, through the two-argument deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it. attachToRoot is
    // passed through unchanged rather than attached by hand.
    return ViewDataBinding.<ActivityTransferInnerBinding>inflateInternal(inflater, R.layout.activity_transfer_inner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransferInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferInnerBinding>inflateInternal(inflater, R.layout.activity_transfer_inner, null, false, component);
  }

  public static ActivityTransferInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ActivityTransferInnerBinding)bind(component, view, R.layout.activity_transfer_inner);
  }
}
