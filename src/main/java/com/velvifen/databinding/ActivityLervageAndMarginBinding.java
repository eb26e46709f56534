/*
 * Declares the data-binding class for the activity_lervage_and_margin layout, with a
 * LeverageAndMarginViewModel as its bindable variable. Each static inflate and bind overload ends
 * in a ViewDataBinding helper called with this layout id. They use the default binding component
 * unless one is passed to a deprecated overload. Concrete subclasses must implement setViewModel.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.ui.tradeparams.LeverageAndMarginViewModel;

public abstract class ActivityLervageAndMarginBinding extends ViewDataBinding {
    @Bindable
    protected LeverageAndMarginViewModel mViewModel;

    /**
     * Forwards the binding component, root view and count of locally observed fields to
     * ViewDataBinding.
     */
    protected ActivityLervageAndMarginBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LeverageAndMarginViewModel viewModel);

    @Nullable
    public LeverageAndMarginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLervageAndMarginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLervageAndMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLervageAndMarginBinding>inflateInternal(inflater, R.layout.activity_lervage_and_margin, null, false, component);
    }

    @NonNull
    public static ActivityLervageAndMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLervageAndMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent is passed straight through to inflateInternal, which both inflates this
        // layout and attaches the root when asked.
        return ViewDataBinding.<ActivityLervageAndMarginBinding>inflateInternal(inflater, R.layout.activity_lervage_and_margin, parent, attachToParent, component);
    }

    public static ActivityLervageAndMarginBinding bind(@NonNull View view) {
        // Delegates to the overload below with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLervageAndMarginBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static bind of ViewDataBinding is called with this layout id and returns a
        // ViewDataBinding, so the cast narrows the result to this class.
        return (ActivityLervageAndMarginBinding)bind(component, view, R.layout.activity_lervage_and_margin);
    }
}
