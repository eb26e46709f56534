/*
 * Binds one indicator setting row. It pushes fields of the current bean into a check icon, a name
 * label and a color-and-quantity selector, and it writes the selector's edited color and number
 * back into the bean's observable ints. Each change source sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and reruns
 * only the view updates whose mask overlaps them. Clicks on the icon or the name go through
 * numbered callbacks to _internalCallbackOnClick, which hands the bean to the view model.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.velvifen.R;

public class AdapterIndicatorSettingItemBindingImpl extends AdapterIndicatorSettingItemBinding implements com.velvifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills the bindings
        // array from the tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Index 1 of the bindings array; its image and visibility follow the bean, and its clicks use
     * source id 1.
     */
    @NonNull
    private final android.widget.ImageView checkView;
    @NonNull
    private final android.widget.TextView nameView;
    /**
     * Index 3 of the bindings array. It receives both the static range and color setup and the
     * live color and number values, and it reports user edits through the two inverse listeners.
     */
    @NonNull
    private final com.velvifen.widget.ColorQuantitySelector selector;
    /**
     * Both click listeners are created once in the constructor, with source ids 1 and 2, and are
     * attached only on a full rebind.
     */
    private final android.view.View.OnClickListener checkViewClickListener;
    private final android.view.View.OnClickListener nameViewClickListener;
    /**
     * Copies the selector's current color into bean.currentColor. The bean is read into a local
     * once, so a concurrent setBean cannot swap it midway. If the bean or its currentColor is
     * null, the edit is dropped. Setting the ObservableInt fires onFieldChange for local field 2,
     * so the value flows back to the selector on the next rebind.
     */
    private InverseBindingListener colorChangedListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of com.velvifen.business.BusinessExKt.getColorChangedValue(selector)
            int colorChangedValueInt = com.velvifen.business.BusinessExKt.getColorChangedValue(selector);
            // localize variables for thread safety
            // bean.currentColor
            androidx.databinding.ObservableInt beanCurrentColor = null;
            // bean
            com.velvifen.ui.kline.setting.IndicatorShowBean bean = mBean;
            // bean.currentColor != null
            boolean beanCurrentColorJavaLangObjectNull = false;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                beanCurrentColor = bean.getCurrentColor();

                beanCurrentColorJavaLangObjectNull = (beanCurrentColor) != (null);
                if (beanCurrentColorJavaLangObjectNull) {




                    beanCurrentColor.set(colorChangedValueInt);
                }
            }
        }
    };
    /**
     * Same flow as colorChangedListener but for the quantity: it writes into
     * bean.currentNumberValue, which is watched as local field 0.
     */
    private InverseBindingListener numberChangedListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of com.velvifen.business.BusinessExKt.getNumberChangedValue(selector)
            int numberChangedValueInt = com.velvifen.business.BusinessExKt.getNumberChangedValue(selector);
            // localize variables for thread safety
            // bean.currentNumberValue
            androidx.databinding.ObservableInt beanCurrentNumberValue = null;
            // bean
            com.velvifen.ui.kline.setting.IndicatorShowBean bean = mBean;
            // bean.currentNumberValue != null
            boolean beanCurrentNumberValueJavaLangObjectNull = false;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                beanCurrentNumberValue = bean.getCurrentNumberValue();

                beanCurrentNumberValueJavaLangObjectNull = (beanCurrentNumberValue) != (null);
                if (beanCurrentNumberValueJavaLangObjectNull) {




                    beanCurrentNumberValue.set(numberChangedValueInt);
                }
            }
        }
    };

    /**
     * Bit set of pending updates: 0x1 number, 0x2 enable state, 0x4 color, 0x8 bean, 0x10 view
     * model and 0x20 full rebind. It starts as all ones and the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    public AdapterIndicatorSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views, indexes 0 to 3, into the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterIndicatorSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each bean observable that updateRegistration watches.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field; setRootTag then links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.checkView = (android.widget.ImageView) bindings[1];
        this.checkView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.selector = (com.velvifen.widget.ColorQuantitySelector) bindings[3];
        this.selector.setTag(null);
        setRootTag(root);
        // listeners
        checkViewClickListener = new com.velvifen.generated.callback.OnClickListener(this, 1);
        nameViewClickListener = new com.velvifen.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings sets text, data and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x20 alone overlaps every mask in
                // executeBindings, so every view update and every listener hookup runs.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 routes to setBean and id 6 routes to setViewModel. Any other id returns
        // false so the caller learns this layout has no such variable.
        if (1 == variableId) {
            setBean((com.velvifen.ui.kline.setting.IndicatorShowBean) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.velvifen.ui.kline.setting.IndicatorSettingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velvifen.ui.kline.setting.IndicatorShowBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x8 is part of every data mask, so a new bean re-reads all its fields and
            // re-registers its three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velvifen.ui.kline.setting.IndicatorSettingDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 overlaps no view update in executeBindings; the view model is read only when a
            // click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the number, 1 for the
        // enable state, 2 for the color. Returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanCurrentNumberValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBeanIsCurrentEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBeanCurrentColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanCurrentNumberValue(androidx.databinding.ObservableInt BeanCurrentNumberValue, int fieldId) {
        // fieldId 0 stands for the observable's value as a whole; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanIsCurrentEnable(androidx.databinding.ObservableBoolean BeanIsCurrentEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanCurrentColor(androidx.databinding.ObservableInt BeanCurrentColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvifen.ui.kline.setting.IndicatorShowBean bean = mBean;
        boolean beanShowCheckView = false;
        int beanNumberMin = 0;
        int beanDefaultColor = 0;
        boolean beanIsShowColorView = false;
        int beanDefaultNumberValue = 0;
        java.lang.String beanName = null;
        int beanNumberMax = 0;
        int beanCurrentNumberValueGet = 0;
        boolean beanIsCurrentEnableGet = false;
        int beanCurrentColorGet = 0;


        // 0x2f leaves out only 0x10, so when only the view model changed, every bean read is
        // skipped.
        if ((dirtyFlags & 0x2fL) != 0) {

                // Plain bean fields are read only for a new bean or a full rebind. With a null
                // bean, the defaults declared above are bound instead: a null name, zeros and
                // false.
                if ((dirtyFlags & 0x28L) != 0) {
                        if (bean != null) {
                            // read bean.isShowCheckView
                            beanShowCheckView = bean.isShowCheckView();
                            // read bean.numberMin
                            beanNumberMin = bean.getNumberMin();
                            // read bean.defaultColor
                            beanDefaultColor = bean.getDefaultColor();
                            // read bean.isShowColorView
                            beanIsShowColorView = bean.isShowColorView();
                            // read bean.defaultNumberValue
                            beanDefaultNumberValue = bean.getDefaultNumberValue();
                            // read bean.name
                            beanName = bean.getName();
                            // read bean.numberMax
                            beanNumberMax = bean.getNumberMax();
                        }
                }
            if ((dirtyFlags & 0x29L) != 0) {
                androidx.databinding.ObservableInt beanCurrentNumberValue = null;
                if (bean != null) {
                    // read bean.currentNumberValue
                    beanCurrentNumberValue = bean.getCurrentNumberValue();
                }
                // Called even when the observable is null, so the previous bean's observable gets
                // unregistered. Slot 0 must match case 0 in onFieldChange.
                updateRegistration(0, beanCurrentNumberValue);

                if (beanCurrentNumberValue != null) {
                    // read bean.currentNumberValue.get()
                    beanCurrentNumberValueGet = beanCurrentNumberValue.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.databinding.ObservableBoolean beanIsCurrentEnable = null;
                if (bean != null) {
                    // read bean.isCurrentEnable
                    beanIsCurrentEnable = bean.isCurrentEnable();
                }
                // Slot 1 pairs with onChangeBeanIsCurrentEnable; a null observable leaves the
                // state false.
                updateRegistration(1, beanIsCurrentEnable);


                if (beanIsCurrentEnable != null) {
                    // read bean.isCurrentEnable.get()
                    beanIsCurrentEnableGet = beanIsCurrentEnable.get();
                }
            }
            // Example: if only currentColor fires, dirtyFlags is 0x4. Then 0x2c overlaps it but
            // 0x28, 0x29 and 0x2a do not, so only the color read and bindColorChangedValue run.
            if ((dirtyFlags & 0x2cL) != 0) {
                androidx.databinding.ObservableInt beanCurrentColor = null;
                if (bean != null) {
                    // read bean.currentColor
                    beanCurrentColor = bean.getCurrentColor();
                }
                updateRegistration(2, beanCurrentColor);

                if (beanCurrentColor != null) {
                    // read bean.currentColor.get()
                    beanCurrentColorGet = beanCurrentColor.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            com.velvifen.utils.expend.ViewExKt.isVisible(this.checkView, beanShowCheckView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, beanName);
            com.velvifen.business.BusinessExKt.bindInitNumberData(this.selector, beanDefaultNumberValue, beanNumberMin, beanNumberMax);
            com.velvifen.business.BusinessExKt.bindInitColorData(this.selector, beanDefaultColor, beanIsShowColorView);
        }
        // Listeners are hooked only on a full rebind. They read mBean at the moment they fire, so
        // swapping the bean needs no rehook.
        if ((dirtyFlags & 0x20L) != 0) {
            this.checkView.setOnClickListener(checkViewClickListener);
            this.nameView.setOnClickListener(nameViewClickListener);
            com.velvifen.business.BusinessExKt.setBindColorChangedValueAttrChanged(this.selector, colorChangedListener);
            com.velvifen.business.BusinessExKt.setBindNumberChangedValueAttrChanged(this.selector, numberChangedListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Picks one of the two drawables from the enable state; a null bean or observable
            // binds false.
            com.velvifen.utils.expend.ImageExKt.changeSrc(this.checkView,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkView.getContext(), R.drawable.ic_check_main_color),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkView.getContext(), R.drawable.svg_ic_checked_false),
                    Boolean.valueOf(beanIsCurrentEnableGet));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.velvifen.business.BusinessExKt.bindColorChangedValue(this.selector, beanCurrentColorGet);
        }
        // Within one pass this runs after bindInitNumberData, so for a new bean the range is
        // applied before the current value.
        if ((dirtyFlags & 0x29L) != 0) {
            com.velvifen.business.BusinessExKt.bindNumberChangedValue(this.selector, beanCurrentNumberValueGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bean
                com.velvifen.ui.kline.setting.IndicatorShowBean bean = mBean;
                // viewModel
                com.velvifen.ui.kline.setting.IndicatorSettingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckBoxViewClick(bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bean
                com.velvifen.ui.kline.setting.IndicatorShowBean bean = mBean;
                // viewModel
                com.velvifen.ui.kline.setting.IndicatorSettingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckBoxViewClick(bean);
                }
                break;
            }
        }
    }
}
