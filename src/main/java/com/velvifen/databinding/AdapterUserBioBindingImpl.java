/*
 * Implements the adapter_user_bio binding: it writes a biometric item's device name, added time
 * and last-use time into three text views, and routes taps on the delete image to the view model.
 * Setters store the variable, set a dirty bit and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views the bits cover. The delete callback
 * reads the current bean and view model at tap time, so it needs no rebind when either one
 * changes.
 */
package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvifen.R;
import com.velvifen.entity.BiometricItem;
import com.velvifen.ext.DateTimeExKt;
import com.velvifen.generated.callback.OnClickListener;
import com.velvifen.ui.uc.bio.BioListViewModel;
import com.velvifen.widget.roundview.RoundLinearLayout;

public class AdapterUserBioBindingImpl extends AdapterUserBioBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RoundLinearLayout rootLayout;
    @NonNull
    private final TextView deviceNameView;
    @NonNull
    private final TextView addedTimeView;
    @NonNull
    private final TextView lastUseTimeView;
    @NonNull
    private final ImageView deleteButton;
    // listeners
    private final View.OnClickListener deleteClickCallback;

    /**
     * mapBindings collects the layout's five tagged views into an array by index, and the private
     * constructor casts them to the typed fields.
     */
    public AdapterUserBioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterUserBioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (RoundLinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.deviceNameView = (TextView) bindings[1];
        this.deviceNameView.setTag(null);
        this.addedTimeView = (TextView) bindings[2];
        this.addedTimeView.setTag(null);
        this.lastUseTimeView = (TextView) bindings[3];
        this.lastUseTimeView.setTag(null);
        this.deleteButton = (ImageView) bindings[4];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings fills the
        // texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // variable ids: 1 = bean, 6 = viewModel
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((BiometricItem) variable);
        }
        else if (6 == variableId) {
            setViewModel((BioListViewModel) variable);
        }
        else {
            // Any other ID is left unhandled and reported as false. A value of the wrong type for
            // ID 1 or 6 throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable BiometricItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BioListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 lies outside both masks tested in executeBindings, so changing only the
            // view model updates no view: 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers zero observable local fields, so no
        // field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceName = null;
        String tvDateFormat = null;
        String tvUseInfoFormat = null;
        long createTime = 0;
        long lastUsedTime = 0;
        String lastUsedDate = null;
        BiometricItem Bean = mBean;
        BioListViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean, deviceName stays null and both times stay 0, and those zeros
                // are still formatted and shown.
                if (Bean != null) {
                    // read Bean.deviceName
                    deviceName = Bean.getDeviceName();
                    // read Bean.createTime
                    createTime = Bean.getCreateTime();
                    // read Bean.lastUsedTime
                    lastUsedTime = Bean.getLastUsedTime();
                }

                // read DateTimeExKt.toDateTime(Bean.lastUsedTime,"yyyy-MM-dd HH:mm:ss")
                lastUsedDate = DateTimeExKt.toDateTime(lastUsedTime, "yyyy-MM-dd HH:mm:ss");
                // read DateTimeExKt.toDateTime(Bean.createTime,"yyyy-MM-dd HH:mm:ss")
                tvDateFormat = DateTimeExKt.toDateTime(createTime, "yyyy-MM-dd HH:mm:ss");

                tvUseInfoFormat = lastUseTimeView.getResources().getString(R.string.format_last_use_time, lastUsedDate);
                // tvDateFormat is reused: it first holds the raw created date, then the string
                // resource that wraps it.
                tvDateFormat = addedTimeView.getResources().getString(R.string.format_added, tvDateFormat);
            }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameView, deviceName);
            TextViewBindingAdapter.setText(this.addedTimeView, tvDateFormat);
            TextViewBindingAdapter.setText(this.lastUseTimeView, tvUseInfoFormat);
        }
        // Runs only on full invalidation, that is, after construction or invalidateAll, because
        // the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteButton.setOnClickListener(deleteClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Bean
        BiometricItem Bean = mBean;
        // viewModel
        BioListViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // A null bean is still passed on; only a missing view model skips the delete call.
        if (viewModelJavaLangObjectNull) {
            ViewModel.onItemDeleteClick(getRoot().getContext(), Bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
