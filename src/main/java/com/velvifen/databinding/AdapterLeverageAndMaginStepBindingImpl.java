/*
 * Fills one leverage-tier row from a LeverageAndMarinBean and a LeverageAndMarginViewModel. The
 * setters and the observable-field callback only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and recomputes just the texts they affect. Bit
 * 0x1 marks a change in the view model's currentSelectSymbol field, 0x2 a new bean, 0x4 a new view
 * model and 0x8 a full invalidation. The price-range text depends on all four bits, while the
 * tier, leverage and two margin texts depend only on 0x2 and 0x8. Reads and writes of mDirtyFlags
 * inside the methods are synchronized on the instance.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvifen.R;
import com.velvifen.utils.expend.MathExKt;

import java.math.RoundingMode;

public class AdapterLeverageAndMaginStepBindingImpl extends AdapterLeverageAndMaginStepBinding {

    /**
     * Both lookup tables are null: the layout has no included layouts and no views reachable only
     * by id, so mapBindings finds all six views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 is the root row; executeBindings writes the tier to view 1, the price range to
     * 2, the max leverage to 3, the margin rate to 4 and the maintenance margin rate to 5.
     */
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

    public AdapterLeverageAndMaginStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views to collect; bindings[i] becomes mboundView i in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterLeverageAndMaginStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, which onFieldChange and updateRegistration use
        // for the view model's currentSelectSymbol ObservableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has located it, so the tag does not stay on
        // the view.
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
        // setRootTag links the root view back to this binding; the following invalidateAll marks
        // everything dirty, so the first executeBindings fills all five texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone passes both the 0xf and the 0xa
                // masks in executeBindings, so every text is recomputed. Java runs the all-ones
                // field initializer before the constructor body, and this call then replaces it
                // with 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still owed; this binding has no child bindings to
        // check.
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
        // 1: bean
        if (1 == variableId) {
            setBean((com.velvifen.ui.tradeparams.bean.LeverageAndMarinBean) variable);
        }
        // 6: viewModel
        else if (6 == variableId) {
            setViewModel((com.velvifen.ui.tradeparams.LeverageAndMarginViewModel) variable);
        }
        else {
            // Any id other than 1 or 6 returns false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.velvifen.ui.tradeparams.bean.LeverageAndMarinBean Bean) {
        // The field is written before the flag is set and the rebind requested, so
        // executeBindings, which reads mBean, sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.velvifen.ui.tradeparams.LeverageAndMarginViewModel ViewModel) {
        // Bit 0x4 alone passes only the 0xf mask, so a new view model refreshes the price range
        // but leaves the tier and margin texts as they were.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; a change reported for any other slot is ignored by
        // returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentSelectSymbol((androidx.databinding.ObservableField<com.velvifen.ui.dialog.ShowSymbol>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSelectSymbol(androidx.databinding.ObservableField<com.velvifen.ui.dialog.ShowSymbol> ViewModelCurrentSelectSymbol, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepString = null;
        com.velvifen.ui.tradeparams.bean.LeverageAndMarinBean bean = mBean;
        java.lang.String maxPriceString = null;
        java.lang.String fromValue = null;
        java.lang.String maxPrice = null;
        long fromNumber = 0;
        long toNumber = 0;
        com.velvifen.ui.tradeparams.LeverageAndMarginViewModel viewModel = mViewModel;
        java.lang.String toValue = null;
        int stepNumber = 0;
        java.lang.String maintenanceMarginRateString = null;
        java.lang.String marginRate = null;
        java.lang.String bigDecimalDivideBigDecimalMaxLeverage = null;
        java.lang.String marginRateString = null;
        int maxLeverage = 0;
        java.lang.String maintenanceMarginRate = null;
        com.velvifen.ui.dialog.ShowSymbol viewModelCurrentSelectSymbolGet = null;
        java.lang.String maxLeverageX = null;
        androidx.databinding.ObservableField<com.velvifen.ui.dialog.ShowSymbol> viewModelCurrentSelectSymbol = null;
        java.lang.String swapValue = null;

        // This block runs on any dirty bit, because the range text mixes bean numbers with the
        // view model's selected symbol. A null bean leaves fromNumber and toNumber at 0, and a
        // null view model, field or symbol leaves swapValue null; both still go to
        // multiplyBigDecimal with 10 and RoundingMode.DOWN.
        if ((dirtyFlags & 0xfL) != 0) {



                if (bean != null) {
                    // read bean.fromNumber
                    fromNumber = bean.getFromNumber();
                    // read bean.toNumber
                    toNumber = bean.getToNumber();
                }


                if (viewModel != null) {
                    // read viewModel.currentSelectSymbol
                    viewModelCurrentSelectSymbol = viewModel.getCurrentSelectSymbol();
                }


                // This is called even when the field is null, so slot 0 follows whichever
                // ObservableField the current view model holds, or none.
                updateRegistration(0, viewModelCurrentSelectSymbol);


                if (viewModelCurrentSelectSymbol != null) {
                    // read viewModel.currentSelectSymbol.get()
                    viewModelCurrentSelectSymbolGet = viewModelCurrentSelectSymbol.get();
                }


                if (viewModelCurrentSelectSymbolGet != null) {
                    // read viewModel.currentSelectSymbol.get().swapValue
                    swapValue = viewModelCurrentSelectSymbolGet.getSwapValue();
                }


                // read MathExKt.multiplyBigDecimal(fromNumber, swapValue)
                fromValue = MathExKt.multiplyBigDecimal(fromNumber, swapValue, 10, RoundingMode.DOWN, true);
                // read MathExKt.multiplyBigDecimal(toNumber, swapValue)
                toValue = MathExKt.multiplyBigDecimal(toNumber, swapValue, 10, RoundingMode.DOWN, true);


                // The range text is fromValue, then a hyphen, then toValue; with fromValue "5" and
                // toValue "50" it reads "5-50".
                maxPriceString = (fromValue) + ("-");


                maxPrice = (maxPriceString) + (toValue);
        }
        // 0xa is 0x2 | 0x8, so only a new bean or a full invalidation enters here; a symbol or
        // view-model change alone keeps the old tier and margin texts. A null bean leaves
        // stepNumber and maxLeverage at 0 and maintenanceMarginRate null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (bean != null) {
                    // read bean.stepNumber
                    stepNumber = bean.getStepNumber();
                    // read bean.maintenanceMarginRate
                    maintenanceMarginRate = bean.getMaintenanceMarginRate();
                    // read bean.maxLeverage
                    maxLeverage = bean.getMaxLeverage();
                }


                // stepNumber is the format argument of R.string.foramt_tier, read through
                // mboundView1's Resources.
                stepString = mboundView1.getResources().getString(R.string.foramt_tier, stepNumber);


                // read MathExKt.multiplyBigDecimal(100D, maintenanceMarginRate)
                marginRate = MathExKt.multiplyBigDecimal(100D, maintenanceMarginRate, 2, RoundingMode.DOWN, true);
                // read MathExKt.divideBigDecimal(1D, maxLeverage)
                bigDecimalDivideBigDecimalMaxLeverage = MathExKt.divideBigDecimal(1D, maxLeverage, 4, RoundingMode.DOWN, true);


                // This is int-plus-String concatenation: a maxLeverage of 20 gives "20X", and a
                // null bean gives "0X".
                maxLeverageX = (maxLeverage) + ("X");


                // marginRate comes from multiplyBigDecimal(100D, maintenanceMarginRate, 2, DOWN)
                // with "%" appended here. marginRateString is built in two calls: first 1D and
                // maxLeverage go to divideBigDecimal with 4, then 100D and that result go to
                // multiplyBigDecimal with 2, plus "%".
                maintenanceMarginRateString = (marginRate) + ("%");


                // read MathExKt.multiplyBigDecimal(100D, bigDecimalDivideBigDecimalMaxLeverage)
                marginRateString = MathExKt.multiplyBigDecimal(100D, bigDecimalDivideBigDecimalMaxLeverage, 2, RoundingMode.DOWN, true) + "%";
        }
        // This uses the same mask as the computation above, so these four texts are written only
        // when their values were just recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stepString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, maxLeverageX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, marginRateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, maintenanceMarginRateString);
        }
        // mboundView2 is written on any dirty bit, matching the 0xf block that builds maxPrice.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, maxPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
