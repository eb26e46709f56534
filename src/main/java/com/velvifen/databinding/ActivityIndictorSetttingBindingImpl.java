/*
 * Wires the seven indicator rows of the settings layout to IndicatorSettingsViewModel. The
 * constructor resolves the root and seven row TextViews from the tagged views and creates one
 * callback for each row, numbered 1 to 7; invalidateAll then requests a bind. With no observable
 * fields, executeBindings only sets the seven click listeners on a full refresh. Each tap reads
 * the current view model in _internalCallbackOnClick and calls the matching method with the root's
 * Context.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Seven indicator rows, each with a click callback whose source id (1 to 7) names the view model
 * method to call. Dirty bits: 0x1 viewModel, 0x2 full refresh.
 */
public class ActivityIndictorSetttingBindingImpl extends ActivityIndictorSetttingBinding implements com.velvifen.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityIndictorSetttingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 tagged views: index 0 is the root LinearLayout, 1 to 7 the rows in callback order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIndictorSetttingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change tracking.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvifen.generated.callback.OnClickListener(this, 1);
        // Like mCallback1, each callback hands its fixed id, here 2, to _internalCallbackOnClick
        // on every tap.
        mCallback2 = new com.velvifen.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.velvifen.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.velvifen.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.velvifen.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.velvifen.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.velvifen.generated.callback.OnClickListener(this, 7);
        // Sets 0x2 and asks for a bind, so the listeners are attached on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit, the one executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // 6 is the viewModel variable id, the same number passed to notifyPropertyChanged; other
        // ids return false.
        if (6 == variableId) {
            setViewModel((com.velvifen.ui.kline.setting.IndicatorSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvifen.ui.kline.setting.IndicatorSettingsViewModel ViewModel) {
        // The click handlers read mViewModel when clicked, so a new model needs no rebind of the
        // listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x1, which executeBindings never tests, so a new model alone causes a bind
            // pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before use, so bits set during the pass schedule another
            // bind.
            mDirtyFlags = 0;
        }
        // The listeners never change, so they are set on a full refresh only.
        if ((dirtyFlags & 0x2L) != 0) {
            // Row order: 1 MA, 2 EMA, 3 BOLL, 4 VOL, 5 MACD, 6 KDJ, 7 RSI, matching the switch
            // below.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    /**
     * A click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velvifen.ui.kline.setting.IndicatorSettingsViewModel viewModel = mViewModel;
        // Read once into a local so the check and the call use the same model.
        if (viewModel == null) {
            return;
        }
        // Source ids outside 1 to 7 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // The root view's Context is passed on each call rather than stored.
                viewModel.onMainMAClick(getRoot().getContext());
                break;
            }
            case 2: {
                viewModel.onMainEMAClick(getRoot().getContext());
                break;
            }
            case 3: {
                viewModel.onMainBOLLClick(getRoot().getContext());
                break;
            }
            case 4: {
                viewModel.onSecondaryVOLClick(getRoot().getContext());
                break;
            }
            case 5: {
                viewModel.onSecondaryMACDClick(getRoot().getContext());
                break;
            }
            case 6: {
                viewModel.onSecondaryKDJClick(getRoot().getContext());
                break;
            }
            case 7: {
                viewModel.onSecondaryRSIClick(getRoot().getContext());
                break;
            }
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll overwrites it with 0x2 before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
