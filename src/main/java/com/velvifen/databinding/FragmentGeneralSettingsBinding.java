/*
 * Abstract data-binding base for the general-settings layout, holding twelve view references that
 * a concrete subclass supplies through the protected constructor. Every static factory ends in one
 * of two ViewDataBinding helpers, inflateInternal or bind, always with
 * R.layout.fragment_general_settings and a binding component. The overloads without a component
 * parameter fetch DataBindingUtil.getDefaultComponent() and delegate to the matching deprecated
 * overload. Unlike the plain view bindings, this class does not look views up itself; the subclass
 * passes them in already resolved.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.customview.RoundImageView;

public abstract class FragmentGeneralSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivRate;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llLang;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llRateSet;

  @NonNull
  public final LinearLayout llThemeStyle;

  @NonNull
  public final SwitchCompat switchMenu;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRateValue;

  /**
   * The subclass casts and passes each view. _localFieldCount goes straight to ViewDataBinding as
   * the number of observable local fields it must track.
   */
  protected FragmentGeneralSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivRate, LinearLayout llAbout, LinearLayout llLang,
      LinearLayout llNotification, LinearLayout llRateSet, LinearLayout llThemeStyle,
      SwitchCompat switchMenu, SwitchCompat switchTheme, TextView tvAbout, TextView tvLang,
      TextView tvMessage, TextView tvRateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRate = ivRate;
    this.llAbout = llAbout;
    this.llLang = llLang;
    this.llNotification = llNotification;
    this.llRateSet = llRateSet;
    this.llThemeStyle = llThemeStyle;
    this.switchMenu = switchMenu;
    this.switchTheme = switchTheme;
    this.tvAbout = tvAbout;
    this.tvLang = tvLang;
    this.tvMessage = tvMessage;
    this.tvRateValue = tvRateValue;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved on every call, so a component set later through
    // DataBindingUtil is picked up by future inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; root and
    // attachToRoot are passed through unchanged to the inflation.
    return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller receives a detached root that it must add to a
    // parent itself.
    return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, null, false, component);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper returns the base type, so the cast narrows it; a view inflated
    // from another layout would not yield this type.
    return (FragmentGeneralSettingsBinding)bind(component, view, R.layout.fragment_general_settings);
  }
}
