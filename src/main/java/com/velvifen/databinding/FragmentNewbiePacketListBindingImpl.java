/*
 * Binds a pull-to-refresh layout and its list to a newbie pack list view model, pushing refresh
 * results, load-more results, listener callbacks and an adapter into the views. Pending work is
 * kept as bits in mDirtyFlags: one bit for each of three observed boolean fields, one for the view
 * model and one for the first bind. setViewModel, onFieldChange and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, reads only the
 * values whose bits are set, moves observers onto the fields it read, and calls the layout helpers
 * whose inputs changed.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewbiePacketListBindingImpl extends FragmentNewbiePacketListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Created lazily in executeBindings and then reused, so each rebind points the same listener
     * object at the current view model instead of allocating a new one.
     */
    private Function0Impl1 loadMoreCallback;
    private Function0Impl refreshCallback;

    public FragmentNewbiePacketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, mapBindings collects only the two tagged views: slot 0
        // is the root SmartRefreshLayout and slot 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNewbiePacketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots; it matches local field ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.smartRefreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.smartRefreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10. Every mask tested in executeBindings includes that bit, so the first
        // pass reads every value and also runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits already pending are replaced by the
                // initial-bind bit, which by itself selects every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a binding that has never executed also reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable; any other id returns false so the caller knows
        // nothing was set.
        if (6 == variableId) {
            setViewModel((com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x1d, 0x1a and 0x18, so a new view model forces all status
            // fields, both callbacks and the adapter to be read again.
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that variable 6 changed before the rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isLoadMoreSuccess, 1
        // isRefreshSuccess, 2 isHasMore. Returning true marks the change as needing a rebind.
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
        // fieldId 0 is the whole-object change that ObservableField.set reports; only that change
        // sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatusModelIsRefreshSuccess(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRefreshStatusModelIsRefreshSuccess, int fieldId) {
        // Same pattern as the load-more handler, but sets bit 0x2, which only the 0x1a mask
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatusModelIsHasMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRefreshStatusModelIsHasMore, int fieldId) {
        // Sets bit 0x4, which shares mask 0x1d with load-more success because both values feed one
        // bindIsLoadMoreSuccess call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRefreshStatusModelIsLoadMoreSuccessGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshStatusModelIsRefreshSuccess = null;
        java.lang.Boolean viewModelRefreshStatusModelIsHasMoreGet = null;
        java.lang.Boolean viewModelRefreshStatusModelIsRefreshSuccessGet = null;
        Function0Impl viewModelOnRefresh = null;
        Function0Impl1 viewModelOnLoadMore = null;
        com.velvifen.utils.stmartrefresh.SmartRefreshLayoutStatusModel viewModelRefreshStatusModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshStatusModelIsLoadMoreSuccess = null;
        com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshStatusModelIsHasMore = null;
        com.velvifen.base.adapter.single.BusinessSingleVMAdapter<com.velvifen.entity.newbie.ComboNewbieItemBean> viewModelAdapter = null;

        // 0x1f covers all five bits; with no bits set nothing is read or bound.
        if ((dirtyFlags & 0x1fL) != 0) {



                // A null view model leaves every read value null, and those nulls are passed on to
                // the helpers below.
                if (viewModel != null) {
                    // read viewModel.refreshStatusModel
                    viewModelRefreshStatusModel = viewModel.getRefreshStatusModel();
                }


                // 0x1d is bits 0, 2, 3 and 4. Example: if only isHasMore changes, the flags are
                // 0x4; 0x4 & 0x1d is nonzero, so this branch runs, while 0x4 & 0x1a is zero, so
                // isRefreshSuccess is not read again.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModelRefreshStatusModel != null) {
                            // read viewModel.refreshStatusModel.isLoadMoreSuccess
                            viewModelRefreshStatusModelIsLoadMoreSuccess = viewModelRefreshStatusModel.isLoadMoreSuccess();
                            // read viewModel.refreshStatusModel.isHasMore
                            viewModelRefreshStatusModelIsHasMore = viewModelRefreshStatusModel.isHasMore();
                        }
                        // Moves the listener in slots 0 and 2 onto the fields just read. A null
                        // field drops the registration, so a missing status model stops
                        // observation.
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
                // 0x1a is bits 1, 3 and 4: the refresh-success field changed, the view model
                // changed, or this is the first bind.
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
                // 0x18 is bits 3 and 4 only, because the callbacks and the adapter depend on the
                // view model object itself and not on any observed field.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel::onRefresh
                            Function0Impl refreshCallbackImpl = (refreshCallback == null) ? (refreshCallback = new Function0Impl()) : refreshCallback;
                            // setValue returns null when the view model is null, so the listener
                            // bound below is null instead of a callback with a null target.
                            viewModelOnRefresh = refreshCallbackImpl.setValue(viewModel);

                            // read viewModel::onLoadMore
                            Function0Impl1 loadMoreCallbackImpl = (loadMoreCallback == null) ? (loadMoreCallback = new Function0Impl1()) : loadMoreCallback;
                            viewModelOnLoadMore = loadMoreCallbackImpl.setValue(viewModel);

                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
                }
        }
        // Bit 0x10 is set only by invalidateAll, so these two calls run on the initial pass and
        // are not repeated on later changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.isEnableLoadMore(smartRefreshLayout, false);
            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.isEnableRefresh(smartRefreshLayout, false);
        }
        // Same mask as the read branch, so the value passed here is always the one read in this
        // pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.bindIsRefreshSuccess(smartRefreshLayout, viewModelRefreshStatusModelIsRefreshSuccessGet);
        }
        // The listeners and the RecyclerView layout and adapter are rebound together whenever the
        // view model is replaced.
        if ((dirtyFlags & 0x18L) != 0) {

            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.bindOnLoadMoreListener(smartRefreshLayout, viewModelOnLoadMore);
            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.bindOnRefreshListener(smartRefreshLayout, viewModelOnRefresh);
            com.velvifen.utils.expend.RecycleViewExKt.singleVerticalLayout(recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Either Boolean may be null when the status model or its fields are absent; they are
            // passed through boxed.
            com.velvifen.utils.stmartrefresh.SmartRefreshLayoutExKt.bindIsLoadMoreSuccess(smartRefreshLayout, viewModelRefreshStatusModelIsLoadMoreSuccessGet, viewModelRefreshStatusModelIsHasMoreGet);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * View model that invoke forwards to; replaced on each rebind through setValue.
         */
        private com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel value;
        public Function0Impl setValue(com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards the refresh gesture to the stored view model; it relies on setValue having
            // stored a non-null value, which holds because a null value returns a null listener.
            this.value.onRefresh();
            return null;
        }
    }
    /**
     * Same forwarding as Function0Impl, but invoke calls onLoadMore for the load-more listener.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel value;
        public Function0Impl1 setValue(com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onLoadMore();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshStatusModel.isLoadMoreSuccess
        flag 1 (0x2L): viewModel.refreshStatusModel.isRefreshSuccess
        flag 2 (0x4L): viewModel.refreshStatusModel.isHasMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
