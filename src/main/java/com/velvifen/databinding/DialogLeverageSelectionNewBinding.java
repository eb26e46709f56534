/*
 * Inflates or accepts an already inflated dialog_leverage_selection_new view tree and keeps typed
 * references to 40 of its child views in public final fields, next to the LinearLayout root. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * field of a returned instance is non-null. bind looks the views up in a fixed order and stops at
 * the first id it cannot find, throwing a NullPointerException that names that id. Callers read
 * and update the widgets through the fields and attach the tree through getRoot.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.widget.roundview.RoundLinearLayout;
import com.velvifen.widget.seekbar.BubbleSeekBar;
import com.velvifen.widget.seekbar.EqualSplitLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; an instance only
 * holds references and keeps no view state of its own.
 */
public final class DialogLeverageSelectionNewBinding implements ViewBinding {
  /**
   * Not a looked-up child but the very view handed to bind, cast to LinearLayout; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyHighLeverageTips;

  /**
   * The same id name is bound as a MediumBoldTextView by the margin dialog binding, so the
   * declared type here only has to fit this layout's view.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LinearLayout llLeverage2;

  @NonNull
  public final TextView longLeverageTitle;

  @NonNull
  public final TextView longValue;

  @NonNull
  public final TextView mOne;

  @NonNull
  public final ImageView mOneAdd;

  @NonNull
  public final ImageView mOneSum;

  @NonNull
  public final TextView mTwo;

  @NonNull
  public final ImageView mTwoAdd;

  @NonNull
  public final ImageView mTwoSum;

  @NonNull
  public final TextView maxBuyAmount;

  @NonNull
  public final TextView maxSellAmount;

  @NonNull
  public final RoundLinearLayout one;

  @NonNull
  public final RelativeLayout rlLeverage;

  @NonNull
  public final RelativeLayout rlStrongPrice;

  /**
   * seekbar1 and seekbar2 are looked up independently of seekbarLay1 and seekbarLay2, so the
   * layout must carry all four ids, but how they are nested is never checked.
   */
  @NonNull
  public final BubbleSeekBar seekbar1;

  @NonNull
  public final BubbleSeekBar seekbar2;

  @NonNull
  public final EqualSplitLayout seekbarLay1;

  @NonNull
  public final EqualSplitLayout seekbarLay2;

  @NonNull
  public final TextView sellHighLeverageTips;

  @NonNull
  public final LinearLayout sellLeverageAdjustLay;

  @NonNull
  public final TextView shortValue;

  @NonNull
  public final SwitchCompat switchMenu;

  @NonNull
  public final TextView togetherAmount;

  @NonNull
  public final LinearLayout togetherCheckLay;

  @NonNull
  public final TextView togetherHighLeverageTips;

  @NonNull
  public final TextView tvBond;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvEstimateMoney;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxMoney;

  @NonNull
  public final TextView tvMaxTwo;

  @NonNull
  public final TextView tvMaxTwoMoney;

