/*
 * Binds a base screen layout to a BaseVMViewModel. The layout's root ConstraintLayout holds five
 * ViewStubs: title layout, load, error, empty and child view. Calling setViewModel, or a change in
 * either of the view model's two MutableLiveData fields, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and re-reads only the
 * parts they cover. It pushes the title model to the title stub's binding and the status model to
 * the load, error and empty stubs' bindings, then executes every stub binding that exists.
 */
package com.velvifen.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvifen.R;

public class ActivityBaseVmBindingImpl extends ActivityBaseVmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that needs a field to its slot in the bindings array; slot 0 is the root,
     * so the five stubs take slots 1 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseTitleLayout, 1);
        sViewsWithIds.put(R.id.baseLoad, 2);
        sViewsWithIds.put(R.id.baseError, 3);
        sViewsWithIds.put(R.id.baseEmpty, 4);
        sViewsWithIds.put(R.id.baseChildView, 5);
    }

    public ActivityBaseVmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 slots (the root plus the
        // five ids above), which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBaseVmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the title LiveData and slot 1
        // for the status LiveData, the same slots used in onFieldChange and
        // updateLiveDataRegistration. bindings[5] is the child view and bindings[1] the title
        // layout, as set in sViewsWithIds.
        super(bindingComponent, root, 2
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[1])
            , (ConstraintLayout) bindings[0]
            );
        // Each stub proxy is given this parent binding, so the binding created when the stub
        // inflates is linked back to this one.
        this.baseChildView.setContainingBinding(this);
        this.baseEmpty.setContainingBinding(this);
        this.baseError.setContainingBinding(this);
        this.baseLoad.setContainingBinding(this);
        this.baseTitleLayout.setContainingBinding(this);
        this.clBaseContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first binding pass sees the full view set; it also
        // replaces the all-ones initial value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x8 alone already falls inside every mask
            // tested in executeBindings (0xf, 0xd and 0xe) and so forces a full rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read is locked to pair with the locked
            // writes in the change handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the viewModel variable id
        if (6 == variableId) {
            setViewModel((com.velvifen.base.mv.BaseVMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvifen.base.mv.BaseVMViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass re-read
            // and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, with 0 for the title
        // LiveData and 1 for the status LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseTitleModel((androidx.lifecycle.MutableLiveData<com.velvifen.base.mv.model.BaseTitleModel>) object, fieldId);
            case 1 :
                return onChangeViewModelBaseStatusModel((androidx.lifecycle.MutableLiveData<com.velvifen.base.mv.model.BaseStatusModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBaseTitleModel(androidx.lifecycle.MutableLiveData<com.velvifen.base.mv.model.BaseTitleModel> ViewModelBaseTitleModel, int fieldId) {
        // Only fieldId 0 sets the title bit and returns true to ask for a rebind; any other
        // fieldId returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseStatusModel(androidx.lifecycle.MutableLiveData<com.velvifen.base.mv.model.BaseStatusModel> ViewModelBaseStatusModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock, so a change that arrives while this
        // pass runs sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.velvifen.base.mv.model.BaseTitleModel> viewModelBaseTitleModel = null;
        com.velvifen.base.mv.model.BaseTitleModel viewModelBaseTitleModelGetValue = null;
        com.velvifen.base.mv.BaseVMViewModel viewModel = mViewModel;
        com.velvifen.base.mv.model.BaseStatusModel viewModelBaseStatusModelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.velvifen.base.mv.model.BaseStatusModel> viewModelBaseStatusModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the title bit, the view model bit and the full-rebind bit. For example, a
            // status-only change leaves dirtyFlags at 0x2; 0x2 & 0xd is 0, so this block is
            // skipped while the 0xe block below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baseTitleModel
                        viewModelBaseTitleModel = viewModel.getBaseTitleModel();
                    }
                    // Called even when the LiveData is null, so the slot 0 observer always follows
                    // whatever the current view model returns, including nothing.
                    updateLiveDataRegistration(0, viewModelBaseTitleModel);


                    if (viewModelBaseTitleModel != null) {
                        // read viewModel.baseTitleModel.getValue()
                        viewModelBaseTitleModelGetValue = viewModelBaseTitleModel.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baseStatusModel
                        viewModelBaseStatusModel = viewModel.getBaseStatusModel();
                    }
                    updateLiveDataRegistration(1, viewModelBaseStatusModel);


                    if (viewModelBaseStatusModel != null) {
                        // read viewModel.baseStatusModel.getValue()
                        viewModelBaseStatusModelGetValue = viewModelBaseStatusModel.getValue();
                    }
            }
        }
        // All three status stubs get the same value; a stub not yet inflated is skipped, so this
        // pass does not hand the value to it.
        if ((dirtyFlags & 0xeL) != 0) {

            if (this.baseEmpty.isInflated()) this.baseEmpty.getBinding().setVariable(4, viewModelBaseStatusModelGetValue);
            if (this.baseError.isInflated()) this.baseError.getBinding().setVariable(4, viewModelBaseStatusModelGetValue);
            if (this.baseLoad.isInflated()) this.baseLoad.getBinding().setVariable(4, viewModelBaseStatusModelGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if (this.baseTitleLayout.isInflated()) this.baseTitleLayout.getBinding().setVariable(5, viewModelBaseTitleModelGetValue);
        }
        // Each stub's own binding is executed whenever it exists, whatever the dirty bits say, so
        // nested bindings update in the same pass as this one.
        if (baseChildView.getBinding() != null) {
            executeBindingsOn(baseChildView.getBinding());
        }
        if (baseEmpty.getBinding() != null) {
            executeBindingsOn(baseEmpty.getBinding());
        }
        if (baseError.getBinding() != null) {
            executeBindingsOn(baseError.getBinding());
        }
        if (baseLoad.getBinding() != null) {
            executeBindingsOn(baseLoad.getBinding());
        }
        if (baseTitleLayout.getBinding() != null) {
            executeBindingsOn(baseTitleLayout.getBinding());
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.baseTitleModel
        flag 1 (0x2L): viewModel.baseStatusModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
