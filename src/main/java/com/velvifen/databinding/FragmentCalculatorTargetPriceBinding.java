/*
 * Holds typed references to the twelve views of the fragment_calculator_target_price layout (three
 * action buttons, two text inputs, a leverage seek bar and several text displays), so callers can
 * reach them without looking them up by id. The inflate overloads and bind all go through
 * ViewDataBinding's internal factory, keyed by that one layout id. That factory builds the
 * concrete subclass and fills these fields through the protected constructor. The three-argument
 * inflate and the one-argument forms use DataBindingUtil's default component, and the deprecated
 * overloads let a caller pass one explicitly.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.widget.seekbar.BubbleSeekBar2;

public abstract class FragmentCalculatorTargetPriceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCalc;

  @NonNull
  public final AppCompatTextView btnLong;

  @NonNull
  public final AppCompatTextView btnShort;

  @NonNull
  public final EditText etOpenPrice;

  @NonNull
  public final EditText etRoe;

  @NonNull
  public final BubbleSeekBar2 leverageSeek;

  @NonNull
  public final LinearLayout maxAmountByLeverageTipsLay;

  @NonNull
  public final TextView maxOpenAmount;

  @NonNull
  public final TextView tvTaker;

  @NonNull
  public final TextView tvTargetPrice;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Only subclasses call this. Each view argument is stored once in its final field, and
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected FragmentCalculatorTargetPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCalc, AppCompatTextView btnLong, AppCompatTextView btnShort, EditText etOpenPrice,
      EditText etRoe, BubbleSeekBar2 leverageSeek, LinearLayout maxAmountByLeverageTipsLay,
      TextView maxOpenAmount, TextView tvTaker, TextView tvTargetPrice, TextView tvUnit1, TextView tvUnit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalc = btnCalc;
    this.btnLong = btnLong;
    this.btnShort = btnShort;
    this.etOpenPrice = etOpenPrice;
    this.etRoe = etRoe;
    this.leverageSeek = leverageSeek;
    this.maxAmountByLeverageTipsLay = maxAmountByLeverageTipsLay;
    this.maxOpenAmount = maxOpenAmount;
    this.tvTaker = tvTaker;
    this.tvTargetPrice = tvTargetPrice;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @NonNull
  public static FragmentCalculatorTargetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so any component registered through
    // DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalculatorTargetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. Either way, a non-null root
    // supplies the layout parameters for the inflated view.
    return ViewDataBinding.<FragmentCalculatorTargetPriceBinding>inflateInternal(inflater, R.layout.fragment_calculator_target_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalculatorTargetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalculatorTargetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached view whose root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentCalculatorTargetPriceBinding>inflateInternal(inflater, R.layout.fragment_calculator_target_price, null, false, component);
  }

  public static FragmentCalculatorTargetPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculatorTargetPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (FragmentCalculatorTargetPriceBinding)bind(component, view, R.layout.fragment_calculator_target_price);
  }
}
