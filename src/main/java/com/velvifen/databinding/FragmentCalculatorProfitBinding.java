/*
 * Abstract binding for the fragment_calculator_profit layout: it holds final references to the
 * layout's named views, which a concrete subclass supplies through the protected constructor. The
 * static inflate and bind factories create or attach instances by passing this layout's resource
 * id to the ViewDataBinding helpers. When no component is given, they use the default component
 * from DataBindingUtil.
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

public abstract class FragmentCalculatorProfitBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once, in the constructor.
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
    public final EditText etClosePrice;

    @NonNull
    public final EditText etCoinNum;

    @NonNull
    public final EditText etOpenPrice;

    @NonNull
    public final BubbleSeekBar2 leverageSeek;

    @NonNull
    public final LinearLayout maxAmountByLeverageTipsLay;

    @NonNull
    public final TextView maxOpenAmount;

    @NonNull
    public final TextView tvInitialMargin;

    @NonNull
    public final TextView tvProfitLoss;

    @NonNull
    public final TextView tvRoe;

    @NonNull
    public final TextView tvTaker;

    @NonNull
    public final TextView tvUnit1;

    @NonNull
    public final TextView tvUnit2;

    @NonNull
    public final TextView tvUnit3;

    /**
     * The view parameters follow the alphabetical order of the field names. Many of them are
     * TextView or EditText, so a subclass that passes two in the wrong order still compiles but
     * assigns the wrong views.
     */
    protected FragmentCalculatorProfitBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout amountInputLay, AppCompatTextView btnCalc,
        AppCompatTextView btnLong, AppCompatTextView btnShort, TextView errorMessage,
        EditText etClosePrice, EditText etCoinNum, EditText etOpenPrice,
        BubbleSeekBar2 leverageSeek, LinearLayout maxAmountByLeverageTipsLay,
        TextView maxOpenAmount, TextView tvInitialMargin, TextView tvProfitLoss, TextView tvRoe,
        TextView tvTaker, TextView tvUnit1, TextView tvUnit2, TextView tvUnit3) {
        // _localFieldCount is the number of observable fields the subclass registers, and it is 0
        // for a binding without variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputLay = amountInputLay;
        this.btnCalc = btnCalc;
        this.btnLong = btnLong;
        this.btnShort = btnShort;
        this.errorMessage = errorMessage;
        this.etClosePrice = etClosePrice;
        this.etCoinNum = etCoinNum;
        this.etOpenPrice = etOpenPrice;
        this.leverageSeek = leverageSeek;
        this.maxAmountByLeverageTipsLay = maxAmountByLeverageTipsLay;
        this.maxOpenAmount = maxOpenAmount;
        this.tvInitialMargin = tvInitialMargin;
        this.tvProfitLoss = tvProfitLoss;
        this.tvRoe = tvRoe;
        this.tvTaker = tvTaker;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.tvUnit3 = tvUnit3;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static FragmentCalculatorProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalculatorProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_calculator_profit. When attachToRoot is false, the parent is
        // only used to build the root's layout parameters.
        return ViewDataBinding.<FragmentCalculatorProfitBinding>inflateInternal(inflater, R.layout.fragment_calculator_profit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCalculatorProfitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the variant below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCalculatorProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attachment, the caller has to add the returned root view to a
        // container itself.
        return ViewDataBinding.<FragmentCalculatorProfitBinding>inflateInternal(inflater, R.layout.fragment_calculator_profit, null, false, component);
    }

    /**
     * For an existing view inflated from this layout, using the default component.
     */
    public static FragmentCalculatorProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCalculatorProfitBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for the view, checked against this layout's id and cast to this
        // type.
        return (FragmentCalculatorProfitBinding)bind(component, view, R.layout.fragment_calculator_profit);
    }
}
