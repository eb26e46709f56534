/*
 * Connects a fragment layout whose root is a SmartRefreshLayout to typed references for its child
 * views, so callers reach each view through a field instead of looking it up by id. Both inflate
 * overloads turn the layout resource into a view tree and hand its root to bind, the one place
 * where instances are built. bind finds every required child under the root in a fixed order,
 * wraps two included sub-layouts in their own binding objects, and passes everything to the
 * private constructor. If any lookup comes back null, bind stops at that view and throws with its
 * resource name, so a binding object exists only when all of its views were found.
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
 * Holds one final public field per required child of the layout, plus the root. Each field is
 * filled once by the constructor, and bind checks each value for null first, so every field refers
 * to a real view for the life of the object.
 */
public final class FragmentContractUBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind passes the same object as
   * refreshLayout, so the two fields point to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class with this id.
   */
  @NonNull
  public final View assetUnderline;

  @NonNull
  public final ConstraintLayout clAsset;

  @NonNull
  public final View currentTrustUnderline;

  @NonNull
  public final TextView dashLineView;

  @NonNull
  public final LinearLayout feeAndCountDownLay;

  @NonNull
  public final FrameLayout flKline;

  /**
   * Plain View like assetUnderline and currentTrustUnderline, so no type check is made on this
   * view.
   */
  @NonNull
  public final View holdUnderline;

  @NonNull
  public final AppCompatTextView iconClose;

  @NonNull
  public final ImageView iconKline;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconToAll;

  @NonNull
  public final ImageView ivChangeView;

  @NonNull
  public final KLineView klineChart;

  @NonNull
  public final AppCompatTextView klineHandle;

  @NonNull
  public final RelativeLayout klineHandleLayout;

  @NonNull
  public final KlineTabSelectView klineTab;

  @NonNull
  public final LinearLayout layoutLeftTop1;

  @NonNull
  public final RelativeLayout layoutLeftTop2;

  @NonNull
  public final FrameLayout layoutLeftTop3;

  @NonNull
  public final LinearLayout layoutTotalInfo;

  @NonNull
  public final LineChart lineChar;

  @NonNull
  public final LinearLayout llAsset;

  @NonNull
  public final LinearLayout llAssetLayout;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llCurrentTrust;

  @NonNull
  public final LinearLayout llEntrustContent;

  @NonNull
  public final LinearLayout llHold;

  @NonNull
  public final LinearLayout llHoldContent;

  @NonNull
  public final LinearLayout llKline;

  @NonNull
  public final LinearLayout llLeverage;

  @NonNull
  public final LinearLayout llPan;

  @NonNull
  public final LinearLayout llPanjia;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RadioButton mTabOne;

  @NonNull
  public final RadioButton mTabTwo;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvPanJia;

  /**
   * A binding for an included sub-layout, not a raw view. bind finds the include's root view by id
   * and wraps it with LayoutNoAssetUBinding.bind, and the nested object gives access to that
   * sub-layout's children.
   */
  @NonNull
  public final LayoutNoAssetUBinding noAsset;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final NoDoubleClickTextView oneKeyCancel;

  @NonNull
  public final NoDoubleClickTextView oneKeyFlat;

  @NonNull
  public final CheckedTextView onlyCurrentCheck;

  @NonNull
  public final CheckedTextView onlyEntrustCurrentCheck;

  /**
   * A nested binding for the included sub-layout found under the openLayout id. It is built by
   * LayoutUContractBuyBinding.bind in the same way as noAsset.
   */
  @NonNull
  public final LayoutUContractBuyBinding openLayout;

  @NonNull
  public final PercentageBarView percentageBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerAsset, recyclerPosition and recyclerTrust use the TouchFlagRecyclerView class, while
   * recyclerOne and recyclerTwo are typed as plain RecyclerView. The declared type here must match
   * the class the layout uses for that id.
   */
  @NonNull
  public final TouchFlagRecyclerView recyclerAsset;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final TouchFlagRecyclerView recyclerPosition;

  @NonNull
  public final TouchFlagRecyclerView recyclerTrust;

  @NonNull
  public final RecyclerView recyclerTwo;

  /**
   * The same object as rootView. bind takes it by casting the root and does not look it up as a
   * child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLeftLayout;

  @NonNull
  public final RelativeLayout rlOneKey;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTrialAccount;

  @NonNull
  public final SwitchableLinearLayout switchLayout;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView textTitleAmount;

  @NonNull
  public final TextView textTitlePrice;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalBond;

  @NonNull
  public final TextView totalPL;

  @NonNull
  public final MediumBoldTextView tvAsset;

  @NonNull
  public final TextView tvBond;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final MediumBoldTextView tvCurrentTrust;

  @NonNull
  public final TextView tvFundingRate;

  @NonNull
  public final MediumBoldTextView tvHold;

  @NonNull
  public final AppCompatTextView tvLe;

  @NonNull
  public final AppCompatTextView tvLeOne;

  @NonNull
  public final AppCompatTextView tvLeTwo;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvPrecision;

  @NonNull
  public final AppCompatTextView tvSymbolPercent;

  @NonNull
  public final AppCompatTextView tvSymbolTag;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvTrialAccount;

  @NonNull
  public final TextView tvUnrealizedProfitAndLoss;

  @NonNull
  public final AppCompatTextView typeTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all lookups
   * have succeeded.
   */
  private FragmentContractUBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull View assetUnderline, @NonNull ConstraintLayout clAsset,
      @NonNull View currentTrustUnderline, @NonNull TextView dashLineView,
      @NonNull LinearLayout feeAndCountDownLay, @NonNull FrameLayout flKline,
      @NonNull View holdUnderline, @NonNull AppCompatTextView iconClose,
      @NonNull ImageView iconKline, @NonNull ImageView iconLeft, @NonNull ImageView iconMore,
      @NonNull ImageView iconToAll, @NonNull ImageView ivChangeView, @NonNull KLineView klineChart,
      @NonNull AppCompatTextView klineHandle, @NonNull RelativeLayout klineHandleLayout,
      @NonNull KlineTabSelectView klineTab, @NonNull LinearLayout layoutLeftTop1,
      @NonNull RelativeLayout layoutLeftTop2, @NonNull FrameLayout layoutLeftTop3,
      @NonNull LinearLayout layoutTotalInfo, @NonNull LineChart lineChar,
      @NonNull LinearLayout llAsset, @NonNull LinearLayout llAssetLayout,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llCurrentTrust,
      @NonNull LinearLayout llEntrustContent, @NonNull LinearLayout llHold,
      @NonNull LinearLayout llHoldContent, @NonNull LinearLayout llKline,
      @NonNull LinearLayout llLeverage, @NonNull LinearLayout llPan, @NonNull LinearLayout llPanjia,
      @NonNull ConstraintLayout llRoot, @NonNull RadioGroup mRadioGroup,
      @NonNull RadioButton mTabOne, @NonNull RadioButton mTabTwo, @NonNull TextView mTvMoney,
      @NonNull TextView mTvPanJia, @NonNull LayoutNoAssetUBinding noAsset,
      @NonNull AppCompatTextView noData, @NonNull NoDoubleClickTextView oneKeyCancel,
      @NonNull NoDoubleClickTextView oneKeyFlat, @NonNull CheckedTextView onlyCurrentCheck,
      @NonNull CheckedTextView onlyEntrustCurrentCheck, @NonNull LayoutUContractBuyBinding openLayout,
      @NonNull PercentageBarView percentageBar, @NonNull ProgressBar progressBar,
      @NonNull TouchFlagRecyclerView recyclerAsset, @NonNull RecyclerView recyclerOne,
      @NonNull TouchFlagRecyclerView recyclerPosition, @NonNull TouchFlagRecyclerView recyclerTrust,
      @NonNull RecyclerView recyclerTwo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlLeftLayout, @NonNull RelativeLayout rlOneKey,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTrialAccount,
      @NonNull SwitchableLinearLayout switchLayout, @NonNull MagicIndicator tab,
      @NonNull TextView textTitleAmount, @NonNull TextView textTitlePrice,
      @NonNull TextView totalAmount, @NonNull TextView totalBond, @NonNull TextView totalPL,
      @NonNull MediumBoldTextView tvAsset, @NonNull TextView tvBond, @NonNull TextView tvCountdown,
      @NonNull TextView tvCurrentPrice, @NonNull MediumBoldTextView tvCurrentTrust,
      @NonNull TextView tvFundingRate, @NonNull MediumBoldTextView tvHold,
      @NonNull AppCompatTextView tvLe, @NonNull AppCompatTextView tvLeOne,
      @NonNull AppCompatTextView tvLeTwo, @NonNull AppCompatTextView tvModel,
      @NonNull AppCompatTextView tvPrecision, @NonNull AppCompatTextView tvSymbolPercent,
      @NonNull AppCompatTextView tvSymbolTag, @NonNull TextView tvText,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvTotalMoney,
      @NonNull AppCompatTextView tvTrialAccount, @NonNull TextView tvUnrealizedProfitAndLoss,
      @NonNull AppCompatTextView typeTitle) {
    // Each parameter is copied into the field of the same name. The parameter list and the
    // argument list in bind must stay in the same order. Many neighbouring parameters share a
    // type, such as TextView or AppCompatTextView, so swapping two of them would still compile and
    // would quietly wire a field to the wrong view.
    this.rootView = rootView;
    this.assetUnderline = assetUnderline;
    this.clAsset = clAsset;
    this.currentTrustUnderline = currentTrustUnderline;
    this.dashLineView = dashLineView;
    this.feeAndCountDownLay = feeAndCountDownLay;
    this.flKline = flKline;
    this.holdUnderline = holdUnderline;
    this.iconClose = iconClose;
    this.iconKline = iconKline;
    this.iconLeft = iconLeft;
    this.iconMore = iconMore;
    this.iconToAll = iconToAll;
    this.ivChangeView = ivChangeView;
    this.klineChart = klineChart;
    this.klineHandle = klineHandle;
    this.klineHandleLayout = klineHandleLayout;
    this.klineTab = klineTab;
    this.layoutLeftTop1 = layoutLeftTop1;
    this.layoutLeftTop2 = layoutLeftTop2;
    this.layoutLeftTop3 = layoutLeftTop3;
    this.layoutTotalInfo = layoutTotalInfo;
    this.lineChar = lineChar;
    this.llAsset = llAsset;
    this.llAssetLayout = llAssetLayout;
    this.llChange = llChange;
    this.llCurrentTrust = llCurrentTrust;
    this.llEntrustContent = llEntrustContent;
    this.llHold = llHold;
    this.llHoldContent = llHoldContent;
    this.llKline = llKline;
    this.llLeverage = llLeverage;
    this.llPan = llPan;
    this.llPanjia = llPanjia;
    this.llRoot = llRoot;
    this.mRadioGroup = mRadioGroup;
    this.mTabOne = mTabOne;
    this.mTabTwo = mTabTwo;
    this.mTvMoney = mTvMoney;
    this.mTvPanJia = mTvPanJia;
    this.noAsset = noAsset;
    this.noData = noData;
    this.oneKeyCancel = oneKeyCancel;
    this.oneKeyFlat = oneKeyFlat;
    this.onlyCurrentCheck = onlyCurrentCheck;
    this.onlyEntrustCurrentCheck = onlyEntrustCurrentCheck;
    this.openLayout = openLayout;
    this.percentageBar = percentageBar;
    this.progressBar = progressBar;
    this.recyclerAsset = recyclerAsset;
    this.recyclerOne = recyclerOne;
    this.recyclerPosition = recyclerPosition;
    this.recyclerTrust = recyclerTrust;
    this.recyclerTwo = recyclerTwo;
    this.refreshLayout = refreshLayout;
    this.rlLeftLayout = rlLeftLayout;
    this.rlOneKey = rlOneKey;
    this.rlTop = rlTop;
    this.rlTrialAccount = rlTrialAccount;
    this.switchLayout = switchLayout;
    this.tab = tab;
    this.textTitleAmount = textTitleAmount;
    this.textTitlePrice = textTitlePrice;
    this.totalAmount = totalAmount;
    this.totalBond = totalBond;
    this.totalPL = totalPL;
    this.tvAsset = tvAsset;
    this.tvBond = tvBond;
    this.tvCountdown = tvCountdown;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentTrust = tvCurrentTrust;
    this.tvFundingRate = tvFundingRate;
    this.tvHold = tvHold;
    this.tvLe = tvLe;
    this.tvLeOne = tvLeOne;
    this.tvLeTwo = tvLeTwo;
    this.tvModel = tvModel;
    this.tvPrecision = tvPrecision;
    this.tvSymbolPercent = tvSymbolPercent;
    this.tvSymbolTag = tvSymbolTag;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTrialAccount = tvTrialAccount;
    this.tvUnrealizedProfitAndLoss = tvUnrealizedProfitAndLoss;
    this.typeTitle = typeTitle;
  }

  /**
   * Returns the root of the layout as its concrete SmartRefreshLayout type. This narrows the View
   * return type that ViewBinding declares, so callers can use refresh-layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent.
   * The caller adds the root to a container later, for example a fragment returning getRoot from
   * its view-creation callback.
   */
  @NonNull
  public static FragmentContractUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false even when attachToParent is true. With false,
   * LayoutInflater returns the layout's own root instead of the parent, and bind needs that root.
   * A non-null parent is still used to create the root's layout params. When attachToParent is
   * true, parent must be non-null, because addView is then called on it directly.
   */
  @NonNull
  public static FragmentContractUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout attributes be resolved against the container's
    // LayoutParams type even though it is not attached yet.
    View root = inflater.inflate(R.layout.fragment_contract_u, parent, false);
    // Attaches the root by hand only after inflation, so the value handed to bind stays the layout
    // root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has been added
    // to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView, checks each one, and builds the binding. The
   * lookups run in a fixed order, and the first one that returns null decides the reported id. For
   * example, if asset_underline is found but cl_asset is not, id still holds the cl_asset resource
   * id when the break happens, so the message names cl_asset. Any later views are never looked up.
   * rootView must be a SmartRefreshLayout, because it is cast to that type.
   */
  @NonNull
  public static FragmentContractUBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id, reported below.
    int id;
    // The labeled block is left either by the return at its end or by a break. Falling out of the
    // block therefore always means a lookup failed, and id then holds that lookup's resource id.
    missingId: {
      // id is set before every lookup and is never reset after a success. Whenever a break
      // happens, id holds the resource id of the view that was not found.
      id = R.ResourceIds.asset_underline;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when no descendant has the id, which is the only case the null checks cover.
      View assetUnderline = ViewBindings.findChildViewById(rootView, id);
      if (assetUnderline == null) {
        break missingId;
      }

      id = R.ResourceIds.cl_asset;
      // The generic result is cast to ConstraintLayout when it is assigned. If a view with this id
      // exists but has a different class, this line throws ClassCastException instead of the
      // missing-view exception below.
      ConstraintLayout clAsset = ViewBindings.findChildViewById(rootView, id);
      if (clAsset == null) {
        break missingId;
      }

      id = R.ResourceIds.current_trust_underline;
      View currentTrustUnderline = ViewBindings.findChildViewById(rootView, id);
      if (currentTrustUnderline == null) {
        break missingId;
      }

      id = R.ResourceIds.dash_line_view;
      TextView dashLineView = ViewBindings.findChildViewById(rootView, id);
      if (dashLineView == null) {
        break missingId;
      }

      id = R.ResourceIds.feeAndCountDownLay;
      LinearLayout feeAndCountDownLay = ViewBindings.findChildViewById(rootView, id);
      if (feeAndCountDownLay == null) {
        break missingId;
      }

      id = R.ResourceIds.flKline;
      FrameLayout flKline = ViewBindings.findChildViewById(rootView, id);
      if (flKline == null) {
        break missingId;
      }

      id = R.ResourceIds.hold_underline;
      View holdUnderline = ViewBindings.findChildViewById(rootView, id);
      if (holdUnderline == null) {
        break missingId;
      }

      id = R.ResourceIds.iconClose;
      AppCompatTextView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.iconKline;
      ImageView iconKline = ViewBindings.findChildViewById(rootView, id);
      if (iconKline == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.ResourceIds.iconMore;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.ResourceIds.iconToAll;
      ImageView iconToAll = ViewBindings.findChildViewById(rootView, id);
      if (iconToAll == null) {
        break missingId;
      }

      id = R.ResourceIds.ivChangeView;
      ImageView ivChangeView = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeView == null) {
        break missingId;
      }

      id = R.ResourceIds.klineChart;
      // KLineView, like the other custom classes here, is checked only by the cast on assignment.
      // If the layout uses another class for klineChart, this line throws a ClassCastException.
      KLineView klineChart = ViewBindings.findChildViewById(rootView, id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.ResourceIds.klineHandle;
      AppCompatTextView klineHandle = ViewBindings.findChildViewById(rootView, id);
      if (klineHandle == null) {
        break missingId;
      }

      id = R.ResourceIds.klineHandleLayout;
      RelativeLayout klineHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (klineHandleLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.klineTab;
      KlineTabSelectView klineTab = ViewBindings.findChildViewById(rootView, id);
      if (klineTab == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_left_top1;
      LinearLayout layoutLeftTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftTop1 == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_left_top2;
      RelativeLayout layoutLeftTop2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftTop2 == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_left_top3;
      FrameLayout layoutLeftTop3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftTop3 == null) {
        break missingId;
      }

      id = R.ResourceIds.layoutTotalInfo;
      LinearLayout layoutTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalInfo == null) {
        break missingId;
      }

      id = R.ResourceIds.lineChar;
      LineChart lineChar = ViewBindings.findChildViewById(rootView, id);
      if (lineChar == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_asset;
      LinearLayout llAsset = ViewBindings.findChildViewById(rootView, id);
      if (llAsset == null) {
        break missingId;
      }

      id = R.ResourceIds.llAssetLayout;
      LinearLayout llAssetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAssetLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_current_trust;
      LinearLayout llCurrentTrust = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentTrust == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_entrust_content;
      LinearLayout llEntrustContent = ViewBindings.findChildViewById(rootView, id);
      if (llEntrustContent == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_hold;
      LinearLayout llHold = ViewBindings.findChildViewById(rootView, id);
      if (llHold == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_hold_content;
      LinearLayout llHoldContent = ViewBindings.findChildViewById(rootView, id);
      if (llHoldContent == null) {
        break missingId;
      }

      id = R.ResourceIds.llKline;
      LinearLayout llKline = ViewBindings.findChildViewById(rootView, id);
      if (llKline == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_leverage;
      LinearLayout llLeverage = ViewBindings.findChildViewById(rootView, id);
      if (llLeverage == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_pan;
      LinearLayout llPan = ViewBindings.findChildViewById(rootView, id);
      if (llPan == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_panjia;
      LinearLayout llPanjia = ViewBindings.findChildViewById(rootView, id);
      if (llPanjia == null) {
        break missingId;
      }

      id = R.ResourceIds.llRoot;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.ResourceIds.mRadioGroup;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.ResourceIds.mTabOne;
      RadioButton mTabOne = ViewBindings.findChildViewById(rootView, id);
      if (mTabOne == null) {
        break missingId;
      }

      id = R.ResourceIds.mTabTwo;
      RadioButton mTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTabTwo == null) {
        break missingId;
      }

      id = R.ResourceIds.mTvMoney;
      TextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.ResourceIds.mTvPanJia;
      TextView mTvPanJia = ViewBindings.findChildViewById(rootView, id);
      if (mTvPanJia == null) {
        break missingId;
      }

      id = R.ResourceIds.no_asset;
      // The include is first found as a plain View, null-checked like the other views, and only
      // then wrapped. Because of this order, a missing include is reported with the no_asset id
      // before its own children are checked.
      View noAsset = ViewBindings.findChildViewById(rootView, id);
      if (noAsset == null) {
        break missingId;
      }
      // Wrapping happens in the middle of the lookup order. Any view lookups the nested bind makes
      // run before noData and the views after it are searched.
      LayoutNoAssetUBinding binding_noAsset = LayoutNoAssetUBinding.bind(noAsset);

      id = R.ResourceIds.noData;
      AppCompatTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.ResourceIds.oneKeyCancel;
      NoDoubleClickTextView oneKeyCancel = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyCancel == null) {
        break missingId;
      }

      id = R.ResourceIds.oneKeyFlat;
      NoDoubleClickTextView oneKeyFlat = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyFlat == null) {
        break missingId;
      }

      id = R.ResourceIds.onlyCurrentCheck;
      CheckedTextView onlyCurrentCheck = ViewBindings.findChildViewById(rootView, id);
      if (onlyCurrentCheck == null) {
        break missingId;
      }

      id = R.ResourceIds.onlyEntrustCurrentCheck;
      CheckedTextView onlyEntrustCurrentCheck = ViewBindings.findChildViewById(rootView, id);
      if (onlyEntrustCurrentCheck == null) {
        break missingId;
      }

      id = R.ResourceIds.openLayout;
      // Typed as View because only the include's root is needed here. Its concrete type is left
      // for LayoutUContractBuyBinding.bind to deal with.
      View openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }
      // The nested binding, not the raw view, goes to the constructor, so callers reach the
      // include's children through openLayout.
      LayoutUContractBuyBinding binding_openLayout = LayoutUContractBuyBinding.bind(openLayout);

      id = R.ResourceIds.percentage_bar;
      PercentageBarView percentageBar = ViewBindings.findChildViewById(rootView, id);
      if (percentageBar == null) {
        break missingId;
      }

      id = R.ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerAsset;
      TouchFlagRecyclerView recyclerAsset = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAsset == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerOne;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerPosition;
      TouchFlagRecyclerView recyclerPosition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPosition == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerTrust;
      TouchFlagRecyclerView recyclerTrust = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrust == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerTwo;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      // The root is taken by cast instead of by id lookup, because findChildViewById searches only
      // below rootView. The cast throws ClassCastException if the layout root is not a
      // SmartRefreshLayout. That failure bypasses missingId, since id still holds recyclerTwo's
      // id, whose lookup succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.ResourceIds.rl_left_layout;
      RelativeLayout rlLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_one_key;
      RelativeLayout rlOneKey = ViewBindings.findChildViewById(rootView, id);
      if (rlOneKey == null) {
        break missingId;
      }

      id = R.ResourceIds.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.ResourceIds.rlTrialAccount;
      RelativeLayout rlTrialAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlTrialAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.switchLayout;
      // SwitchableLinearLayout must be the class used for the switchLayout id. A view with that id
      // but another class fails the cast here, rather than being treated as missing.
      SwitchableLinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tab;
      // MagicIndicator comes from the indicator library that is imported. Only its presence and
      // its class are checked here.
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.ResourceIds.text_title_amount;
      TextView textTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.text_title_price;
      TextView textTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.totalBond;
      TextView totalBond = ViewBindings.findChildViewById(rootView, id);
      if (totalBond == null) {
        break missingId;
      }

      id = R.ResourceIds.totalPL;
      TextView totalPL = ViewBindings.findChildViewById(rootView, id);
      if (totalPL == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_asset;
      MediumBoldTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_bond;
      TextView tvBond = ViewBindings.findChildViewById(rootView, id);
      if (tvBond == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_current_trust;
      MediumBoldTextView tvCurrentTrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTrust == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_funding_rate;
      TextView tvFundingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingRate == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_hold;
      MediumBoldTextView tvHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLe;
      AppCompatTextView tvLe = ViewBindings.findChildViewById(rootView, id);
      if (tvLe == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_le_one;
      AppCompatTextView tvLeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLeOne == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_le_two;
      AppCompatTextView tvLeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeTwo == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPrecision;
      AppCompatTextView tvPrecision = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecision == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_symbol_percent;
      AppCompatTextView tvSymbolPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolPercent == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_symbol_tag;
      AppCompatTextView tvSymbolTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolTag == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_trial_account;
      AppCompatTextView tvTrialAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_unrealized_profit_and_loss;
      TextView tvUnrealizedProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedProfitAndLoss == null) {
        break missingId;
      }

      id = R.ResourceIds.typeTitle;
      // Last lookup in the block. Reaching the return below means every lookup before it
      // succeeded.
      AppCompatTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument, and refreshLayout passes the
      // same object. binding_noAsset and binding_openLayout are passed where the raw include views
      // would otherwise go. The argument order must match the constructor's parameter order
      // exactly.
      return new FragmentContractUBinding((SmartRefreshLayout) rootView, assetUnderline, clAsset,
          currentTrustUnderline, dashLineView, feeAndCountDownLay, flKline, holdUnderline, iconClose,
          iconKline, iconLeft, iconMore, iconToAll, ivChangeView, klineChart, klineHandle,
          klineHandleLayout, klineTab, layoutLeftTop1, layoutLeftTop2, layoutLeftTop3, layoutTotalInfo,
          lineChar, llAsset, llAssetLayout, llChange, llCurrentTrust, llEntrustContent, llHold,
          llHoldContent, llKline, llLeverage, llPan, llPanjia, llRoot, mRadioGroup, mTabOne, mTabTwo,
          mTvMoney, mTvPanJia, binding_noAsset, noData, oneKeyCancel, oneKeyFlat, onlyCurrentCheck,
          onlyEntrustCurrentCheck, binding_openLayout, percentageBar, progressBar, recyclerAsset,
          recyclerOne, recyclerPosition, recyclerTrust, recyclerTwo, refreshLayout, rlLeftLayout,
          rlOneKey, rlTop, rlTrialAccount, switchLayout, tab, textTitleAmount, textTitlePrice,
          totalAmount, totalBond, totalPL, tvAsset, tvBond, tvCountdown, tvCurrentPrice, tvCurrentTrust,
          tvFundingRate, tvHold, tvLe, tvLeOne, tvLeTwo, tvModel, tvPrecision, tvSymbolPercent,
          tvSymbolTag, tvText, tvTitle, tvTotalMoney, tvTrialAccount, tvUnrealizedProfitAndLoss,
          typeTitle);
    }
    // Reached only through a break, so id is the resource id of the first view that was not found.
    // getResourceName turns it into a full name of the form package:type/entry, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown on a missing view, never a null return. Callers of bind and inflate
    // always get a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
