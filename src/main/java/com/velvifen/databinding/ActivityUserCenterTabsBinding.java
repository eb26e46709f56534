/*
 * Declares the view fields for the user-center tabs layout and the static entry points that
 * inflate or attach that layout through the data-binding runtime. The overloads without a
 * component argument forward to their deprecated counterparts, passing
 * DataBindingUtil.getDefaultComponent(). Those counterparts hand
 * R.layout.activity_user_center_tabs to ViewDataBinding, which returns an instance of this type.
 * The fields are assigned once in the protected constructor, so a subclass must have found all
 * seven views before calling it.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.customview.RoundImageView;
import com.velvifen.customview.TopBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityUserCenterTabsBinding extends ViewDataBinding {
  @NonNull
  public final TopBarView bar;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views a subclass has already located and passes the root and local field count up to
   * ViewDataBinding; it performs no lookup of its own, so it stores whatever it is given.
   */
  protected ActivityUserCenterTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView bar, LinearLayout header, RoundImageView ivHeader, MagicIndicator magicIndicator,
      TextView tvEmail, TextView tvNickName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.header = header;
    this.ivHeader = ivHeader;
    this.magicIndicator = magicIndicator;
    this.tvEmail = tvEmail;
    this.tvNickName = tvNickName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserCenterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCenterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true; the explicit
    // type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityUserCenterTabsBinding>inflateInternal(inflater, R.layout.activity_user_center_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCenterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and its layout_ attributes get
    // no parent to produce layout params from.
    return ViewDataBinding.<ActivityUserCenterTabsBinding>inflateInternal(inflater, R.layout.activity_user_center_tabs, null, false, component);
  }

  public static ActivityUserCenterTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCenterTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view already inflated from this layout; the result of the inherited bind is cast
    // to this type.
    return (ActivityUserCenterTabsBinding)bind(component, view, R.layout.activity_user_center_tabs);
  }
}
