/*
 * Declares the data binding class for the dialog_newbie_reward layout, holding the close image,
 * two RoundTextView buttons and the tips text. Its static inflate and bind methods hand the layout
 * id and a binding component to ViewDataBinding, which builds the concrete binding and passes the
 * found views to this constructor. The overloads without a component use DataBindingUtil's default
 * component.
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
import com.velvifen.widget.roundview.RoundTextView;

public abstract class DialogNewbieRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RoundTextView goGetBtn;

  @NonNull
  public final RoundTextView goUseBtn;

  @NonNull
  public final TextView tips;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogNewbieRewardBindingImpl passes 0.
   */
  protected DialogNewbieRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, RoundTextView goGetBtn, RoundTextView goUseBtn, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.goGetBtn = goGetBtn;
    this.goUseBtn = goUseBtn;
    this.tips = tips;
  }

  @NonNull
  public static DialogNewbieRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewbieRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for its id, attaching
    // to parent only when attachToParent is true.
    return ViewDataBinding.<DialogNewbieRewardBinding>inflateInternal(inflater, R.layout.dialog_newbie_reward, parent, attachToParent, component);
  }

  @NonNull
  public static DialogNewbieRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewbieRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewbieRewardBinding>inflateInternal(inflater, R.layout.dialog_newbie_reward, null, false, component);
  }

  public static DialogNewbieRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewbieRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast assumes view was inflated from
    // dialog_newbie_reward.
    return (DialogNewbieRewardBinding)bind(component, view, R.layout.dialog_newbie_reward);
  }
}
