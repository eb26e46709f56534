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
 * Shows llError only while status.netStatus is BASE_SHOW_NET_ERROR. A null status or a null
 * netStatus hides it.
 */
public class BaseLayoutErrorBindingImpl extends BaseLayoutErrorBinding  {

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

    public BaseLayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root LinearLayout is the only mapped view, which is why sViewsWithIds
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BaseLayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.llError.setTag(null);
        setRootTag(root);
        // Runs a first pass even without setStatus. That pass sees a null status and hides
        // llError.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit alone. The 0x3 mask in executeBindings treats it
                // exactly like a status change.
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
            // A non-null value that is not a BaseStatusModel throws ClassCastException. Null is
            // accepted and hides the layout.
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
        // 4 is the id of the status variable, the same id the empty and loading layouts use.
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
            // Read-and-clear happens under the lock, so a concurrent setStatus schedules a new
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BaseStatusModel status = mStatus;
        boolean buriedin_llError_isVisible_statusNetStatus_BASE_SHOW_NET_ERROR = false;
        BaseStatus statusNetStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read status.netStatus
                    statusNetStatus = ((status != null) ? status.getNetStatus() : null);
                    // read status.netStatus == BaseStatus.BASE_SHOW_NET_ERROR
                    buriedin_llError_isVisible_statusNetStatus_BASE_SHOW_NET_ERROR = (statusNetStatus) == (BaseStatus.BASE_SHOW_NET_ERROR);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExKt.isVisible(this.llError, buriedin_llError_isVisible_statusNetStatus_BASE_SHOW_NET_ERROR);
        }
    }
}
