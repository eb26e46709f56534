package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.base.mv.model.BaseStatus;
import com.velvifen.base.mv.model.BaseStatusModel;
import com.velvifen.utils.expend.ViewExKt;

/**
 * Shows the root LinearLayout only while status.netStatus is BASE_SHOW_DATA_EMPTY. A null status
 * or a null netStatus hides it.
 */
public class BaseLayoutEmptyBindingImpl extends BaseLayoutEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_empty gets slot 1 with no binding expression, so it is reachable as a field but never
        // updated here.
        sViewsWithIds.put(R.id.tv_empty, 1);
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

    public BaseLayoutEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and tv_empty at index 1. The count must be above the
        // highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseLayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tag that marked llEmpty as a bound view once the view has been found.
        this.llEmpty.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setStatus is never called. That pass sees a null status and
        // leaves llEmpty hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every check in executeBindings masks 0x3, so
                // this bit redraws the same views the status bit would.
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
            // Flags are read and cleared under the same lock setStatus uses. A setStatus that
            // races with this pass sets a fresh bit and schedules another pass, so the change is
            // not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BaseStatusModel status = mStatus;
        boolean buriedin_llEmpty_isVisible_statusNetStatus_BASE_SHOW_DATA_EMPTY = false;
        BaseStatus statusNetStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read status.netStatus
                    statusNetStatus = ((status != null) ? status.getNetStatus() : null);
                    // read status.netStatus == BaseStatus.BASE_SHOW_DATA_EMPTY
                    buriedin_llEmpty_isVisible_statusNetStatus_BASE_SHOW_DATA_EMPTY = (statusNetStatus) == (BaseStatus.BASE_SHOW_DATA_EMPTY);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExKt.isVisible(this.llEmpty, buriedin_llEmpty_isVisible_statusNetStatus_BASE_SHOW_DATA_EMPTY);
        }
    }
}
