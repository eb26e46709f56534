/*
 * Binds one fund-flow row whose texts all come from an ItemBill. Each setter records a dirty bit
 * under the lock and asks for a rebind. executeBindings later takes and clears the bits in one
 * step. It then reads the amount, the creation time and the balance after the change, writes them
 * into the TextViews, and has bindBillType fill in the bill type. Only the views with binding
 * expressions lose their tags; the balance label is found by id instead.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvifen.R;

/**
 * Binds one fund-flow row: bill type and coin, amount, time and the balance after the change go
 * into four TextViews. Dirty bits: 0x1 bean, 0x2 viewModel, 0x4 full refresh.
 */
public class AdapterFundDynamicsListItemBindingImpl extends AdapterFundDynamicsListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The balance label is the only view matched by id. Index 5 must stay within the size of 6
        // given to mapBindings.
        sViewsWithIds.put(R.id.tvBalanceTxt, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFundDynamicsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast in the order the parent constructor takes its views. If a layout change
     * gives a view another type, this fails with ClassCastException.
     */
    private AdapterFundDynamicsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings used these tags to find the bound views; clearing them leaves each view's
        // own tag free.
        this.mboundView0.setTag(null);
        this.tvBalance.setTag(null);
        this.tvIncome.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Ids 1 and 6 match the numbers passed to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setBean((com.velvifen.entity.asset.ItemBill) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.velvifen.ui.asset.details.AssetCoinDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velvifen.entity.asset.ItemBill Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set before requestRebind so that executeBindings sees the change. For
            // example, a new bill makes the flags 0x1, and 0x1 & 0x5 is nonzero, so every text is
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velvifen.ui.asset.details.AssetCoinDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 on its own passes neither 0x5 check, so a new viewModel starts a pass that only
            // clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under one lock means a setter that runs during the pass sets its bit
        // again and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once so that both blocks use the same bill even if setBean runs meanwhile.
        com.velvifen.entity.asset.ItemBill bean = mBean;
        java.lang.String beanAmount = null;
        java.lang.Long beanCreatedAt = null;
        com.velvifen.entity.asset.AfterAssets beanAfterAssets = null;
        java.lang.String beanAfterAssetsBalance = null;

        // 0x5 = bean 0x1 | full refresh 0x4: every text comes from the bean.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.amount
                    beanAmount = bean.getAmount();
                    // read bean.created_at
                    beanCreatedAt = bean.getCreated_at();
                    // read bean.after_assets
                    beanAfterAssets = bean.getAfter_assets();
                }
                // A null bill leaves beanAfterAssets null as well, so the balance text gets null
                // along with the amount and the time.
                if (beanAfterAssets != null) {
                    // read bean.after_assets.balance
                    beanAfterAssetsBalance = beanAfterAssets.getBalance();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // bindBillType takes a non-null bill, so a row without a bean keeps its text.
            if (bean != null) {
                com.velvifen.ui.asset.details.AssetCoinDetailsViewModelKt.bindBillType(this.tvSymbol, bean, getRoot().getContext());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome, beanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, com.velvifen.ext.DateTimeExKt.toDateTime(beanCreatedAt, "yyyy-MM-dd HH:mm:ss"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, beanAfterAssetsBalance);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
