package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvifen.base.mv.model.BaseStatus;
import com.velvifen.base.mv.model.BaseStatusModel;
import com.velvifen.utils.expend.ViewExKt;

/**
 * Shows llLoading only while status.netStatus is BASE_SHOW_LOADING. A null status or a null
 * netStatus hides it.
 */
public class BaseLayoutLoadingBindingImpl extends BaseLayoutLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // the mDirtyFlags represent view states and local data that has changed since the last frame.
    // if any bit is set, a pass will be scheduled to update the views affected by the bit net.
    // a view may be associated with just one piece of data but with several properties that
    // affect its view state.  this usually means that a view is multiply bound by several
    // data expressions.
    //
    // each bit corresponds to one view property per data expression.  if several data expressions
    // affect the same view property (usually with conditional logic), they share a dirty flag.
    // dirty flags are a lightweight notification mechanism to know which views need updating.
    //
    // when view properties that are multiply bound are updated, the valued with this flag set
    // are updated as well.  this occurs when one of the view's updated data expressions change.
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/

    public BaseLayoutLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: only the root LinearLayout is mapped, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BaseLayoutLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.llLoading.setTag(null);
        setRootTag(root);
        // Runs a first pass even if no status is ever set. That pass sees a null status and hides
        // llLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Because executeBindings masks 0x3, this bit
                // redraws what a status change would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: id of the "status" binding variable
        if (4 == variableId) {
            // A non-null value of another type throws ClassCastException. Null is accepted and
            // hides the layout.
            setStatus((BaseStatusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable BaseStatusModel Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the status variable id, the same as in the empty and error layouts.
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock, so a setStatus arriving mid-pass leaves a
            // bit set and triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BaseStatusModel status = mStatus;
        boolean buriedin_llLoading_isVisible_statusNetStatus_BASE_SHOW_LOADING = false;
        BaseStatus statusNetStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read status.netStatus
                    statusNetStatus = ((status != null) ? status.getNetStatus() : null);
                    // read status.netStatus == BaseStatus.BASE_SHOW_LOADING
                    buriedin_llLoading_isVisible_statusNetStatus_BASE_SHOW_LOADING = (statusNetStatus) == (BaseStatus.BASE_SHOW_LOADING);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExKt.isVisible(this.llLoading, buriedin_llLoading_isVisible_statusNetStatus_BASE_SHOW_LOADING);
        }
    }
}
