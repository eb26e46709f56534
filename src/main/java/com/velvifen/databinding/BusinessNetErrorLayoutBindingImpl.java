/*
 * Shows the root LinearLayout only when the status model's netStatus is
 * BaseStatus.BASE_SHOW_NET_ERROR, and hands the view model's netErrorClick function to
 * ViewExKt.bindClick for btnRefresh. Each setter sets its own bit in mDirtyFlags (0x1 for status,
 * 0x2 for the view model), and invalidateAll sets 0x4. executeBindings takes and clears the flags
 * under the lock, then reruns only the steps whose mask overlaps them.
 */
package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvifen.base.mv.business.BusinessViewModel;
import com.velvifen.base.mv.model.BaseStatus;
import com.velvifen.base.mv.model.BaseStatusModel;
import com.velvifen.utils.expend.ViewExKt;
import com.velvifen.widget.RichTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BusinessNetErrorLayoutBindingImpl extends BusinessNetErrorLayoutBinding {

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
  private final LinearLayout mboundView0;

  public BusinessNetErrorLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 is the root LinearLayout and slot 1 is the refresh RichTextView passed to
    // the superclass constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BusinessNetErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (RichTextView) bindings[1]
      );
    this.btnRefresh.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks, 0x5 and 0x6, so a full invalidate recomputes visibility and the
        // click binding together.
        mDirtyFlags = 0x4L;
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
    // 4: status, 2: errorViewModel
    if (4 == variableId) {
      setStatus((BaseStatusModel) variable);
    }
    else if (2 == variableId) {
      setErrorViewModel((BusinessViewModel) variable);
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
  public void setErrorViewModel(@Nullable BusinessViewModel ErrorViewModel) {
    this.mErrorViewModel = ErrorViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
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
      mDirtyFlags = 0;
    }
    BaseStatusModel status = mStatus;
    BusinessViewModel errorViewModel = mErrorViewModel;
    Function0<Unit> errorViewModelNetErrorClick = null;
    boolean webContentErrorStatusIsError = false;
    BaseStatus statusNetStatus = null;

    // Mask 0x5 means the status changed or a full rebind is due. For example, flags 0x2 from
    // setErrorViewModel alone give 0x2 & 0x5 = 0, so visibility is left untouched.
    if ((dirtyFlags & 0x5L) != 0) {

                // A null status leaves netStatus null, so the view is treated as not being in the
                // error state.
                if (status != null) {
                    // read status.netStatus
                    statusNetStatus = status.getNetStatus();
                }

                // read (status.netStatus) == BaseStatus.BASE_SHOW_NET_ERROR
                webContentErrorStatusIsError = statusNetStatus == BaseStatus.BASE_SHOW_NET_ERROR;
    }

    if ((dirtyFlags & 0x6L) != 0) {

                // With no view model the function stays null, and bindClick receives null.
                if (errorViewModel != null) {
                    // read errorViewModel.netErrorClick
                    errorViewModelNetErrorClick = errorViewModel.getNetErrorClick();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewExKt.bindClick(this.btnRefresh, errorViewModelNetErrorClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ViewExKt.isVisible(this.mboundView0, webContentErrorStatusIsError);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): errorViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
