/*
 * Holds direct references to the views of the fragment_b layout so callers can reach them without
 * repeated lookups. inflate builds the view tree from R.layout.fragment_b, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id, wraps the two
 * included layouts in their own binding objects, and passes everything to the private constructor,
 * which stores the results in final fields. The root must be a SmartRefreshLayout, and it is
 * exposed both through getRoot and through the refreshLayout field. If any required id is not
 * found, bind throws a NullPointerException naming that resource instead of returning a partly
 * filled binding.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.NoDoubleClickTextView;
import com.velvifen.customview.TouchFlagRecyclerView;
import com.velvifen.widget.KlineTabSelectView;
import com.velvifen.widget.PercentageBarView;
import com.velvifen.widget.SwitchableLinearLayout;
import com.velvifen.widget.kline.KLineView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so generic code can call getRoot. All state is the set of final view
 * references fixed at construction, so a binding never changes which views it points to; a freshly
 * inflated tree needs a new binding from bind.
 */
public final class FragmentBBinding implements ViewBinding {
    /**
     * The view handed to bind, stored as the concrete SmartRefreshLayout type so getRoot can
     * return it without a cast. bind passes the same object as refreshLayout, so the two fields
     * always refer to one view.
     */
    private final SmartRefreshLayout rootView;

    /**
     * Every public field is final and set once in the constructor from a lookup in bind, which
     * refuses to build the binding if any lookup came back null, so none of these references is
     * null once bind returns.
     */
    public final FrameLayout flKline;

    /**
     * A descendant found by R.id.llRoot, not the binding's root; use getRoot or refreshLayout for
     * the top of the tree.
     */
    public final ConstraintLayout llRoot;

    public final ConstraintLayout clAsset;

    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * holdUnderline and currentTrustUnderline.
     */
    public final View assetUnderline;

    /**
     * One of three TouchFlagRecyclerView fields, with recyclerPosition and recyclerTrust;
     * recyclerOne and recyclerTwo are plain RecyclerView, so methods specific to
     * TouchFlagRecyclerView are reachable only through these three.
     */
    public final TouchFlagRecyclerView recyclerAsset;

    public final TextView tvText;

    public final TextView totalBond;

    public final TextView totalPL;

    public final View holdUnderline;

    public final MediumBoldTextView tvHold;

    public final TextView tvBond;

    public final TouchFlagRecyclerView recyclerPosition;

    public final MediumBoldTextView tvCurrentTrust;

    public final View currentTrustUnderline;

    /**
     * CheckedTextView does not toggle itself on click, so any change to the checked state of this
     * view or onlyEntrustCurrentCheck has to be made through setChecked or toggle.
     */
    public final CheckedTextView onlyCurrentCheck;

    public final RecyclerView recyclerOne;

    public final ImageView iconMore;

    public final TextView totalAmount;

    public final AppCompatTextView tvLe;

    public final TextView mTvPanJia;

    public final RadioButton mTabOne;

    public final RadioButton mTabTwo;

    /**
     * The group found by R.id.mRadioGroup; mTabOne and mTabTwo are looked up separately by their
     * own ids, so bind never checks that they are children of this group.
     */
    public final RadioGroup mRadioGroup;

    public final RecyclerView recyclerTwo;

    public final TextView mTvMoney;

    public final MediumBoldTextView tvAsset;

    public final TouchFlagRecyclerView recyclerTrust;

    public final AppCompatTextView tvSymbolTag;

    public final AppCompatTextView tvPrecision;

    public final ProgressBar progressBar;

    public final AppCompatTextView tvSymbolPercent;

    public final AppCompatTextView noData;

    public final TextView textTitlePrice;

    public final CheckedTextView onlyEntrustCurrentCheck;

    public final NoDoubleClickTextView oneKeyCancel;

    public final NoDoubleClickTextView oneKeyFlat;

    /**
     * Despite its name, iconClose is an AppCompatTextView, as bind's lookup type requires; the
     * view in the layout must be of that type or a subclass.
     */
    public final AppCompatTextView iconClose;

    public final RelativeLayout layoutLeftTop2;

    public final RelativeLayout klineHandleLayout;

