/*
 * Holds typed references to the views of the layout inflated from layout_u_contract_buy, so
 * callers can reach them without repeated id lookups. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which looks up each required child by id. It stops at the first one that is absent and
 * reports that view's resource name. Otherwise it passes all references to the private
 * constructor. Every field is final and set once, and getRoot returns the same root view that bind
 * was given.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.widget.FloatingHintInputView;
import com.velvifen.widget.roundview.RoundLinearLayout;
import com.velvifen.widget.roundview.RoundTextView;
import com.velvifen.widget.seekbar.BubbleSeekBar;
import com.velvifen.widget.seekbar.EqualSplitLayout;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance. Bind
 * checks each looked-up view for null before calling the constructor, so each field of a returned
 * binding refers either to a found view, to the root itself, or to the nested binding.
 */
public final class LayoutUContractBuyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type; it is the same object as
   * mOneLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types match the classes used in the layout, including app widgets such as
   * RoundLinearLayout, FloatingHintInputView, BubbleSeekBar and EqualSplitLayout. A view whose
   * class differs from the declared type fails with ClassCastException inside bind rather than
   * later, when the field is used.
   */
  @NonNull
  public final RoundLinearLayout addAndReduceLay;

  @NonNull
  public final TextView btnHidePrice;

  @NonNull
  public final MediumBoldTextView btnOneBuy;

  @NonNull
  public final LinearLayout btnOneBuyLay;

  @NonNull
  public final MediumBoldTextView btnOneSale;

  @NonNull
  public final LinearLayout btnOneSaleLay;

  @NonNull
  public final TextView btnPercent10;

  @NonNull
  public final TextView btnPercent5;

  @NonNull
  public final RelativeLayout buyAmountInputLayout;

  @NonNull
  public final TextView buyAmountType;

  @NonNull
  public final LinearLayout cbHide;

  @NonNull
  public final CheckedTextView cbTpSl;

  @NonNull
  public final TextView cdAdvanceSetting;

  @NonNull
  public final TextView contBuyTipsText;

  @NonNull
  public final TextView contSellTipsText;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final FloatingHintInputView etAccount;

  @NonNull
  public final FloatingHintInputView etActivatePrice;

  @NonNull
  public final FloatingHintInputView etMoveAmount;

  @NonNull
  public final FloatingHintInputView etPercent;

  @NonNull
  public final FloatingHintInputView etPlanMarketAmount;

  @NonNull
  public final FloatingHintInputView etPlanPrice;

  @NonNull
  public final ImageView iconEntrust;

  @NonNull
  public final ImageView iconPlAskOne;

  @NonNull
  public final LinearLayout layoutBalanceOne;

  @NonNull
  public final LinearLayout layoutBalanceTwo;

  @NonNull
  public final RelativeLayout llEntrust;

  @NonNull
  public final LinearLayout llEtPrice;

  @NonNull
  public final LinearLayout llMoveLayout;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final LinearLayout llSetHighLevel;

  @NonNull
  public final LinearLayout llTpSl;

  /**
   * Holds the binding object that bind builds from the view with id ll_tpsl_layout, not that view
   * itself; this class keeps no separate field for the view.
   */
  @NonNull
  public final LayoutUContractTpslBinding llTpslLayout;

  @NonNull
  public final EditText mDownPrice;

  @NonNull
  public final FloatingHintInputView mEntrustPrice;

  @NonNull
  public final ImageView mOneAdd;

  @NonNull
  public final TextView mOneDeal;

  @NonNull
  public final TextView mOneDeal2;

  /**
   * Not found by id: bind assigns the root view itself here. So mOneLayout and getRoot() return
   * the same LinearLayout, and changes made through either reach the same view.
   */
  @NonNull
  public final LinearLayout mOneLayout;

  @NonNull
  public final ImageView mOneMoneyAdd;

  @NonNull
  public final ImageView mOneMoneyAdd2;

  @NonNull
  public final FloatingHintInputView mOnePrice;

  @NonNull
  public final FrameLayout mOnePriceInputLay;

  @NonNull
  public final BubbleSeekBar mOneSeekBar;

  @NonNull
  public final EqualSplitLayout mOneSeekBarLin;

  @NonNull
  public final ImageView mOneSum;

  @NonNull
  public final EditText mUpPrice;

  @NonNull
  public final RoundTextView marketPriceTips;

  @NonNull
  public final LinearLayout planEntrust;

  @NonNull
  public final RoundTextView quickSwitchOrderType;

  @NonNull
  public final RelativeLayout rlActivatePrice;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final AppCompatTextView textTpSlTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final AppCompatTextView tvActivateUnit;

  @NonNull
  public final AppCompatTextView tvDownTitle;

  @NonNull
  public final AppCompatTextView tvEntrust;

  @NonNull
  public final AppCompatTextView tvEntrustPlan;

  @NonNull
  public final AppCompatTextView tvMargin;

  @NonNull
  public final AppCompatTextView tvMarginPrice;

  @NonNull
  public final AppCompatTextView tvMarginSale;

  @NonNull
  public final AppCompatTextView tvMarginSalePrice;

  @NonNull
  public final AppCompatTextView tvMarketUnit;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMaxPrice;

  @NonNull
  public final AppCompatTextView tvMaxSale;

  @NonNull
  public final AppCompatTextView tvMaxSalePrice;

  @NonNull
  public final AppCompatTextView tvMoveUnit;

  @NonNull
  public final TextView tvPlanMarketPrice;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSelectPrice;

  @NonNull
  public final AppCompatTextView tvSlPrice;

  @NonNull
  public final AppCompatTextView tvTpPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUpTitle;

  @NonNull
  public final TextView tvpPlanUnit;

  /**
   * Takes one argument per field in declaration order and only stores them; all checks happen in
   * bind before this runs. Adding a view to the layout therefore means adding a field, a parameter
   * here, a lookup in bind and an argument in bind's final call, all in matching positions.
   */
  private LayoutUContractBuyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout addAndReduceLay, @NonNull TextView btnHidePrice,
      @NonNull MediumBoldTextView btnOneBuy, @NonNull LinearLayout btnOneBuyLay,
      @NonNull MediumBoldTextView btnOneSale, @NonNull LinearLayout btnOneSaleLay,
      @NonNull TextView btnPercent10, @NonNull TextView btnPercent5,
      @NonNull RelativeLayout buyAmountInputLayout, @NonNull TextView buyAmountType,
      @NonNull LinearLayout cbHide, @NonNull CheckedTextView cbTpSl,
      @NonNull TextView cdAdvanceSetting, @NonNull TextView contBuyTipsText,
      @NonNull TextView contSellTipsText, @NonNull View emptyView,
      @NonNull FloatingHintInputView etAccount, @NonNull FloatingHintInputView etActivatePrice,
      @NonNull FloatingHintInputView etMoveAmount, @NonNull FloatingHintInputView etPercent,
      @NonNull FloatingHintInputView etPlanMarketAmount, @NonNull FloatingHintInputView etPlanPrice,
      @NonNull ImageView iconEntrust, @NonNull ImageView iconPlAskOne,
      @NonNull LinearLayout layoutBalanceOne, @NonNull LinearLayout layoutBalanceTwo,
      @NonNull RelativeLayout llEntrust, @NonNull LinearLayout llEtPrice,
      @NonNull LinearLayout llMoveLayout, @NonNull RelativeLayout llSelect,
      @NonNull LinearLayout llSetHighLevel, @NonNull LinearLayout llTpSl,
      @NonNull LayoutUContractTpslBinding llTpslLayout, @NonNull EditText mDownPrice,
      @NonNull FloatingHintInputView mEntrustPrice, @NonNull ImageView mOneAdd,
      @NonNull TextView mOneDeal, @NonNull TextView mOneDeal2, @NonNull LinearLayout mOneLayout,
      @NonNull ImageView mOneMoneyAdd, @NonNull ImageView mOneMoneyAdd2,
      @NonNull FloatingHintInputView mOnePrice, @NonNull FrameLayout mOnePriceInputLay,
      @NonNull BubbleSeekBar mOneSeekBar, @NonNull EqualSplitLayout mOneSeekBarLin,
      @NonNull ImageView mOneSum, @NonNull EditText mUpPrice,
      @NonNull RoundTextView marketPriceTips, @NonNull LinearLayout planEntrust,
      @NonNull RoundTextView quickSwitchOrderType, @NonNull RelativeLayout rlActivatePrice,
      @NonNull RelativeLayout rlSeekbar, @NonNull AppCompatTextView textTpSlTv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull AppCompatTextView tvActivateUnit,
      @NonNull AppCompatTextView tvDownTitle, @NonNull AppCompatTextView tvEntrust,
      @NonNull AppCompatTextView tvEntrustPlan, @NonNull AppCompatTextView tvMargin,
      @NonNull AppCompatTextView tvMarginPrice, @NonNull AppCompatTextView tvMarginSale,
      @NonNull AppCompatTextView tvMarginSalePrice, @NonNull AppCompatTextView tvMarketUnit,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvMaxPrice,
      @NonNull AppCompatTextView tvMaxSale, @NonNull AppCompatTextView tvMaxSalePrice,
      @NonNull AppCompatTextView tvMoveUnit, @NonNull TextView tvPlanMarketPrice,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvSelectPrice,
      @NonNull AppCompatTextView tvSlPrice, @NonNull AppCompatTextView tvTpPrice,
      @NonNull TextView tvUnit, @NonNull AppCompatTextView tvUpTitle,
      @NonNull TextView tvpPlanUnit) {
    // The argument order in bind's constructor call must match this parameter list exactly. Many
    // neighbouring parameters share a type, such as the long run of AppCompatTextView values, so a
    // swap would still compile but would store the wrong view in a field.
    this.rootView = rootView;
    this.addAndReduceLay = addAndReduceLay;
    this.btnHidePrice = btnHidePrice;
    this.btnOneBuy = btnOneBuy;
    this.btnOneBuyLay = btnOneBuyLay;
    this.btnOneSale = btnOneSale;
    this.btnOneSaleLay = btnOneSaleLay;
    this.btnPercent10 = btnPercent10;
    this.btnPercent5 = btnPercent5;
    this.buyAmountInputLayout = buyAmountInputLayout;
    this.buyAmountType = buyAmountType;
    this.cbHide = cbHide;
    this.cbTpSl = cbTpSl;
    this.cdAdvanceSetting = cdAdvanceSetting;
    this.contBuyTipsText = contBuyTipsText;
    this.contSellTipsText = contSellTipsText;
    this.emptyView = emptyView;
    this.etAccount = etAccount;
    this.etActivatePrice = etActivatePrice;
    this.etMoveAmount = etMoveAmount;
    this.etPercent = etPercent;
    this.etPlanMarketAmount = etPlanMarketAmount;
    this.etPlanPrice = etPlanPrice;
    this.iconEntrust = iconEntrust;
    this.iconPlAskOne = iconPlAskOne;
    this.layoutBalanceOne = layoutBalanceOne;
    this.layoutBalanceTwo = layoutBalanceTwo;
    this.llEntrust = llEntrust;
    this.llEtPrice = llEtPrice;
    this.llMoveLayout = llMoveLayout;
    this.llSelect = llSelect;
    this.llSetHighLevel = llSetHighLevel;
    this.llTpSl = llTpSl;
    this.llTpslLayout = llTpslLayout;
    this.mDownPrice = mDownPrice;
    this.mEntrustPrice = mEntrustPrice;
    this.mOneAdd = mOneAdd;
    this.mOneDeal = mOneDeal;
    this.mOneDeal2 = mOneDeal2;
    this.mOneLayout = mOneLayout;
    this.mOneMoneyAdd = mOneMoneyAdd;
    this.mOneMoneyAdd2 = mOneMoneyAdd2;
    this.mOnePrice = mOnePrice;
    this.mOnePriceInputLay = mOnePriceInputLay;
    this.mOneSeekBar = mOneSeekBar;
    this.mOneSeekBarLin = mOneSeekBarLin;
    this.mOneSum = mOneSum;
    this.mUpPrice = mUpPrice;
    this.marketPriceTips = marketPriceTips;
    this.planEntrust = planEntrust;
    this.quickSwitchOrderType = quickSwitchOrderType;
    this.rlActivatePrice = rlActivatePrice;
    this.rlSeekbar = rlSeekbar;
    this.textTpSlTv = textTpSlTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvActivateUnit = tvActivateUnit;
    this.tvDownTitle = tvDownTitle;
    this.tvEntrust = tvEntrust;
    this.tvEntrustPlan = tvEntrustPlan;
    this.tvMargin = tvMargin;
    this.tvMarginPrice = tvMarginPrice;
    this.tvMarginSale = tvMarginSale;
    this.tvMarginSalePrice = tvMarginSalePrice;
    this.tvMarketUnit = tvMarketUnit;
    this.tvMax = tvMax;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMaxSale = tvMaxSale;
    this.tvMaxSalePrice = tvMaxSalePrice;
    this.tvMoveUnit = tvMoveUnit;
    this.tvPlanMarketPrice = tvPlanMarketPrice;
    this.tvSelect = tvSelect;
    this.tvSelectPrice = tvSelectPrice;
    this.tvSlPrice = tvSlPrice;
    this.tvTpPrice = tvTpPrice;
    this.tvUnit = tvUnit;
    this.tvUpTitle = tvUpTitle;
    this.tvpPlanUnit = tvpPlanUnit;
  }

  /**
   * Required by ViewBinding and narrowed to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same object passed to bind; no lookup happens here.
    return rootView;
  }

  /**
   * Overload for a standalone view: it inflates with no parent and without attaching. As a result,
   * layout_ attributes on the layout's root element are not turned into layout parameters, and the
   * caller must add the root to a container itself.
   */
  @NonNull
  public static LayoutUContractBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUContractBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attachToParent is true. The parent is
    // still passed so the inflater can build layout parameters for the root from the parent's
    // type. With false, inflate returns the inflated root rather than the parent, and the root is
    // what bind needs.
    View root = inflater.inflate(R.layout.layout_u_contract_buy, parent, false);
    // Attaching is done by hand after inflation. Parent must be non-null whenever attachToParent
    // is true; otherwise addView is called on null and throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If a required view is missing, bind throws even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view. It must be a LinearLayout whose descendants contain every
   * required id with a compatible class, otherwise this method throws.
   */
  @NonNull
  public static LayoutUContractBuyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step writes it before searching, so when a
    // lookup fails and control leaves the labelled block, it names the view that was missing.
    int id;
    // Labelled block used as a single exit for all failures. Each break missingId skips the
    // remaining lookups and the constructor call and lands on the error code after the block. The
    // label and the String local named missingId below live in separate Java namespaces, so they
    // don't clash.
    missingId: {
      id = R.id.addAndReduceLay;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // return type lets the result be assigned straight to the declared widget class. A view of
      // another class at this id therefore raises ClassCastException on this assignment instead of
      // yielding null.
      RoundLinearLayout addAndReduceLay = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order written here and stop at the first miss, so when several ids are
      // absent only the earliest is reported. For example, if both btn_hide_price and tvUnit are
      // missing, the exception names btn_hide_price.
      if (addAndReduceLay == null) {
        break missingId;
      }

      // Resource ids need not match field names: this one is btn_hide_price while the field is
      // btnHidePrice, so searching the layout for a field name can miss it. Others below, such as
      // cd_advance_setting, empty_view and tv_margin_sale, follow the same pattern.
      id = R.id.btn_hide_price;
      TextView btnHidePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnHidePrice == null) {
        break missingId;
      }

      id = R.id.btnOneBuy;
      MediumBoldTextView btnOneBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnOneBuy == null) {
        break missingId;
      }

      id = R.id.btnOneBuyLay;
      LinearLayout btnOneBuyLay = ViewBindings.findChildViewById(rootView, id);
      if (btnOneBuyLay == null) {
        break missingId;
      }

      id = R.id.btnOneSale;
      MediumBoldTextView btnOneSale = ViewBindings.findChildViewById(rootView, id);
      if (btnOneSale == null) {
        break missingId;
      }

      id = R.id.btnOneSaleLay;
      LinearLayout btnOneSaleLay = ViewBindings.findChildViewById(rootView, id);
      if (btnOneSaleLay == null) {
        break missingId;
      }

      id = R.id.btnPercent10;
      TextView btnPercent10 = ViewBindings.findChildViewById(rootView, id);
      if (btnPercent10 == null) {
        break missingId;
      }

      id = R.id.btnPercent5;
      TextView btnPercent5 = ViewBindings.findChildViewById(rootView, id);
      if (btnPercent5 == null) {
        break missingId;
      }

      id = R.id.buyAmountInputLayout;
      RelativeLayout buyAmountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.buyAmountType;
      TextView buyAmountType = ViewBindings.findChildViewById(rootView, id);
      if (buyAmountType == null) {
        break missingId;
      }

      id = R.id.cbHide;
      LinearLayout cbHide = ViewBindings.findChildViewById(rootView, id);
      if (cbHide == null) {
        break missingId;
      }

      id = R.id.cbTpSl;
      CheckedTextView cbTpSl = ViewBindings.findChildViewById(rootView, id);
      if (cbTpSl == null) {
        break missingId;
      }

      id = R.id.cd_advance_setting;
      TextView cdAdvanceSetting = ViewBindings.findChildViewById(rootView, id);
      if (cdAdvanceSetting == null) {
        break missingId;
      }

      id = R.id.contBuyTipsText;
      TextView contBuyTipsText = ViewBindings.findChildViewById(rootView, id);
      if (contBuyTipsText == null) {
        break missingId;
      }

      id = R.id.contSellTipsText;
      TextView contSellTipsText = ViewBindings.findChildViewById(rootView, id);
      if (contSellTipsText == null) {
        break missingId;
      }

      // Typed as plain View, so any view class at this id passes the assignment.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etAccount;
      FloatingHintInputView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etActivatePrice;
      FloatingHintInputView etActivatePrice = ViewBindings.findChildViewById(rootView, id);
      if (etActivatePrice == null) {
        break missingId;
      }

      id = R.id.etMoveAmount;
      FloatingHintInputView etMoveAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMoveAmount == null) {
        break missingId;
      }

      id = R.id.etPercent;
      FloatingHintInputView etPercent = ViewBindings.findChildViewById(rootView, id);
      if (etPercent == null) {
        break missingId;
      }

      id = R.id.etPlanMarketAmount;
      FloatingHintInputView etPlanMarketAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPlanMarketAmount == null) {
        break missingId;
      }

      id = R.id.etPlanPrice;
      FloatingHintInputView etPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPlanPrice == null) {
        break missingId;
      }

      id = R.id.icon_entrust;
      ImageView iconEntrust = ViewBindings.findChildViewById(rootView, id);
      if (iconEntrust == null) {
        break missingId;
      }

      id = R.id.icon_pl_ask_one;
      ImageView iconPlAskOne = ViewBindings.findChildViewById(rootView, id);
      if (iconPlAskOne == null) {
        break missingId;
      }

      id = R.id.layoutBalanceOne;
      LinearLayout layoutBalanceOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceOne == null) {
        break missingId;
      }

      id = R.id.layoutBalanceTwo;
      LinearLayout layoutBalanceTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceTwo == null) {
        break missingId;
      }

      id = R.id.ll_entrust;
      RelativeLayout llEntrust = ViewBindings.findChildViewById(rootView, id);
      if (llEntrust == null) {
        break missingId;
      }

      id = R.id.llEtPrice;
      LinearLayout llEtPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEtPrice == null) {
        break missingId;
      }

      id = R.id.llMoveLayout;
      LinearLayout llMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMoveLayout == null) {
        break missingId;
      }

      id = R.id.llSelect;
      RelativeLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_set_high_level;
      LinearLayout llSetHighLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSetHighLevel == null) {
        break missingId;
      }

      id = R.id.llTpSl;
      LinearLayout llTpSl = ViewBindings.findChildViewById(rootView, id);
      if (llTpSl == null) {
        break missingId;
      }

      // This id is fetched as a plain View. Once found, it is handed to
      // LayoutUContractTpslBinding.bind, and only the result of that call is kept.
      id = R.id.ll_tpsl_layout;
      View llTpslLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTpslLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of this sequence, so if it throws, that exception
      // propagates from here before any of the lookups below run. The null check above covers only
      // the view at ll_tpsl_layout itself.
      LayoutUContractTpslBinding binding_llTpslLayout = LayoutUContractTpslBinding.bind(llTpslLayout);

      id = R.id.mDownPrice;
      EditText mDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (mDownPrice == null) {
        break missingId;
      }

      id = R.id.mEntrustPrice;
      FloatingHintInputView mEntrustPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEntrustPrice == null) {
        break missingId;
      }

      id = R.id.mOneAdd;
      ImageView mOneAdd = ViewBindings.findChildViewById(rootView, id);
      if (mOneAdd == null) {
        break missingId;
      }

      id = R.id.mOneDeal;
      TextView mOneDeal = ViewBindings.findChildViewById(rootView, id);
      if (mOneDeal == null) {
        break missingId;
      }

      id = R.id.mOneDeal2;
      TextView mOneDeal2 = ViewBindings.findChildViewById(rootView, id);
      if (mOneDeal2 == null) {
        break missingId;
      }

      // No lookup here: findChildViewById never returns rootView itself, so this field takes the
      // root cast to LinearLayout. If the root is another class, this cast throws
      // ClassCastException. No id is written at this step, so a failure further down still reports
      // the id of the lookup that failed.
      LinearLayout mOneLayout = (LinearLayout) rootView;

      id = R.id.mOneMoneyAdd;
      ImageView mOneMoneyAdd = ViewBindings.findChildViewById(rootView, id);
      if (mOneMoneyAdd == null) {
        break missingId;
      }

      id = R.id.mOneMoneyAdd2;
      ImageView mOneMoneyAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (mOneMoneyAdd2 == null) {
        break missingId;
      }

      id = R.id.mOnePrice;
      FloatingHintInputView mOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (mOnePrice == null) {
        break missingId;
      }

      id = R.id.mOnePriceInputLay;
      FrameLayout mOnePriceInputLay = ViewBindings.findChildViewById(rootView, id);
      if (mOnePriceInputLay == null) {
        break missingId;
      }

      id = R.id.mOneSeekBar;
      BubbleSeekBar mOneSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mOneSeekBar == null) {
        break missingId;
      }

      id = R.id.mOneSeekBarLin;
      EqualSplitLayout mOneSeekBarLin = ViewBindings.findChildViewById(rootView, id);
      if (mOneSeekBarLin == null) {
        break missingId;
      }

      id = R.id.mOneSum;
      ImageView mOneSum = ViewBindings.findChildViewById(rootView, id);
      if (mOneSum == null) {
        break missingId;
      }

      id = R.id.mUpPrice;
      EditText mUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (mUpPrice == null) {
        break missingId;
      }

      id = R.id.marketPriceTips;
      RoundTextView marketPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceTips == null) {
        break missingId;
      }

      id = R.id.planEntrust;
      LinearLayout planEntrust = ViewBindings.findChildViewById(rootView, id);
      if (planEntrust == null) {
        break missingId;
      }

      id = R.id.quickSwitchOrderType;
      RoundTextView quickSwitchOrderType = ViewBindings.findChildViewById(rootView, id);
      if (quickSwitchOrderType == null) {
        break missingId;
      }

      id = R.id.rlActivatePrice;
      RelativeLayout rlActivatePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlActivatePrice == null) {
        break missingId;
      }

      id = R.id.rlSeekbar;
      RelativeLayout rlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.id.textTpSlTv;
      AppCompatTextView textTpSlTv = ViewBindings.findChildViewById(rootView, id);
      if (textTpSlTv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvActivateUnit;
      AppCompatTextView tvActivateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateUnit == null) {
        break missingId;
      }

      id = R.id.tvDownTitle;
      AppCompatTextView tvDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_entrust;
      AppCompatTextView tvEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrust == null) {
        break missingId;
      }

      id = R.id.tvEntrustPlan;
      AppCompatTextView tvEntrustPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustPlan == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      AppCompatTextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvMarginPrice;
      AppCompatTextView tvMarginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginPrice == null) {
        break missingId;
      }

      id = R.id.tv_margin_sale;
      AppCompatTextView tvMarginSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginSale == null) {
        break missingId;
      }

      id = R.id.tv_margin_sale_price;
      AppCompatTextView tvMarginSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginSalePrice == null) {
        break missingId;
      }

      id = R.id.tvMarketUnit;
      AppCompatTextView tvMarketUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketUnit == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxPrice;
      AppCompatTextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tvMaxSale;
      AppCompatTextView tvMaxSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSale == null) {
        break missingId;
      }

      id = R.id.tvMaxSalePrice;
      AppCompatTextView tvMaxSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSalePrice == null) {
        break missingId;
      }

      id = R.id.tvMoveUnit;
      AppCompatTextView tvMoveUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveUnit == null) {
        break missingId;
      }

      // Declared as TextView while most neighbours are AppCompatTextView. The assignment accepts
      // any TextView subclass, AppCompatTextView included, so the layout may use either class at
      // this id.
      id = R.id.tv_plan_market_price;
      TextView tvPlanMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_price;
      AppCompatTextView tvSelectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPrice == null) {
        break missingId;
      }

      id = R.id.tvSlPrice;
      AppCompatTextView tvSlPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSlPrice == null) {
        break missingId;
      }

      id = R.id.tvTpPrice;
      AppCompatTextView tvTpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPrice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUpTitle;
      AppCompatTextView tvUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTitle == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required id was found with a compatible class.
      id = R.id.tvpPlanUnit;
      TextView tvpPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvpPlanUnit == null) {
        break missingId;
      }

      // The root is cast again here. That cast cannot fail at this point, because the same cast
      // already succeeded when mOneLayout was set. Arguments follow the constructor's parameter
      // order, with binding_llTpslLayout passed where the other positions take views.
      return new LayoutUContractBuyBinding((LinearLayout) rootView, addAndReduceLay, btnHidePrice,
          btnOneBuy, btnOneBuyLay, btnOneSale, btnOneSaleLay, btnPercent10, btnPercent5,
          buyAmountInputLayout, buyAmountType, cbHide, cbTpSl, cdAdvanceSetting, contBuyTipsText,
          contSellTipsText, emptyView, etAccount, etActivatePrice, etMoveAmount, etPercent,
          etPlanMarketAmount, etPlanPrice, iconEntrust, iconPlAskOne, layoutBalanceOne,
          layoutBalanceTwo, llEntrust, llEtPrice, llMoveLayout, llSelect, llSetHighLevel, llTpSl,
          binding_llTpslLayout, mDownPrice, mEntrustPrice, mOneAdd, mOneDeal, mOneDeal2, mOneLayout,
          mOneMoneyAdd, mOneMoneyAdd2, mOnePrice, mOnePriceInputLay, mOneSeekBar, mOneSeekBarLin,
          mOneSum, mUpPrice, marketPriceTips, planEntrust, quickSwitchOrderType, rlActivatePrice,
          rlSeekbar, textTpSlTv, tv1, tv2, tvActivateUnit, tvDownTitle, tvEntrust, tvEntrustPlan,
          tvMargin, tvMarginPrice, tvMarginSale, tvMarginSalePrice, tvMarketUnit, tvMax, tvMaxPrice,
          tvMaxSale, tvMaxSalePrice, tvMoveUnit, tvPlanMarketPrice, tvSelect, tvSelectPrice,
          tvSlPrice, tvTpPrice, tvUnit, tvUpTitle, tvpPlanUnit);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName turns that value into the full package:type/entry name for the message; for
    // instance, a missing tvUnit is reported by the resource name of the tvUnit id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException instead of returning null, so bind never
    // returns null and callers see a broken layout as soon as they bind it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
