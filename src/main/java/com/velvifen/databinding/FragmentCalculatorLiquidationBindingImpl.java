/*
 * Concrete binding for the liquidation calculator layout. It has no variables and no observed
 * fields, so it only maps the root LinearLayout and the nineteen views with ids into a twenty-slot
 * array and hands them to the abstract parent. Its binding pass does nothing except clear the
 * single dirty bit.
 */
package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.widget.seekbar.BubbleSeekBar2;

public class FragmentCalculatorLiquidationBindingImpl extends FragmentCalculatorLiquidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Gives each id a slot from 1 to 19 in the array from mapBindings, with slot 0 taken by
        // the root. The casts in the constructor depend on these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLong, 1);
        sViewsWithIds.put(R.id.btnShort, 2);
        sViewsWithIds.put(R.id.leverageSeek, 3);
        sViewsWithIds.put(R.id.maxAmountByLeverageTipsLay, 4);
        sViewsWithIds.put(R.id.maxOpenAmount, 5);
        sViewsWithIds.put(R.id.tvMarginMode, 6);
        sViewsWithIds.put(R.id.amountInputLay, 7);
        sViewsWithIds.put(R.id.etCoinNum, 8);
        sViewsWithIds.put(R.id.tvUnit1, 9);
        sViewsWithIds.put(R.id.errorMessage, 10);
        sViewsWithIds.put(R.id.etOpenPrice, 11);
        sViewsWithIds.put(R.id.tvUnit2, 12);
        sViewsWithIds.put(R.id.layAvailableMargin, 13);
        sViewsWithIds.put(R.id.etAvailableMargin, 14);
        sViewsWithIds.put(R.id.tvUnit3, 15);
        sViewsWithIds.put(R.id.tvLiqPrice, 16);
        sViewsWithIds.put(R.id.tvTaker, 17);
        sViewsWithIds.put(R.id.tvMarginRate, 18);
        sViewsWithIds.put(R.id.btnCalc, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentCalculatorLiquidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the nineteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentCalculatorLiquidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow the parent's parameter order, so each slot is
        // picked by name: amountInputLay comes first but is read from slot 7, and btnCalc from
        // slot 19.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[10]
            , (EditText) bindings[14]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (RelativeLayout) bindings[13]
            , (BubbleSeekBar2) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            );
        // The root LinearLayout has no field in the parent, so it is kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is ever used, since there is nothing else to mark as dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit makes hasPendingBindings return false after the first pass. No view is
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
