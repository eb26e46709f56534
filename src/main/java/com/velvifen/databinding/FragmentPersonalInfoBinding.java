/*
 * Abstract data binding for the personal info layout, holding seven child views as public final
 * fields. Each inflate and bind overload fills in the default component from DataBindingUtil where
 * none is given and delegates to ViewDataBinding, which inflates or binds the layout and returns
 * the concrete binding, such as FragmentPersonalInfoBindingImpl.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundLinearLayout;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopyUid;

  @NonNull
  public final RoundLinearLayout llLogout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRealNameAuth;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVipLevel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the shown subclass
   * passes 0.
   */
  protected FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopyUid, RoundLinearLayout llLogout, TextView tvLocation, TextView tvNickName,
      TextView tvRealNameAuth, TextView tvUid, TextView tvVipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyUid = ivCopyUid;
    this.llLogout = llLogout;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvUid = tvUid;
    this.tvVipLevel = tvVipLevel;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is deprecated for callers but still does the work; this one only
    // supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the result type
    // is inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_info, null, false, component);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast assumes the view was inflated from this
    // layout.
    return (FragmentPersonalInfoBinding)bind(component, view, R.layout.fragment_personal_info);
  }
}
