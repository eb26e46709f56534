/*
 * Binds an AdvancePackListFragmentViewModel to a layout of 26 views: three reward stages, a
 * deposit progress section, a trade progress section and two action buttons. The view model comes
 * in through setViewModel or setVariable, which sets bit 0x100 and requests a rebind. Its eight
 * observables report changes through onFieldChange, and each one sets its own bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads the model, re-registers every
 * observable it reads, derives texts, drawables, colors and flags, and writes only the views whose
 * inputs changed. Five click listeners are built once and route back through
 * _internalCallbackOnClick to the model's trade, deposit and reward calls.
 */
package com.velvifen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvifen.R;
import com.velvifen.entity.newbie.AdvanceBean;
import com.velvifen.entity.newbie.AdvancedStageBean;
import com.velvifen.generated.callback.OnClickListener;
import com.velvifen.ui.function.fragment.AdvancePackListFragmentViewModel;
import com.velvifen.utils.expend.MathExKt;
import com.velvifen.utils.expend.ProgressBarExKt;
import com.velvifen.utils.expend.RoundViewExKt;
import com.velvifen.utils.expend.ViewExKt;

import java.math.RoundingMode;

/**
 * Implements OnClickListener.Listener so that each of the five generated listeners can hand its
 * click back to this binding with its source id.
 */
