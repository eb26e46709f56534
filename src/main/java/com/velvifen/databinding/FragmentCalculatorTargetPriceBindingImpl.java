/*
 * Concrete binding for the target price calculator layout. The static table gives each identified
 * view a slot in the array that mapBindings fills from the inflated hierarchy, and the constructor
 * hands those slots to the superclass fields. No variables or observed fields are handled here, so
 * the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only clears the flags
 * without touching any view.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;

public class FragmentCalculatorTargetPriceBindingImpl extends FragmentCalculatorTargetPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root layout, so the ids take slots 1 to 12. For example, etRoe maps
    // to 8, and its view arrives as bindings[8].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.ResourceIds.btnLong, 1);
    sViewsWithIds.put(R.ResourceIds.btnShort, 2);
    sViewsWithIds.put(R.ResourceIds.leverageSeek, 3);
    sViewsWithIds.put(R.ResourceIds.maxAmountByLeverageTipsLay, 4);
    sViewsWithIds.put(R.ResourceIds.maxOpenAmount, 5);
    sViewsWithIds.put(R.ResourceIds.etOpenPrice, 6);
    sViewsWithIds.put(R.ResourceIds.tvUnit1, 7);
    sViewsWithIds.put(R.ResourceIds.etRoe, 8);
    sViewsWithIds.put(R.ResourceIds.tvUnit2, 9);
    sViewsWithIds.put(R.ResourceIds.tvTargetPrice, 10);
    sViewsWithIds.put(R.ResourceIds.tvTaker, 11);
    sViewsWithIds.put(R.ResourceIds.btnCalc, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCalculatorTargetPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array length: the root plus the twelve mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentCalculatorTargetPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameter list, not the slot numbers, which is why
    // bindings[12] (btnCalc) comes first. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[8]
        , (com.velvifen.widget.seekbar.BubbleSeekBar2) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // The root layout's tag is cleared before setRootTag records this binding on the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use; setting it makes hasPendingBindings return true until
        // executeBindings next runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending state. There are no expressions to evaluate, so no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