    public final PercentageBarView percentageBar;

    public final LinearLayout layoutTotalInfo;

    public final LinearLayout llKline;

    public final LinearLayout llCurrentTrust;

    public final RelativeLayout rlLeftLayout;

    public final RelativeLayout rlOneKey;

    public final LinearLayout layoutLeftTop1;

    public final LinearLayout llLeverage;

    public final LinearLayout llHoldContent;

    public final LinearLayout llEntrustContent;

    public final LinearLayout llHold;

    public final LinearLayout llPanjia;

    public final LinearLayout llChange;

    public final LinearLayout llAsset;

    public final KlineTabSelectView klineTab;

    public final AppCompatTextView tvLeTwo;

    public final TextView tvCurrentPrice;

    public final TextView textTitleAmount;

    public final TextView tvFundingRate;

    public final MediumBoldTextView tvTitle;

    public final LinearLayout llPan;

    public final TextView tvUnrealizedProfitAndLoss;

    public final TextView tvTotalMoney;

    public final TextView tvCountdown;

    public final LinearLayout llAssetLayout;

    /**
     * Binding for an included layout, built in bind by passing the view found under R.id.no_asset
     * to LayoutNoAssetUBinding.bind; views inside that layout are reached through this object's
     * fields, not through fields of this class.
     */
    public final LayoutNoAssetUBinding noAsset;

    public final ImageView iconToAll;

    public final ImageView ivChangeView;

    public final FrameLayout layoutLeftTop3;

    public final TextView dashLineView;

    /**
     * Same include pattern as noAsset: the view under R.id.openLayout is wrapped by
     * LayoutUContractBuyBinding.bind, and its children are reached through that binding.
     */
    public final LayoutUContractBuyBinding openLayout;

    public final SwitchableLinearLayout switchLayout;

    /**
     * A chart from the MPAndroidChart library, found by R.id.lineChar; it is created during
     * inflation, and bind only fetches the reference.
     */
    public final LineChart lineChar;

    public final RelativeLayout rlTop;

    /**
     * Like every field here, this holds the instance the inflater created; bind makes no new view
     * and does no setup on it.
     */
    public final KLineView klineChart;

    public final AppCompatTextView klineHandle;

    public final AppCompatTextView tvModel;

    public final AppCompatTextView tvLeOne;

    public final AppCompatTextView typeTitle;

    public final LinearLayout feeAndCountDownLay;

    public final ImageView iconKline;

    /**
     * A MagicIndicator found by R.id.tab; bind does no setup on it, so configuring it is left to
     * whoever holds the binding.
     */
    public final MagicIndicator tab;

