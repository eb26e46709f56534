/*
 * Concrete binding for the profit calculator layout. It has no variables and no observed fields,
 * so it maps the root LinearLayout and the eighteen views with ids into a nineteen-slot array and
 * passes them to the abstract parent. Its binding pass only clears the one dirty bit.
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

public class FragmentCalculatorProfitBindingImpl extends FragmentCalculatorProfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Gives each id a slot from 1 to 18, with slot 0 kept for the root. The constructor reads
        // each view from its slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLong, 1);
        sViewsWithIds.put(R.id.btnShort, 2);
        sViewsWithIds.put(R.id.leverageSeek, 3);
        sViewsWithIds.put(R.id.maxAmountByLeverageTipsLay, 4);
        sViewsWithIds.put(R.id.maxOpenAmount, 5);
        sViewsWithIds.put(R.id.etOpenPrice, 6);
        sViewsWithIds.put(R.id.tvUnit1, 7);
        sViewsWithIds.put(R.id.etClosePrice, 8);
        sViewsWithIds.put(R.id.tvUnit2, 9);
        sViewsWithIds.put(R.id.amountInputLay, 10);
        sViewsWithIds.put(R.id.etCoinNum, 11);
        sViewsWithIds.put(R.id.tvUnit3, 12);
        sViewsWithIds.put(R.id.errorMessage, 13);
        sViewsWithIds.put(R.id.tvInitialMargin, 14);
        sViewsWithIds.put(R.id.tvProfitLoss, 15);
        sViewsWithIds.put(R.id.tvRoe, 16);
        sViewsWithIds.put(R.id.tvTaker, 17);
        sViewsWithIds.put(R.id.btnCalc, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentCalculatorProfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCalculatorProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow the parent's parameter order, so each is read
        // from its mapped slot: amountInputLay from slot 10, and etClosePrice from slot 8.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[10]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[13]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (EditText) bindings[6]
            , (BubbleSeekBar2) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        // The parent has no field for the root LinearLayout, so it is held here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else can become dirty.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass changes no view. It only clears the flag so that hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
