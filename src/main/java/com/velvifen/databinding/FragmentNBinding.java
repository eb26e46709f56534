/*
 * Holds a typed reference to every view with an id in the fragment_n layout, whose root is a
 * SmartRefreshLayout, so callers use fields instead of repeated lookups. Control enters through
 * inflate, which inflates R.layout.fragment_n and passes the root to bind. bind looks up each
 * required id in a fixed order and wraps two included sub-layouts in their own binding classes. It
 * calls the private constructor only when every lookup succeeds; the first id that finds no view
 * becomes a NullPointerException naming that resource. All fields are final, so one instance
 * always describes one inflated tree, and a new tree needs a new binding.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.velvifen.widget.PercentageBarView;
import com.velvifen.widget.SwitchableLinearLayout;
import com.velvifen.widget.roundview.RoundTextView;

/**
 * Every public field is final and arrives non-null, because bind builds an instance only after
 * checking each reference. Callers therefore never need a null check on these fields, as long as
 * they obtain the binding through inflate or bind.
 */
public final class FragmentNBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as refreshLayout, because bind
   * casts the root view itself for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Declared as plain View, as are currentTrustUnderline and holdUnderline, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View assetUnderline;

  @NonNull
  public final RoundTextView chiNextFlag;

  @NonNull
  public final View currentTrustUnderline;

  @NonNull
  public final TextView dashLineView;

  @NonNull
  public final FrameLayout flagLay;

  @NonNull
  public final View holdUnderline;

  @NonNull
  public final ImageView iconKline;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconToAll;

  @NonNull
  public final ImageView ivChangeView;

  @NonNull
  public final AppCompatTextView klineHandle;

  @NonNull
  public final RelativeLayout klineHandleLayout;

  @NonNull
  public final RelativeLayout layoutLeftTop2;

  @NonNull
  public final FrameLayout layoutLeftTop3;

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
   * Nested binding for an included layout. It is built by LayoutNoAssetUBinding.bind over the view
   * found under R.id.no_asset, so that layout's children are reached through this object rather
   * than as fields of this class.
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
   * Nested binding for the layout included under R.id.openLayout, wrapped by
   * LayoutSpotBuyBinding.bind. The raw included view is not kept as a field, only this binding.
   */
  @NonNull
  public final LayoutSpotBuyBinding openLayout;

  @NonNull
  public final PercentageBarView percentageBar;

  @NonNull
  public final RecyclerView recyclerAsset;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final TouchFlagRecyclerView recyclerPosition;

  @NonNull
  public final TouchFlagRecyclerView recyclerTrust;

  @NonNull
  public final RecyclerView recyclerTwo;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHold;

  @NonNull
  public final RelativeLayout rlLeftLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwitchableLinearLayout switchLayout;

  @NonNull
  public final TextView textTitleAmount;

  @NonNull
  public final TextView textTitlePrice;

  @NonNull
  public final MediumBoldTextView tvAsset;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final MediumBoldTextView tvCurrentTrust;

  @NonNull
  public final MediumBoldTextView tvHold;

  @NonNull
  public final AppCompatTextView tvPrecision;

  @NonNull
  public final AppCompatTextView tvSymbolPercent;

  @NonNull
  public final AppCompatTextView tvSymbolTag;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvTpslTitle;

  @NonNull
  public final AppCompatTextView typeTitle;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null
   * checks. The constructor just stores the references and checks nothing again.
   */
  private FragmentNBinding(@NonNull SmartRefreshLayout rootView, @NonNull View assetUnderline,
      @NonNull RoundTextView chiNextFlag, @NonNull View currentTrustUnderline,
      @NonNull TextView dashLineView, @NonNull FrameLayout flagLay, @NonNull View holdUnderline,
      @NonNull ImageView iconKline, @NonNull ImageView iconMore, @NonNull ImageView iconToAll,
      @NonNull ImageView ivChangeView, @NonNull AppCompatTextView klineHandle,
      @NonNull RelativeLayout klineHandleLayout, @NonNull RelativeLayout layoutLeftTop2,
      @NonNull FrameLayout layoutLeftTop3, @NonNull LineChart lineChar,
      @NonNull LinearLayout llAsset, @NonNull LinearLayout llAssetLayout,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llCurrentTrust,
      @NonNull LinearLayout llEntrustContent, @NonNull LinearLayout llHold,
      @NonNull LinearLayout llHoldContent, @NonNull LinearLayout llPan,
      @NonNull LinearLayout llPanjia, @NonNull ConstraintLayout llRoot,
      @NonNull RadioGroup mRadioGroup, @NonNull RadioButton mTabOne, @NonNull RadioButton mTabTwo,
      @NonNull TextView mTvMoney, @NonNull TextView mTvPanJia,
      @NonNull LayoutNoAssetUBinding noAsset, @NonNull AppCompatTextView noData,
      @NonNull NoDoubleClickTextView oneKeyCancel, @NonNull NoDoubleClickTextView oneKeyFlat,
      @NonNull CheckedTextView onlyCurrentCheck, @NonNull CheckedTextView onlyEntrustCurrentCheck,
      @NonNull LayoutSpotBuyBinding openLayout, @NonNull PercentageBarView percentageBar,
      @NonNull RecyclerView recyclerAsset, @NonNull RecyclerView recyclerOne,
      @NonNull TouchFlagRecyclerView recyclerPosition, @NonNull TouchFlagRecyclerView recyclerTrust,
      @NonNull RecyclerView recyclerTwo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlHold, @NonNull RelativeLayout rlLeftLayout,
      @NonNull RelativeLayout rlTop, @NonNull SwitchableLinearLayout switchLayout,
      @NonNull TextView textTitleAmount, @NonNull TextView textTitlePrice,
      @NonNull MediumBoldTextView tvAsset, @NonNull TextView tvCurrentPrice,
      @NonNull MediumBoldTextView tvCurrentTrust, @NonNull MediumBoldTextView tvHold,
      @NonNull AppCompatTextView tvPrecision, @NonNull AppCompatTextView tvSymbolPercent,
      @NonNull AppCompatTextView tvSymbolTag, @NonNull MediumBoldTextView tvTitle,
      @NonNull MediumBoldTextView tvTpslTitle, @NonNull AppCompatTextView typeTitle) {
    this.rootView = rootView;
    this.assetUnderline = assetUnderline;
    this.chiNextFlag = chiNextFlag;
    this.currentTrustUnderline = currentTrustUnderline;
    this.dashLineView = dashLineView;
    this.flagLay = flagLay;
    this.holdUnderline = holdUnderline;
    this.iconKline = iconKline;
    this.iconMore = iconMore;
    this.iconToAll = iconToAll;
    this.ivChangeView = ivChangeView;
    this.klineHandle = klineHandle;
    this.klineHandleLayout = klineHandleLayout;
    this.layoutLeftTop2 = layoutLeftTop2;
    this.layoutLeftTop3 = layoutLeftTop3;
    this.lineChar = lineChar;
    this.llAsset = llAsset;
    this.llAssetLayout = llAssetLayout;
    this.llChange = llChange;
    this.llCurrentTrust = llCurrentTrust;
    this.llEntrustContent = llEntrustContent;
    this.llHold = llHold;
    this.llHoldContent = llHoldContent;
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
    this.recyclerAsset = recyclerAsset;
    this.recyclerOne = recyclerOne;
    this.recyclerPosition = recyclerPosition;
    this.recyclerTrust = recyclerTrust;
    this.recyclerTwo = recyclerTwo;
    this.refreshLayout = refreshLayout;
    this.rlHold = rlHold;
    this.rlLeftLayout = rlLeftLayout;
    this.rlTop = rlTop;
    this.switchLayout = switchLayout;
    this.textTitleAmount = textTitleAmount;
    this.textTitlePrice = textTitlePrice;
    this.tvAsset = tvAsset;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentTrust = tvCurrentTrust;
    this.tvHold = tvHold;
    this.tvPrecision = tvPrecision;
    this.tvSymbolPercent = tvSymbolPercent;
    this.tvSymbolTag = tvSymbolTag;
    this.tvTitle = tvTitle;
    this.tvTpslTitle = tvTpslTitle;
    this.typeTitle = typeTitle;
  }

  /**
   * Returns the root typed as SmartRefreshLayout rather than View, so refresh-specific methods
   * need no cast. It is the view a host should place in its hierarchy to show this layout.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment. With a null parent, the root's layout
   * attributes have no container to be resolved against, so whoever adds the root later supplies
   * its layout params.
   */
  @NonNull
  public static FragmentNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it. It passes false so
    // the returned view is the layout's own root rather than the parent, which bind needs for its
    // cast to SmartRefreshLayout. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If a required id is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at the moment. After a break it still names the view that was
    // not found, and the message built after the block relies on that.
    int id;
    // Labeled block used as the single exit for failed lookups. Each null result breaks out, skips
    // the constructor call and falls through to the exception below. Because lookups run in a
    // fixed order, only the first missing id is reported: if both iconMore and noData were absent,
    // the message names iconMore.
    missingId: {
      id = R.id.asset_underline;
      // findChildViewById searches the descendants of rootView for the id. Its result type is
      // inferred from the variable, so a view of a different class under an id fails with
      // ClassCastException, not the missing-id error.
      View assetUnderline = ViewBindings.findChildViewById(rootView, id);
      if (assetUnderline == null) {
        break missingId;
      }

      id = R.id.chiNextFlag;
      RoundTextView chiNextFlag = ViewBindings.findChildViewById(rootView, id);
      if (chiNextFlag == null) {
        break missingId;
      }

      id = R.id.current_trust_underline;
      View currentTrustUnderline = ViewBindings.findChildViewById(rootView, id);
      if (currentTrustUnderline == null) {
        break missingId;
      }

      id = R.id.dash_line_view;
      TextView dashLineView = ViewBindings.findChildViewById(rootView, id);
      if (dashLineView == null) {
        break missingId;
      }

      id = R.id.flagLay;
      FrameLayout flagLay = ViewBindings.findChildViewById(rootView, id);
      if (flagLay == null) {
        break missingId;
      }

      id = R.id.hold_underline;
      View holdUnderline = ViewBindings.findChildViewById(rootView, id);
      if (holdUnderline == null) {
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

      id = R.id.llRoot;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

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

      id = R.id.no_asset;
      // Fetched as a plain View because the included layout is wrapped in its own binding, not
      // stored directly. The null check comes first, so LayoutNoAssetUBinding.bind is never handed
      // null from here.
      View no_asset = ViewBindings.findChildViewById(rootView, id);
      if (no_asset == null) {
        break missingId;
      }
      // Delegates to the included layout's binding for that subtree's lookups. Whatever that call
      // does on a missing child, it cannot use this method's missingId exit, since a labeled break
      // cannot leave another method.
      LayoutNoAssetUBinding noAsset = LayoutNoAssetUBinding.bind(no_asset);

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

      id = R.id.openLayout;
      // The local view is named openLayout, while the wrapped result gets a separate local. The
      // constructor receives the wrapped binding, not this raw view.
      View openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }
      // The wrapped binding is what the openLayout field will hold. Its name differs from the raw
      // view's so both can live in the same scope.
      LayoutSpotBuyBinding binding_openLayout = LayoutSpotBuyBinding.bind(openLayout);

      id = R.id.percentage_bar;
      PercentageBarView percentageBar = ViewBindings.findChildViewById(rootView, id);
      if (percentageBar == null) {
        break missingId;
      }

      id = R.id.recyclerAsset;
      RecyclerView recyclerAsset = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast rather than looked up, because the refresh layout is the root itself. If
      // the inflated root were another type, this cast throws ClassCastException before the
      // remaining lookups run. The cast is repeated when passing rootView to the constructor.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_hold;
      RelativeLayout rlHold = ViewBindings.findChildViewById(rootView, id);
      if (rlHold == null) {
        break missingId;
      }

      id = R.id.rl_left_layout;
      RelativeLayout rlLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftLayout == null) {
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

      id = R.id.tv_asset;
      MediumBoldTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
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

      id = R.id.tv_hold;
      MediumBoldTextView tvHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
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

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tpsl_title;
      MediumBoldTextView tvTpslTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTpslTitle == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      AppCompatTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. Arguments must follow the
      // constructor's parameter order exactly. Many neighbours share a type, such as the
      // LinearLayouts, TextViews and RecyclerViews, so a swapped pair would still compile but bind
      // the wrong views to fields.
      return new FragmentNBinding((SmartRefreshLayout) rootView, assetUnderline, chiNextFlag,
          currentTrustUnderline, dashLineView, flagLay, holdUnderline, iconKline, iconMore,
          iconToAll, ivChangeView, klineHandle, klineHandleLayout, layoutLeftTop2, layoutLeftTop3,
          lineChar, llAsset, llAssetLayout, llChange, llCurrentTrust, llEntrustContent, llHold,
          llHoldContent, llPan, llPanjia, llRoot, mRadioGroup, mTabOne, mTabTwo, mTvMoney,
          mTvPanJia, noAsset, noData, oneKeyCancel, oneKeyFlat, onlyCurrentCheck,
          onlyEntrustCurrentCheck, binding_openLayout, percentageBar, recyclerAsset, recyclerOne,
          recyclerPosition, recyclerTrust, recyclerTwo, refreshLayout, rlHold, rlLeftLayout, rlTop,
          switchLayout, textTitleAmount, textTitlePrice, tvAsset, tvCurrentPrice, tvCurrentTrust,
          tvHold, tvPrecision, tvSymbolPercent, tvSymbolTag, tvTitle, tvTpslTitle, typeTitle);
    }
    // Reached only through break missingId. id still holds the failed lookup, and getResourceName
    // turns it into the package:type/entry form, so the message shows a readable name instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view ends here. For example, a configuration-specific copy of
    // fragment_n without tvTitle would throw with that id's name. The rest of the tree is left
    // unbound, and the caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
