/*
 * Concrete binding for the advanced packet layout. A static table maps each view id to an array
 * slot. mapBindings fills a 13-slot array from the view tree, and the constructor passes slots 1
 * to 12 to the base class's column fields, keeping slot 0 as the root. The ViewModel is only
 * stored, and no view expressions exist, so executeBindings just clears the dirty flags.
 */
package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.ui.function.fragment.AdvancePackListFragmentViewModel;
import com.velvifen.widget.roundview.RoundFrameLayout;
import com.velvifen.widget.roundview.RoundLinearLayout;

public class AdapterAdvancedPacketBindingImpl extends AdapterAdvancedPacketBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers run 1 to 12; 0 is reserved for the root. Each id must map to a distinct slot,
    // and every slot index must be below the array size of 13 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.midStageTextBg, 1);
    sViewsWithIds.put(R.id.midStageText, 2);
    sViewsWithIds.put(R.id.leftStageTextBg, 3);
    sViewsWithIds.put(R.id.leftStageText, 4);
    sViewsWithIds.put(R.id.rightStageTextBg, 5);
    sViewsWithIds.put(R.id.rightStageText, 6);
    sViewsWithIds.put(R.id.midStageImgLay, 7);
    sViewsWithIds.put(R.id.leftStageImgLay, 8);
    sViewsWithIds.put(R.id.rightStageImgLay, 9);
    sViewsWithIds.put(R.id.midClickGetRewardLay, 10);
    sViewsWithIds.put(R.id.leftClickGetRewardLay, 11);
    sViewsWithIds.put(R.id.rightClickGetRewardLay, 12);
  }
  // views
  @NonNull
  private final RoundLinearLayout mboundView0;

  // StateFields
  private long mDirtyFlags = -1;

  public AdapterAdvancedPacketBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 equals the root slot plus the twelve id-mapped views. A smaller size would leave no room
    // for the highest slot, 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AdapterAdvancedPacketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order. Example: slot
    // 11 holds leftClickGetRewardLay and comes first, while slot 1, midStageTextBg, is passed
    // eighth.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (RoundFrameLayout) bindings[8]
        , (TextView) bindings[4]
        , (View) bindings[3]
        , (LinearLayout) bindings[10]
        , (RoundFrameLayout) bindings[7]
        , (TextView) bindings[2]
        , (View) bindings[1]
        , (LinearLayout) bindings[12]
        , (RoundFrameLayout) bindings[9]
        , (TextView) bindings[6]
        , (View) bindings[5]
        );
    // The root is a RoundLinearLayout; the cast fails if the layout's root is any other type.
    this.mboundView0 = (RoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class ever sets; no setter adds bits.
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
    // Only variable id 6 is accepted; other ids return false so the caller knows the variable does
    // not belong here.
    if (6 == variableId) {
      setViewModel((AdvancePackListFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AdvancePackListFragmentViewModel ViewModel) {
    // Assigns the field without setting a dirty bit or requesting a rebind, so no binding pass is
    // triggered by this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass; the twelve views keep whatever state the app has given
    // them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
// flag mapping
//   flag 1 (0x2L): null
// flag mapping end
