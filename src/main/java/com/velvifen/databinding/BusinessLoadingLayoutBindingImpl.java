/*
 * Makes the root FrameLayout visible only while the status model's netStatus is
 * BaseStatus.BASE_SHOW_LOADING, and a click on it calls loadingEmptyClick on the current model.
 * setStatus and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and updates visibility for bit 0x1 or 0x2. It attaches the
 * click listener only for 0x2. The listener built in the constructor routes clicks back through
 * _internalCallbackOnClick.
 */
package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvifen.base.mv.model.BaseStatus;
import com.velvifen.base.mv.model.BaseStatusModel;
import com.velvifen.generated.callback.OnClickListener;
import com.velvifen.utils.expend.ViewExKt;

/**
 * Implementing OnClickListener.Listener lets the shared mCallback5 instance forward view clicks to
 * _internalCallbackOnClick along with its source id.
 */
public class BusinessLoadingLayoutBindingImpl extends BusinessLoadingLayoutBinding implements OnClickListener.Listener {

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
  private final FrameLayout mboundView0;
  /**
   * Created once in the constructor with source id 1 and then reused; it does not capture the
   * model, so changing status needs no new listener.
   */
  @Nullable
  private final View.OnClickListener mCallback5;

  public BusinessLoadingLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private BusinessLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind: it reapplies visibility and, alone among the bits,
        // reattaches the click listener.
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
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 4 is the status id, matching the check in setVariable.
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
      mDirtyFlags = 0;
    }
    BaseStatusModel status = mStatus;
    boolean webContentLoadingStatusIsLoading = false;
    BaseStatus statusNetStatus = null;

    if ((dirtyFlags & 0x3L) != 0) {

                if (status != null) {
                    // read status.netStatus
                    statusNetStatus = status.getNetStatus();
                }

                // read (status.netStatus) == BaseStatus.BASE_SHOW_LOADING
                webContentLoadingStatusIsLoading = statusNetStatus == BaseStatus.BASE_SHOW_LOADING;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewExKt.isVisible(this.mboundView0, webContentLoadingStatusIsLoading);
    }
    // The listener is set only on full rebinds: setStatus alone gives flags 0x1, and 0x1 & 0x2 is
    // 0, so the listener is left as it is.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView0.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    BaseStatusModel status = mStatus;
    // status != null
    boolean statusJavaLangObjectNull = false;

    statusJavaLangObjectNull = (status) != (null);
    // mStatus is read into a local once, so a concurrent setStatus cannot swap it between the null
    // check and the call; with a null model the click does nothing.
    if (statusJavaLangObjectNull) {
      status.loadingEmptyClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): null
    flag mapping end*/
}
