/*
 * Binds the asset coin details screen to an AssetCoinDetailsViewModel. Values from the view
 * model's observable coin, balances, eye toggle and trade-layout flag are copied into the views,
 * and clicks on five views call back into view-model methods. Setting the view model, or a change
 * in one of its five observed fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and refreshes only the views whose masks
 * intersect them. Each click listener carries a source id that _internalCallbackOnClick switches
 * on, and every read or write of the flags is done while holding this instance's lock.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvifen.R;

public class ActivityAssetCoinDetailsBindingImpl extends ActivityAssetCoinDetailsBinding implements com.velvifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout is found by its id and stored in slot 14 of the bindings array, while
        // slots 0 to 13 are filled by mapBindings and unpacked in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final com.velvifen.widget.roundview.RoundTextView mboundView12;
    @NonNull
    private final com.velvifen.widget.roundview.RoundTextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.velvifen.widget.CustomTickerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    /**
     * Each callback wraps this binding with a source id; the numbers in the field names differ
     * from those ids, e.g. mCallback15 carries id 2 and mCallback10 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAssetCoinDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAssetCoinDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching onFieldChange cases 0 to 4 and
        // the indexes passed to updateRegistration; slot 14 is the refresh layout and slot 0 the
        // root LinearLayout.
        super(bindingComponent, root, 5
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Each bound view's tag is cleared once the view is stored; the root receives the binding
        // itself through setRootTag.
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.velvifen.widget.roundview.RoundTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.velvifen.widget.roundview.RoundTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.velvifen.widget.CustomTickerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.velvifen.generated.callback.OnClickListener(this, 4);
        // Source ids map to view-model actions in _internalCallbackOnClick: 1 finish, 2
        // onEyesClick, 3 fundingDynamics, 4 topUpClick, 5 withdrawClick.
        mCallback15 = new com.velvifen.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.velvifen.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.velvifen.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.velvifen.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x40 and schedules the first bind; that pass
        // is also the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x40 is part of every view-update mask in
                // executeBindings, so the next pass refreshes every view and reattaches listeners
                // no matter which other bits were pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change, whether it came
            // from a field change, a new view model or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is accepted; any other id returns false and leaves
        // the binding untouched.
        if (6 == variableId) {
            setViewModel((com.velvifen.ui.asset.details.AssetCoinDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvifen.ui.asset.details.AssetCoinDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every property mask, so the next pass re-reads every view-model
            // property and re-registers each observable, dropping ties to the old model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's own property 6 learn that the view model reference changed,
        // before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 coin, 1
        // usdtBalance, 2 isEyesOpen, 3 isShowTradeLay, 4 totalBalance. Any other index returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField<com.velvifen.ui.asset.details.CoinParams>) object, fieldId);
            case 1 :
                return onChangeViewModelUsdtBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEyesOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowTradeLay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTotalBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField<com.velvifen.ui.asset.details.CoinParams> ViewModelCoin, int fieldId) {
        // Only a fieldId of 0 sets the coin bit 0x1 and returns true; any other property id is
        // ignored. The four handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsdtBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelUsdtBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEyesOpen(androidx.databinding.ObservableBoolean ViewModelIsEyesOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches both the eye-dependent icon and visibility block, through
                    // mask 0x64, and the masked USDT text, through mask 0x66.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTradeLay(androidx.databinding.ObservableBoolean ViewModelIsShowTradeLay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flag bits: 0x1 coin, 0x2 usdtBalance, 0x4 isEyesOpen, 0x8 isShowTradeLay, 0x10
        // totalBalance, 0x20 new view model, 0x40 full refresh. Bits 0x80 and 0x100 are only ever
        // set on this local copy, to record the eye branch taken.
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoinGetName = null;
        com.velvifen.ui.asset.details.AssetCoinDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEyesOpen = null;
        com.velvifen.base.adapter.single.BusinessSingleVMAdapter<com.velvifen.ui.asset.details.AssetCoinDetailTradeItem> viewModelTradeAdapter = null;
        androidx.databinding.ObservableField<com.velvifen.ui.asset.details.CoinParams> viewModelCoin = null;
        androidx.databinding.ObservableBoolean viewModelIsShowTradeLay = null;
        boolean viewModelIsEyesOpenGet = false;
        com.velvifen.ui.asset.details.CoinParams viewModelCoinGet = null;
        java.lang.String viewModelUsdtBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalBalance = null;
        java.lang.String viewModelTotalBalanceGet = null;
        com.velvifen.base.adapter.single.BusinessSingleVMAdapter<com.velvifen.entity.asset.ItemBill> viewModelFundDynamicsAdapter = null;
        boolean notViewModelIsEyesOpenGet = false;
        boolean viewModelIsShowTradeLayGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsdtBalance = null;

        // Reads happen only when at least one of the seven tracked bits is set. Each inner block
        // tests its own mask; for example, 0x61 is full refresh, new view model or coin change.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.coin
                            viewModelCoin = viewModel.getCoin();
                        }
                        // Ties the current coin observable to local field 0, so its later changes
                        // come back through onFieldChange as case 0.
                        updateRegistration(0, viewModelCoin);


                        if (viewModelCoin != null) {
                            // read viewModel.coin.get()
                            viewModelCoinGet = viewModelCoin.get();
                        }
                        // With a null view model, coin observable or CoinParams, the name stays
                        // null and that null is passed to both the logo and the text.
                        if (viewModelCoinGet != null) {
                            // read viewModel.coin.get().name
                            viewModelCoinGetName = viewModelCoinGet.getName();
                        }
                }
                // The adapters are plain getters, not observables, so they are re-read only for a
                // new view model or a full refresh and have no registration.
                if ((dirtyFlags & 0x60L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tradeAdapter
                            viewModelTradeAdapter = viewModel.getTradeAdapter();
                            // read viewModel.fundDynamicsAdapter
                            viewModelFundDynamicsAdapter = viewModel.getFundDynamicsAdapter();
                        }
                }
                // Mask 0x66 includes the usdtBalance bit 0x2 because the USDT text depends on both
                // the eye state and the balance.
                if ((dirtyFlags & 0x66L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isEyesOpen
                            viewModelIsEyesOpen = viewModel.isEyesOpen();
                        }
                        updateRegistration(2, viewModelIsEyesOpen);


                        if (viewModelIsEyesOpen != null) {
                            // read viewModel.isEyesOpen.get()
                            viewModelIsEyesOpenGet = viewModelIsEyesOpen.get();
                        }
                    // Sets 0x100 when the eyes are open or 0x80 when closed. For example, dirty
                    // 0x2 with eyes closed becomes 0x82, so usdtBalance is not read and the text
                    // becomes "****".
                    if((dirtyFlags & 0x66L) != 0) {
                        if(viewModelIsEyesOpenGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read !viewModel.isEyesOpen.get()
                        notViewModelIsEyesOpenGet = !viewModelIsEyesOpenGet;
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowTradeLay
                            viewModelIsShowTradeLay = viewModel.isShowTradeLay();
                        }
                        // Index 3 ties isShowTradeLay to onFieldChange case 3; a null observable
                        // leaves the flag false.
                        updateRegistration(3, viewModelIsShowTradeLay);


                        if (viewModelIsShowTradeLay != null) {
                            // read viewModel.isShowTradeLay.get()
                            viewModelIsShowTradeLayGet = viewModelIsShowTradeLay.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getTotalBalance()
                            viewModelTotalBalance = viewModel.getTotalBalance();
                        }
                        // Index 4 ties totalBalance to onFieldChange case 4; the ticker text below
                        // is refreshed whatever the eye state is.
                        updateRegistration(4, viewModelTotalBalance);


                        if (viewModelTotalBalance != null) {
                            // read viewModel.getTotalBalance().get()
                            viewModelTotalBalanceGet = viewModelTotalBalance.get();
                        }
                }
        }
        java.lang.String viewModelIsEyesOpenGetViewModelUsdtBalanceGet = null;
        // usdtBalance is fetched and registered only on the eyes-open branch, so a pass with the
        // eyes closed neither reads it nor updates its registration.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usdtBalance
                    viewModelUsdtBalance = viewModel.getUsdtBalance();
                }
                updateRegistration(1, viewModelUsdtBalance);


                if (viewModelUsdtBalance != null) {
                    // read viewModel.usdtBalance.get()
                    viewModelUsdtBalanceGet = viewModelUsdtBalance.get();
                }
        }
        if ((dirtyFlags & 0x66L) != 0) {

                // read viewModel.isEyesOpen.get() ? viewModel.usdtBalance.get() : "****"
                viewModelIsEyesOpenGetViewModelUsdtBalanceGet = viewModelIsEyesOpenGet ? viewModelUsdtBalanceGet : "****";
        }
        // Listeners are attached only on a full refresh. A new view model needs no reattachment,
        // because each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView10.setOnClickListener(mCallback13);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView13.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both lists get the adapters read in this pass; they are null when there is no view
            // model.
            com.velvifen.utils.expend.RecycleViewExKt.bindVerticalLayout(this.mboundView11, viewModelFundDynamicsAdapter, null);
            com.velvifen.utils.expend.RecycleViewExKt.bindHorizontalLayout(this.mboundView9, viewModelTradeAdapter, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The logo and the name text come from the same coin name, so both update together on
            // mask 0x61.
            com.velvifen.business.BusinessExKt.bindCoinLogo(this.mboundView2, viewModelCoinGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCoinGetName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The eye icon receives both drawables plus the eye flag; the ticker gets the flag and
            // mboundView6 its negation, so the two get opposite visibility values.
            com.velvifen.utils.expend.ImageExKt.changeSrc(this.mboundView4,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.icon_pass_look_yes_l),
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.svg_ic_look_no_l)
                ,
                androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEyesOpenGet)
                );
            com.velvifen.utils.expend.ViewExKt.isVisible(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEyesOpenGet));
            com.velvifen.utils.expend.ViewExKt.isVisible(this.mboundView6, notViewModelIsEyesOpenGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.velvifen.widget.CustomTickerViewKt.setCustomText(this.mboundView5, viewModelTotalBalanceGet);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIsEyesOpenGetViewModelUsdtBalanceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The label and the trade list share one flag, so they are always given the same
            // visibility value.
            com.velvifen.utils.expend.ViewExKt.isVisible(this.mboundView8, viewModelIsShowTradeLayGet);
            com.velvifen.utils.expend.ViewExKt.isVisible(this.mboundView9, viewModelIsShowTradeLayGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id stored in the callback that fired; unknown ids fall through and do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velvifen.ui.asset.details.AssetCoinDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.finish();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.velvifen.ui.asset.details.AssetCoinDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The context passed to the view model is taken from this binding's root view.
                    viewModel.fundingDynamics(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.velvifen.ui.asset.details.AssetCoinDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.topUpClick(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.velvifen.ui.asset.details.AssetCoinDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.withdrawClick(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velvifen.ui.asset.details.AssetCoinDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEyesClick();
                }
                break;
            }
        }
    }
}
