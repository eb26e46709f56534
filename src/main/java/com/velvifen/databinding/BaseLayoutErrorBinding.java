/*
 * Binds the visibility of an error view to a shared status model. The static inflate and bind
 * factories build the concrete binding for base_layout_error. Callers pass a BaseStatusModel
 * through setStatus, and the implementation's executeBindings shows llError only when the model's
 * netStatus equals BaseStatus.BASE_SHOW_NET_ERROR. A null model or any other status hides the
 * view, so a status must be set before it can appear.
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

public abstract class BaseLayoutErrorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llError;
    @Nullable
    @Bindable
    protected BaseStatusModel mStatus;

    protected BaseLayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llError = llError;
    }
    /**
     * Implementations store the model in mStatus, mark it dirty and request a rebind, so the
     * visibility changes on the next binding pass rather than at once.
     */
    public abstract void setStatus(@Nullable BaseStatusModel Status);
    @Nullable
    public BaseStatusModel getStatus() {
        return mStatus;
    }
    @NonNull
    public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseLayoutErrorBinding>inflateInternal(inflater, R.layout.base_layout_error, root, attachToRoot, component);
    }
    @NonNull
    public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root gets no parent layout
        // params and is left for the caller to add.
        return ViewDataBinding.<BaseLayoutErrorBinding>inflateInternal(inflater, R.layout.base_layout_error, null, false, component);
    }
    @NonNull
    public static BaseLayoutErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseLayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseLayoutErrorBinding)bind(component, view, R.layout.base_layout_error);
    }
}
