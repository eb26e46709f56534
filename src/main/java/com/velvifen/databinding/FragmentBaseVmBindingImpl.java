/*
 * Binds a fragment layout whose root ConstraintLayout holds five ViewStubs to a BaseVMViewModel,
 * and passes the current values of the view model's title and status LiveData into whichever stubs
 * have been inflated. The setViewModel method, the LiveData change callbacks routed through
 * onFieldChange, and invalidateAll each set bits in mDirtyFlags and then request a rebind. When
 * the data binding framework runs the rebind through executeBindings, that method takes and clears
 * the bits under the object lock. It then re-reads and re-registers only the LiveData whose bits
 * are set, pushes their values into the inflated stub bindings, and finally runs the pending
 * bindings of each stub that has a binding.
 */
package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.MutableLiveData;

import com.velvifen.R;
import com.velvifen.base.mv.BaseVMViewModel;
import com.velvifen.base.mv.model.BaseStatusModel;
import com.velvifen.base.mv.model.BaseTitleModel;

public class FragmentBaseVmBindingImpl extends FragmentBaseVmBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings has only the id table below
     * to go by.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these five ids take slots 1 to 5, and the constructor's casts to ViewStub depend on
        // this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseTitleLayout, 1);
        sViewsWithIds.put(R.id.baseLoad, 2);
        sViewsWithIds.put(R.id.baseError, 3);
        sViewsWithIds.put(R.id.baseEmpty, 4);
        sViewsWithIds.put(R.id.baseChildView, 5);
    }
    // bit 0: viewModel.baseTitleModel, bit 1: viewModel.baseStatusModel, bit 2: viewModel, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentBaseVmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root in slot 0 plus the five stubs registered
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBaseVmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds the title LiveData and slot 1
        // holds the status LiveData, matching the ids used by updateLiveDataRegistration and
        // onFieldChange. The stubs are passed from slot 5 down to slot 1, and the root
        // ConstraintLayout from slot 0 comes last.
        super(bindingComponent, root, 2,
                new ViewStubProxy((ViewStub) bindings[5]),
                new ViewStubProxy((ViewStub) bindings[4]),
                new ViewStubProxy((ViewStub) bindings[3]),
                new ViewStubProxy((ViewStub) bindings[2]),
                new ViewStubProxy((ViewStub) bindings[1]),
                (ConstraintLayout) bindings[0]
        );
        // Each ViewStubProxy needs its containing binding so that, once the stub is inflated, the
        // binding created for the inflated layout is attached to this one.
        baseChildView.setContainingBinding(this);
        baseEmpty.setContainingBinding(this);
        baseError.setContainingBinding(this);
        baseLoad.setContainingBinding(this);
        baseTitleLayout.setContainingBinding(this);
        // Clears the tag the layout left on the root container; setRootTag then records this
        // binding on the root view.
        this.clBaseContainer.setTag(null);

        setRootTag(root);
        // All bits start set, so the first binding pass reads both LiveData and registers their
        // observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, "invalidate all". Both masks used in executeBindings (0xd and 0xe)
            // contain bit 3, so every branch runs on the next pass.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. The stub bindings' own pending state is not checked
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the variable id this binding uses for the view model, the same id passed to
        // notifyPropertyChanged below. For any other id the method returns false, so the caller
        // can tell the variable was not taken.
        if (6 == variableId) {
            setViewModel((BaseVMViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseVMViewModel ViewModel) {
        // The field is stored before bit 2 is set. Bit 2 is inside both masks 0xd and 0xe, so
        // replacing the view model re-reads and re-registers both LiveData.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the title LiveData,
        // 1 for the status LiveData. Returning true tells the base class that a rebind is needed,
        // and any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBaseTitleModel((MutableLiveData<BaseTitleModel>) object, fieldId);
            case 1:
                return onChangeViewModelBaseStatusModel((MutableLiveData<BaseStatusModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBaseTitleModel(MutableLiveData<BaseTitleModel> ViewModelBaseTitleModel, int fieldId) {
        // Only fieldId 0 (a whole-value change) is handled. It sets bit 0, which the title mask
        // 0xd picks up but the status mask 0xe does not.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBaseStatusModel(MutableLiveData<BaseStatusModel> ViewModelBaseStatusModel, int fieldId) {
        // Sets bit 1, which only the status mask 0xe picks up, so a status change leaves the title
        // stub untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed in one locked step. A change that arrives while this pass
        // runs therefore sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseVMViewModel viewModel = mViewModel;
        MutableLiveData<BaseTitleModel> viewModelBaseTitleModel = null;
        BaseTitleModel viewModelBaseTitleModelGetValue = null;
        BaseStatusModel viewModelBaseStatusModelGetValue = null;
        MutableLiveData<BaseStatusModel> viewModelBaseStatusModel = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers bits 0, 2 and 3: a title change, a new view model, or invalidate all.
                // For example, after setViewModel alone the flags are 0x4, and 0x4 & 0xd = 0x4, so
                // this branch runs.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.baseTitleModel
                            viewModelBaseTitleModel = viewModel.getBaseTitleModel();
                        }
                        // Registration runs even when the LiveData is null, so slot 0 is moved to
                        // whatever the current view model returns, including to nothing.
                        updateLiveDataRegistration(0, viewModelBaseTitleModel);


                        if (viewModelBaseTitleModel != null) {
                            // read viewModel.baseTitleModel.getValue()
                            viewModelBaseTitleModelGetValue = viewModelBaseTitleModel.getValue();
                        }
                }
                // 0xe covers bits 1, 2 and 3. A title-only change gives flags 0x1, and 0x1 & 0xe =
                // 0, so the status LiveData is not read again on that pass.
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
        // The same status value goes to the empty, error and loading stubs under variable id 4.
        // Stubs that are not inflated yet are skipped and get a value only on a later pass with
        // these bits set.
        if ((dirtyFlags & 0xeL) != 0) {
            if (this.baseEmpty.isInflated()) {
                this.baseEmpty.getBinding().setVariable(4, viewModelBaseStatusModelGetValue);
            }
            if (this.baseError.isInflated()) {
                this.baseError.getBinding().setVariable(4, viewModelBaseStatusModelGetValue);
            }
            if (this.baseLoad.isInflated()) {
                this.baseLoad.getBinding().setVariable(4, viewModelBaseStatusModelGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title value goes to the title stub under variable id 5, and only if that stub is
            // inflated.
            if (this.baseTitleLayout.isInflated()) {
                this.baseTitleLayout.getBinding().setVariable(5, viewModelBaseTitleModelGetValue);
            }
        }
        // This runs on every pass, whatever the dirty bits, for each stub that already has a
        // binding. That includes the child stub, which gets no variable from this class.
        if (this.baseChildView.getBinding() != null) {
            executeBindingsOn(this.baseChildView.getBinding());
        }
        if (this.baseEmpty.getBinding() != null) {
            executeBindingsOn(this.baseEmpty.getBinding());
        }
        if (this.baseError.getBinding() != null) {
            executeBindingsOn(this.baseError.getBinding());
        }
        if (this.baseLoad.getBinding() != null) {
            executeBindingsOn(this.baseLoad.getBinding());
        }
        if (this.baseTitleLayout.getBinding() != null) {
            executeBindingsOn(this.baseTitleLayout.getBinding());
        }
    }
}
