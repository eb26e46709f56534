/*
 * Binds one newbie-packet list row to a ComboNewbieItemBean and a NewbiePackListFragmentViewModel,
 * filling an image, several texts, a progress bar and a status button. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads the bean and view model, and writes only the views whose inputs changed. Three
 * observables are watched through registration slots 0, 1 and 2: view model isNewUser, view model
 * isLogin and bean status. Clicks on the status button come back through _internalCallbackOnClick
 * to the view model.
 */
package com.velvifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvifen.R;

public class AdapterNewbiePacketBindingImpl extends AdapterNewbiePacketBinding implements com.velvifen.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra id-only views, so
     * mapBindings has only the ten views it maps to indexes 0 to 9.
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
    private final com.velvifen.widget.roundview.RoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.velvifen.widget.roundview.RoundTextView mboundView9;
    /**
     * The only click listener here, for mboundView9; it forwards to _internalCallbackOnClick with
     * source id 1 and is attached during a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public AdapterNewbiePacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 views whose indexes must match the casts in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterNewbiePacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots used by updateRegistration and
        // onFieldChange (0, 1 and 2).
        super(bindingComponent, root, 3
            );
        // Each bindings[i] is cast to the type the layout has at that index, so a mismatch throws
        // ClassCastException here; the tag is cleared once the view is held in its field.
        this.mboundView0 = (com.velvifen.widget.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.velvifen.widget.roundview.RoundTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.velvifen.generated.callback.OnClickListener(this, 1);
        // Must run after the views and mCallback6 are assigned, because it schedules
        // executeBindings, which uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x20 alone is
                // enough because it passes the 0x3f, 0x28 and 0x20 tests in executeBindings, so
                // every view is written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable or invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are the only variables this layout accepts; any other id leaves the binding
        // untouched and returns false so the caller knows it was not applied.
        if (1 == variableId) {
            setBean((com.velvifen.entity.newbie.ComboNewbieItemBean) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velvifen.entity.newbie.ComboNewbieItemBean Bean) {
        // The field is written before the flag is set, so the bind that the flag triggers reads
        // the new bean; 0x8 is inside the 0x28 mask that rebuilds all bean-derived views.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 is the same id setVariable routes to setBean.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel ViewModel) {
        // 0x10 only reaches the 0x3f group, so a new view model re-registers its observables and
        // refreshes the status button without recomputing the bean texts or image.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 isNewUser, 1
        // isLogin, 2 bean.status; returning true makes the binding schedule a rebind, false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNewUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBeanStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNewUser(androidx.databinding.ObservableBoolean ViewModelIsNewUser, int fieldId) {
        // Only fieldId 0 is accepted; bit 0x1 lies inside 0x3f but outside 0x28, so only the
        // status button is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches bindNewbieStatus only; image, texts and progress bar keep their values
     * because 0x4 is outside 0x28.
     */
    private boolean onChangeBeanStatus(androidx.databinding.ObservableInt BeanStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value into locals first and then writes views group by group, each group
     * guarded by the bits that can change its inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter or observable change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanStatusGet = 0;
        java.lang.String beanRequirement = null;
        android.graphics.drawable.Drawable packetImg = null;
        boolean viewModelIsNewUserGet = false;
        java.lang.String bean_progressStr = null;
        java.lang.String beanTypeActionText = null;
        java.lang.String stringValueOfBeanRewardAmount = null;
        com.velvifen.entity.newbie.NewbieType beanType = null;
        // bean and viewModel are read into locals once, so every view in this pass sees the same
        // objects even if a setter runs meanwhile.
        com.velvifen.entity.newbie.ComboNewbieItemBean bean = mBean;
        java.lang.String beanProgressScaled = null;
        java.lang.String beanProgress = null;
        com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel viewModel = mViewModel;
        java.lang.String stringValueOfBeanRequirement = null;
        boolean beanTypeNewbieTypeREGISTER = false;
        androidx.databinding.ObservableInt beanStatus = null;
        boolean beanTypeNewbieTypeFIRSTDEPOSIT = false;
        androidx.databinding.ObservableBoolean viewModelIsNewUser = null;
        androidx.databinding.ObservableBoolean viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;

        // 0x3f covers flags 0 to 5, meaning any input change or a full invalidation; when it
        // fails, every local keeps its default.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x28 is a bean change (0x8) or full invalidation (0x20); progress, requirement and
            // reward strings are rebuilt only then, never on observable changes alone.
            if ((dirtyFlags & 0x28L) != 0) {
                    java.lang.String beanRewardAmount = null;

                    // With a null bean, beanProgress and beanRequirement stay null and are still
                    // passed to customScale and setProgressWithDecimal below.
                    if (bean != null) {
                        // read bean.progress
                        beanProgress = bean.getProgress();
                        // read bean.requirement
                        beanRequirement = bean.getRequirement();
                        // read bean.rewardAmount
                        beanRewardAmount = bean.getRewardAmount();
                    }
                    // read String.valueOf(bean.rewardAmount)
                    stringValueOfBeanRewardAmount = java.lang.String.valueOf(beanRewardAmount);


                    // read MathExKt.customScale(bean.progress, 0, true, java.math.RoundingMode.DOWN, true)
                    beanProgressScaled = com.velvifen.utils.expend.MathExKt.customScale(beanProgress, 0, true, java.math.RoundingMode.DOWN, true);
                    // read MathExKt.customScale(bean.requirement, 0, true, java.math.RoundingMode.DOWN, true)
                    stringValueOfBeanRequirement = com.velvifen.utils.expend.MathExKt.customScale(beanRequirement, 0, true, java.math.RoundingMode.DOWN, true);
                    // read "/" + MathExKt.customScale(bean.requirement, 0, true, java.math.RoundingMode.DOWN, true)
                    bean_progressStr = "/" + stringValueOfBeanRequirement;
            }

            // Type and status are read on any change, since bindNewbieStatus needs them even when
            // only a view-model observable fired.
            if (bean != null) {
                // read bean.status
                beanStatus = bean.getStatus();
                // read bean.type
                beanType = bean.getType();
            }
            // Re-registered on every pass so the listener follows the bean's current status
            // object; a null status drops the previous registration.
            updateRegistration(2, beanStatus);


            if (viewModel != null) {
                // read viewModel.isNewUser
                viewModelIsNewUser = viewModel.isNewUser();
                // read viewModel.isLogin
                viewModelIsLogin = viewModel.isLogin();
            }
            // Same for the two view-model observables; a null view model leaves both slots
            // unregistered and their values false.
            updateRegistration(0, viewModelIsNewUser);
            updateRegistration(1, viewModelIsLogin);


            // Unset observables leave beanStatusGet at 0 and both booleans false for
            // bindNewbieStatus.
            if (beanStatus != null) {
                // read bean.status.get()
                beanStatusGet = beanStatus.get();
            }
            if (viewModelIsNewUser != null) {
                // read viewModel.isNewUser.get()
                viewModelIsNewUserGet = viewModelIsNewUser.get();
            }
            if (viewModelIsLogin != null) {
                // read viewModel.isLogin.get()
                viewModelIsLoginGet = viewModelIsLogin.get();
            }

            // The action label is recomputed only here: top_up_value for FIRST_DEPOSIT and
            // finish_value for every other type, a null type included.
            if ((dirtyFlags & 0x28L) != 0) {

                    // A null type leaves both comparisons false, which selects the non-REGISTER,
                    // non-FIRST_DEPOSIT branches.
                    if (beanType != null) {
                        // read bean.type == NewbieType.REGISTER
                        beanTypeNewbieTypeREGISTER = (beanType) == (com.velvifen.entity.newbie.NewbieType.REGISTER);
                        // read bean.type == NewbieType.FIRST_DEPOSIT
                        beanTypeNewbieTypeFIRSTDEPOSIT = (beanType) == (com.velvifen.entity.newbie.NewbieType.FIRST_DEPOSIT);
                    }
                // These bits go only into the local copy to steer choices later in this pass and
                // are never stored back. Example: FIRST_DEPOSIT yields 0x40, 0x200 and 0x800;
                // REGISTER yields 0x80 and 0x100 and no 0x40.
                if((dirtyFlags & 0x28L) != 0) {
                    if(beanTypeNewbieTypeREGISTER) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(beanTypeNewbieTypeFIRSTDEPOSIT) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x40 means the type is not REGISTER, the only case where the first-deposit test
                // decides the image.
                if((dirtyFlags & 0x40L) != 0) {
                    if(beanTypeNewbieTypeFIRSTDEPOSIT) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read bean.type == NewbieType.FIRST_DEPOSIT ? R.string.top_up_value : R.string.finish_value
                    int beanTypeActionTextRes = ((beanTypeNewbieTypeFIRSTDEPOSIT) ? (R.string.top_up_value) : (R.string.finish_value));
                    // read mboundView4.getResources().getString(bean.type == NewbieType.FIRST_DEPOSIT ? R.string.top_up_value : R.string.finish_value)
                    beanTypeActionText = mboundView4.getResources().getString(beanTypeActionTextRes);
            }

        }
        // Image for non-REGISTER types: ic_packet_type_1 for FIRST_DEPOSIT, ic_packet_type_2
        // otherwise, including a null type or a null bean.
        if ((dirtyFlags & 0x40L) != 0) {

                // read bean.type == NewbieType.FIRST_DEPOSIT ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_packet_type_1) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_packet_type_2)
                packetImg = ((beanTypeNewbieTypeFIRSTDEPOSIT) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_packet_type_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_packet_type_2)));
        }
        // REGISTER takes ic_packet_type_0; since 0x40 was not set for REGISTER, packetImg is still
        // null just before this assignment.
        if ((dirtyFlags & 0x28L) != 0) {

                // read bean.type == NewbieType.REGISTER ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_packet_type_0) : the drawable chosen above
                if (beanTypeNewbieTypeREGISTER) {
                    packetImg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_packet_type_0);
                }
        }
        else {
                // Harmless for the view, because setImageDrawable below runs only under the same
                // 0x28 mask.
                packetImg = null;
        }
        // All bean-derived views are written together, so a status, login or new-user change never
        // overwrites them; title and content come straight from the bean through bindNewbieTitle
        // and bindNewbieContent.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, packetImg);
            com.velvifen.business.BusinessExKt.bindNewbieTitle(this.mboundView2, bean);
            com.velvifen.business.BusinessExKt.bindNewbieContent(this.mboundView3, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTypeActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanProgressScaled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bean_progressStr);
            // The bar gets the raw requirement and progress strings, requirement first, not the
            // scaled text shown in mboundView5 and mboundView6.
            com.velvifen.utils.expend.ProgressBarExKt.setProgressWithDecimal(this.mboundView7, beanRequirement, beanProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfBeanRewardAmount);
        }
        // Attached only on full invalidation, which the constructor triggers, rather than on every
        // data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView9.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Any input change recomputes the button from type, status, login and new-user values;
            // when the bean or view model is null, the defaults 0 and false are passed.
            com.velvifen.business.BusinessExKt.bindNewbieStatus(this.mboundView9, beanType, beanStatusGet, viewModelIsLoginGet, viewModelIsNewUserGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bean
        com.velvifen.entity.newbie.ComboNewbieItemBean bean = mBean;
        // viewModel
        com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mBean and mViewModel are read at click time, so the latest set values are used; the
        // click does nothing without a view model, while a null bean is still passed to btnClick;
        // sourceId is not checked since mCallback6 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.btnClick(getRoot().getContext(), bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNewUser
        flag 1 (0x2L): viewModel.isLogin
        flag 2 (0x4L): bean.status
        flag 3 (0x8L): bean
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): bean.type != NewbieType.REGISTER
        flag 7 (0x80L): bean.type == NewbieType.REGISTER
        flag 8 (0x100L): bean.type != NewbieType.FIRST_DEPOSIT
        flag 9 (0x200L): bean.type == NewbieType.FIRST_DEPOSIT
        flag 10 (0x400L): bean.type != NewbieType.FIRST_DEPOSIT, with flag 6
        flag 11 (0x800L): bean.type == NewbieType.FIRST_DEPOSIT, with flag 6
    flag mapping end*/
}