  /**
   * Declared as MediumBoldTextView, so the layout's view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvTwoBond;

  @NonNull
  public final TextView tvTwoEstimate;

  @NonNull
  public final TextView tvTwoEstimateMoney;

  @NonNull
  public final RoundLinearLayout two;

  /**
   * Private so that only bind, after checking every lookup for null, can build an instance.
   */
  private DialogLeverageSelectionNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyHighLeverageTips, @NonNull TextView confirm, @NonNull ImageView iconClose,
      @NonNull LinearLayout llLeverage2, @NonNull TextView longLeverageTitle,
      @NonNull TextView longValue, @NonNull TextView mOne, @NonNull ImageView mOneAdd,
      @NonNull ImageView mOneSum, @NonNull TextView mTwo, @NonNull ImageView mTwoAdd,
      @NonNull ImageView mTwoSum, @NonNull TextView maxBuyAmount, @NonNull TextView maxSellAmount,
      @NonNull RoundLinearLayout one, @NonNull RelativeLayout rlLeverage,
      @NonNull RelativeLayout rlStrongPrice, @NonNull BubbleSeekBar seekbar1,
      @NonNull BubbleSeekBar seekbar2, @NonNull EqualSplitLayout seekbarLay1,
      @NonNull EqualSplitLayout seekbarLay2, @NonNull TextView sellHighLeverageTips,
      @NonNull LinearLayout sellLeverageAdjustLay, @NonNull TextView shortValue,
      @NonNull SwitchCompat switchMenu, @NonNull TextView togetherAmount,
      @NonNull LinearLayout togetherCheckLay, @NonNull TextView togetherHighLeverageTips,
      @NonNull TextView tvBond, @NonNull TextView tvEstimate, @NonNull TextView tvEstimateMoney,
      @NonNull TextView tvMax, @NonNull TextView tvMaxMoney, @NonNull TextView tvMaxTwo,
      @NonNull TextView tvMaxTwoMoney, @NonNull MediumBoldTextView tvTitle,
      @NonNull TextView tvTwoBond, @NonNull TextView tvTwoEstimate,
      @NonNull TextView tvTwoEstimateMoney, @NonNull RoundLinearLayout two) {
    // Plain reference assignments; no view is touched, so binding an already populated tree leaves
    // its text and state as they were.
    this.rootView = rootView;
    this.buyHighLeverageTips = buyHighLeverageTips;
    this.confirm = confirm;
    this.iconClose = iconClose;
    this.llLeverage2 = llLeverage2;
    this.longLeverageTitle = longLeverageTitle;
    this.longValue = longValue;
    this.mOne = mOne;
    this.mOneAdd = mOneAdd;
    this.mOneSum = mOneSum;
    this.mTwo = mTwo;
    this.mTwoAdd = mTwoAdd;
    this.mTwoSum = mTwoSum;
    this.maxBuyAmount = maxBuyAmount;
    this.maxSellAmount = maxSellAmount;
    this.one = one;
    this.rlLeverage = rlLeverage;
    this.rlStrongPrice = rlStrongPrice;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbarLay1 = seekbarLay1;
    this.seekbarLay2 = seekbarLay2;
    this.sellHighLeverageTips = sellHighLeverageTips;
    this.sellLeverageAdjustLay = sellLeverageAdjustLay;
    this.shortValue = shortValue;
    this.switchMenu = switchMenu;
    this.togetherAmount = togetherAmount;
    this.togetherCheckLay = togetherCheckLay;
    this.togetherHighLeverageTips = togetherHighLeverageTips;
    this.tvBond = tvBond;
    this.tvEstimate = tvEstimate;
    this.tvEstimateMoney = tvEstimateMoney;
    this.tvMax = tvMax;
    this.tvMaxMoney = tvMaxMoney;
    this.tvMaxTwo = tvMaxTwo;
    this.tvMaxTwoMoney = tvMaxTwoMoney;
    this.tvTitle = tvTitle;
    this.tvTwoBond = tvTwoBond;
    this.tvTwoEstimate = tvTwoEstimate;
    this.tvTwoEstimateMoney = tvTwoEstimateMoney;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers get LinearLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogLeverageSelectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeverageSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false makes the inflater build the root's layout params
    // from the parent's type without adding it; adding is done by hand below.
    View root = inflater.inflate(R.layout.dialog_leverage_selection_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's checks, so a layout missing any id fails here too.
    return bind(root);
  }

  @NonNull
  public static DialogLeverageSelectionNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The label and the String declared after the block share a name without clashing, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.ResourceIds.buyHighLeverageTips;
      // findChildViewById searches below rootView, not rootView itself, so an id carried only by
      // the root would count as missing.
      TextView buyHighLeverageTips = ViewBindings.findChildViewById(rootView, id);
      if (buyHighLeverageTips == null) {
        break missingId;
      }

      id = R.ResourceIds.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_leverage2;
      LinearLayout llLeverage2 = ViewBindings.findChildViewById(rootView, id);
      if (llLeverage2 == null) {
        break missingId;
      }

      id = R.ResourceIds.longLeverageTitle;
      TextView longLeverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (longLeverageTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.longValue;
      TextView longValue = ViewBindings.findChildViewById(rootView, id);
      if (longValue == null) {
        break missingId;
      }

      id = R.ResourceIds.mOne;
      TextView mOne = ViewBindings.findChildViewById(rootView, id);
      if (mOne == null) {
        break missingId;
      }

      id = R.ResourceIds.mOneAdd;
      ImageView mOneAdd = ViewBindings.findChildViewById(rootView, id);
      if (mOneAdd == null) {
        break missingId;
      }

      id = R.ResourceIds.mOneSum;
      ImageView mOneSum = ViewBindings.findChildViewById(rootView, id);
      if (mOneSum == null) {
        break missingId;
      }

      id = R.ResourceIds.mTwo;
      TextView mTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTwo == null) {
        break missingId;
      }

      id = R.ResourceIds.mTwoAdd;
      ImageView mTwoAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTwoAdd == null) {
        break missingId;
      }

      id = R.ResourceIds.mTwoSum;
      ImageView mTwoSum = ViewBindings.findChildViewById(rootView, id);
      if (mTwoSum == null) {
        break missingId;
      }

      id = R.ResourceIds.maxBuyAmount;
      TextView maxBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxBuyAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.maxSellAmount;
      TextView maxSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxSellAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.one;
      RoundLinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_leverage;
      RelativeLayout rlLeverage = ViewBindings.findChildViewById(rootView, id);
      if (rlLeverage == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_strong_price;
      RelativeLayout rlStrongPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlStrongPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.seekbar1;
      BubbleSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.ResourceIds.seekbar2;
      BubbleSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.ResourceIds.seekbarLay1;
      EqualSplitLayout seekbarLay1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLay1 == null) {
        break missingId;
      }

      id = R.ResourceIds.seekbarLay2;
      EqualSplitLayout seekbarLay2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLay2 == null) {
        break missingId;
      }

      id = R.ResourceIds.sellHighLeverageTips;
      TextView sellHighLeverageTips = ViewBindings.findChildViewById(rootView, id);
      if (sellHighLeverageTips == null) {
        break missingId;
      }

      id = R.ResourceIds.sellLeverageAdjustLay;
      LinearLayout sellLeverageAdjustLay = ViewBindings.findChildViewById(rootView, id);
      if (sellLeverageAdjustLay == null) {
        break missingId;
      }

      id = R.ResourceIds.shortValue;
      TextView shortValue = ViewBindings.findChildViewById(rootView, id);
      if (shortValue == null) {
        break missingId;
      }

      id = R.ResourceIds.switchMenu;
      SwitchCompat switchMenu = ViewBindings.findChildViewById(rootView, id);
      if (switchMenu == null) {
        break missingId;
      }

      id = R.ResourceIds.togetherAmount;
      TextView togetherAmount = ViewBindings.findChildViewById(rootView, id);
      if (togetherAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.togetherCheckLay;
      LinearLayout togetherCheckLay = ViewBindings.findChildViewById(rootView, id);
      if (togetherCheckLay == null) {
        break missingId;
      }

      id = R.ResourceIds.togetherHighLeverageTips;
      TextView togetherHighLeverageTips = ViewBindings.findChildViewById(rootView, id);
      if (togetherHighLeverageTips == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_bond;
      TextView tvBond = ViewBindings.findChildViewById(rootView, id);
      if (tvBond == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_estimate_money;
      TextView tvEstimateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateMoney == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_max_money;
      TextView tvMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMoney == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMaxTwo;
      TextView tvMaxTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTwo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMaxTwoMoney;
      TextView tvMaxTwoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTwoMoney == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      // The lookup's generic return type is cast on assignment, so a view of the wrong class fails
      // here with ClassCastException, not as a missing id.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTwoBond;
      TextView tvTwoBond = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoBond == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTwoEstimate;
      TextView tvTwoEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoEstimate == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTwoEstimateMoney;
      TextView tvTwoEstimateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoEstimateMoney == null) {
        break missingId;
      }

      id = R.ResourceIds.two;
      RoundLinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded; a rootView that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new DialogLeverageSelectionNewBinding((LinearLayout) rootView, buyHighLeverageTips,
          confirm, iconClose, llLeverage2, longLeverageTitle, longValue, mOne, mOneAdd, mOneSum,
          mTwo, mTwoAdd, mTwoSum, maxBuyAmount, maxSellAmount, one, rlLeverage, rlStrongPrice,
          seekbar1, seekbar2, seekbarLay1, seekbarLay2, sellHighLeverageTips, sellLeverageAdjustLay,
          shortValue, switchMenu, togetherAmount, togetherCheckLay, togetherHighLeverageTips, tvBond,
          tvEstimate, tvEstimateMoney, tvMax, tvMaxMoney, tvMaxTwo, tvMaxTwoMoney, tvTitle,
          tvTwoBond, tvTwoEstimate, tvTwoEstimateMoney, two);
    }
    // id holds the id of whatever lookup broke out; for example, if both confirm and tvTitle were
    // absent, confirm is checked first, so it is the one named, as package:id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException, so callers wanting to handle a mismatched layout must
    // catch that and not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
