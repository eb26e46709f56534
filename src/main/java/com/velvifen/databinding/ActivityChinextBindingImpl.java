/*
 * Concrete binding for activity_chinext that finds each identified view once and hands it to the
 * abstract parent. A static map from view id to slot in a bindings array drives that lookup. A
 * dirty-flag word, guarded by the instance lock, records whether a rebind is pending. The
 * constructor marks it through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings clears it. No view expression here reads the view model, so a rebind only resets
 * the flags and setting the view model just stores the reference.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;

public class ActivityChinextBindingImpl extends ActivityChinextBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so the 22 ids fill slots 1 through 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.bannerCard, 6);
        sViewsWithIds.put(R.id.tvBannerTitle, 7);
        sViewsWithIds.put(R.id.tvBannerSub, 8);
        sViewsWithIds.put(R.id.btnFree, 9);
        sViewsWithIds.put(R.id.btnGo, 10);
        sViewsWithIds.put(R.id.ivBannerArt, 11);
        sViewsWithIds.put(R.id.tvStarTitle, 12);
        sViewsWithIds.put(R.id.rvStar, 13);
        sViewsWithIds.put(R.id.cardBanner, 14);
        sViewsWithIds.put(R.id.bannerContainer, 15);
        sViewsWithIds.put(R.id.chinext_banner, 16);
        sViewsWithIds.put(R.id.indicator_layout, 17);
        sViewsWithIds.put(R.id.magic_indicator, 18);
        sViewsWithIds.put(R.id.vSearch, 19);
        sViewsWithIds.put(R.id.llSearch, 20);
        sViewsWithIds.put(R.id.etSearch, 21);
        sViewsWithIds.put(R.id.rvList, 22);
    }
    /**
     * Root view of the layout, taken from slot 0; it has no entry in sViewsWithIds.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChinextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 23 slots: the root plus the
        // 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the parent's parameter order. A slot whose view has
     * another type at that id fails here with ClassCastException.
     */
    private ActivityChinextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLFrameLayout) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker the library reads while mapping. setRootTag
        // then stores this binding on root, so a later bind or getBinding on that view returns
        // this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty at the end of construction makes the first scheduled pass run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with a single bit; hasPendingBindings reports true
                // until executeBindings resets the word to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // write from another thread is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, letting the caller tell that the
        // variable belongs to another layout. A value that is not a ChiNextViewModel fails the
        // cast below.
        boolean variableSet = true;
        // 6 is the generated variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.velvifen.ui.chinext.ChiNextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvifen.ui.chinext.ChiNextViewModel ViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so no observable is registered that could report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state begun by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor body runs after this initializer, and its
     * invalidateAll narrows the value to 0x2L before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
