/*
 * Declares the data-binding contract for base_layout_empty: an empty-state LinearLayout and
 * AppCompatTextView exposed as fields, plus one bindable BaseStatusModel variable. A subclass must
 * implement setStatus and the view updates. The static inflate and bind methods here create or
 * attach the binding through ViewDataBinding with R.layout.base_layout_empty.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.base.mv.model.BaseStatusModel;

public abstract class BaseLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @Bindable
  protected BaseStatusModel mStatus;

  /**
   * The subclass passes in the two child views it located, so these fields are set once and never
   * reassigned.
   */
  protected BaseLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setStatus(@Nullable BaseStatusModel status);

  @Nullable
  public BaseStatusModel getStatus() {
    return mStatus;
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate forwards here with the default component; every inflate overload
   * ends in inflateInternal with the same layout ID.
   */
  @Deprecated
  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutEmptyBinding>inflateInternal(inflater, R.layout.base_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutEmptyBinding>inflateInternal(inflater, R.layout.base_layout_empty, null, false, component);
  }

  @NonNull
  public static BaseLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding mapped to this layout ID to be of this type, so pass only
    // views inflated from base_layout_empty.
    return (BaseLayoutEmptyBinding)bind(component, view, R.layout.base_layout_empty);
  }
}
