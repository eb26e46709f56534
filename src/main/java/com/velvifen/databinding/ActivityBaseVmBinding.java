/*
 * Abstract data binding for the activity_base_vm layout. It exposes five view stubs and the
 * container, plus a bindable BaseVMViewModel slot that concrete subclasses fill through
 * setViewModel. The inflate and bind overloads that take no component use DataBindingUtil's
 * default component. The deprecated overloads pass their own component straight through, together
 * with R.layout.activity_base_vm.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvifen.R;
import com.velvifen.base.mv.BaseVMViewModel;

public abstract class ActivityBaseVmBinding extends ViewDataBinding {

    /**
     * Each ViewStubProxy stands for a stub that stays uninflated until code inflates it, so its
     * view or binding is not available before then.
     */
    @NonNull
    public final ViewStubProxy baseChildView;

    @NonNull
    public final ViewStubProxy baseEmpty;

    @NonNull
    public final ViewStubProxy baseError;

    @NonNull
    public final ViewStubProxy baseLoad;

    @NonNull
    public final ViewStubProxy baseTitleLayout;

    @NonNull
    public final ConstraintLayout clBaseContainer;

    /**
     * Written by a subclass's setViewModel and read by getViewModel; it stays null until a view
     * model is set.
     */
    @Bindable
    protected BaseVMViewModel mViewModel;

    protected ActivityBaseVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy baseChildView, ViewStubProxy baseEmpty, ViewStubProxy baseError,
        ViewStubProxy baseLoad, ViewStubProxy baseTitleLayout, ConstraintLayout clBaseContainer) {
        // _localFieldCount is how many observables the concrete subclass tracks, passed up for its
        // observer registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseChildView = baseChildView;
        this.baseEmpty = baseEmpty;
        this.baseError = baseError;
        this.baseLoad = baseLoad;
        this.baseTitleLayout = baseTitleLayout;
        this.clBaseContainer = clBaseContainer;
    }

    /**
     * The concrete subclass stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BaseVMViewModel viewModel);

    @Nullable
    public BaseVMViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBaseVmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseVmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout with the given root and attach flag and binds it
        // using the supplied component.
        return ViewDataBinding.<ActivityBaseVmBinding>inflateInternal(inflater, R.layout.activity_base_vm, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseVmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseVmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ActivityBaseVmBinding>inflateInternal(inflater, R.layout.activity_base_vm, null, false, component);
    }

    public static ActivityBaseVmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseVmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being an ActivityBaseVmBinding
        // subclass.
        return (ActivityBaseVmBinding)bind(component, view, R.layout.activity_base_vm);
    }
}
