/*
 * Connects a withdraw-record filter dialog layout to a FilterUiState and a FilterViewModel through
 * Android data binding. The four status buttons each get a click listener that forwards a fixed
 * TransferStatus to the view model, and each button's selected look is refreshed from the state's
 * selected status. Setters and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the instance lock and updates only the
 * views whose inputs changed.
 */
package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.generated.callback.OnClickListener;
import com.velvifen.ui.asset.record.FilterUiState;
import com.velvifen.ui.asset.record.FilterViewModel;
import com.velvifen.ui.asset.record.TransferStatus;
import com.velvifen.utils.expend.ViewExKt;
import com.velvifen.widget.roundview.RoundLinearLayout;
import com.velvifen.widget.roundview.RoundTextView;

public class DialogBottomWithdrawRecordFilterBindingImpl extends DialogBottomWithdrawRecordFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each ID'd view that has no binding expression to a fixed slot, 5 to 12, in the
        // array that mapBindings fills. Slots 0 to 4 go to the root and the four status buttons,
        // which are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ResourceIds.closeBtn, 5);
        sViewsWithIds.put(R.ResourceIds.withdrawChain, 6);
        sViewsWithIds.put(R.ResourceIds.ivUnit, 7);
        sViewsWithIds.put(R.ResourceIds.tvCoinUnit, 8);
        sViewsWithIds.put(R.ResourceIds.iv_drop_down, 9);
        sViewsWithIds.put(R.ResourceIds.llType1, 10);
        sViewsWithIds.put(R.ResourceIds.llType2, 11);
        sViewsWithIds.put(R.ResourceIds.continueBtn, 12);
    }

    // OnClickListener
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogBottomWithdrawRecordFilterBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        // 13 is the size of the bindings array, one slot for each index 0 through 12 used by
        // sViewsWithIds and the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private DialogBottomWithdrawRecordFilterBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (RoundTextView) bindings[12]
                , (ImageView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (LinearLayoutCompat) bindings[10]
                , (LinearLayoutCompat) bindings[11]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[8]
                , (RoundLinearLayout) bindings[6]
                );
        // Clears the tags that mapBindings used to locate these views, so they no longer look like
        // unbound layout tags.
        this.btnAll.setTag(null);
        this.btnPending.setTag(null);
        this.btnProcessing.setTag(null);
        this.btnTransferred.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on; the
        // field names do not follow it, e.g. mCallback18 carries id 1 (ALL) and mCallback19
        // carries id 2 (PROCESSING).
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and
        // applies the initial selection even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending 0x1 or 0x2 bits, which loses nothing:
                // 0x4 also matches the 0x5 mask, so the selection is rebound anyway, and the 0x2
                // bit never drives a view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (0x1 state, 0x2 view model, 0x4 full rebind) means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ids passed to notifyPropertyChanged in setState (3) and
        // setViewModel (6); any other id is reported back as not handled.
        if (3 == variableId) {
            setState((FilterUiState) variable);
        }
        else if (6 == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable FilterUiState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 marks the state as changed; FilterUiState is not observed, so a new
            // selection only shows after setState is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only records the change: the click callbacks read mViewModel when a click
            // happens, so no view needs rebinding here.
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
        synchronized(this) {
            // Takes the pending bits and resets them in one locked step, so a setter that runs
            // while binding is under way sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterUiState state = mState;
        TransferStatus selectedStatus = null;
        FilterViewModel viewModel = mViewModel;

        // 0x5 matches a state change or a full rebind. Example: setState after the first bind
        // leaves flags 0x1; 0x1 & 0x5 is nonzero, so the selection is rebound, while 0x1 & 0x4 is
        // zero, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (state != null) {
                    selectedStatus = state.getSelectedStatus();
                }
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAll.setOnClickListener(mCallback18);
            this.btnPending.setOnClickListener(mCallback20);
            this.btnProcessing.setOnClickListener(mCallback19);
            this.btnTransferred.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null state, selectedStatus stays null and is passed as is to every
            // bindSelectedStatus call.
            ViewExKt.bindSelectedStatus(this.btnAll, selectedStatus, TransferStatus.ALL);
            ViewExKt.bindSelectedStatus(this.btnPending, selectedStatus, TransferStatus.PENDING);
            ViewExKt.bindSelectedStatus(this.btnProcessing, selectedStatus, TransferStatus.PROCESSING);
            ViewExKt.bindSelectedStatus(this.btnTransferred, selectedStatus, TransferStatus.TRANSFERRED);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 to 4 come from the constructor and map to ALL, PROCESSING, PENDING and
        // TRANSFERRED in that order.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                FilterViewModel viewModel = mViewModel;
                // A click that arrives before a view model is set is ignored.
                if (viewModel != null) {
                    viewModel.onStatusClick(TransferStatus.ALL);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStatusClick(TransferStatus.PROCESSING);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                FilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStatusClick(TransferStatus.PENDING);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                FilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStatusClick(TransferStatus.TRANSFERRED);
                }
                break;
            }
        }
    }
}
