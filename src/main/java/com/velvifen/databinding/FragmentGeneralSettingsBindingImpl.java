/*
 * Concrete binding for the general-settings layout with no bound variables, so its binding cycle
 * only tracks and clears a dirty flag. A static table gives each child id a slot number.
 * mapBindings fills a 13-slot array using that table, and the constructor hands each slot, cast,
 * to the base class, with slot 0 kept as the ScrollView root. Construction marks everything dirty
 * and requests a rebind. executeBindings later clears the flag, and hasPendingBindings reports
 * whether that has happened yet.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGeneralSettingsBindingImpl extends FragmentGeneralSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; for example ivRate goes to slot 4, which
        // the constructor later reads as bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvifen.R.ResourceIds.llLang, 1);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.tvLang, 2);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.llRateSet, 3);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.ivRate, 4);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.tvRateValue, 5);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.llThemeStyle, 6);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.switchTheme, 7);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.llNotification, 8);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.tvMessage, 9);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.llAbout, 10);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.tvAbout, 11);
        sViewsWithIds.put(com.velvifen.R.ResourceIds.switchMenu, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending before the first rebind runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentGeneralSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root at index 0 plus the twelve id-mapped views at indexes 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which matches onFieldChange never having anything to
        // react to.
        super(bindingComponent, root, 0
            , (com.velvifen.customview.RoundImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps flag writes consistent with the reads in hasPendingBindings and
        // executeBindings, which may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, from construction or invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing the value, since no binding
        // expression reads one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
