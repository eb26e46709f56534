/*
 * Connects a bio list screen's views to a BioListViewModel: a refresh layout around a recycler,
 * plus an add-passkey button. Setting the view model, or a change in one of three observed Boolean
 * fields of its refresh status model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and pushes only the affected values into the views. The
 * bits are 0x1 isLoadMoreSuccess, 0x2 isRefreshSuccess, 0x4 isHasMore, 0x8 the view model and 0x10
 * a full invalidation. Button clicks go through mCallback1 into _internalCallbackOnClick, which
 * forwards them to the view model.
 */
package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBioListBindingImpl extends ActivityBioListBinding implements com.velvifen.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because this layout has no included layouts and no views found only by
     * id, so mapBindings finds the four views through their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout bioListRoot;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView bioRecycler;
    @NonNull
    private final com.velvifen.widget.roundview.RoundTextView addPasskeyView;
    /**
     * Created once in the constructor, but attached to addPasskeyView only during a full rebind
     * (bit 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both wrappers are created lazily in executeBindings and reused on later rebinds, with
     * setValue swapping in the current view model.
     */
    @Nullable
    private com.velvifen.databinding.ActivityBioListBindingImpl.RefreshCallback refreshCallback;
    @Nullable
    private com.velvifen.databinding.ActivityBioListBindingImpl.LoadMoreCallback loadMoreCallback;

    /**
     * Pending work for executeBindings, read and written only inside synchronized (this); the -1
     * start is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityBioListBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapped into the bindings array, at indexes 0 to 3 as the
        // private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching local field ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.bioListRoot = (LinearLayout) bindings[0];
        this.bioListRoot.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.bioRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.bioRecycler.setTag(null);
        this.addPasskeyView = (com.velvifen.widget.roundview.RoundTextView) bindings[3];
        this.addPasskeyView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvifen.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the first executeBindings runs the 0x10 one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because every mask in executeBindings (0x1f, 0x1d,
            // 0x1a, 0x18, 0x10) contains 0x10, so other bits add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.velvifen.ui.uc.bio.BioListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvifen.ui.uc.bio.BioListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask except the 0x10-only one, so a new view model re-reads all
            // three fields, the adapter and both callbacks, but skips the one-time setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // isLoadMoreSuccess, 1 isRefreshSuccess, 2 isHasMore. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshStatusModelIsLoadMoreSuccess((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshStatusModelIsRefreshSuccess((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshStatusModelIsHasMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatusModelIsLoadMoreSuccess(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRefreshStatusModelIsLoadMoreSuccess, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other fieldId is ignored, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatusModelIsRefreshSuccess(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRefreshStatusModelIsRefreshSuccess, int fieldId) {
        // Same rule, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatusModelIsHasMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRefreshStatusModelIsHasMore, int fieldId) {
        // Same rule, setting bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-bind sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRefreshStatusModelIsLoadMoreSuccessGet = null;
        java.lang.Boolean viewModelRefreshStatusModelIsHasMoreGet = null;
        java.lang.Boolean viewModelRefreshStatusModelIsRefreshSuccessGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshStatusModelIsRefreshSuccess = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshStatusModelIsLoadMoreSuccess = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshStatusModelIsHasMore = null;
        com.velvifen.base.adapter.single.BusinessSingleVMAdapter<com.velvifen.entity.BiometricItem> viewModelAdapter = null;
        com.velvifen.utils.stmartrefresh.SmartRefreshLayoutStatusModel viewModelRefreshStatusModel = null;
        com.velvifen.ui.uc.bio.BioListViewModel viewModel = mViewModel;
        com.velvifen.databinding.ActivityBioListBindingImpl.RefreshCallback viewModelOnRefreshViewModelBioListViewModelContextPropertyReferenceViewModel = null;
        com.velvifen.databinding.ActivityBioListBindingImpl.LoadMoreCallback viewModelOnLoadMoreViewModelBioListViewModelContextPropertyReferenceViewModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null view model, the status model, fields, adapter and callbacks all stay
            // null and reach the views as nulls.
            if (viewModel != null) {
                // read viewModel.refreshStatusModel
                viewModelRefreshStatusModel = viewModel.getRefreshStatusModel();
            }


            // 0x1d is 0x10|0x8|0x4|0x1. Example: if only isHasMore changed, flags are 0x4, and 0x4
            // & 0x1d = 0x4 runs this branch, while 0x4 & 0x1a = 0 skips the refresh branch.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModelRefreshStatusModel != null) {
                        // read viewModel.refreshStatusModel.isLoadMoreSuccess
                        viewModelRefreshStatusModelIsLoadMoreSuccess = viewModelRefreshStatusModel.isLoadMoreSuccess();
                        // read viewModel.refreshStatusModel.isHasMore
                        viewModelRefreshStatusModelIsHasMore = viewModelRefreshStatusModel.isHasMore();
                    }
                    // Re-points slots 0 and 2 at the fields just read, so a replaced status
                    // model's fields are the ones watched from now on.
                    updateRegistration(0, viewModelRefreshStatusModelIsLoadMoreSuccess);
                    updateRegistration(2, viewModelRefreshStatusModelIsHasMore);


                    if (viewModelRefreshStatusModelIsLoadMoreSuccess != null) {
                        // read viewModel.refreshStatusModel.isLoadMoreSuccess.get()
                        viewModelRefreshStatusModelIsLoadMoreSuccessGet = viewModelRefreshStatusModelIsLoadMoreSuccess.get();
                    }
                    if (viewModelRefreshStatusModelIsHasMore != null) {
                        // read viewModel.refreshStatusModel.isHasMore.get()
                        viewModelRefreshStatusModelIsHasMoreGet = viewModelRefreshStatusModelIsHasMore.get();
                    }
            }
            // 0x1a is 0x10|0x8|0x2, meaning a refresh-success change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModelRefreshStatusModel != null) {
                        // read viewModel.refreshStatusModel.isRefreshSuccess
                        viewModelRefreshStatusModelIsRefreshSuccess = viewModelRefreshStatusModel.isRefreshSuccess();
                    }
                    updateRegistration(1, viewModelRefreshStatusModelIsRefreshSuccess);


                    if (viewModelRefreshStatusModelIsRefreshSuccess != null) {
                        // read viewModel.refreshStatusModel.isRefreshSuccess.get()
                        viewModelRefreshStatusModelIsRefreshSuccessGet = viewModelRefreshStatusModelIsRefreshSuccess.get();
                    }
            }
            // 0x18 is 0x10|0x8, so the adapter and callbacks are re-read only for a new view model
            // or a full invalidation, never for a field change.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel::onRefresh
                if (refreshCallback == null) {
                    refreshCallback = new com.velvifen.databinding.ActivityBioListBindingImpl.RefreshCallback();
                }
                viewModelOnRefreshViewModelBioListViewModelContextPropertyReferenceViewModel = refreshCallback.setValue(viewModel);
                // read viewModel::onLoadMore
                if (loadMoreCallback == null) {
                    loadMoreCallback = new com.velvifen.databinding.ActivityBioListBindingImpl.LoadMoreCallback();
                }
                viewModelOnLoadMoreViewModelBioListViewModelContextPropertyReferenceViewModel = loadMoreCallback.setValue(viewModel);
            }
        }
        // Only invalidateAll sets 0x10, so these calls run on a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {

            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.isEnableLoadMore(this.refreshLayout, false);
            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.isEnableRefresh(this.refreshLayout, false);
            this.addPasskeyView.setOnClickListener(mCallback1);
        }
        // Each view update uses the same mask as the read that fed it, so a view never gets a
        // local that this pass left null by skipping its read.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.bindIsRefreshSuccess(this.refreshLayout, viewModelRefreshStatusModelIsRefreshSuccessGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.bindOnLoadMoreListener(this.refreshLayout, viewModelOnLoadMoreViewModelBioListViewModelContextPropertyReferenceViewModel);
            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.bindOnRefreshListener(this.refreshLayout, viewModelOnRefreshViewModelBioListViewModelContextPropertyReferenceViewModel);
            com.velvifen.utils.expend.RecycleViewExKt.singleVerticalLayout(this.bioRecycler, viewModelAdapter);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Load-more success and has-more are passed together because both come from the 0x1d
            // branch.
            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.bindIsLoadMoreSuccess(this.refreshLayout, viewModelRefreshStatusModelIsLoadMoreSuccessGet, viewModelRefreshStatusModelIsHasMoreGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velvifen.ui.uc.bio.BioListViewModel viewModel = mViewModel;



        // A null view model makes the click a no-op. sourceId is not checked, because mCallback1,
        // with id 1, is the only callback created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.addPasskey(getRoot().getContext());
        }
    }
    /**
     * Adapts the view model's onRefresh to a Kotlin no-argument function for
     * bindOnRefreshListener.
     */
    public static class RefreshCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.velvifen.ui.uc.bio.BioListViewModel value;
        public RefreshCallback setValue(com.velvifen.ui.uc.bio.BioListViewModel value) {
            this.value = value;
            // For a null view model, returning null hands the bind helper no listener rather than
            // a wrapper whose invoke would dereference null.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onRefresh();
            return null;
        }
    }
    /**
     * Same pattern as RefreshCallback, forwarding to onLoadMore for bindOnLoadMoreListener.
     */
    public static class LoadMoreCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.velvifen.ui.uc.bio.BioListViewModel value;
        public LoadMoreCallback setValue(com.velvifen.ui.uc.bio.BioListViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onLoadMore();
            return null;
        }
    }
}
