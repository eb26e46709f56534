/*
 * Keeps six text views of the withdraw coin record item in step with six MutableStateFlow<String>
 * properties of a WithdrawCoinRecordVM. Setting the view model, or any of those flows emitting,
 * raises a bit in mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears
 * those bits, re-reads and re-registers only the flows whose bits are set, and writes the matching
 * texts. Observer slots 0 to 5 tie each registered flow to a case in onFieldChange and to one
 * dirty bit, so slot, bit and text view must stay consistent across updateStateFlowRegistration,
 * onFieldChange and executeBindings. After the field initializer, every access to mDirtyFlags
 * happens under the binding's own monitor.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

public class ItemWithdrawCoinRecordBindingImpl extends ItemWithdrawCoinRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array,
     * slots 7 to 13; mapBindings finds those views by id, while slot 0 and slots 1 to 6 are
     * matched through tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvifen.R.ResourceIds.ivCoin, 7);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.tvStatus, 8);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.tvLabelAmount, 9);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.tvLabelNick, 10);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.tvLabelTo, 11);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.tvLabelOrder, 12);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.ivCopy, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWithdrawCoinRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once into a 14-slot array, slot 0 being the root
        // and slots 1 to 13 the children, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawCoinRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, one per view-model flow, matching localFieldId 0 to 5
        // in onFieldChange; the indexes below must agree with sViewsWithIds, for example ivCoin is
        // registered at 7 there and read from bindings[7] here.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.velvifen.widget.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched the bound views by, leaving each view's tag
        // free once the binding exists.
        this.mboundView0.setTag(null);
        this.tvCoinName.setTag(null);
        this.tvTime.setTag(null);
        this.tvValueAmount.setTag(null);
        this.tvValueNick.setTag(null);
        this.tvValueOrder.setTag(null);
        this.tvValueTo.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pass fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment loses no pending work: 0x80 (flag 7) is part of every mask in
                // executeBindings, from 0xc1 to 0xe0, so all six flows are re-read anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one text has not been refreshed since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setViewModel((com.velvifen.ui.asset.record.WithdrawCoinRecordVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velvifen.ui.asset.record.WithdrawCoinRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 (flag 6) is in every mask in executeBindings, so a new model, or null,
            // refreshes all six texts and moves every flow registration to the new model's flows.
            mDirtyFlags |= 0x40L;
        }
        // Announces the viewModel change to property listeners, then schedules the rebind that
        // applies the dirty bit set above.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered under in executeBindings, which is why
        // each cast holds; returning true makes the base class request a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrency((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReceiver((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderNo((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNickName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelCurrency, int fieldId) {
        // Only fieldId 0, the whole-value change a flow emission reports, marks currency dirty
        // with bit 0x1; any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiver(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelReceiver, int fieldId) {
        // Same rule for receiver, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelTime, int fieldId) {
        // Same rule for time, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAmount, int fieldId) {
        // Same rule for amount, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelOrderNo, int fieldId) {
        // Same rule for orderNo, using bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelNickName, int fieldId) {
        // Same rule for nickName, using bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flow that emits while the texts are being
            // written sets a fresh bit that survives for the next pass instead of being wiped at
            // the end of this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrencyGet = null;
        // Read once, so the whole pass works from one model even if setViewModel replaces it
        // meanwhile.
        com.velvifen.ui.asset.record.WithdrawCoinRecordVM viewModel = mViewModel;
        java.lang.String viewModelReceiverGet = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelOrderNoGet = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCurrency = null;
        java.lang.String viewModelNickNameGet = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelReceiver = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelTime = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAmount = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelOrderNo = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelNickName = null;

        // 0xff covers all eight flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: invalidate-all, a new model or a currency emission.
            // Example: currency emits, onFieldChange sets 0x1, and the next pass sees dirtyFlags
            // 0x1, so it enters only this block and the tvCoinName update below, leaving the other
            // five texts untouched.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getCurrency()
                        viewModelCurrency = viewModel.getCurrency();
                    }
                    // Runs even when the flow is null: it moves slot 0's listener to the current
                    // flow or removes it, so a replaced or cleared model stops driving tvCoinName.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCurrency);


                    // With a null model or flow, the value stays null and tvCoinName is cleared.
                    if (viewModelCurrency != null) {
                        // read viewModel.currency.value
                        viewModelCurrencyGet = viewModelCurrency.getValue();
                    }
            }
            // Same pattern for receiver, with slot 1 and bit 0x2; its value goes to tvValueTo.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getReceiver()
                        viewModelReceiver = viewModel.getReceiver();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelReceiver);


                    if (viewModelReceiver != null) {
                        // read viewModel.receiver.value
                        viewModelReceiverGet = viewModelReceiver.getValue();
                    }
            }
            // Same pattern for time, with slot 2 and bit 0x4; its value goes to tvTime.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getTime()
                        viewModelTime = viewModel.getTime();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.value
                        viewModelTimeGet = viewModelTime.getValue();
                    }
            }
            // Same pattern for amount, with slot 3 and bit 0x8; its value goes to tvValueAmount.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getAmount()
                        viewModelAmount = viewModel.getAmount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.value
                        viewModelAmountGet = viewModelAmount.getValue();
                    }
            }
            // Same pattern for orderNo, with slot 4 and bit 0x10; its value goes to tvValueOrder.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getOrderNo()
                        viewModelOrderNo = viewModel.getOrderNo();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.value
                        viewModelOrderNoGet = viewModelOrderNo.getValue();
                    }
            }
            // Same pattern for nickName, with slot 5 and bit 0x20; its value goes to tvValueNick.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getNickName()
                        viewModelNickName = viewModel.getNickName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.value
                        viewModelNickNameGet = viewModelNickName.getValue();
                    }
            }
        }
        // Each text is written under the same mask as the block that read its value, so a view is
        // touched only when its value was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinName, viewModelCurrencyGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueAmount, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNick, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueOrder, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueTo, viewModelReceiverGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currency
        flag 1 (0x2L): viewModel.receiver
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel.orderNo
        flag 5 (0x20L): viewModel.nickName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
