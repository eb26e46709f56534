package com.velvifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvifen.R;
import com.velvifen.base.mv.model.BaseTitleModel;
import com.velvifen.utils.expend.ImageExKt;
import com.velvifen.utils.expend.TextViewExKt;
import com.velvifen.utils.expend.ViewExKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fills the whole title bar from one BaseTitleModel. Whenever the title bit or the full-refresh
 * bit is set, every view is rewritten in one pass.
 */
public class BaseLayoutTitleBindingImpl extends BaseLayoutTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // baseTitleLayout gets slot 9 with no binding expression, so it is only held as a field.
        sViewsWithIds.put(R.id.baseTitleLayout, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // the mDirtyFlags represent view states and local data that has changed since the last frame.
    // if any bit is set, a pass will be scheduled to update the views affected by the bit net.
    // a view may be associated with just one piece of data but with several properties that
    // affect its view state.  this usually means that a view is multiply bound by several
    // data expressions.
    //
    // each bit corresponds to one view property per data expression.  if several data expressions
    // affect the same view property (usually with conditional logic), they share a dirty flag.
    // dirty flags are a lightweight notification mechanism to know which views need updating.
    //
    // when view properties that are multiply bound are updated, the valued with this flag set
    // are updated as well.  this occurs when one of the view's updated data expressions change.
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag 2 (0x4L): (title.mainTitleTextColor) == (-1)
        flag 3 (0x8L): (title.mainTitleTextColor) != (-1)
    flag mapping end*/

    public BaseLayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 through 9. Slot 9, from sViewsWithIds, is the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BaseLayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is: 5 right container, 1 and 3 left icons, 8 and 6 right icons, 9 inner
        // layout, 2 left text, 4 main title, 7 right text. The casts must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        this.baseClRight.setTag(null);
        this.baseIvLeft.setTag(null);
        this.baseIvLeft1.setTag(null);
        this.baseIvRight.setTag(null);
        this.baseIvRight2.setTag(null);
        this.baseTvLeft.setTag(null);
        this.baseTvMainTitle.setTag(null);
        this.baseTvRight.setTag(null);
        // The root is slot 0. It is kept only here, because the base class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit. Every block in executeBindings tests 0x3, so this bit
                // redraws all views.
                mDirtyFlags = 0x2L;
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
        // 5: id of the "title" binding variable
        if (5 == variableId) {
            setTitle((BaseTitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable BaseTitleModel Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setTitle racing with this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BaseTitleModel title = mTitle;
        Function0<Unit> titleRightIcon1Click = null;
        Function0<Unit> titleRightContainerClick = null;
        Function0<Unit> titleRightTextClick = null;
        Function0<Unit> titleLeftTextClick = null;
        Function0<Unit> titleRightIconClick = null;
        Function0<Unit> titleLeftIconClick = null;
        Function0<Unit> titleLeftIcon1Click = null;
        String titleMainTitle = null;
        String titleRightText = null;
        String titleLeftText = null;
        boolean title_noBack = false;
        boolean title_noTitle = false;
        int titleLeftIcon1 = 0;
        int intTitle_mainTitleTextColor = 0;
        int titleRightIcon = 0;
        int titleRightIcon1 = 0;
        int intTitle_titleBgColor = 0;
        int intTitle_leftTextColor = 0;
        int intTitle_rightTextColor = 0;
        int intTitle_rightBackground = 0;
        int title_leftIcon = 0;
        boolean showBack = false;
        boolean title_mainTitleColorSet = false;
        boolean showTitleBar = false;
        int mainTitleColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null title every value keeps its default: strings and click handlers
                // null, ints 0, flags false. The back icon and the bar stay visible, and text and
                // background colours of 0 are fully transparent.
                if (title != null) {
                    // read title.rightIcon1Click
                    titleRightIcon1Click = title.getRightIcon1Click();
                    // read title.mainTitle
                    titleMainTitle = title.getMainTitle();
                    // read title.rightText
                    titleRightText = title.getRightText();
                    // read title.noBack
                    title_noBack = title.getNoBack();
                    // read title.rightContainerClick
                    titleRightContainerClick = title.getRightContainerClick();
                    // read title.leftIcon1
                    titleLeftIcon1 = title.getLeftIcon1();
                    // read title.mainTitleTextColor
                    intTitle_mainTitleTextColor = title.getMainTitleTextColor();
                    // read title.rightTextClick
                    titleRightTextClick = title.getRightTextClick();
                    // read title.rightIcon
                    titleRightIcon = title.getRightIcon();
                    // read title.leftText
                    titleLeftText = title.getLeftText();
                    // read title.leftTextClick
                    titleLeftTextClick = title.getLeftTextClick();
                    // read title.titleBgColor
                    intTitle_titleBgColor = title.getTitleBgColor();
                    // read title.leftTextColor
                    intTitle_leftTextColor = title.getLeftTextColor();
                    // read title.rightTextColor
                    intTitle_rightTextColor = title.getRightTextColor();
                    // read title.rightIconClick
                    titleRightIconClick = title.getRightIconClick();
                    // read title.rightBackground
                    intTitle_rightBackground = title.getRightBackground();
                    // read title.leftIcon
                    title_leftIcon = title.getLeftIcon();
                    // read title.noTitle
                    title_noTitle = title.getNoTitle();
                    // read title.leftIconClick
                    titleLeftIconClick = title.getLeftIconClick();
                    // read title.leftIcon1Click
                    titleLeftIcon1Click = title.getLeftIcon1Click();
                    // read title.rightIcon1
                    titleRightIcon1 = title.getRightIcon1();
                }


                // read !title.noBack
                showBack = !(title_noBack);
                // read (title.mainTitleTextColor) != (-1)
                title_mainTitleColorSet = (intTitle_mainTitleTextColor) != (-1);
                // read !title.noTitle
                showTitleBar = !(title_noTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(title_mainTitleColorSet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // -1 marks the main title colour as unset and falls back to R.color.primaryText. Since -1
        // is 0xFFFFFFFF, opaque white cannot be chosen through mainTitleTextColor. A colour of 0
        // is used as given.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (title.mainTitleTextColor) != (-1) ? title.mainTitleTextColor : R.color.primaryText
                mainTitleColor = ((title_mainTitleColorSet) ? (intTitle_mainTitleTextColor) : (getColorFromResource(this.baseTvMainTitle, R.color.primaryText)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewExKt.bindBackground(this.baseClRight, intTitle_rightBackground);
            ViewExKt.bindClick(this.baseClRight, titleRightContainerClick);
            ViewExKt.bindClick(this.baseIvLeft, titleLeftIconClick);
            ImageExKt.bindSrc(this.baseIvLeft, title_leftIcon);
            // Only baseIvLeft follows noBack. baseIvLeft1 is not hidden by it.
            ViewExKt.isVisible(this.baseIvLeft, showBack);
            ViewExKt.bindClick(this.baseIvLeft1, titleLeftIcon1Click);
            ImageExKt.bindSrc(this.baseIvLeft1, titleLeftIcon1);
            // baseIvRight shows rightIcon1 with rightIcon1Click, while baseIvRight2 shows
            // rightIcon with rightIconClick.
            ViewExKt.bindClick(this.baseIvRight, titleRightIcon1Click);
            ImageExKt.bindSrc(this.baseIvRight, titleRightIcon1);
            ViewExKt.bindClick(this.baseIvRight2, titleRightIconClick);
            ImageExKt.bindSrc(this.baseIvRight2, titleRightIcon);
            ViewExKt.bindClick(this.baseTvLeft, titleLeftTextClick);
            TextViewExKt.bindText(this.baseTvLeft, titleLeftText);
            // Text colours are passed to setTextColor as ARGB ints, not resource ids. A value of 0
            // makes the text invisible.
            this.baseTvLeft.setTextColor(intTitle_leftTextColor);
            TextViewExKt.bindText(this.baseTvMainTitle, titleMainTitle);
            this.baseTvMainTitle.setTextColor(mainTitleColor);
            ViewExKt.bindClick(this.baseTvRight, titleRightTextClick);
            TextViewExKt.bindText(this.baseTvRight, titleRightText);
            this.baseTvRight.setTextColor(intTitle_rightTextColor);
            // noTitle hides the whole bar, including every child view.
            ViewExKt.isVisible(this.mboundView0, showTitleBar);
            // titleBgColor is an ARGB int wrapped in a ColorDrawable. A value of 0 gives a
            // transparent bar.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(intTitle_titleBgColor));
        }
    }
}
