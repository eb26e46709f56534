/*
 * Shows or hides the root ConstraintLayout according to whether the status model's netStatus
 * equals BaseStatus.BASE_SHOW_DATA_EMPTY. setStatus and invalidateAll only record bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, recomputes the flag and passes it to ViewExKt.isVisible. An included
 * BaseEmptyLayoutBinding is attached to the second binding slot when that view exists.
 */
package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvifen.base.mv.model.BaseStatus;
import com.velvifen.base.mv.model.BaseStatusModel;
import com.velvifen.utils.expend.ViewExKt;

public class BusinessEmptyLayoutBindingImpl extends BusinessEmptyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final BaseEmptyLayoutBinding mboundView01;

  public BusinessEmptyLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps two slots from the root: slot 0 is the root layout and slot 1 is the included layout's
    // view, which may be absent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BusinessEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    final Object mboundView01local =  bindings[1];
    this.mboundView01 = mboundView01local!=null?BaseEmptyLayoutBinding.bind((View) mboundView01local):null;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag on the root view; setRootTag then links root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x2 alone is enough, because every binding step tests the
        // mask 0x3, so a pending 0x1 is still covered.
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
    // 4: status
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
    // Stored before the flag is set, so executeBindings, which reads mStatus after taking the
    // flags, sees the new value together with the bit.
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so there is nothing to react to
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears under the lock, so a setter that runs meanwhile sets fresh bits for the
      // next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseStatusModel status = mStatus;
    BaseStatus statusNetStatus = null;
    boolean webContentEmptyStatusIsEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {

                if (status != null) {
                    // read status.netStatus
                    statusNetStatus = status.getNetStatus();
                }

                // read (status.netStatus) == BaseStatus.BASE_SHOW_DATA_EMPTY
                webContentEmptyStatusIsEmpty = statusNetStatus == BaseStatus.BASE_SHOW_DATA_EMPTY;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewExKt.isVisible(this.mboundView0, webContentEmptyStatusIsEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): null
    flag mapping end*/
}
