/*
 * Wraps the views of the layout resource layout_spot_buy in one object that exposes each required
 * child as a typed final field. The inflate overloads turn the layout into a view tree and hand
 * its root to bind. bind looks up every child by resource ID, wraps the ll_tpsl_layout container
 * in its own LayoutSpotTpslBinding, and passes everything to the private constructor. If any
 * required view is absent, bind throws a NullPointerException naming the first missing ID, so
 * callers get either a complete binding or none. The root must be a LinearLayout, because bind
 * casts it twice.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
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
import com.velvifen.widget.seekbar.BubbleSeekBar;
import com.velvifen.widget.seekbar.EqualSplitLayout;

/**
 * Instances can only come from bind, because the constructor is private. All view fields are final
 * and set once, so a binding always refers to the same view tree it was built from.
 */
public final class LayoutSpotBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOneBuy;

  @NonNull
  public final RelativeLayout buyAmountInputLayout;

  @NonNull
  public final TextView buyAmountType;

  @NonNull
  public final RelativeLayout buyPriceInputLayout;

  @NonNull
  public final TextView buyPriceType;

  @NonNull
  public final LinearLayout cbHide;

  @NonNull
  public final CheckedTextView cbTpSl;

  @NonNull
  public final TextView cdAdvanceSetting;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etUsdt;

  @NonNull
  public final ImageView iconEntrust;

  @NonNull
  public final ImageView iconPlAskOne;

  @NonNull
  public final LinearLayout layoutBalanceOne;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final RelativeLayout llEntrust;

  @NonNull
  public final LinearLayout llEtPrice;

  @NonNull
  public final LinearLayout llMarketPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final LinearLayout llSetHighLevel;

  @NonNull
  public final LinearLayout llTpSl;

  /**
   * Holds a nested binding object rather than a View; the views inside the included sub-layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutSpotTpslBinding llTpslLayout;

  @NonNull
  public final ImageView mAccountAdd;

  @NonNull
  public final ImageView mAccountSum;

  @NonNull
  public final EditText mDownPrice;

  @NonNull
  public final ImageView mOneAdd;

  @NonNull
  public final TextView mOneDeal;

  /**
   * Never looked up by ID: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mOneLayout;

  @NonNull
  public final ImageView mOneMoneyAdd;

  @NonNull
  public final EditText mOnePrice;

  @NonNull
  public final BubbleSeekBar mOneSeekBar;

  @NonNull
  public final EqualSplitLayout mOneSeekBarLin;

  @NonNull
  public final ImageView mOneSum;

  @NonNull
  public final EditText mUpPrice;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final AppCompatTextView textTpSlTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tvDownTitle;

  @NonNull
  public final AppCompatTextView tvEntrust;

  @NonNull
  public final AppCompatTextView tvMargin;

  @NonNull
  public final AppCompatTextView tvMarginPrice;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMaxPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSelectPrice;

  @NonNull
  public final AppCompatTextView tvSlPrice;

  @NonNull
  public final AppCompatTextView tvTpPrice;

  @NonNull
  public final AppCompatTextView tvUpTitle;

  /**
   * The parameter order must match both the field list and the argument order in bind's call. Many
   * neighbouring parameters share a type, such as the run of AppCompatTextView ones, so swapping
   * two of them would still compile but bind each field to the wrong view.
   */
  private LayoutSpotBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOneBuy,
      @NonNull RelativeLayout buyAmountInputLayout, @NonNull TextView buyAmountType,
      @NonNull RelativeLayout buyPriceInputLayout, @NonNull TextView buyPriceType,
      @NonNull LinearLayout cbHide, @NonNull CheckedTextView cbTpSl,
      @NonNull TextView cdAdvanceSetting, @NonNull EditText etAccount, @NonNull EditText etUsdt,
      @NonNull ImageView iconEntrust, @NonNull ImageView iconPlAskOne,
      @NonNull LinearLayout layoutBalanceOne, @NonNull LinearLayout llAccount,
      @NonNull RelativeLayout llEntrust, @NonNull LinearLayout llEtPrice,
      @NonNull LinearLayout llMarketPrice, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout llSelect, @NonNull LinearLayout llSetHighLevel,
      @NonNull LinearLayout llTpSl, @NonNull LayoutSpotTpslBinding llTpslLayout,
      @NonNull ImageView mAccountAdd, @NonNull ImageView mAccountSum, @NonNull EditText mDownPrice,
      @NonNull ImageView mOneAdd, @NonNull TextView mOneDeal, @NonNull LinearLayout mOneLayout,
      @NonNull ImageView mOneMoneyAdd, @NonNull EditText mOnePrice,
      @NonNull BubbleSeekBar mOneSeekBar, @NonNull EqualSplitLayout mOneSeekBarLin,
      @NonNull ImageView mOneSum, @NonNull EditText mUpPrice,
      @NonNull RelativeLayout rlSeekbar, @NonNull AppCompatTextView textTpSlTv,
      @NonNull TextView tv1, @NonNull AppCompatTextView tvDownTitle,
      @NonNull AppCompatTextView tvEntrust, @NonNull AppCompatTextView tvMargin,
      @NonNull AppCompatTextView tvMarginPrice, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvMaxPrice, @NonNull TextView tvPriceTip,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvSelectPrice,
      @NonNull AppCompatTextView tvSlPrice, @NonNull AppCompatTextView tvTpPrice,
      @NonNull AppCompatTextView tvUpTitle) {
    // Each assignment stores the reference bind found, with no checks here; every non-null
    // guarantee comes from bind having rejected missing views before this call.
    this.rootView = rootView;
    this.btnOneBuy = btnOneBuy;
    this.buyAmountInputLayout = buyAmountInputLayout;
    this.buyAmountType = buyAmountType;
    this.buyPriceInputLayout = buyPriceInputLayout;
    this.buyPriceType = buyPriceType;
    this.cbHide = cbHide;
    this.cbTpSl = cbTpSl;
    this.cdAdvanceSetting = cdAdvanceSetting;
    this.etAccount = etAccount;
    this.etUsdt = etUsdt;
    this.iconEntrust = iconEntrust;
    this.iconPlAskOne = iconPlAskOne;
    this.layoutBalanceOne = layoutBalanceOne;
    this.llAccount = llAccount;
    this.llEntrust = llEntrust;
    this.llEtPrice = llEtPrice;
    this.llMarketPrice = llMarketPrice;
    this.llPrice = llPrice;
    this.llSelect = llSelect;
    this.llSetHighLevel = llSetHighLevel;
    this.llTpSl = llTpSl;
    this.llTpslLayout = llTpslLayout;
    this.mAccountAdd = mAccountAdd;
    this.mAccountSum = mAccountSum;
    this.mDownPrice = mDownPrice;
    this.mOneAdd = mOneAdd;
    this.mOneDeal = mOneDeal;
    this.mOneLayout = mOneLayout;
    this.mOneMoneyAdd = mOneMoneyAdd;
    this.mOnePrice = mOnePrice;
    this.mOneSeekBar = mOneSeekBar;
    this.mOneSeekBarLin = mOneSeekBarLin;
    this.mOneSum = mOneSum;
    this.mUpPrice = mUpPrice;
    this.rlSeekbar = rlSeekbar;
    this.textTpSlTv = textTpSlTv;
    this.tv1 = tv1;
    this.tvDownTitle = tvDownTitle;
    this.tvEntrust = tvEntrust;
    this.tvMargin = tvMargin;
    this.tvMarginPrice = tvMarginPrice;
    this.tvMax = tvMax;
    this.tvMaxPrice = tvMaxPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvSelect = tvSelect;
    this.tvSelectPrice = tvSelectPrice;
    this.tvSlPrice = tvSlPrice;
    this.tvTpPrice = tvTpPrice;
    this.tvUpTitle = tvUpTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree is not attached anywhere, and the root's
   * layout_ attributes get no parent-derived layout params until a caller adds it to a container.
   */
  @NonNull
  public static LayoutSpotBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutSpotBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent rather than the new view when it attaches, and
    // bind needs the inflated root itself, so the attach step is done by hand below.
    View root = inflater.inflate(R.layout.layout_spot_buy, parent, false);
    // Attaching happens before bind, so a bind failure still leaves the new view inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so the ID lookups only search the new
    // subtree.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, or the casts further down throw ClassCastException.
   * Each lookup uses ViewBindings.findChildViewById, which searches rootView's descendants for the
   * ID. The result is assigned to a local of the expected widget type, so a view of another class
   * under the same ID fails at the assignment.
   */
  @NonNull
  public static LayoutSpotBuyBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so that after any break it still names the view that
    // was not found.
    int id;
    // Each null result breaks out of this labeled block to the error code after it. A full success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Example: if btnOneBuy is found but buyAmountInputLayout is not, the break happens while id
      // holds buyAmountInputLayout's ID, and the exception message names that entry.
      id = R.ResourceIds.btnOneBuy;
      TextView btnOneBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnOneBuy == null) {
        break missingId;
      }

      id = R.ResourceIds.buyAmountInputLayout;
      RelativeLayout buyAmountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyAmountInputLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.buyAmountType;
      TextView buyAmountType = ViewBindings.findChildViewById(rootView, id);
      if (buyAmountType == null) {
        break missingId;
      }

      id = R.ResourceIds.buyPriceInputLayout;
      RelativeLayout buyPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceInputLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.buyPriceType;
      TextView buyPriceType = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceType == null) {
        break missingId;
      }

      id = R.ResourceIds.cbHide;
      LinearLayout cbHide = ViewBindings.findChildViewById(rootView, id);
      if (cbHide == null) {
        break missingId;
      }

      id = R.ResourceIds.cbTpSl;
      CheckedTextView cbTpSl = ViewBindings.findChildViewById(rootView, id);
      if (cbTpSl == null) {
        break missingId;
      }

      // The resource ID uses snake case while the local and field use camel case. The resource
      // entry name is what appears in the error message, not the field name.
      id = R.ResourceIds.cd_advance_setting;
      TextView cdAdvanceSetting = ViewBindings.findChildViewById(rootView, id);
      if (cdAdvanceSetting == null) {
        break missingId;
      }

      id = R.ResourceIds.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.etUsdt;
      EditText etUsdt = ViewBindings.findChildViewById(rootView, id);
      if (etUsdt == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_entrust;
      ImageView iconEntrust = ViewBindings.findChildViewById(rootView, id);
      if (iconEntrust == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_pl_ask_one;
      ImageView iconPlAskOne = ViewBindings.findChildViewById(rootView, id);
      if (iconPlAskOne == null) {
        break missingId;
      }

      id = R.ResourceIds.layoutBalanceOne;
      LinearLayout layoutBalanceOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceOne == null) {
        break missingId;
      }

      id = R.ResourceIds.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_entrust;
      RelativeLayout llEntrust = ViewBindings.findChildViewById(rootView, id);
      if (llEntrust == null) {
        break missingId;
      }

      id = R.ResourceIds.llEtPrice;
      LinearLayout llEtPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEtPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.llMarketPrice;
      LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMarketPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.llSelect;
      RelativeLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_set_high_level;
      LinearLayout llSetHighLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSetHighLevel == null) {
        break missingId;
      }

      id = R.ResourceIds.llTpSl;
      LinearLayout llTpSl = ViewBindings.findChildViewById(rootView, id);
      if (llTpSl == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here. The container itself
      // is handed to LayoutSpotTpslBinding.bind, which builds the nested binding from it.
      id = R.ResourceIds.ll_tpsl_layout;
      View llTpslLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTpslLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the lookups that
      // follow. Whatever that bind call requires of the sub-layout's children is decided in
      // LayoutSpotTpslBinding, not by the break path of this block.
      LayoutSpotTpslBinding binding_llTpslLayout = LayoutSpotTpslBinding.bind(llTpslLayout);

      id = R.ResourceIds.mAccountAdd;
      ImageView mAccountAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAccountAdd == null) {
        break missingId;
      }

      id = R.ResourceIds.mAccountSum;
      ImageView mAccountSum = ViewBindings.findChildViewById(rootView, id);
      if (mAccountSum == null) {
        break missingId;
      }

      id = R.ResourceIds.mDownPrice;
      EditText mDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (mDownPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.mOneAdd;
      ImageView mOneAdd = ViewBindings.findChildViewById(rootView, id);
      if (mOneAdd == null) {
        break missingId;
      }

      id = R.ResourceIds.mOneDeal;
      TextView mOneDeal = ViewBindings.findChildViewById(rootView, id);
      if (mOneDeal == null) {
        break missingId;
      }

      // No ID lookup is made here; the root itself is reused. The cast runs before the remaining
      // lookups, so a root that is not a LinearLayout fails here with ClassCastException rather
      // than with the missing-ID message.
      LinearLayout mOneLayout = (LinearLayout) rootView;

      id = R.ResourceIds.mOneMoneyAdd;
      ImageView mOneMoneyAdd = ViewBindings.findChildViewById(rootView, id);
      if (mOneMoneyAdd == null) {
        break missingId;
      }

      id = R.ResourceIds.mOnePrice;
      EditText mOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (mOnePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.mOneSeekBar;
      BubbleSeekBar mOneSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mOneSeekBar == null) {
        break missingId;
      }

      id = R.ResourceIds.mOneSeekBarLin;
      EqualSplitLayout mOneSeekBarLin = ViewBindings.findChildViewById(rootView, id);
      if (mOneSeekBarLin == null) {
        break missingId;
      }

      id = R.ResourceIds.mOneSum;
      ImageView mOneSum = ViewBindings.findChildViewById(rootView, id);
      if (mOneSum == null) {
        break missingId;
      }

      id = R.ResourceIds.mUpPrice;
      EditText mUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (mUpPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.rlSeekbar;
      RelativeLayout rlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.ResourceIds.textTpSlTv;
      AppCompatTextView textTpSlTv = ViewBindings.findChildViewById(rootView, id);
      if (textTpSlTv == null) {
        break missingId;
      }

      // The ID entry tv_1 maps to the field tv1. As everywhere in bind, the entry name, not the
      // field name, is what a failure reports.
      id = R.ResourceIds.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvDownTitle;
      AppCompatTextView tvDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_entrust;
      AppCompatTextView tvEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrust == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_margin;
      AppCompatTextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMarginPrice;
      AppCompatTextView tvMarginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMaxPrice;
      AppCompatTextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSelect;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_select_price;
      AppCompatTextView tvSelectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSlPrice;
      AppCompatTextView tvSlPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSlPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTpPrice;
      AppCompatTextView tvTpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPrice == null) {
        break missingId;
      }

      // Last lookup in the chain. The order of the checks decides which ID is reported when
      // several views are missing at once: only the first absent one in this sequence is named.
      id = R.ResourceIds.tvUpTitle;
      AppCompatTextView tvUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. The root is cast
      // again for the rootView field, yielding the same object already passed as mOneLayout.
      return new LayoutSpotBuyBinding((LinearLayout) rootView, btnOneBuy, buyAmountInputLayout,
          buyAmountType, buyPriceInputLayout, buyPriceType, cbHide, cbTpSl, cdAdvanceSetting,
          etAccount, etUsdt, iconEntrust, iconPlAskOne, layoutBalanceOne, llAccount, llEntrust,
          llEtPrice, llMarketPrice, llPrice, llSelect, llSetHighLevel, llTpSl, binding_llTpslLayout,
          mAccountAdd, mAccountSum, mDownPrice, mOneAdd, mOneDeal, mOneLayout, mOneMoneyAdd,
          mOnePrice, mOneSeekBar, mOneSeekBarLin, mOneSum, mUpPrice, rlSeekbar, textTpSlTv, tv1,
          tvDownTitle, tvEntrust, tvMargin, tvMarginPrice, tvMax, tvMaxPrice, tvPriceTip, tvSelect,
          tvSelectPrice, tvSlPrice, tvTpPrice, tvUpTitle);
    }
    // Only reached through a break, with id still set to the failed lookup. getResourceName
    // returns the full resource name, which includes package, type and entry, rather than just the
    // bare entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view by throwing instead of returning a partial
    // binding. Callers of bind and of both inflate overloads must be ready for this unchecked
    // exception when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
