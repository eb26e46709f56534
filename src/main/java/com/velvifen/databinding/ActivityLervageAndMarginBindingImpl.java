/*
 * Binds a LeverageAndMarginViewModel to a layout made of a LinearLayout, two RoundTextViews, a
 * RecyclerView and a FrameLayout holding an included BaseEmptyLayoutBinding, and keeps those views
 * current through a long bit mask of dirty flags. Setting the view model, or a change reported by
 * any of its three observables, sets a bit and asks for a rebind. executeBindings then takes and
 * clears the mask under the lock, reads only the values whose bits are set, and writes them into
 * the views. Clicks on the two text views come back through _internalCallbackOnClick with source
 * ids 1 and 2, and are passed to the view model when one is set.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvifen.BR;
import com.velvifen.R;

public class ActivityLervageAndMarginBindingImpl extends ActivityLervageAndMarginBinding implements com.velvifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.velvifen.widget.roundview.RoundTextView mboundView1;
    @NonNull
    private final com.velvifen.widget.roundview.RoundTextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final com.velvifen.databinding.BaseEmptyLayoutBinding mboundView41;
    /**
     * Both click listeners are made once in the constructor and carry the source ids 1 and 2 that
     * _internalCallbackOnClick switches on; they are attached to the views only on a pass that has
     * bit 0x10 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLervageAndMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root; slots 0 to 4 are cast to the view
        // fields in the private constructor, and slot 5 is the root of the included empty layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLervageAndMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields; local ids 0, 1 and 2 are the ones used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves the tag free for other
        // uses of the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velvifen.widget.roundview.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.velvifen.widget.roundview.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 5 may be null, and then mboundView41 stays null, which is why it is marked
        // @Nullable; otherwise the view is wrapped by BaseEmptyLayoutBinding.bind.
        Object temp_mboundView41 = bindings[5];
        this.mboundView41 = (temp_mboundView41 != null) ? com.velvifen.databinding.BaseEmptyLayoutBinding.bind((android.view.View)temp_mboundView41) : null;
        setRootTag(root);
        // listeners
        mCallback16 = new com.velvifen.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.velvifen.generated.callback.OnClickListener(this, 2);
        // This runs after both listeners exist, so the first pass, driven by bit 0x10, attaches
        // real listeners rather than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and sets only bit 0x10. That bit lies inside every
                // mask that executeBindings tests (0x18, 0x19, 0x1a, 0x1c and 0x10), so the next
                // pass rereads and rewrites everything. Any earlier bits are covered by it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass, including the 0x10 left by the constructor before
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id leaves the binding unchanged and returns false, so callers
        // can tell the variable was not applied.
        if (6 == variableId) {
            setViewModel((com.velvifen.ui.tradeparams.LeverageAndMarginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvifen.ui.tradeparams.LeverageAndMarginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in the masks 0x18, 0x19, 0x1a and 0x1c, so a new view model refreshes
            // the adapter, symbol name, empty-state visibility and coin-type text. It is not in
            // the 0x10 test, so the click listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings. A true
        // result tells the base class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentSelectSymbol((androidx.databinding.ObservableField<com.velvifen.ui.dialog.ShowSymbol>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDataEmptyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentCoinType((androidx.databinding.ObservableField<com.velvifen.ui.tradeparams.CoinType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSelectSymbol(androidx.databinding.ObservableField<com.velvifen.ui.dialog.ShowSymbol> ViewModelCurrentSelectSymbol, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set sends, marks bit
        // 0x1. Any other field id is ignored and returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the symbol handler, but it marks bit 0x2 for the empty-data flag.
     */
    private boolean onChangeViewModelIsDataEmptyFlag(androidx.databinding.ObservableBoolean ViewModelIsDataEmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking bit 0x4 for the coin type.
     */
    private boolean onChangeViewModelCurrentCoinType(androidx.databinding.ObservableField<com.velvifen.ui.tradeparams.CoinType> ViewModelCurrentCoinType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step. A change that arrives mid-pass sets
            // a fresh bit and causes another pass instead of being wiped by a later reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so every branch below sees the same object, even if setViewModel
        // runs during the pass.
        com.velvifen.ui.tradeparams.LeverageAndMarginViewModel viewModel = mViewModel;
        boolean viewModelIsDataEmptyFlagGet = false;
        com.velvifen.ui.tradeparams.CoinType viewModelCurrentCoinTypeGet = null;
        androidx.databinding.ObservableField<com.velvifen.ui.dialog.ShowSymbol> viewModelCurrentSelectSymbol = null;
        androidx.databinding.ObservableField<com.velvifen.ui.tradeparams.CoinType> viewModelCurrentCoinType = null;
        com.velvifen.base.adapter.single.BusinessSingleVMAdapter viewModelAdapter = null;
        androidx.databinding.ObservableBoolean viewModelIsDataEmptyFlag = null;
        com.velvifen.ui.dialog.ShowSymbol viewModelCurrentSelectSymbolGet = null;
        boolean viewModelIsDataEmptyFlagInvViewModelIsDataEmptyFlag = false;
        java.lang.String viewModelCurrentCoinTypeMboundView1Androi = null;
        java.lang.String viewModelCurrentSelectSymbolGetName = null;

        // The outer 0x1f test covers all five tracked bits; inside, 0x18 means a new view model or
        // a full invalidate, the only cases in which the adapter is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
        }
        // 0x19 is bits 0, 3 and 4. For example, a symbol change alone gives a mask of 0x1, and 0x1
        // & 0x19 is nonzero, so the name is re-read; an empty-flag change alone gives 0x2, which
        // skips this block.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentSelectSymbol
                    viewModelCurrentSelectSymbol = viewModel.getCurrentSelectSymbol();
                }
                // This runs even when the view model is null, so passing null drops the listener
                // on the previous field and slot 0 never watches a stale observable.
                updateRegistration(0, viewModelCurrentSelectSymbol);


                if (viewModelCurrentSelectSymbol != null) {
                    // read viewModel.currentSelectSymbol.get()
                    viewModelCurrentSelectSymbolGet = viewModelCurrentSelectSymbol.get();
                }

                // With no view model, an empty field or a null symbol, the name stays null and the
                // text of mboundView2 is set to null.
                if (viewModelCurrentSelectSymbolGet != null) {
                    // read viewModel.currentSelectSymbol.get().getName()
                    viewModelCurrentSelectSymbolGetName = viewModelCurrentSelectSymbolGet.getName();
                }
        }
        // 0x1a is bits 1, 3 and 4: an empty-flag change, a new view model, or a full invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDataEmptyFlag
                    viewModelIsDataEmptyFlag = viewModel.isDataEmptyFlag();
                }
                updateRegistration(1, viewModelIsDataEmptyFlag);


                // A missing flag object leaves viewModelIsDataEmptyFlagGet false, so the list
                // counts as not empty: the RecyclerView is shown and the empty frame is hidden.
                if (viewModelIsDataEmptyFlag != null) {
                    // read viewModel.isDataEmptyFlag.get()
                    viewModelIsDataEmptyFlagGet = viewModelIsDataEmptyFlag.get();
                }
                // read !viewModel.isDataEmptyFlag.get()
                viewModelIsDataEmptyFlagInvViewModelIsDataEmptyFlag = !viewModelIsDataEmptyFlagGet;
        }
        // 0x1c is bits 2, 3 and 4: a coin-type change, a new view model, or a full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentCoinType
                    viewModelCurrentCoinType = viewModel.getCurrentCoinType();
                }
                updateRegistration(2, viewModelCurrentCoinType);


                // If the field is missing or holds null, the comparison with CONTRACT_U below is
                // false and the text falls back to R.string.contract_b.
                if (viewModelCurrentCoinType != null) {
                    // read viewModel.currentCoinType.get()
                    viewModelCurrentCoinTypeGet = viewModelCurrentCoinType.get();
                }


                // read viewModel.currentCoinType.get() == com.velvifen.ui.tradeparams.CoinType.CONTRACT_U
                boolean androidTextEqualsViewModelCurrentCoinTypeMboundView1Andr = (viewModelCurrentCoinTypeGet) == (com.velvifen.ui.tradeparams.CoinType.CONTRACT_U);
            // Bit 0x40 is set for CONTRACT_U and 0x20 otherwise, but only on the local copy;
            // mDirtyFlags is untouched, and the string chosen next depends on the same boolean.
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidTextEqualsViewModelCurrentCoinTypeMboundView1Andr) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.currentCoinType.get() == com.velvifen.ui.tradeparams.CoinType.CONTRACT_U ? mboundView1.getResources().getString(R.string.contract_u) : mboundView1.getResources().getString(R.string.contract_b)
                viewModelCurrentCoinTypeMboundView1Androi = ((androidTextEqualsViewModelCurrentCoinTypeMboundView1Andr) ? (mboundView1.getResources().getString(R.string.contract_u)) : (mboundView1.getResources().getString(R.string.contract_b)));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView1 gets the coin-type string under the same 0x1c condition that computed
            // it, so a null string is never written over a good one by an unrelated change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentCoinTypeMboundView1Androi);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentSelectSymbolGetName);
        }
        // The listeners are set only on passes that carry bit 0x10, so after the constructor they
        // are not set again unless invalidateAll runs.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two visibilities are always opposite: the RecyclerView shows when data is
            // present and the FrameLayout with the empty layout shows when it is empty.
            com.velvifen.utils.expend.ViewExKt.isVisible(this.mboundView3, viewModelIsDataEmptyFlagInvViewModelIsDataEmptyFlag);
            com.velvifen.utils.expend.ViewExKt.isVisible(this.mboundView4, viewModelIsDataEmptyFlagGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The adapter is applied to the RecyclerView only when bit 3 or 4 is set, since it is
            // read from the view model and is not observed on its own.
            com.velvifen.utils.expend.RecycleViewExKt.singleVerticalLayout(this.mboundView3, viewModelAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velvifen.ui.tradeparams.LeverageAndMarginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // With no view model bound, a click is silently dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Id 1 comes from mboundView1, which shows the coin-type text, and calls onTypeClick;
            // id 2 comes from mboundView2, which shows the symbol name, and calls onCoinClick.
            // Other ids do nothing.
            switch(sourceId) {
                case 1:
                    viewModel.onTypeClick(getRoot().getContext());
                    break;
                case 2:
                    viewModel.onCoinClick(getRoot().getContext());
                    break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.currentSelectSymbol
//   flag 1 (0x2L): viewModel.isDataEmptyFlag
//   flag 2 (0x4L): viewModel.currentCoinType
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
//   flag 5 (0x20L): viewModel.currentCoinType.get() == com.velvifen.ui.tradeparams.CoinType.CONTRACT_U ? @string/contract_u : @string/contract_b
//   flag 6 (0x40L): viewModel.currentCoinType.get() == com.velvifen.ui.tradeparams.CoinType.CONTRACT_U ? @string/contract_u : @string/contract_b
