/*
 * Connects the transfer-confirm dialog layout to its binding fields, with no bound variables. The
 * public constructor collects the root and seven id-marked views into an eight-slot array, and the
 * private constructor hands them to the parent class. One dirty-flag word, guarded by this,
 * records whether a rebind is still pending. invalidateAll sets the flag and requests a rebind,
 * and executeBindings only clears it because nothing is bound.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvifen.R;

public class DialogBottomTransferConfirmBindingImpl extends DialogBottomTransferConfirmBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 7
        // fill the rest of the eight slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ResourceIds.closeBtn, 1);
        sViewsWithIds.put(R.ResourceIds.withdrawChain, 2);
        sViewsWithIds.put(R.ResourceIds.tvEmail, 3);
        sViewsWithIds.put(R.ResourceIds.tvNickName, 4);
        sViewsWithIds.put(R.ResourceIds.iv_coin, 5);
        sViewsWithIds.put(R.ResourceIds.tvAmount, 6);
        sViewsWithIds.put(R.ResourceIds.continueBtn, 7);
    }

    public DialogBottomTransferConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBottomTransferConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, closeBtn
        // was mapped to 1, so bindings[1] comes first, while the root LinearLayout in bindings[0]
        // goes fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.velvifen.widget.roundview.RoundTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.velvifen.widget.roundview.RoundLinearLayout) bindings[2]
            );
        this.rlContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the id and value are ignored and true is returned for
            // any call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
