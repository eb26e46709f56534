/*
 * Binds a transfer form to a state object and a view model, in both directions. The state supplies
 * the texts, the amount hint, the account error visibility and the account field's input type.
 * Edits to the account and amount fields, and taps on tvMax, go to the view model. The setters OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, reads the state only when the state bit or the full-rebind bit is set, and attaches
 * the listeners only on a full rebind. The three callback objects are built once in the
 * constructor and call back into the _internalCallback methods with their ids.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvifen.R;

public class FragmentTransferInsiteEmailBindingImpl extends FragmentTransferInsiteEmailBinding implements com.velvifen.generated.callback.AfterTextChanged.Listener, com.velvifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots of the bindings array that mapBindings fills. Slots 0 to 9 are
        // not in this map, yet the constructor reads those slots too and clears their tags.
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.tvBalanceLabel, 11);
        sViewsWithIds.put(R.id.cardAmount, 12);
        sViewsWithIds.put(R.id.tvAmountLabel, 13);
        sViewsWithIds.put(R.id.tvAvailableAmountLabel, 14);
        sViewsWithIds.put(R.id.bottomPanel, 15);
        sViewsWithIds.put(R.id.tvFeeLabel, 16);
        sViewsWithIds.put(R.id.tvReceiveLabel, 17);
        sViewsWithIds.put(R.id.tvNext, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;

    public FragmentTransferInsiteEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 covers every slot index the private constructor reads, 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTransferInsiteEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order exactly, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.velvifen.widget.roundview.RoundLinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.etAccount.setTag(null);
        this.etAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountError.setTag(null);
        this.tvAvailableAmount.setTag(null);
        this.tvBalance.setTag(null);
        this.tvFeeValue.setTag(null);
        this.tvMax.setTag(null);
        this.tvReceiveValue.setTag(null);
        this.tvUnit.setTag(null);
        // Stores this binding in the root view's tag, so the binding can later be looked up from
        // the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.velvifen.generated.callback.AfterTextChanged(this, 2);
        // Callback ids 1 and 2 are matched in _internalCallbackAfterTextChanged: 1 is the account
        // field and 2 is the amount field. Id 3 is the only click callback, so
        // _internalCallbackOnClick ignores its id.
        mCallback3 = new com.velvifen.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.velvifen.generated.callback.AfterTextChanged(this, 1);
        // Runs last so that the callbacks already exist when the first bind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every view update. It
                // passes the 0x5 mask for the state-driven views and the 0x4 test for the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 is the state and id 6 is the view model. Any other id returns false, so the caller
        // knows the variable was not taken.
        boolean variableSet = true;
        // state
        if (3 == variableId) {
            setState((com.velvifen.ui.asset.transfer.TransferInSiteUiState) variable);
        }
        // viewModel
        else if (6 == variableId) {
            setViewModel((com.velvifen.ui.asset.transfer.TransferInSiteEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.velvifen.ui.asset.transfer.TransferInSiteUiState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every state property, even if only one of them
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velvifen.ui.asset.transfer.TransferInSiteEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new view model changes no view. The
            // callbacks read mViewModel when an event fires, so the new model takes effect on the
            // next edit or click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during binding sets new
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvifen.ui.asset.transfer.TransferInSiteUiState state = mState;
        com.velvifen.ui.asset.transfer.TransferInSiteEmailViewModel viewModel = mViewModel;
        boolean stateByEmail = false;
        java.lang.String stateFeeText = null;
        boolean stateShowAccountError = false;
        java.lang.String stateWithdrawText24 = null;
        java.lang.String stateEtHint = null;
        java.lang.String stateReceiveText = null;
        int stateShowAccountErrorViewVISIBLEViewGONE = 0;
        java.lang.String stateEtAmount = null;
        java.lang.String stateAccountFrom = null;
        java.lang.String stateCurrency = null;
        int stateByEmailInputTypeNumber = 0;
        java.lang.String stateBalanceText = null;

        // 0x5 is the state bit or the full-rebind bit. After setState the flags are 0x1 and this
        // branch runs; after setViewModel alone they are 0x2 and it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null state every local keeps its default: the texts stay null, byEmail
                // false gives numeric input, and showAccountError false gives GONE.
                if (state != null) {
                    // read state.byEmail
                    stateByEmail = state.isByEmail();
                    // read state.showAccountError
                    stateShowAccountError = state.getShowAccountError();
                    // read state.feeText
                    stateFeeText = state.getFeeText();
                    // read state.withdrawText24
                    stateWithdrawText24 = state.getWithdrawText24();
                    // read state.etHint
                    stateEtHint = state.getEtHint();
                    // read state.receiveText
                    stateReceiveText = state.getReceiveText();
                    // read state.etAmount
                    stateEtAmount = state.getEtAmount();
                    // read state.accountFrom
                    stateAccountFrom = state.getAccountFrom();
                    // read state.currency
                    stateCurrency = state.getCurrency();
                    // read state.balanceText
                    stateBalanceText = state.getBalanceText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(stateByEmail) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stateShowAccountError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // byEmail true gives text input with the email-address variation, so the keyboard
                // suits an email address; false gives the number class for a numeric account.
                if (stateByEmail) {
                    stateByEmailInputTypeNumber = android.view.inputmethod.EditorInfo.TYPE_CLASS_TEXT | android.view.inputmethod.EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                }
                else {
                    stateByEmailInputTypeNumber = android.view.inputmethod.EditorInfo.TYPE_CLASS_NUMBER;
                }

                if (stateShowAccountError) {
                    stateShowAccountErrorViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    stateShowAccountErrorViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, stateAccountFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, stateEtAmount);
            this.etAmount.setHint(stateEtHint);
            // The error label is removed from layout with GONE rather than just hidden, so it
            // takes no space when there is no error.
            this.tvAccountError.setVisibility(stateShowAccountErrorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableAmount, stateWithdrawText24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, stateBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeValue, stateFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveValue, stateReceiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, stateCurrency);
            if(getBuildSdkInt() >= 3) {
                this.etAccount.setInputType(stateByEmailInputTypeNumber);
            }
        }
        // Only invalidateAll sets 0x4. The constructor's call therefore attaches the listeners
        // once, and later state or view model changes do not re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only afterTextChanged is wired and the inverse listener is null. Typed text reaches
            // the view model through mCallback1, but nothing writes it back into the state.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            this.tvMax.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velvifen.ui.asset.transfer.TransferInSiteEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reads mViewModel into a local once, so a change during the call does not switch
                // models part way. With no view model set, the edit is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAmountChanged(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velvifen.ui.asset.transfer.TransferInSiteEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAccountChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velvifen.ui.asset.transfer.TransferInSiteEmailViewModel viewModel = mViewModel;

        // A tap is ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onMaxClick();
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4. The
     * mapping below lists the bits; 0x8 to 0x40 record which branch each boolean took.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): state.byEmail is false
        flag 4 (0x10L): state.byEmail is true
        flag 5 (0x20L): state.showAccountError is false
        flag 6 (0x40L): state.showAccountError is true
    flag mapping end*/
}
