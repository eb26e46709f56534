/*
 * Binds the visibility of a loading view to a shared status model. The static inflate and bind
 * factories build the concrete binding for base_layout_loading. The implementation's
 * executeBindings shows llLoading only while the model's netStatus equals
 * BaseStatus.BASE_SHOW_LOADING. The status arrives through setStatus or through setVariable with
 * variable id 4, and a null model leaves the view hidden.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.base.mv.model.BaseStatusModel;

public abstract class BaseLayoutLoadingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLoading;
    @Nullable
    @Bindable
    protected BaseStatusModel mStatus;

    protected BaseLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoading = llLoading;
    }
    /**
     * Implementations keep the model in mStatus, set the status dirty bit and request a rebind, so
     * getStatus returns the new value at once while the view updates on the next pass.
     */
    public abstract void setStatus(@Nullable BaseStatusModel Status);
    @Nullable
    public BaseStatusModel getStatus() {
        return mStatus;
    }
    @NonNull
    public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseLayoutLoadingBinding>inflateInternal(inflater, R.layout.base_layout_loading, root, attachToRoot, component);
    }
    @NonNull
    public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseLayoutLoadingBinding>inflateInternal(inflater, R.layout.base_layout_loading, null, false, component);
    }
    @NonNull
    public static BaseLayoutLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseLayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a base_layout_loading layout, since the layout id passed
        // here selects which binding is created.
        return (BaseLayoutLoadingBinding)bind(component, view, R.layout.base_layout_loading);
    }
}