    /**
     * Same object as rootView: bind casts the root and passes it to both parameters, so getRoot
     * and this field act on one view.
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters run alphabetically by name after rootView, not in field order, and bind's call
     * must list its arguments in exactly this order. Many neighbors share a type, such as the many
     * TextView and AppCompatTextView entries, so a swapped pair still compiles and silently stores
     * the wrong view in a field; check names by position when adding or removing a view. Being
     * private, it can be reached only through bind.
     */
    private FragmentBBinding(
            @NonNull SmartRefreshLayout rootView,
            @NonNull View assetUnderline,
            @NonNull ConstraintLayout clAsset,
            @NonNull View currentTrustUnderline,
            @NonNull TextView dashLineView,
            @NonNull LinearLayout feeAndCountDownLay,
            @NonNull FrameLayout flKline,
            @NonNull View holdUnderline,
            @NonNull AppCompatTextView iconClose,
            @NonNull ImageView iconKline,
            @NonNull ImageView iconMore,
            @NonNull ImageView iconToAll,
            @NonNull ImageView ivChangeView,
            @NonNull KLineView klineChart,
            @NonNull AppCompatTextView klineHandle,
            @NonNull RelativeLayout klineHandleLayout,
            @NonNull KlineTabSelectView klineTab,
            @NonNull LinearLayout layoutLeftTop1,
            @NonNull RelativeLayout layoutLeftTop2,
            @NonNull FrameLayout layoutLeftTop3,
            @NonNull LinearLayout layoutTotalInfo,
            @NonNull LineChart lineChar,
            @NonNull LinearLayout llAsset,
            @NonNull LinearLayout llAssetLayout,
            @NonNull LinearLayout llChange,
            @NonNull LinearLayout llCurrentTrust,
            @NonNull LinearLayout llEntrustContent,
            @NonNull LinearLayout llHold,
            @NonNull LinearLayout llHoldContent,
            @NonNull LinearLayout llKline,
            @NonNull LinearLayout llLeverage,
            @NonNull LinearLayout llPan,
            @NonNull LinearLayout llPanjia,
            @NonNull ConstraintLayout llRoot,
            @NonNull RadioGroup mRadioGroup,
            @NonNull RadioButton mTabOne,
            @NonNull RadioButton mTabTwo,
            @NonNull TextView mTvMoney,
            @NonNull TextView mTvPanJia,
            @NonNull LayoutNoAssetUBinding noAsset,
            @NonNull AppCompatTextView noData,
            @NonNull NoDoubleClickTextView oneKeyCancel,
            @NonNull NoDoubleClickTextView oneKeyFlat,
            @NonNull CheckedTextView onlyCurrentCheck,
            @NonNull CheckedTextView onlyEntrustCurrentCheck,
            @NonNull LayoutUContractBuyBinding openLayout,
            @NonNull PercentageBarView percentageBar,
            @NonNull ProgressBar progressBar,
            @NonNull TouchFlagRecyclerView recyclerAsset,
            @NonNull RecyclerView recyclerOne,
            @NonNull TouchFlagRecyclerView recyclerPosition,
            @NonNull TouchFlagRecyclerView recyclerTrust,
            @NonNull RecyclerView recyclerTwo,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlLeftLayout,
            @NonNull RelativeLayout rlOneKey,
            @NonNull RelativeLayout rlTop,
            @NonNull SwitchableLinearLayout switchLayout,
            @NonNull MagicIndicator tab,
            @NonNull TextView textTitleAmount,
            @NonNull TextView textTitlePrice,
            @NonNull TextView totalAmount,
            @NonNull TextView totalBond,
            @NonNull TextView totalPL,
            @NonNull MediumBoldTextView tvAsset,
            @NonNull TextView tvBond,
            @NonNull TextView tvCountdown,
            @NonNull TextView tvCurrentPrice,
            @NonNull MediumBoldTextView tvCurrentTrust,
            @NonNull TextView tvFundingRate,
            @NonNull MediumBoldTextView tvHold,
            @NonNull AppCompatTextView tvLe,
            @NonNull AppCompatTextView tvLeOne,
            @NonNull AppCompatTextView tvLeTwo,
            @NonNull AppCompatTextView tvModel,
            @NonNull AppCompatTextView tvPrecision,
            @NonNull AppCompatTextView tvSymbolPercent,
            @NonNull AppCompatTextView tvSymbolTag,
            @NonNull TextView tvText,
            @NonNull MediumBoldTextView tvTitle,
            @NonNull TextView tvTotalMoney,
            @NonNull TextView tvUnrealizedProfitAndLoss,
            @NonNull AppCompatTextView typeTitle) {
        // Assignments follow field order rather than parameter order; each parameter is stored
        // exactly once, with no checks here because bind has already rejected every null.
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.flKline = flKline;
        this.clAsset = clAsset;
        this.assetUnderline = assetUnderline;
        this.recyclerAsset = recyclerAsset;
        this.tvText = tvText;
        this.totalBond = totalBond;
        this.totalPL = totalPL;
        this.holdUnderline = holdUnderline;
        this.tvHold = tvHold;
        this.tvBond = tvBond;
        this.recyclerPosition = recyclerPosition;
        this.tvCurrentTrust = tvCurrentTrust;
        this.currentTrustUnderline = currentTrustUnderline;
        this.onlyCurrentCheck = onlyCurrentCheck;
        this.recyclerOne = recyclerOne;
        this.iconMore = iconMore;
        this.totalAmount = totalAmount;
        this.tvLe = tvLe;
        this.mTvPanJia = mTvPanJia;
        this.mTabOne = mTabOne;
        this.mTabTwo = mTabTwo;
        this.mRadioGroup = mRadioGroup;
        this.recyclerTwo = recyclerTwo;
        this.mTvMoney = mTvMoney;
        this.tvAsset = tvAsset;
        this.recyclerTrust = recyclerTrust;
        this.tvSymbolTag = tvSymbolTag;
        this.tvPrecision = tvPrecision;
        this.progressBar = progressBar;
        this.tvSymbolPercent = tvSymbolPercent;
        this.noData = noData;
        this.textTitlePrice = textTitlePrice;
        this.onlyEntrustCurrentCheck = onlyEntrustCurrentCheck;
        this.oneKeyCancel = oneKeyCancel;
        this.oneKeyFlat = oneKeyFlat;
        this.iconClose = iconClose;
        this.layoutLeftTop2 = layoutLeftTop2;
        this.klineHandleLayout = klineHandleLayout;
        this.percentageBar = percentageBar;
        this.layoutTotalInfo = layoutTotalInfo;
        this.llKline = llKline;
        this.llCurrentTrust = llCurrentTrust;
        this.rlLeftLayout = rlLeftLayout;
        this.rlOneKey = rlOneKey;
        this.layoutLeftTop1 = layoutLeftTop1;
        this.llLeverage = llLeverage;
        this.llHoldContent = llHoldContent;
        this.llEntrustContent = llEntrustContent;
        this.llHold = llHold;
        this.llPanjia = llPanjia;
        this.llChange = llChange;
        this.llAsset = llAsset;
        this.klineTab = klineTab;
        this.tvLeTwo = tvLeTwo;
        this.tvCurrentPrice = tvCurrentPrice;
        this.textTitleAmount = textTitleAmount;
        this.tvFundingRate = tvFundingRate;
        this.tvTitle = tvTitle;
        this.llPan = llPan;
        this.tvUnrealizedProfitAndLoss = tvUnrealizedProfitAndLoss;
        this.tvTotalMoney = tvTotalMoney;
        this.tvCountdown = tvCountdown;
        this.llAssetLayout = llAssetLayout;
        this.noAsset = noAsset;
        this.iconToAll = iconToAll;
        this.ivChangeView = ivChangeView;
        this.layoutLeftTop3 = layoutLeftTop3;
        this.dashLineView = dashLineView;
        this.openLayout = openLayout;
        this.switchLayout = switchLayout;
        this.lineChar = lineChar;
        this.rlTop = rlTop;
        this.klineChart = klineChart;
        this.klineHandle = klineHandle;
        this.tvModel = tvModel;
        this.tvLeOne = tvLeOne;
        this.typeTitle = typeTitle;
        this.feeAndCountDownLay = feeAndCountDownLay;
        this.iconKline = iconKline;
        this.tab = tab;
        this.refreshLayout = refreshLayout;
    }
    
