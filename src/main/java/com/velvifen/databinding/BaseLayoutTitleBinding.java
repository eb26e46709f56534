/*
 * Exposes the title bar views of base_layout_title and the BaseTitleModel that drives them. After
 * setTitle, the implementation's executeBindings reads every model property at once and applies
 * text, colors, icons, click callbacks and visibility to these views. It hides the back icon when
 * noBack is set and the whole bar when noTitle is set. A mainTitleTextColor of -1 falls back to
 * the primaryText color resource, and any other value, such as 0xFF000000, is applied as is.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.base.mv.model.BaseTitleModel;

public abstract class BaseLayoutTitleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout baseClRight;
    @NonNull
    public final AppCompatImageView baseIvLeft;
    @NonNull
    public final AppCompatImageView baseIvLeft1;
    /**
     * Shows the model's rightIcon1 and its click callback, while baseIvRight2 below shows
     * rightIcon, so the view names do not follow the model's numbering.
     */
    @NonNull
    public final AppCompatImageView baseIvRight;
    @NonNull
    public final AppCompatImageView baseIvRight2;
    /**
     * Has an id but no binding expression, so the implementation never updates or retags it.
     */
    @NonNull
    public final ConstraintLayout baseTitleLayout;
    @NonNull
    public final AppCompatTextView baseTvLeft;
    @NonNull
    public final TextView baseTvMainTitle;
    @NonNull
    public final AppCompatTextView baseTvRight;
    @Nullable
    @Bindable
    protected BaseTitleModel mTitle;

    /**
     * Receives views from the implementation's bindings array, where slot 0 is the root bar, slots
     * 1 to 8 are the bound views and slot 9 is baseTitleLayout.
     */
    protected BaseLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout baseClRight, AppCompatImageView baseIvLeft,
        AppCompatImageView baseIvLeft1, AppCompatImageView baseIvRight,
        AppCompatImageView baseIvRight2, ConstraintLayout baseTitleLayout,
        AppCompatTextView baseTvLeft, TextView baseTvMainTitle, AppCompatTextView baseTvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseClRight = baseClRight;
        this.baseIvLeft = baseIvLeft;
        this.baseIvLeft1 = baseIvLeft1;
        this.baseIvRight = baseIvRight;
        this.baseIvRight2 = baseIvRight2;
        this.baseTitleLayout = baseTitleLayout;
        this.baseTvLeft = baseTvLeft;
        this.baseTvMainTitle = baseTvMainTitle;
        this.baseTvRight = baseTvRight;
    }
    /**
     * With a null model every view is still bound: the back icon and the bar stay visible, texts
     * are bound from null, and the main title color is 0, because 0 is not -1.
     */
    public abstract void setTitle(@Nullable BaseTitleModel Title);
    @Nullable
    public BaseTitleModel getTitle() {
        return mTitle;
    }
    @NonNull
    public static BaseLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseLayoutTitleBinding>inflateInternal(inflater, R.layout.base_layout_title, root, attachToRoot, component);
    }
    @NonNull
    public static BaseLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseLayoutTitleBinding>inflateInternal(inflater, R.layout.base_layout_title, null, false, component);
    }
    @NonNull
    public static BaseLayoutTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseLayoutTitleBinding)bind(component, view, R.layout.base_layout_title);
    }
}
