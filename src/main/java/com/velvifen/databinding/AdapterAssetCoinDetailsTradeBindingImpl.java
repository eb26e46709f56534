/*
 * Binds an AssetCoinDetailTradeItem bean and an AssetCoinDetailsViewModel to a row made of a
 * RoundLinearLayout root and four TextViews. Setters and the bean's observable price and change
 * fields set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the object lock, recomputes only the values whose inputs changed, and writes them into the
 * views. A click on the root goes through mCallback7 into _internalCallbackOnClick, which hands
 * the current bean to the view model's toTradeItem. The meaning of each bit is listed beside
 * mDirtyFlags.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvifen.R;

public class AdapterAssetCoinDetailsTradeBindingImpl extends AdapterAssetCoinDetailsTradeBinding implements com.velvifen.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups stay null, so mapBindings gets no include layouts and no id-only views, and
     * only the five bound views come back in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.velvifen.widget.roundview.RoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created with source id 1; its clicks arrive at _internalCallbackOnClick, which does not look
     * at the source id.
     */
    private final android.view.View.OnClickListener mCallback7;

    public AdapterAssetCoinDetailsTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: indexes 0 to 4 map to the root and the four
        // TextViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterAssetCoinDetailsTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching localFieldId 0 (bean.price) and 1
        // (bean.change) in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.velvifen.widget.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback7 = new com.velvifen.generated.callback.OnClickListener(this, 1);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in; every mask tested in executeBindings
                // (0x10, 0x14, 0x15, 0x16) contains 0x10, so this one bit makes the next pass
                // refresh every view and set the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; bits 0x20 and 0x40 are only set on
            // executeBindings' local copy, never on this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to setBean and 6 to setViewModel; the casts throw
        // ClassCastException if a value of another type arrives for those ids.
        if (1 == variableId) {
            setBean((com.velvifen.ui.asset.details.AssetCoinDetailTradeItem) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.velvifen.ui.asset.details.AssetCoinDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller the id is not a variable of this layout, and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velvifen.ui.asset.details.AssetCoinDetailTradeItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 is in masks 0x14, 0x15 and 0x16, so a new bean refreshes all four TextViews
            // but does not set the click listener again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velvifen.ui.asset.details.AssetCoinDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings, so a new view model changes no view; the
            // click handler reads mViewModel only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; any other slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanPrice(androidx.databinding.ObservableField<java.lang.String> BeanPrice, int fieldId) {
        // Only fieldId 0, a whole-value change of the ObservableField, sets bit 0x1; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanChange(androidx.databinding.ObservableField<java.lang.String> BeanChange, int fieldId) {
        // Same rule as onChangeBeanPrice, applied to the change field and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvifen.ui.asset.details.AssetCoinDetailTradeItem bean = mBean;
        com.velvifen.ui.asset.details.AssetCoinDetailsViewModel viewModel = mViewModel;
        java.lang.String beanSymbol = null;
        androidx.databinding.ObservableField<java.lang.String> beanPrice = null;
        java.lang.String beanPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> beanChange = null;
        java.lang.String beanChangeGet = null;
        java.lang.String stringFormatBeanChangePercentStringBeanChangeGetPercent = null;
        com.velvifen.ui.asset.details.CoinType beanCoinType = null;
        boolean boolGetIsMoreZero = false;
        java.lang.String stringValueOfStringFormatBeanChangePercentStringBeanChangeGetPercent = null;

        // Mask 0x15 covers bean.price, bean and invalidateAll; a price notification alone (0x1)
        // enters here but skips the 0x14 and 0x16 blocks.
        if ((dirtyFlags & 0x15L) != 0) {



                // With a null bean every read stays null, so the views below are bound with null
                // values.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.symbol
                    beanSymbol = bean.getSymbol();
                    // read bean.coinType
                    beanCoinType = bean.getCoinType();
                }
                // Slot 0 is pointed at the current bean's price field on each pass, so after
                // setBean the old bean's field no longer drives this row.
                updateRegistration(0, beanPrice);


                if (beanPrice != null) {
                    // read bean.price.get()
                    beanPriceGet = beanPrice.get();
                }
        }

        // Mask 0x16 covers bean.change, bean and invalidateAll; this block derives the sign flag
        // and the percent text for mboundView4.
        if ((dirtyFlags & 0x16L) != 0) {

                if (bean != null) {
                    // read bean.change
                    beanChange = bean.getChange();
                }
                // Like slot 0 above, slot 1 follows the current bean's change field.
                updateRegistration(1, beanChange);


                if (beanChange != null) {
                    // read bean.change.get()
                    beanChangeGet = beanChange.get();
                }


                // read com.velvifen.utils.expend.MathExKt.isMoreZero(bean.change.get())
                boolGetIsMoreZero = com.velvifen.utils.expend.MathExKt.isMoreZero(beanChangeGet);
            // This test repeats the enclosing one, so it always holds here; it records the sign
            // result as bit 0x40 (true) or 0x20 (false) on the local copy only.
            if((dirtyFlags & 0x16L) != 0) {
                if(boolGetIsMoreZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read com.velvifen.utils.expend.MathExKt.multiplyBigDecimal(bean.change.get(), 100, 2, java.math.RoundingMode.DOWN, true)
                stringFormatBeanChangePercentStringBeanChangeGetPercent = com.velvifen.utils.expend.MathExKt.multiplyBigDecimal(beanChangeGet, 100, 2, java.math.RoundingMode.DOWN, true);


                // read (com.velvifen.utils.expend.MathExKt.isMoreZero(bean.change.get()) ? "+" : "") + com.velvifen.utils.expend.MathExKt.multiplyBigDecimal(bean.change.get(), 100, 2, java.math.RoundingMode.DOWN, true)
                stringFormatBeanChangePercentStringBeanChangeGetPercent = (boolGetIsMoreZero ? "+" : "") + stringFormatBeanChangePercentStringBeanChangeGetPercent;


                // read ((com.velvifen.utils.expend.MathExKt.isMoreZero(bean.change.get()) ? "+" : "") + com.velvifen.utils.expend.MathExKt.multiplyBigDecimal(bean.change.get(), 100, 2, java.math.RoundingMode.DOWN, true)) + "%"
                stringValueOfStringFormatBeanChangePercentStringBeanChangeGetPercent = stringFormatBeanChangePercentStringBeanChangeGetPercent + "%";
        }

        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and is not
        // set again by bean or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
        // Symbol and coin type are written only for a new bean or invalidateAll; a price or change
        // notification leaves them as they are.
        if ((dirtyFlags & 0x14L) != 0) {

            com.velvifen.ui.asset.details.AssetCoinDetailsViewModelKt.bindProductName(this.mboundView1, beanSymbol);
            com.velvifen.ui.asset.details.AssetCoinDetailsViewModelKt.bindCoinTypeName(this.mboundView2, beanCoinType);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The price text depends on coin type, symbol and price value together, so it is
            // rewritten on price notifications as well as for new beans.
            com.velvifen.ui.asset.details.AssetCoinDetailsViewModelKt.bindRatePrice(this.mboundView3, beanCoinType, beanSymbol, beanPriceGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The text is "+" when isMoreZero is true, then the multiplyBigDecimal result, then
            // "%": a result of "1.23" gives "+1.23%" when isMoreZero is true and "1.23%" when it
            // is false, with no sign added by this code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfStringFormatBeanChangePercentStringBeanChangeGetPercent);
            // Both color resources and the same isMoreZero result that chose the sign are passed,
            // so the text color and the sign come from one value.
            com.velvifen.utils.expend.TextViewExKt.bindTextColor1(this.mboundView4, getColorFromResource(mboundView4, R.color.colorUp), getColorFromResource(mboundView4, R.color.colorDown), boolGetIsMoreZero);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so the bean and view model that are current when the
        // row is tapped are used.
        com.velvifen.ui.asset.details.AssetCoinDetailsViewModel viewModel = mViewModel;
        com.velvifen.ui.asset.details.AssetCoinDetailTradeItem bean = mBean;



        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {


                viewModel.toTradeItem(bean, getRoot().getContext());
        }
    }
    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll,
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.price
        flag 1 (0x2L): bean.change
        flag 2 (0x4L): bean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): com.velvifen.utils.expend.MathExKt.isMoreZero(bean.change.get()) is false
        flag 6 (0x40L): com.velvifen.utils.expend.MathExKt.isMoreZero(bean.change.get()) is true
    flag mapping end*/
}