    /**
     * Required by ViewBinding; returns the SmartRefreshLayout inflated from fragment_b, the same
     * object as refreshLayout, which is the view to hand back as a fragment's content.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
    
    /**
     * Shortcut for inflating with no parent and no attach. With a null parent the inflater cannot
     * build layout params for the root, so the root's layout_ attributes from XML are not applied
     * until some container gives it params.
     */
    @NonNull
    public static FragmentBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflates R.layout.fragment_b, optionally adds the result to parent, then binds it. When
     * attachToParent is true, parent must be non-null, because addView is called on it and a null
     * parent throws a NullPointerException.
     */
    @NonNull
    public static FragmentBBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false to the inflater, even when attaching: parent only supplies layout
        // params for the root here. Attaching through the inflater would make it return the parent
        // rather than the fragment root, so the explicit addView below does the attaching instead.
        View root = inflater.inflate(R.layout.fragment_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is absent the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }
    
    /**
     * Builds a binding from an already inflated fragment_b tree. Each required id is looked up in
     * turn; the first that yields null ends the lookups and the method throws, and a root that is
     * not a SmartRefreshLayout throws a ClassCastException at the cast further down.
     */
    @NonNull
    public static FragmentBBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and can be named in the exception.
        int id;
        // Leaves this block with the id of the first required view that is missing
        missingId: {
            // Lookups run in alphabetical order of field name. This order only decides which id is
            // reported when several are absent: the first null wins and later ids are never
            // checked.
            id = R.id.asset_underline;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; if the id belongs to a view of another type, a ClassCastException is
            // thrown here, not the missing-view exception.
            View assetUnderline = ViewBindings.findChildViewById(rootView, id);
            // A null means no view with this id was found below rootView; breaking leaves id set
            // to R.id.asset_underline for the error message.
            if (assetUnderline == null) {
                break missingId;
            }
            
            id = R.id.cl_asset;
            ConstraintLayout clAsset = ViewBindings.findChildViewById(rootView, id);
            if (clAsset == null) {
                break missingId;
            }
            
            id = R.id.current_trust_underline;
            View currentTrustUnderline = ViewBindings.findChildViewById(rootView, id);
            if (currentTrustUnderline == null) {
                break missingId;
            }
            
            // The view under dash_line_view is declared as TextView, so the layout may use
            // TextView or any subclass there.
            id = R.id.dash_line_view;
            TextView dashLineView = ViewBindings.findChildViewById(rootView, id);
            if (dashLineView == null) {
                break missingId;
            }
            
            id = R.id.feeAndCountDownLay;
            LinearLayout feeAndCountDownLay = ViewBindings.findChildViewById(rootView, id);
            if (feeAndCountDownLay == null) {
                break missingId;
            }
            
            id = R.id.flKline;
            FrameLayout flKline = ViewBindings.findChildViewById(rootView, id);
            if (flKline == null) {
                break missingId;
            }
            
            id = R.id.hold_underline;
            View holdUnderline = ViewBindings.findChildViewById(rootView, id);
            if (holdUnderline == null) {
                break missingId;
            }
            
            // The layout must use an AppCompatTextView or a subclass under this id; an ImageView
            // here would fail the cast.
            id = R.id.iconClose;
            AppCompatTextView iconClose = ViewBindings.findChildViewById(rootView, id);
            if (iconClose == null) {
                break missingId;
            }
            
            id = R.id.iconKline;
            ImageView iconKline = ViewBindings.findChildViewById(rootView, id);
            if (iconKline == null) {
                break missingId;
            }
            
            id = R.id.iconMore;
            ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
            if (iconMore == null) {
                break missingId;
            }
            
            id = R.id.iconToAll;
            ImageView iconToAll = ViewBindings.findChildViewById(rootView, id);
            if (iconToAll == null) {
                break missingId;
            }
            
            id = R.id.ivChangeView;
            ImageView ivChangeView = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeView == null) {
                break missingId;
            }
            
