/*
 * Concrete binding that shows the name of the bean's item in the TextView held in slot 1. setBean
 * and invalidateAll each set a dirty bit and request a rebind. executeBindings takes the flags
 * under the lock, reads bean, then its item, then that item's name, tolerating a null at each
 * step, and writes the result as text. Changes made inside the bean are not observed; only a new
 * setBean call triggers an update.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvifen.entity.AdvanceValueBean;
import com.velvifen.entity.AdvancedItemBean;

public class AdapterAdvaceValueBindingImpl extends AdapterAdvaceValueBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // StateFields
  private long mDirtyFlags = -1;

  public AdapterAdvaceValueBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has two tagged views, the root in slot 0 and the TextView in slot 1, and no id
    // lookup table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AdapterAdvaceValueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 is the TextView whose text executeBindings sets.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit. executeBindings tests the mask 0x3, so either this bit
        // or the bean bit 0x1 causes the text to be rewritten.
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
    // Variable id 1 is the same id that setBean reports through notifyPropertyChanged; any other
    // id is rejected, and the method returns false.
    if (1 == variableId) {
      setBean((AdvancedItemBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable AdvancedItemBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // The bit is ORed in rather than assigned so that a pending full invalidate (0x2) is kept.
      // Example: a fresh binding holds 0x2, and after setBean it holds 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so any change made while binding is running
      // sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AdvancedItemBean bean = mBean;
    String beanItemBeanName = null;
    AdvanceValueBean beanItemBean = null;

    // Example: flags 0x1 & 0x3 = 0x1, so the name is read again. If flags are 0, nothing is read
    // and the text is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean or a null item leaves beanItemBeanName null, so the TextView ends up
                // with null text instead of throwing an exception.
                if (bean != null) {
                    // read bean.itemBean
                    beanItemBean = bean.getItemBean();
                }


                if (beanItemBean != null) {
                    // read bean.itemBean.name
                    beanItemBeanName = beanItemBean.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs under the same mask as the reads above, so the text is written whenever the name was
      // recomputed.
      TextViewBindingAdapter.setText(this.mboundView1, beanItemBeanName);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): bean
//   flag 1 (0x2L): null
// flag mapping end
