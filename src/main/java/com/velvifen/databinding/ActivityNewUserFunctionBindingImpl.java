/*
 * Keeps the views of a new-user screen in step with a NewUserFunctionViewModel. It takes the
 * countdown texts (day, hour, min, second, millSecond), the login and new-user flags and a
 * NewbieBean from the view model's observables, and writes them into text views and into the share
 * button's visibility. Each observable change sets one bit in mDirtyFlags through onFieldChange,
 * and requestRebind schedules executeBindings. executeBindings takes the bits and clears them
 * under the lock, rereads only the observables those bits select and writes only the matching
 * views. Clicks on three views go through _internalCallbackOnClick to view-model methods, and only
 * while a view model is set.
 */
package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvifen.R;
import com.velvifen.entity.newbie.NewbieBean;
import com.velvifen.generated.callback.OnClickListener;
import com.velvifen.ui.function.NewUserFunctionViewModel;
import com.velvifen.utils.expend.MathExKt;
import com.velvifen.utils.expend.ViewExKt;
import com.velvifen.widget.roundview.RoundTextView;

import java.math.RoundingMode;

/**
 * Implements OnClickListener.Listener so that the three click callbacks built in the constructor
 * report back here by their numeric source id.
 */
public class ActivityNewUserFunctionBindingImpl extends ActivityNewUserFunctionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and put in binding slots 10 to
        // 15; slots 0 to 9 hold the root and the views that carry expressions or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ResourceIds.bgImg, 10);
        sViewsWithIds.put(R.ResourceIds.titleLay, 11);
        sViewsWithIds.put(R.ResourceIds.appBarLayout, 12);
        sViewsWithIds.put(R.ResourceIds.contentLay, 13);
        sViewsWithIds.put(R.ResourceIds.tabLayout, 14);
        sViewsWithIds.put(R.ResourceIds.viewPager, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView newbieStudyImageView;
    @NonNull
    private final ImageView finishImageView;
    @NonNull
    private final TextView packRewardView;
    @NonNull
    private final RoundTextView shareView;
    @NonNull
    private final TextView dayView;
    @NonNull
    private final TextView hourView;
    @NonNull
    private final TextView minView;
    @NonNull
    private final TextView secondView;
    @NonNull
    private final TextView millSecondView;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityNewUserFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills a 16-slot array, with slot 0 being the
        // root ConstraintLayout; no included layouts are mapped because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewUserFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, that updateRegistration and onFieldChange
        // use; the id-only views go to the base class by their slot index.
        super(bindingComponent, root, 8
            , (AppBarLayout) bindings[12]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[13]
            , (TabLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (ViewPager) bindings[15]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared once the view has been captured from the slot array, so the view no
        // longer carries the marker used to find it; each tagged view below is handled the same
        // way.
        this.rootLayout.setTag(null);
        this.newbieStudyImageView = (ImageView) bindings[1];
        this.newbieStudyImageView.setTag(null);
        this.finishImageView = (ImageView) bindings[2];
        this.finishImageView.setTag(null);
        this.packRewardView = (TextView) bindings[3];
        this.packRewardView.setTag(null);
        this.shareView = (RoundTextView) bindings[4];
        this.shareView.setTag(null);
        this.dayView = (TextView) bindings[5];
        this.dayView.setTag(null);
        this.hourView = (TextView) bindings[6];
        this.hourView.setTag(null);
        this.minView = (TextView) bindings[7];
        this.minView.setTag(null);
        this.secondView = (TextView) bindings[8];
        this.secondView.setTag(null);
        this.millSecondView = (TextView) bindings[9];
        this.millSecondView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x200, so the first
        // executeBindings attaches the listeners and reads every observable once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is the full-refresh bit: every mask tested in executeBindings includes it, so all
        // observables are reread and all views rewritten.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has been recorded that no executeBindings run has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is accepted; any other id leaves the binding
        // unchanged and returns false so the caller knows it was not handled.
        if (6 == variableId) {
            setViewModel((NewUserFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewUserFunctionViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass sees the new instance; bit
        // 0x100 is in every observable's mask, so each observable is fetched again from the new
        // view model and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // case turns it into that slot's dirty bit; for example, slot 5 (min) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNewUser((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMillSecond((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecond((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHour((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLogin((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMin((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDay((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelNewbieBean((ObservableField<NewbieBean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelIsNewUser(ObservableBoolean ViewModelIsNewUser, int fieldId) {
        // Only the whole-value notification sets the bit; any other field id returns false and
        // causes no rebind, and each handler below follows the same rule.
        if (fieldId == com.velvifen.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is part of the isLogin mask 0x311, so a new-user change runs the
                    // login check again and recomputes the share button's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMillSecond(ObservableField<String> ViewModelMillSecond, int fieldId) {
        if (fieldId == com.velvifen.BR._all) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass reread millSecond and rewrite only
                    // millSecondView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecond(ObservableField<String> ViewModelSecond, int fieldId) {
        if (fieldId == com.velvifen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHour(ObservableField<String> ViewModelHour, int fieldId) {
        if (fieldId == com.velvifen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(ObservableBoolean ViewModelIsLogin, int fieldId) {
        if (fieldId == com.velvifen.BR._all) {
            synchronized(this) {
                    // Bit 0x10 runs the isLogin block again, which decides whether isNewUser is
                    // read in that pass.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMin(ObservableField<String> ViewModelMin, int fieldId) {
        if (fieldId == com.velvifen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(ObservableField<String> ViewModelDay, int fieldId) {
        if (fieldId == com.velvifen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewbieBean(ObservableField<NewbieBean> ViewModelNewbieBean, int fieldId) {
        if (fieldId == com.velvifen.BR._all) {
            synchronized(this) {
                    // Bit 0x80 runs the NewbieBean block again and rewrites the reward text in
                    // packRewardView.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so that every block in this pass uses the same
        // instance, even if setViewModel runs meanwhile.
        NewUserFunctionViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMillSecond = null;
        String viewModelMillSecondGet = null;
        ObservableField<String> viewModelSecond = null;
        String viewModelSecondGet = null;
        ObservableField<String> viewModelHour = null;
        String viewModelHourGet = null;
        ObservableBoolean viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;
        ObservableField<String> viewModelMin = null;
        String viewModelMinGet = null;
        ObservableField<String> viewModelDay = null;
        String viewModelDayGet = null;
        ObservableField<NewbieBean> viewModelNewbieBean = null;
        NewbieBean viewModelNewbieBeanGet = null;
        String stringFormatPackRewardAmount = null;
        ObservableBoolean viewModelIsNewUser = null;
        boolean viewModelIsNewUserGet = false;
        boolean viewModelIsLoginViewModelIsNewUserBoolean = false;

        // 0x3ff covers bits 0 to 9, the bits that observable changes, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask joins the field's own bit with 0x100 and 0x200: 0x302 fires when
            // millSecond changes, when the view model is replaced or when everything is
            // invalidated. With no view model, slot 1 is registered to null and the text becomes
            // null.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.millSecond
                        viewModelMillSecond = viewModel.getMillSecond();
                    }
                    updateRegistration(1, viewModelMillSecond);
                    if (viewModelMillSecond != null) {
                        // read viewModel.millSecond.get()
                        viewModelMillSecondGet = viewModelMillSecond.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.second
                        viewModelSecond = viewModel.getSecond();
                    }
                    updateRegistration(2, viewModelSecond);
                    if (viewModelSecond != null) {
                        // read viewModel.second.get()
                        viewModelSecondGet = viewModelSecond.get();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hour
                        viewModelHour = viewModel.getHour();
                    }
                    updateRegistration(3, viewModelHour);
                    if (viewModelHour != null) {
                        // read viewModel.hour.get()
                        viewModelHourGet = viewModelHour.get();
                    }
            }

            // Mask 0x311 also holds bit 0x1, so an isNewUser change comes through this login check
            // before isNewUser itself is read.
            if ((dirtyFlags & 0x311L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin();
                    }
                    updateRegistration(4, viewModelIsLogin);
                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
                // The login value picks the branch: true sets 0x800, which lets the isNewUser
                // block below run in this same pass; false sets 0x400 instead, so that block is
                // skipped.
                if((dirtyFlags & 0x311L) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.min
                        viewModelMin = viewModel.getMin();
                    }
                    updateRegistration(5, viewModelMin);
                    if (viewModelMin != null) {
                        // read viewModel.min.get()
                        viewModelMinGet = viewModelMin.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.getDay();
                    }
                    updateRegistration(6, viewModelDay);
                    if (viewModelDay != null) {
                        // read viewModel.day.get()
                        viewModelDayGet = viewModelDay.get();
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newbieBean
                        viewModelNewbieBean = viewModel.getNewbieBean();
                    }
                    updateRegistration(7, viewModelNewbieBean);
                    // The reward text is built even when the bean is missing: the amount handed to
                    // MathExKt.customScale is then null, with the arguments 0, true,
                    // RoundingMode.DOWN and true, and the result is prefixed with "$".
                    if (viewModelNewbieBean != null) {
                        // read viewModel.newbieBean.get()
                        viewModelNewbieBeanGet = viewModelNewbieBean.get();
                    }

                    // read ("$") + (MathExKt.customScale(viewModel.newbieBean.get().pack_reward_amount, 0, true, RoundingMode.DOWN, true))
                    stringFormatPackRewardAmount = ("$") + (MathExKt.customScale(viewModelNewbieBeanGet != null ? viewModelNewbieBeanGet.getPack_reward_amount() : null, 0, true, RoundingMode.DOWN, true));
            }
        }

        // Runs only when the login branch set 0x800 in this pass, so slot 0 is registered and
        // isNewUser read only when isLogin is true.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNewUser
                    viewModelIsNewUser = viewModel.isNewUser();
                }
                updateRegistration(0, viewModelIsNewUser);
                if (viewModelIsNewUser != null) {
                    // read viewModel.isNewUser.get()
                    viewModelIsNewUserGet = viewModelIsNewUser.get();
                }
        }

        // Worked cases: logged in and new user gives true; logged in and not new gives false;
        // logged out gives false without isNewUser being read.
        if ((dirtyFlags & 0x311L) != 0) {

                // read (viewModel.isLogin.get()) ? (viewModel.isNewUser.get()) : (false)
                viewModelIsLoginViewModelIsNewUserBoolean = viewModelIsLoginGet ? viewModelIsNewUserGet : false;
        }
        // The listeners depend on no observable, so they are attached only on a full refresh,
        // which the constructor's invalidateAll triggers.
        if ((dirtyFlags & 0x200L) != 0) {

            this.newbieStudyImageView.setOnClickListener(mCallback1);
            this.finishImageView.setOnClickListener(mCallback2);
            this.shareView.setOnClickListener(mCallback3);
        }
        // Each view is written only when its block's mask matched, so views whose data did not
        // change keep their current values instead of taking the null or false defaults declared
        // above.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.packRewardView, stringFormatPackRewardAmount);
        }
        if ((dirtyFlags & 0x311L) != 0) {

            // ViewExKt.isVisible receives the combined flag, so the share button's state follows
            // both login and new-user status.
            ViewExKt.isVisible(this.shareView, viewModelIsLoginViewModelIsNewUserBoolean);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.dayView, viewModelDayGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.hourView, viewModelHourGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.minView, viewModelMinGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.secondView, viewModelSecondGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.millSecondView, viewModelMillSecondGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 belongs to
        // newbieStudyImageView, 2 to finishImageView and 3 to shareView.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                NewUserFunctionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives with no view model set does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.newbieStudyClick(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                NewUserFunctionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finish();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                NewUserFunctionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.shareClick(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNewUser
        flag 1 (0x2L): viewModel.millSecond
        flag 2 (0x4L): viewModel.second
        flag 3 (0x8L): viewModel.hour
        flag 4 (0x10L): viewModel.isLogin
        flag 5 (0x20L): viewModel.min
        flag 6 (0x40L): viewModel.day
        flag 7 (0x80L): viewModel.newbieBean
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isLogin.get()?false:false
        flag 11 (0x800L): viewModel.isLogin.get()?viewModel.isNewUser.get():false
    flag mapping end*/
}
