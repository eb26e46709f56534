/*
 * Keeps the indicator detail views in step with IndicatorSettingDetailsViewModel. Changes arrive
 * by setViewModel, by either observable text field firing, or by invalidateAll; each sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set, registering again on the observable fields
 * whenever they may have changed. Reset and save taps reach _internalCallbackOnClick through two
 * fixed callbacks.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the indicator title and description (observable fields), puts the view model's adapter in
 * the list, and sends the reset and save taps to the view model. Dirty bits: 0x1 title, 0x2
 * description, 0x4 viewModel, 0x8 full refresh.
 */
public class ActivityIndicatorSettingDetailsBindingImpl extends ActivityIndicatorSettingDetailsBinding implements com.velvifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityIndicatorSettingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 6 tagged views into an array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIndicatorSettingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: slot 0 viewModel.title, slot 1 viewModel.description.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Index 0 is the root LinearLayout; indices 1 to 5 went to the superclass fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared so the markers used to find the views do not stay on them.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.reset.setTag(null);
        this.save.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvifen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velvifen.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 makes executeBindings redo every section, so
                // earlier bits are not needed.
                mDirtyFlags = 0x8L;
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
        // 6 is the viewModel variable id, the same number passed to notifyPropertyChanged; any
        // other id returns false.
        if (6 == variableId) {
            setViewModel((com.velvifen.ui.kline.setting.IndicatorSettingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvifen.ui.kline.setting.IndicatorSettingDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for title, 1 for description.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the whole field changed, which is how ObservableField reports a set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass to schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the views are read, so changes made during binding set fresh bits and
            // cause another rebind.
            mDirtyFlags = 0;
        }
        com.velvifen.ui.kline.setting.IndicatorSettingDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        com.velvifen.base.adapter.single.BusinessSingleVMAdapter<com.velvifen.ui.kline.setting.IndicatorShowBean> viewModelAdapter = null;

        // 0xd = title 0x1 | viewModel 0x4 | full refresh 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
                // Example: a description change alone leaves dirtyFlags at 0x2, so 0x2 & 0xd is 0
                // and the title is neither read nor set.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Called even with a null field so the old title's listener is dropped when the
                // model goes away or changes.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // 0xe = description 0x2 | viewModel 0x4 | full refresh 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(1, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        // 0xc = viewModel replaced or full refresh: the adapter is read again.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
        }
        // 0x8 only: the callbacks never change, so they are set once on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.reset.setOnClickListener(mCallback1);
            this.save.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // viewModelTitleGet stays null when there is no model or field, leaving the title
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes null when viewModel is null, for example after setViewModel(null).
            com.velvifen.utils.expend.RecycleViewExKt.singleVerticalLayout(this.recyclerView, viewModelAdapter);
        }
    }
    /**
     * Source 1 is reset, 2 is save. A click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velvifen.ui.kline.setting.IndicatorSettingDetailsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Ids match the numbers given to mCallback1 and mCallback2; other ids do nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onResetClick();
                break;
            }
            case 2: {
                viewModel.onSaveClick();
                break;
            }
        }
    }
    /**
     * All bits set at start; the constructor's invalidateAll replaces this with 0x8 before any
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
