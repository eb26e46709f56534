/*
 * Declares the abstract data-binding class for the activity_withdraw_coin_record layout, holding
 * its six views that have ids plus a RecordFilterSharedVM variable. The static inflate and bind
 * helpers hand the work to ViewDataBinding, which builds the concrete subclass for this layout.
 * Callers get an instance from one of these helpers and then call setViewModel, and getViewModel
 * returns the field that the subclass writes.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;
import com.velvifen.ui.asset.record.RecordFilterSharedVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is protected and setViewModel is abstract, so instances only come from a
 * subclass, reached through the static factories below.
 */
public abstract class ActivityWithdrawCoinRecordBinding extends ViewDataBinding {
  @NonNull
  public final TopBarView bar;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout vFilter;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected RecordFilterSharedVM mViewModel;

  protected ActivityWithdrawCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView bar, AppCompatImageView ivFilter, MagicIndicator magicIndicator, LinearLayout vFilter,
      View vLine, ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields to track; the views arrive
    // already looked up, so the constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivFilter = ivFilter;
    this.magicIndicator = magicIndicator;
    this.vFilter = vFilter;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RecordFilterSharedVM viewModel);

  @Nullable
  public RecordFilterSharedVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawCoinRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_coin_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityWithdrawCoinRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_coin_record, null, false, component);
  }

  public static ActivityWithdrawCoinRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawCoinRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_withdraw_coin_record, because
    // the lookup is keyed on that layout id.
    return (ActivityWithdrawCoinRecordBinding)bind(component, view, R.layout.activity_withdraw_coin_record);
  }
}