            // The KLineView was constructed during inflation; this lookup only fetches it, so any
            // setup it needs happens in code that uses the binding.
            id = R.id.klineChart;
            KLineView klineChart = ViewBindings.findChildViewById(rootView, id);
            if (klineChart == null) {
                break missingId;
            }
            
            id = R.id.klineHandle;
            AppCompatTextView klineHandle = ViewBindings.findChildViewById(rootView, id);
            if (klineHandle == null) {
                break missingId;
            }
            
            id = R.id.klineHandleLayout;
            RelativeLayout klineHandleLayout = ViewBindings.findChildViewById(rootView, id);
            if (klineHandleLayout == null) {
                break missingId;
            }
            
            id = R.id.klineTab;
            KlineTabSelectView klineTab = ViewBindings.findChildViewById(rootView, id);
            if (klineTab == null) {
                break missingId;
            }
            
            id = R.id.layout_left_top1;
            LinearLayout layoutLeftTop1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeftTop1 == null) {
                break missingId;
            }
            
            id = R.id.layout_left_top2;
            RelativeLayout layoutLeftTop2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeftTop2 == null) {
                break missingId;
            }
            
            id = R.id.layout_left_top3;
            FrameLayout layoutLeftTop3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeftTop3 == null) {
                break missingId;
            }
            
            id = R.id.layoutTotalInfo;
            LinearLayout layoutTotalInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotalInfo == null) {
                break missingId;
            }
            
            id = R.id.lineChar;
            LineChart lineChar = ViewBindings.findChildViewById(rootView, id);
            if (lineChar == null) {
                break missingId;
            }
            
            id = R.id.ll_asset;
            LinearLayout llAsset = ViewBindings.findChildViewById(rootView, id);
            if (llAsset == null) {
                break missingId;
            }
            
            id = R.id.llAssetLayout;
            LinearLayout llAssetLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAssetLayout == null) {
                break missingId;
            }
            
            id = R.id.llChange;
            LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
            if (llChange == null) {
                break missingId;
            }
            
            id = R.id.ll_current_trust;
            LinearLayout llCurrentTrust = ViewBindings.findChildViewById(rootView, id);
            if (llCurrentTrust == null) {
                break missingId;
            }
            
            id = R.id.ll_entrust_content;
            LinearLayout llEntrustContent = ViewBindings.findChildViewById(rootView, id);
            if (llEntrustContent == null) {
                break missingId;
            }
            
            id = R.id.ll_hold;
            LinearLayout llHold = ViewBindings.findChildViewById(rootView, id);
            if (llHold == null) {
                break missingId;
            }
            
            id = R.id.ll_hold_content;
            LinearLayout llHoldContent = ViewBindings.findChildViewById(rootView, id);
            if (llHoldContent == null) {
                break missingId;
            }
            
            id = R.id.llKline;
            LinearLayout llKline = ViewBindings.findChildViewById(rootView, id);
            if (llKline == null) {
                break missingId;
            }
            
            id = R.id.ll_leverage;
            LinearLayout llLeverage = ViewBindings.findChildViewById(rootView, id);
            if (llLeverage == null) {
                break missingId;
            }
            
            id = R.id.ll_pan;
            LinearLayout llPan = ViewBindings.findChildViewById(rootView, id);
            if (llPan == null) {
                break missingId;
            }
            
            id = R.id.ll_panjia;
            LinearLayout llPanjia = ViewBindings.findChildViewById(rootView, id);
            if (llPanjia == null) {
                break missingId;
            }
            
            // llRoot is looked up like any other child; it is distinct from rootView, which is
            // never searched for by id.
            id = R.id.llRoot;
            ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }
            
            // mRadioGroup, mTabOne and mTabTwo are each found by id anywhere under rootView;
            // nothing here ties the two buttons to this group.
            id = R.id.mRadioGroup;
            RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (mRadioGroup == null) {
                break missingId;
            }
            
            id = R.id.mTabOne;
            RadioButton mTabOne = ViewBindings.findChildViewById(rootView, id);
            if (mTabOne == null) {
                break missingId;
            }
            
            id = R.id.mTabTwo;
            RadioButton mTabTwo = ViewBindings.findChildViewById(rootView, id);
            if (mTabTwo == null) {
                break missingId;
            }
            
            id = R.id.mTvMoney;
            TextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
            if (mTvMoney == null) {
                break missingId;
            }
            
            id = R.id.mTvPanJia;
            TextView mTvPanJia = ViewBindings.findChildViewById(rootView, id);
            if (mTvPanJia == null) {
                break missingId;
            }
            
            // no_asset marks an included layout. It is first fetched as a plain View, since its
            // own binding class, not this one, declares the types of the children inside it.
            id = R.id.no_asset;
            View noAssetView = ViewBindings.findChildViewById(rootView, id);
            if (noAssetView == null) {
                break missingId;
            }
            // Reached only after the null check above, so LayoutNoAssetUBinding.bind never
            // receives null from this call.
            LayoutNoAssetUBinding noAsset = LayoutNoAssetUBinding.bind(noAssetView);
            
            id = R.id.noData;
            AppCompatTextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            
            id = R.id.oneKeyCancel;
            NoDoubleClickTextView oneKeyCancel = ViewBindings.findChildViewById(rootView, id);
            if (oneKeyCancel == null) {
                break missingId;
            }
            
            id = R.id.oneKeyFlat;
            NoDoubleClickTextView oneKeyFlat = ViewBindings.findChildViewById(rootView, id);
            if (oneKeyFlat == null) {
                break missingId;
            }
            
            id = R.id.onlyCurrentCheck;
            CheckedTextView onlyCurrentCheck = ViewBindings.findChildViewById(rootView, id);
            if (onlyCurrentCheck == null) {
                break missingId;
            }
            
            id = R.id.onlyEntrustCurrentCheck;
            CheckedTextView onlyEntrustCurrentCheck = ViewBindings.findChildViewById(rootView, id);
            if (onlyEntrustCurrentCheck == null) {
                break missingId;
            }
            
            // openLayout follows the same include pattern as no_asset: look up the included root,
            // check it for null, then bind it with LayoutUContractBuyBinding.
            id = R.id.openLayout;
            View openLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (openLayoutView == null) {
                break missingId;
            }
            LayoutUContractBuyBinding openLayout = LayoutUContractBuyBinding.bind(openLayoutView);
            
            id = R.id.percentage_bar;
            PercentageBarView percentageBar = ViewBindings.findChildViewById(rootView, id);
            if (percentageBar == null) {
                break missingId;
            }
            
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            
            // recyclerAsset, recyclerPosition and recyclerTrust are cast to TouchFlagRecyclerView,
            // while recyclerOne and recyclerTwo need only RecyclerView; a plain RecyclerView under
            // one of the first three ids would throw a ClassCastException.
            id = R.id.recyclerAsset;
            TouchFlagRecyclerView recyclerAsset = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAsset == null) {
                break missingId;
            }
            
            id = R.id.recyclerOne;
            RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOne == null) {
                break missingId;
            }
            
            id = R.id.recyclerPosition;
            TouchFlagRecyclerView recyclerPosition = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPosition == null) {
                break missingId;
            }
            
            id = R.id.recyclerTrust;
            TouchFlagRecyclerView recyclerTrust = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTrust == null) {
                break missingId;
            }
            
            id = R.id.recyclerTwo;
            RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTwo == null) {
                break missingId;
            }
            
            // The root is not looked up by id but cast directly, taking its alphabetical slot as
            // refreshLayout. bind accepts any View, so a root of another type passes all the
            // earlier lookups and then throws a ClassCastException here. The same object is later
            // passed as both rootView and refreshLayout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
            
            id = R.id.rl_left_layout;
            RelativeLayout rlLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLeftLayout == null) {
                break missingId;
            }
            
            id = R.id.rl_one_key;
            RelativeLayout rlOneKey = ViewBindings.findChildViewById(rootView, id);
            if (rlOneKey == null) {
                break missingId;
            }
            
            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }
            
            id = R.id.switchLayout;
            SwitchableLinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchLayout == null) {
                break missingId;
            }
            
            id = R.id.tab;
            MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }
            
            id = R.id.text_title_amount;
            TextView textTitleAmount = ViewBindings.findChildViewById(rootView, id);
            if (textTitleAmount == null) {
                break missingId;
            }
            
            id = R.id.text_title_price;
            TextView textTitlePrice = ViewBindings.findChildViewById(rootView, id);
            if (textTitlePrice == null) {
                break missingId;
            }
            
            id = R.id.totalAmount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }
            
            id = R.id.totalBond;
            TextView totalBond = ViewBindings.findChildViewById(rootView, id);
            if (totalBond == null) {
                break missingId;
            }
            
            id = R.id.totalPL;
            TextView totalPL = ViewBindings.findChildViewById(rootView, id);
            if (totalPL == null) {
                break missingId;
            }
            
            // Ids mix snake_case, such as tv_asset, with camelCase, such as tvCurrentPrice, while
            // every field name is camelCase; search the layout by the id written here, not by the
            // field name.
            id = R.id.tv_asset;
            MediumBoldTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
            if (tvAsset == null) {
                break missingId;
            }
            
            id = R.id.tv_bond;
            TextView tvBond = ViewBindings.findChildViewById(rootView, id);
            if (tvBond == null) {
                break missingId;
            }
            
            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }
            
            id = R.id.tvCurrentPrice;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }
            
            id = R.id.tv_current_trust;
            MediumBoldTextView tvCurrentTrust = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTrust == null) {
                break missingId;
            }
            
            id = R.id.tv_funding_rate;
            TextView tvFundingRate = ViewBindings.findChildViewById(rootView, id);
            if (tvFundingRate == null) {
                break missingId;
            }
            
            // Example: if fragment_b has no view with id tv_hold, every lookup up to
            // tv_funding_rate succeeds, this one returns null, id is left as R.id.tv_hold, and the
            // exception message ends in id/tv_hold; tvLe and the later ids are not checked.
            id = R.id.tv_hold;
            MediumBoldTextView tvHold = ViewBindings.findChildViewById(rootView, id);
            if (tvHold == null) {
                break missingId;
            }
            
            id = R.id.tvLe;
            AppCompatTextView tvLe = ViewBindings.findChildViewById(rootView, id);
            if (tvLe == null) {
                break missingId;
            }
            
            id = R.id.tv_le_one;
            AppCompatTextView tvLeOne = ViewBindings.findChildViewById(rootView, id);
            if (tvLeOne == null) {
                break missingId;
            }
            
            id = R.id.tv_le_two;
            AppCompatTextView tvLeTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvLeTwo == null) {
                break missingId;
            }
            
            id = R.id.tv_model;
            AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }
            
            id = R.id.tvPrecision;
            AppCompatTextView tvPrecision = ViewBindings.findChildViewById(rootView, id);
            if (tvPrecision == null) {
                break missingId;
            }
            
            id = R.id.tv_symbol_percent;
            AppCompatTextView tvSymbolPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolPercent == null) {
                break missingId;
            }
            
            id = R.id.tv_symbol_tag;
            AppCompatTextView tvSymbolTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolTag == null) {
                break missingId;
            }
            
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            
            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            
            id = R.id.tv_total_money;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }
            
            id = R.id.tv_unrealized_profit_and_loss;
            TextView tvUnrealizedProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvUnrealizedProfitAndLoss == null) {
                break missingId;
            }
            
            // Last lookup; reaching the return below means every required id was found and both
            // included layouts were bound.
            id = R.id.typeTitle;
            AppCompatTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
            if (typeTitle == null) {
                break missingId;
            }
            
            // Arguments follow the constructor's alphabetical parameter order, with refreshLayout
            // first as the root and again in its own slot; this call is the only place that order
            // is enforced, and the compiler checks it only by type.
            return new FragmentBBinding(
                    refreshLayout, assetUnderline, clAsset, currentTrustUnderline, dashLineView,
                    feeAndCountDownLay, flKline, holdUnderline, iconClose, iconKline, iconMore,
                    iconToAll, ivChangeView, klineChart, klineHandle, klineHandleLayout, klineTab,
                    layoutLeftTop1, layoutLeftTop2, layoutLeftTop3, layoutTotalInfo, lineChar,
                    llAsset, llAssetLayout, llChange, llCurrentTrust, llEntrustContent, llHold,
                    llHoldContent, llKline, llLeverage, llPan, llPanjia, llRoot, mRadioGroup,
                    mTabOne, mTabTwo, mTvMoney, mTvPanJia, noAsset, noData, oneKeyCancel,
                    oneKeyFlat, onlyCurrentCheck, onlyEntrustCurrentCheck, openLayout,
                    percentageBar, progressBar, recyclerAsset, recyclerOne, recyclerPosition,
                    recyclerTrust, recyclerTwo, refreshLayout, rlLeftLayout, rlOneKey, rlTop,
                    switchLayout, tab, textTitleAmount, textTitlePrice, totalAmount, totalBond,
                    totalPL, tvAsset, tvBond, tvCountdown, tvCurrentPrice, tvCurrentTrust,
                    tvFundingRate, tvHold, tvLe, tvLeOne, tvLeTwo, tvModel, tvPrecision,
                    tvSymbolPercent, tvSymbolTag, tvText, tvTitle, tvTotalMoney,
                    tvUnrealizedProfitAndLoss, typeTitle);
        }
        // Reached only by a break out of missingId, since the block otherwise ends in a return.
        // getResourceName turns the numeric id into a name of the form package:type/entry, so the
        // message shows the id's name rather than a number.
        String resourceName = rootView.getResources().getResourceName(id);
        // Failing here surfaces a layout mismatch at bind time instead of as a null field later;
        // for example, a layout without R.id.cl_asset produces a message ending in id/cl_asset.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
