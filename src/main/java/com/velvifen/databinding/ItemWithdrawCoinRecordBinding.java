/*
 * Declares the typed view fields and the viewModel variable for the withdraw coin record list
 * item, and provides the factory methods that inflate or bind that layout through the data-binding
 * library. The class is abstract: setViewModel and the work of pushing view-model values into the
 * text views live in a subclass, while the static methods here only pick the layout and the
 * binding component and cast the library's result. Each non-deprecated overload uses
 * DataBindingUtil's default component and forwards to a deprecated overload that accepts an
 * explicit component.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.ui.asset.record.WithdrawCoinRecordVM;
import com.velvifen.widget.roundview.RoundTextView;

public abstract class ItemWithdrawCoinRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvLabelAmount;

  @NonNull
  public final TextView tvLabelNick;

  @NonNull
  public final TextView tvLabelOrder;

  @NonNull
  public final TextView tvLabelTo;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValueAmount;

  @NonNull
  public final TextView tvValueNick;

  @NonNull
  public final TextView tvValueOrder;

  @NonNull
  public final TextView tvValueTo;

  @Bindable
  protected WithdrawCoinRecordVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for; the view arguments are stored as given.
   */
  protected ItemWithdrawCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, ImageView ivCopy, TextView tvCoinName, TextView tvLabelAmount,
      TextView tvLabelNick, TextView tvLabelOrder, TextView tvLabelTo, RoundTextView tvStatus,
      TextView tvTime, TextView tvValueAmount, TextView tvValueNick, TextView tvValueOrder,
      TextView tvValueTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.ivCopy = ivCopy;
    this.tvCoinName = tvCoinName;
    this.tvLabelAmount = tvLabelAmount;
    this.tvLabelNick = tvLabelNick;
    this.tvLabelOrder = tvLabelOrder;
    this.tvLabelTo = tvLabelTo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvValueAmount = tvValueAmount;
    this.tvValueNick = tvValueNick;
    this.tvValueOrder = tvValueOrder;
    this.tvValueTo = tvValueTo;
  }

  /**
   * ItemWithdrawCoinRecordBindingImpl stores the model, marks every binding dirty and schedules a
   * rebind; passing null makes all six bound texts null on the next pass.
   */
  public abstract void setViewModel(@Nullable WithdrawCoinRecordVM viewModel);

  @Nullable
  public WithdrawCoinRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWithdrawCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation and binding creation to the library, keyed by the item_withdraw_coin_record
    // layout id, and casts the binding the library maps to that layout.
    return ViewDataBinding.<ItemWithdrawCoinRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_coin_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemWithdrawCoinRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_coin_record, null, false, component);
  }

  public static ItemWithdrawCoinRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawCoinRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_withdraw_coin_record; the library resolves the
    // binding from that layout and the cast narrows it to this type.
    return (ItemWithdrawCoinRecordBinding)bind(component, view, R.layout.item_withdraw_coin_record);
  }
}
