/*
 * Abstract binding for the fragment_calculator_liquidation layout: it holds final references to
 * the layout's named views, which a concrete subclass supplies from its mapped view array through
 * the protected constructor. The static inflate and bind factories create or attach instances by
 * passing this layout's resource id to the ViewDataBinding helpers. When no component is given,
 * they use the default binding component from DataBindingUtil.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.widget.seekbar.BubbleSeekBar2;

public abstract class FragmentCalculatorLiquidationBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once, in the constructor, so a binding keeps the views
     * it was built with.
     */
    @NonNull
    public final RelativeLayout amountInputLay;

    @NonNull
    public final AppCompatTextView btnCalc;

    @NonNull
    public final AppCompatTextView btnLong;

    @NonNull
    public final AppCompatTextView btnShort;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final EditText etAvailableMargin;

    @NonNull
    public final EditText etCoinNum;

    @NonNull
    public final EditText etOpenPrice;

    @NonNull
    public final RelativeLayout layAvailableMargin;

    @NonNull
    public final BubbleSeekBar2 leverageSeek;

    @NonNull
    public final LinearLayout maxAmountByLeverageTipsLay;

    @NonNull
    public final TextView maxOpenAmount;

    @NonNull
    public final TextView tvLiqPrice;

    @NonNull
    public final TextView tvMarginMode;

    @NonNull
    public final TextView tvMarginRate;

    @NonNull
    public final TextView tvTaker;

    @NonNull
    public final TextView tvUnit1;

    @NonNull
    public final TextView tvUnit2;

    @NonNull
    public final TextView tvUnit3;

    /**
     * The view parameters follow the alphabetical order of the field names, not their position in
     * the layout. A subclass must pass them in exactly this order, because several parameters
     * share a type and a swap would not be caught at compile time.
     */
    protected FragmentCalculatorLiquidationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout amountInputLay, AppCompatTextView btnCalc,
        AppCompatTextView btnLong, AppCompatTextView btnShort, TextView errorMessage,
        EditText etAvailableMargin, EditText etCoinNum, EditText etOpenPrice,
        RelativeLayout layAvailableMargin, BubbleSeekBar2 leverageSeek,
        LinearLayout maxAmountByLeverageTipsLay, TextView maxOpenAmount, TextView tvLiqPrice,
        TextView tvMarginMode, TextView tvMarginRate, TextView tvTaker, TextView tvUnit1,
        TextView tvUnit2, TextView tvUnit3) {
        // The base class receives the number of observed local fields, which a subclass sets to 0
        // when it watches no observable data.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputLay = amountInputLay;
        this.btnCalc = btnCalc;
        this.btnLong = btnLong;
        this.btnShort = btnShort;
        this.errorMessage = errorMessage;
        this.etAvailableMargin = etAvailableMargin;
        this.etCoinNum = etCoinNum;
        this.etOpenPrice = etOpenPrice;
        this.layAvailableMargin = layAvailableMargin;
        this.leverageSeek = leverageSeek;
        this.maxAmountByLeverageTipsLay = maxAmountByLeverageTipsLay;
        this.maxOpenAmount = maxOpenAmount;
        this.tvLiqPrice = tvLiqPrice;
        this.tvMarginMode = tvMarginMode;
        this.tvMarginRate = tvMarginRate;
        this.tvTaker = tvTaker;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.tvUnit3 = tvUnit3;
    }

    /**
     * Uses the default component, so callers do not need to pass one.
     */
    @NonNull
    public static FragmentCalculatorLiquidationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalculatorLiquidationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_calculator_liquidation under the given parent. attachToRoot
        // decides whether the new view is added to that parent or only uses it for its layout
        // parameters.
        return ViewDataBinding.<FragmentCalculatorLiquidationBinding>inflateInternal(inflater, R.layout.fragment_calculator_liquidation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCalculatorLiquidationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the variant below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalculatorLiquidationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attachment, the root's layout parameters are not resolved
        // against any container until the caller adds the view somewhere.
        return ViewDataBinding.<FragmentCalculatorLiquidationBinding>inflateInternal(inflater, R.layout.fragment_calculator_liquidation, null, false, component);
    }

    /**
     * For a view that has already been inflated from this layout, using the default component.
     */
    public static FragmentCalculatorLiquidationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCalculatorLiquidationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for the view, checked against this layout's id, and
        // casts the result to this type.
        return (FragmentCalculatorLiquidationBinding)bind(component, view, R.layout.fragment_calculator_liquidation);
    }
}