public class FragmentAdvancedPacketListBindingImpl extends FragmentAdvancedPacketListBinding implements com.velvifen.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts and no views mapped by id alone, so both tables stay null
     * and are passed to mapBindings that way.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView10, mboundView8 and mboundView12 hold the left, middle and right stage images,
     * each chosen from its stage status in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * mboundView16 to mboundView20 make up the deposit section: maximum text, action button,
     * progress bar, progress text and requirement text.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.velvifen.widget.roundview.RoundTextView mboundView17;
    @NonNull
    private final android.widget.ProgressBar mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * mboundView21 to mboundView25 make up the trade section in the same order, starting with the
     * trade amount text.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final com.velvifen.widget.roundview.RoundTextView mboundView22;
    @NonNull
    private final android.widget.ProgressBar mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // bit set of the expressions that have to be evaluated again
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback42;
    /**
     * Each listener wraps this binding with a fixed source id, and _internalCallbackOnClick
     * dispatches on that id. Id 5 goes to toTrade and id 4 to toDeposit. Ids 1, 2 and 3 call
     * reward with the middle, left and right stage beans.
     */
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root and fills a 26-slot array indexed by binding tag number, and the
     * private constructor casts the slots into typed fields.
     */
    public FragmentAdvancedPacketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancedPacketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots the base class tracks, matching localFieldId 0
        // to 7 in onFieldChange; the twelve views passed here become the named fields of the base
        // binding.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[14]
            , (com.velvifen.widget.roundview.RoundFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.velvifen.widget.roundview.RoundFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.velvifen.widget.roundview.RoundFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Each view's tag is cleared once the view has been found, and the root then receives the
        // binding through setRootTag.
        this.leftClickGetRewardLay.setTag(null);
        this.leftStageImgLay.setTag(null);
        this.leftStageText.setTag(null);
        this.leftStageTextBg.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.velvifen.widget.roundview.RoundTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.velvifen.widget.roundview.RoundTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.midClickGetRewardLay.setTag(null);
        this.midStageImgLay.setTag(null);
        this.midStageText.setTag(null);
        this.midStageTextBg.setTag(null);
        this.rightClickGetRewardLay.setTag(null);
        this.rightStageImgLay.setTag(null);
        this.rightStageText.setTag(null);
        this.rightStageTextBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 5);
        mCallback40 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 4);
        mCallback36 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Replaces the initial -1 with the full-rebind bit, so the first pass evaluates every
        // group and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it in. That bit alone gates listener attachment, and every
     * group mask in executeBindings includes it, so one pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Scheduling is left to the base class; the views are not written during this call.
        requestRebind();
    }

    /**
     * True while any bit is set, including the -1 value before the constructor's invalidateAll;
     * executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6, the view model, is accepted. Any other id returns false and changes
     * nothing, and an object of the wrong type for id 6 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.velvifen.ui.function.fragment.AdvancePackListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, which may be null, and sets 0x100. That bit is in every group mask, so the
     * next pass re-reads every observable from the new model. With a null model no stage is
     * selected, notLoggedIn becomes true and every stage status reads 0.
     */
    @Override
    public void setViewModel(@Nullable com.velvifen.ui.function.fragment.AdvancePackListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own property 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Maps an observable slot to its dirty bit, where slot n sets bit 1 << n. The slots are: 0
     * currentStageFlag 0x1, 1 stage 1 status 0x2, 2 stage 2 status 0x4, 3 isLogin 0x8, 4 stage 3
     * status 0x10, 5 currentStage 0x20, 6 advanceBean 0x40, 7 isNewUser 0x80. updateRegistration
     * in executeBindings ties each slot to an object; returning true makes the base class rebind,
     * and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStageFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAdvanceBeanAdvanced1StatusObserver((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAdvanceBeanAdvanced2StatusObserver((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAdvanceBeanAdvanced3StatusObserver((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentStage((androidx.databinding.ObservableField<com.velvifen.entity.newbie.AdvancedStageBean>) object, fieldId);
            case 6 :
                return onChangeViewModelAdvanceBean((androidx.databinding.ObservableField<com.velvifen.entity.newbie.AdvanceBean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsNewUser((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable value, marks the bit; any other field id is
     * ignored and reports no change. The seven handlers below apply the same rule, each with its
     * own bit.
     */
    private boolean onChangeViewModelCurrentStageFlag(androidx.databinding.ObservableInt ViewModelCurrentStageFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceBeanAdvanced1StatusObserver(androidx.databinding.ObservableInt ViewModelAdvanceBeanAdvanced1StatusObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceBeanAdvanced2StatusObserver(androidx.databinding.ObservableInt ViewModelAdvanceBeanAdvanced2StatusObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceBeanAdvanced3StatusObserver(androidx.databinding.ObservableInt ViewModelAdvanceBeanAdvanced3StatusObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStage(androidx.databinding.ObservableField<com.velvifen.entity.newbie.AdvancedStageBean> ViewModelCurrentStage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceBean(androidx.databinding.ObservableField<com.velvifen.entity.newbie.AdvanceBean> ViewModelAdvanceBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewUser(androidx.databinding.ObservableBoolean ViewModelIsNewUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * A block runs when its mask shares a bit with dirtyFlags; because every mask includes 0x100
     * and 0x200, a new model or invalidateAll runs all of them. Branch bits above 0x3ff are ORed
     * only into the local copy, where they gate later blocks within this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives after this point sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works against one model even if
        // setViewModel runs concurrently.
        AdvancePackListFragmentViewModel viewModel = mViewModel;
        String tradingRequirementText = null;
        int tradeButtonTextColor = 0;
        int depositButtonTextColor = 0;
        String viewModelCurrentStageDepositAmountRequirement = null;
        String midStageRewardText = null;
        String viewModelCurrentStageTradingAmountRequirement = null;
        boolean rightStageSelected = false;
        boolean leftStageSelected = false;
        boolean midStageSelected = false;
        boolean notLoggedIn = false;
        int advanced3Status = 0;
        int advanced2Status = 0;
        int advanced1Status = 0;
        String viewModelCurrentStageTradingAmountProgress = null;
        String viewModelCurrentStageDepositAmountProgress = null;
        String depositMaxText = null;
        boolean advanced1Claimable = false;
        boolean advanced2Claimable = false;
        boolean advanced3Claimable = false;
        String depositRequirementText = null;
        String leftStageRewardText = null;
        String rightStageRewardText = null;
        String tradeAmountText = null;
        String tradingProgressText = null;
        String depositProgressText = null;
        ObservableBoolean viewModelIsNewUser = null;
        boolean viewModelIsNewUserGet = false;

        // 0x3ff covers all ten input bits, and every block that derives values from the model sits
        // inside it.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // currentStageFlag 1, 2 or 3 selects the left, middle or right stage. A 0 from a null
            // model or observable, or any other value, selects none; for example flag 2 makes only
            // midStageSelected true.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelCurrentStageFlag = null;
                int viewModelCurrentStageFlagGet = 0;
                if (viewModel != null) {
                    // read viewModel.currentStageFlag
                    viewModelCurrentStageFlag = viewModel.getCurrentStageFlag();
                }
                // Registering slot 0 with the object the model returns now, or with null, replaces
                // any earlier registration, so the binding follows the current observable.
                updateRegistration(0, viewModelCurrentStageFlag);
                if (viewModelCurrentStageFlag != null) {
                    // read viewModel.currentStageFlag.get()
                    viewModelCurrentStageFlagGet = viewModelCurrentStageFlag.get();
                }
                midStageSelected = viewModelCurrentStageFlagGet == 2;
                leftStageSelected = viewModelCurrentStageFlagGet == 1;
                rightStageSelected = viewModelCurrentStageFlagGet == 3;
            }
            // The mask 0x388 adds isNewUser (0x80) to isLogin (0x8) because the logged-in button
            // texts below depend on both.
            if ((dirtyFlags & 0x388L) != 0) {
                ObservableBoolean viewModelIsLogin = null;
                if (viewModel != null) {
                    // read viewModel.isLogin()
                    viewModelIsLogin = viewModel.isLogin();
                }
                // A missing isLogin observable counts as not logged in.
                updateRegistration(3, viewModelIsLogin);
                // read !viewModel.isLogin().get()
                notLoggedIn = !(viewModelIsLogin != null ? viewModelIsLogin.get() : false);
                // Records the branch for later blocks. Not logged in sets 0x200000000 and
                // 0x80000000; logged in sets 0x100000000 and 0x40000000, which gate the deposit
                // and trade button texts.
                if ((dirtyFlags & 0x388L) != 0) {
                    if (notLoggedIn) {
                            dirtyFlags |= 0x280000000L;
                    }
                    else {
                            dirtyFlags |= 0x140000000L;
                    }
                }
            }
            // Reads the current stage's four amount strings; when there is no stage they stay null
            // and are passed on as null.
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<AdvancedStageBean> viewModelCurrentStage = null;
                AdvancedStageBean viewModelCurrentStageGet = null;
                if (viewModel != null) {
                    // read viewModel.currentStage
                    viewModelCurrentStage = viewModel.getCurrentStage();
                }
                updateRegistration(5, viewModelCurrentStage);
                if (viewModelCurrentStage != null) {
                    // read viewModel.currentStage.get()
                    viewModelCurrentStageGet = viewModelCurrentStage.get();
                }
                if (viewModelCurrentStageGet != null) {
                    viewModelCurrentStageTradingAmountRequirement = viewModelCurrentStageGet.getTrading_amount_requirement();
                    viewModelCurrentStageTradingAmountProgress = viewModelCurrentStageGet.getTrading_amount_progress();
                    viewModelCurrentStageDepositAmountRequirement = viewModelCurrentStageGet.getDeposit_amount_requirement();
                    viewModelCurrentStageDepositAmountProgress = viewModelCurrentStageGet.getDeposit_amount_progress();
                }
                // Each amount goes through customScale with scale 0 and RoundingMode.DOWN. The one
                // scaled trading requirement feeds both the slash text and the trade amount
                // format.
                String tradingRequirementScaled = MathExKt.customScale(viewModelCurrentStageTradingAmountRequirement, 0, true, RoundingMode.DOWN, true);
                tradingProgressText = MathExKt.customScale(viewModelCurrentStageTradingAmountProgress, 0, true, RoundingMode.DOWN, true);
                String depositRequirementScaled = MathExKt.customScale(viewModelCurrentStageDepositAmountRequirement, 0, true, RoundingMode.DOWN, true);
                // The deposit maximum text is formatted from the raw, unscaled requirement string,
                // read through mboundView16's resources.
                depositMaxText = mboundView16.getResources().getString(R.string.format_deposit_max, viewModelCurrentStageDepositAmountRequirement);
                depositProgressText = MathExKt.customScale(viewModelCurrentStageDepositAmountProgress, 0, true, RoundingMode.DOWN, true);
                // Requirement texts are the scaled value after a slash; for example, if
                // customScale returns 500, the text is "/500".
                tradingRequirementText = "/" + tradingRequirementScaled;
                tradeAmountText = mboundView21.getResources().getString(R.string.contract_trade_amount, tradingRequirementScaled);
                depositRequirementText = "/" + depositRequirementScaled;
            }
            // 0x356 joins the advanceBean bit with the three stage status bits. Each stage below
            // has a narrower mask, so a change in one status re-reads only that stage.
            if ((dirtyFlags & 0x356L) != 0) {
                ObservableField<AdvanceBean> viewModelAdvanceBean = null;
                AdvanceBean viewModelAdvanceBeanGet = null;
                if (viewModel != null) {
                    // read viewModel.advanceBean
                    viewModelAdvanceBean = viewModel.getAdvanceBean();
                }
                updateRegistration(6, viewModelAdvanceBean);
                if (viewModelAdvanceBean != null) {
                    // read viewModel.advanceBean.get()
                    viewModelAdvanceBeanGet = viewModelAdvanceBean.get();
                }
                // Stage 2, the middle one: 0x344 is its status bit 0x4 plus the bean bit and the
                // model bits.
                if ((dirtyFlags & 0x344L) != 0) {
                    AdvancedStageBean viewModelAdvanceBeanAdvanced2 = null;
                    ObservableInt viewModelAdvanceBeanAdvanced2StatusObserver = null;
                    if (viewModelAdvanceBeanGet != null) {
                        viewModelAdvanceBeanAdvanced2 = viewModelAdvanceBeanGet.getAdvanced_2();
                    }
                    if (viewModelAdvanceBeanAdvanced2 != null) {
                        viewModelAdvanceBeanAdvanced2StatusObserver = viewModelAdvanceBeanAdvanced2.getStatusObserver();
                    }
                    // The status observable belongs to the stage bean, so it is re-registered
                    // whenever the bean changes; a null bean or stage unregisters slot 2 and
                    // leaves the status at 0.
                    updateRegistration(2, viewModelAdvanceBeanAdvanced2StatusObserver);
                    if (viewModelAdvanceBeanAdvanced2StatusObserver != null) {
                        advanced2Status = viewModelAdvanceBeanAdvanced2StatusObserver.get();
                    }
                    // Status 1 means claimable; status 2 later picks the completed image. Branch
                    // bit 0x2000 (claimable) or 0x1000 (not claimable) decides which drawable
                    // block runs below.
                    advanced2Claimable = advanced2Status == 1;
                    if ((dirtyFlags & 0x344L) != 0) {
                        if (advanced2Claimable) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // The reward text is rebuilt only when the bean or the model changes (0x340),
                    // not when the status alone changes.
                    if ((dirtyFlags & 0x340L) != 0) {
                        midStageRewardText = (viewModelAdvanceBeanAdvanced2 != null ? viewModelAdvanceBeanAdvanced2.getReward_amount() : null) + " USDT";
                    }
                }
                // Stage 3, the right one, repeats the pattern with status bit 0x10, slot 4 and
                // branch bits 0x2000000 or 0x1000000.
                if ((dirtyFlags & 0x350L) != 0) {
                    AdvancedStageBean viewModelAdvanceBeanAdvanced3 = null;
                    ObservableInt viewModelAdvanceBeanAdvanced3StatusObserver = null;
                    if (viewModelAdvanceBeanGet != null) {
                        viewModelAdvanceBeanAdvanced3 = viewModelAdvanceBeanGet.getAdvanced_3();
                    }
                    if (viewModelAdvanceBeanAdvanced3 != null) {
                        viewModelAdvanceBeanAdvanced3StatusObserver = viewModelAdvanceBeanAdvanced3.getStatusObserver();
                    }
                    updateRegistration(4, viewModelAdvanceBeanAdvanced3StatusObserver);
                    if (viewModelAdvanceBeanAdvanced3StatusObserver != null) {
                        advanced3Status = viewModelAdvanceBeanAdvanced3StatusObserver.get();
                    }
                    advanced3Claimable = advanced3Status == 1;
                    if ((dirtyFlags & 0x350L) != 0) {
                        if (advanced3Claimable) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x340L) != 0) {
                        rightStageRewardText = (viewModelAdvanceBeanAdvanced3 != null ? viewModelAdvanceBeanAdvanced3.getReward_amount() : null) + " USDT";
                    }
                }
                // Stage 1, the left one, uses status bit 0x2, slot 1 and branch bits 0x8000000 or
                // 0x4000000.
                if ((dirtyFlags & 0x342L) != 0) {
                    AdvancedStageBean viewModelAdvanceBeanAdvanced1 = null;
                    ObservableInt viewModelAdvanceBeanAdvanced1StatusObserver = null;
                    if (viewModelAdvanceBeanGet != null) {
                        viewModelAdvanceBeanAdvanced1 = viewModelAdvanceBeanGet.getAdvanced_1();
                    }
                    if (viewModelAdvanceBeanAdvanced1 != null) {
                        viewModelAdvanceBeanAdvanced1StatusObserver = viewModelAdvanceBeanAdvanced1.getStatusObserver();
                    }
                    updateRegistration(1, viewModelAdvanceBeanAdvanced1StatusObserver);
                    if (viewModelAdvanceBeanAdvanced1StatusObserver != null) {
                        advanced1Status = viewModelAdvanceBeanAdvanced1StatusObserver.get();
                    }
                    advanced1Claimable = advanced1Status == 1;
                    if ((dirtyFlags & 0x342L) != 0) {
                        if (advanced1Claimable) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x340L) != 0) {
                        leftStageRewardText = (viewModelAdvanceBeanAdvanced1 != null ? viewModelAdvanceBeanAdvanced1.getReward_amount() : null) + " USDT";
                    }
                }
            }
            // isNewUser picks the button text colors: true gives color_text_1 to both buttons and
            // false gives color_text_2. It also sets the branch bits that choose between the
            // new-user and end texts.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNewUser()
                    viewModelIsNewUser = viewModel.isNewUser();
                }
                updateRegistration(7, viewModelIsNewUser);
                if (viewModelIsNewUser != null) {
                    viewModelIsNewUserGet = viewModelIsNewUser.get();
                }
                // 0x100000000 is present only if the isLogin block above has already run and found
                // a logged-in user, so the order of these blocks matters.
                if ((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= viewModelIsNewUserGet ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= viewModelIsNewUserGet ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    dirtyFlags |= viewModelIsNewUserGet ? 0x20800000L : 0x10400000L;
                }
                tradeButtonTextColor = getColorFromResource(this.mboundView22, viewModelIsNewUserGet ? R.color.color_text_1 : R.color.color_text_2);
                depositButtonTextColor = getColorFromResource(this.mboundView17, viewModelIsNewUserGet ? R.color.color_text_1 : R.color.color_text_2);
            }
        }
        // stage images while the reward cannot be claimed
        Drawable leftStageDrawable = null;
        // Runs only when stage 1 is not claimable (0x4000000). Status 2 gives ic_advance_stage_2
        // and anything else gives ic_advance_stage_1; for example, status 0 shows stage_1.
        if ((dirtyFlags & 0x4000000L) != 0) {
            boolean advanced1Completed = advanced1Status == 2;
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= advanced1Completed ? 0x800L : 0x400L;
            }
            leftStageDrawable = AppCompatResources.getDrawable(mboundView10.getContext(), advanced1Completed ? R.drawable.ic_advance_stage_2 : R.drawable.ic_advance_stage_1);
        }
        Drawable rightStageDrawable = null;
        // The same choice for stage 3 when it is not claimable.
        if ((dirtyFlags & 0x1000000L) != 0) {
            boolean advanced3Completed = advanced3Status == 2;
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= advanced3Completed ? 0x80000L : 0x40000L;
            }
            rightStageDrawable = AppCompatResources.getDrawable(mboundView12.getContext(), advanced3Completed ? R.drawable.ic_advance_stage_2 : R.drawable.ic_advance_stage_1);
        }
        // button texts for a logged-in user
        String depositButtonText = null;
        String tradeButtonText = null;
        // Logged-in branch. isNewUser is read again because this block can run when only isLogin
        // changed (0x8), and that case does not enter the 0x380 block above.
        if ((dirtyFlags & 0x140000000L) != 0) {
            if (viewModel != null) {
                viewModelIsNewUser = viewModel.isNewUser();
            }
            updateRegistration(7, viewModelIsNewUser);
            if (viewModelIsNewUser != null) {
                viewModelIsNewUserGet = viewModelIsNewUser.get();
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= viewModelIsNewUserGet ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= viewModelIsNewUserGet ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                dirtyFlags |= viewModelIsNewUserGet ? 0x20800000L : 0x10400000L;
            }
            // A new user sees go_deposit and to_trade; otherwise both buttons read end.
            if ((dirtyFlags & 0x100000000L) != 0) {
                depositButtonText = this.mboundView17.getResources().getString(viewModelIsNewUserGet ? R.string.go_deposit : R.string.end);
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                tradeButtonText = this.mboundView22.getResources().getString(viewModelIsNewUserGet ? R.string.to_trade : R.string.end);
            }
        }
        Drawable midStageDrawable = null;
        // Stage 2's image when not claimable, chosen by the same status 2 rule.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean advanced2Completed = advanced2Status == 2;
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= advanced2Completed ? 0x8000L : 0x4000L;
            }
            midStageDrawable = AppCompatResources.getDrawable(mboundView8.getContext(), advanced2Completed ? R.drawable.ic_advance_stage_2 : R.drawable.ic_advance_stage_1);
        }
        // stage images while the reward can be claimed
        if ((dirtyFlags & 0x344L) != 0) {
            // A claimable stage replaces that image with ic_advance_stage_3, so status 1 always
            // ends with stage_3. When the stage's mask is clean the drawable is set to null, but
            // it is not written to any view in that case either.
            if (advanced2Claimable) {
                midStageDrawable = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_advance_stage_3);
            }
        }
        else {
            midStageDrawable = null;
        }
        if ((dirtyFlags & 0x350L) != 0) {
            if (advanced3Claimable) {
                rightStageDrawable = AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_advance_stage_3);
            }
        }
        else {
            rightStageDrawable = null;
        }
        if ((dirtyFlags & 0x342L) != 0) {
            if (advanced1Claimable) {
                leftStageDrawable = AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_advance_stage_3);
            }
        }
        else {
            leftStageDrawable = null;
        }
        String depositButtonLabel = null;
        // Final button labels: when not logged in, both become go_register; when logged in, they
        // keep the texts chosen from isNewUser. Outside mask 0x388 nothing is written, so the null
        // values go unused.
        if ((dirtyFlags & 0x388L) != 0) {
            if (notLoggedIn) {
                tradeButtonText = this.mboundView22.getResources().getString(R.string.go_register);
            }
            depositButtonLabel = notLoggedIn ? this.mboundView17.getResources().getString(R.string.go_register) : depositButtonText;
        }
        else {
            tradeButtonText = null;
        }
        // Stage 1 writes: the claimable flag goes to the claim layout's visibility helper, and the
        // drawable chosen above goes to the stage image.
        if ((dirtyFlags & 0x342L) != 0) {
            ViewExKt.isVisible(this.leftClickGetRewardLay, advanced1Claimable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, leftStageDrawable);
        }
        // Listeners are attached only on a full invalidation. A model change needs no
        // re-attachment because each click reads mViewModel when it happens. The left, middle and
        // right claim layouts get ids 2, 1 and 3, the deposit button 4 and the trade button 5.
        if ((dirtyFlags & 0x200L) != 0) {
                this.leftClickGetRewardLay.setOnClickListener(mCallback41);
                this.mboundView17.setOnClickListener(mCallback38);
                this.mboundView22.setOnClickListener(mCallback42);
                this.midClickGetRewardLay.setOnClickListener(mCallback36);
                this.rightClickGetRewardLay.setOnClickListener(mCallback40);
        }
        // For each stage, the selected flag, main_color and color_bg_3 go to the frame stroke
        // helper, and the same flag goes to isInVisible for that stage's text background.
        if ((dirtyFlags & 0x301L) != 0) {
            RoundViewExKt.bindRoundFrameLayoutStrokeColor(this.leftStageImgLay, Integer.valueOf(getColorFromResource(this.leftStageImgLay, R.color.main_color)), Integer.valueOf(getColorFromResource(this.leftStageImgLay, R.color.color_bg_3)), Boolean.valueOf(leftStageSelected));
            ViewExKt.isInVisible(this.leftStageTextBg, leftStageSelected);
            RoundViewExKt.bindRoundFrameLayoutStrokeColor(this.midStageImgLay, Integer.valueOf(getColorFromResource(this.midStageImgLay, R.color.main_color)), Integer.valueOf(getColorFromResource(this.midStageImgLay, R.color.color_bg_3)), Boolean.valueOf(midStageSelected));
            ViewExKt.isInVisible(this.midStageTextBg, midStageSelected);
            RoundViewExKt.bindRoundFrameLayoutStrokeColor(this.rightStageImgLay, Integer.valueOf(getColorFromResource(this.rightStageImgLay, R.color.main_color)), Integer.valueOf(getColorFromResource(this.rightStageImgLay, R.color.color_bg_3)), Boolean.valueOf(rightStageSelected));
            ViewExKt.isInVisible(this.rightStageTextBg, rightStageSelected);
        }
        // Reward texts are written whenever the bean or the model changes, even if only one
        // stage's amount differs.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.leftStageText, leftStageRewardText);
            TextViewBindingAdapter.setText(this.midStageText, midStageRewardText);
            TextViewBindingAdapter.setText(this.rightStageText, rightStageRewardText);
        }
        if ((dirtyFlags & 0x350L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, rightStageDrawable);
            ViewExKt.isVisible(this.rightClickGetRewardLay, advanced3Claimable);
        }
        // Progress bars receive the raw requirement and progress strings, while the text views
        // receive the scaled versions.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, depositMaxText);
            ProgressBarExKt.setProgressWithDecimal(this.mboundView18, viewModelCurrentStageDepositAmountRequirement, viewModelCurrentStageDepositAmountProgress);
            TextViewBindingAdapter.setText(this.mboundView19, depositProgressText);
            TextViewBindingAdapter.setText(this.mboundView20, depositRequirementText);
            TextViewBindingAdapter.setText(this.mboundView21, tradeAmountText);
            ProgressBarExKt.setProgressWithDecimal(this.mboundView23, viewModelCurrentStageTradingAmountRequirement, viewModelCurrentStageTradingAmountProgress);
            TextViewBindingAdapter.setText(this.mboundView24, tradingProgressText);
            TextViewBindingAdapter.setText(this.mboundView25, tradingRequirementText);
        }
        // Button labels are rewritten whenever login state, new-user state or the model changes.
        if ((dirtyFlags & 0x388L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, depositButtonLabel);
            TextViewBindingAdapter.setText(this.mboundView22, tradeButtonText);
        }
        // Button styling follows isNewUser: the text color comes from above, and the helpers pick
        // the background and stroke colors from their pairs using the flag.
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView17.setTextColor(depositButtonTextColor);
            RoundViewExKt.bindRoundTextViewBackgroundColor(this.mboundView17, getColorFromResource(this.mboundView17, R.color.transparent), getColorFromResource(this.mboundView17, R.color.color_bg_3), viewModelIsNewUserGet);
            RoundViewExKt.bindRoundTextViewStrokeColor(this.mboundView17, getColorFromResource(this.mboundView17, R.color.lineColor), getColorFromResource(this.mboundView17, R.color.transparent), viewModelIsNewUserGet);
            this.mboundView22.setTextColor(tradeButtonTextColor);
            RoundViewExKt.bindRoundTextViewBackgroundColor(this.mboundView22, getColorFromResource(this.mboundView22, R.color.transparent), getColorFromResource(this.mboundView22, R.color.color_bg_3), viewModelIsNewUserGet);
            RoundViewExKt.bindRoundTextViewStrokeColor(this.mboundView22, getColorFromResource(this.mboundView22, R.color.lineColor), getColorFromResource(this.mboundView22, R.color.transparent), viewModelIsNewUserGet);
        }
        // Stage 2 is written last, with its image and claim layout following the same rules as
        // stage 1.
        if ((dirtyFlags & 0x344L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, midStageDrawable);
            ViewExKt.isVisible(this.midClickGetRewardLay, advanced2Claimable);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches on the source id given to each listener in the constructor. The model is read
        // once into a local, and a null model, advanceBean observable or bean ends the click with
        // no effect.
        switch(sourceId) {
            // Id 5, the trade button, calls toTrade with the root view's context.
            case 5: {
                // localize variables for thread safety
                AdvancePackListFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toTrade(getRoot().getContext());
                }
                break;
            }
            // Id 3, the right claim layout, calls reward with the bean's third stage, passed
            // exactly as getAdvanced_3 returns it.
            case 3: {
                // localize variables for thread safety
                AdvancePackListFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<AdvanceBean> viewModelAdvanceBean = viewModel.getAdvanceBean();
                    if (viewModelAdvanceBean != null) {
                        AdvanceBean viewModelAdvanceBeanGet = viewModelAdvanceBean.get();
                        if (viewModelAdvanceBeanGet != null) {
                            AdvancedStageBean viewModelAdvanceBeanAdvanced3 = viewModelAdvanceBeanGet.getAdvanced_3();
                            viewModel.reward(getRoot().getContext(), viewModelAdvanceBeanAdvanced3);
                        }
                    }
                }
                break;
            }
            // Id 4, the deposit button, calls toDeposit with the root view's context.
            case 4: {
                // localize variables for thread safety
                AdvancePackListFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toDeposit(getRoot().getContext());
                }
                break;
            }
            // Id 1, the middle claim layout, calls reward with the bean's second stage.
            case 1: {
                // localize variables for thread safety
                AdvancePackListFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<AdvanceBean> viewModelAdvanceBean = viewModel.getAdvanceBean();
                    if (viewModelAdvanceBean != null) {
                        AdvanceBean viewModelAdvanceBeanGet = viewModelAdvanceBean.get();
                        if (viewModelAdvanceBeanGet != null) {
                            AdvancedStageBean viewModelAdvanceBeanAdvanced2 = viewModelAdvanceBeanGet.getAdvanced_2();
                            viewModel.reward(getRoot().getContext(), viewModelAdvanceBeanAdvanced2);
                        }
                    }
                }
                break;
            }
            // Id 2, the left claim layout, calls reward with the bean's first stage.
            case 2: {
                // localize variables for thread safety
                AdvancePackListFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<AdvanceBean> viewModelAdvanceBean = viewModel.getAdvanceBean();
                    if (viewModelAdvanceBean != null) {
                        AdvanceBean viewModelAdvanceBeanGet = viewModelAdvanceBean.get();
                        if (viewModelAdvanceBeanGet != null) {
                            AdvancedStageBean viewModelAdvanceBeanAdvanced1 = viewModelAdvanceBeanGet.getAdvanced_1();
                            viewModel.reward(getRoot().getContext(), viewModelAdvanceBeanAdvanced1);
                        }
                    }
                }
                break;
            }
        }
    }
}
