/*
 * Gives typed access to the dialog_leverage_selection layout: a LinearLayout root plus twenty-nine
 * child views. Among them are two BubbleSeekBar views, each with its own EqualSplitLayout, and two
 * TextView and ImageView groups, mOne with mOneAdd and mOneSum, and mTwo with mTwoAdd and mTwoSum.
 * Callers obtain an instance through either inflate overload or by calling bind on an existing
 * view, and every route ends in bind. bind resolves all twenty-nine ids in one fixed order and
 * returns only when every view exists; otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.widget.seekbar.BubbleSeekBar;
import com.velvifen.widget.seekbar.EqualSplitLayout;

public final class DialogLeverageSelectionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its type is enforced only by the cast in bind, which runs
   * after all twenty-nine lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LinearLayout llLeverage2;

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
  public final LinearLayout one;

  @NonNull
  public final RelativeLayout rlLeverage;

  @NonNull
  public final RelativeLayout rlStrongPrice;

  /**
   * seekbar1 and seekbar2, like seekbarLay1 and seekbarLay2, are all required by bind, so a layout
   * that lacks the second bar or its EqualSplitLayout cannot be bound at all.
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
  public final TextView tvAddMargin;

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
   * The only MediumBoldTextView in this binding; every other text field is a plain TextView.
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
  public final LinearLayout two;

  /**
   * Parameter order matches both the field declarations and the argument list in bind. Many
   * parameters share the type TextView or ImageView, so if this order changes and bind is not
   * updated to match, the code still compiles but binds views to the wrong fields.
   */
  private DialogLeverageSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull ImageView iconClose, @NonNull LinearLayout llLeverage2, @NonNull TextView mOne,
      @NonNull ImageView mOneAdd, @NonNull ImageView mOneSum, @NonNull TextView mTwo,
      @NonNull ImageView mTwoAdd, @NonNull ImageView mTwoSum, @NonNull LinearLayout one,
      @NonNull RelativeLayout rlLeverage, @NonNull RelativeLayout rlStrongPrice,
      @NonNull BubbleSeekBar seekbar1, @NonNull BubbleSeekBar seekbar2,
      @NonNull EqualSplitLayout seekbarLay1, @NonNull EqualSplitLayout seekbarLay2,
      @NonNull TextView tvAddMargin, @NonNull TextView tvBond, @NonNull TextView tvEstimate,
      @NonNull TextView tvEstimateMoney, @NonNull TextView tvMax, @NonNull TextView tvMaxMoney,
      @NonNull TextView tvMaxTwo, @NonNull TextView tvMaxTwoMoney,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvTwoBond,
      @NonNull TextView tvTwoEstimate, @NonNull TextView tvTwoEstimateMoney,
      @NonNull LinearLayout two) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.iconClose = iconClose;
    this.llLeverage2 = llLeverage2;
    this.mOne = mOne;
    this.mOneAdd = mOneAdd;
    this.mOneSum = mOneSum;
    this.mTwo = mTwo;
    this.mTwoAdd = mTwoAdd;
    this.mTwoSum = mTwoSum;
    this.one = one;
    this.rlLeverage = rlLeverage;
    this.rlStrongPrice = rlStrongPrice;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbarLay1 = seekbarLay1;
    this.seekbarLay2 = seekbarLay2;
    this.tvAddMargin = tvAddMargin;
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
    return rootView;
  }

  @NonNull
  public static DialogLeverageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeverageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so layout params can be derived from it; adding the
    // view happens on the next lines. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_leverage_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeverageSelectionBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives a break and identifies the lookup
    // that failed.
    int id;
    // Every step in this block has the same shape: set id, search rootView's descendants for it,
    // and break out on null. The first null ends all further checking. For example, if seekbar2,
    // the fourteenth lookup, is missing, the thirteen before it succeed, the fifteen after it
    // never run, and the exception names seekbar2's resource.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The id constants mix snake case and camel case, while the fields are camel case
      // throughout: icon_close binds to iconClose and ll_leverage2 to llLeverage2. A search for
      // one spelling will not find the other.
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ll_leverage2;
      LinearLayout llLeverage2 = ViewBindings.findChildViewById(rootView, id);
      if (llLeverage2 == null) {
        break missingId;
      }

      id = R.id.mOne;
      TextView mOne = ViewBindings.findChildViewById(rootView, id);
      if (mOne == null) {
        break missingId;
      }

      id = R.id.mOneAdd;
      ImageView mOneAdd = ViewBindings.findChildViewById(rootView, id);
      if (mOneAdd == null) {
        break missingId;
      }

      id = R.id.mOneSum;
      ImageView mOneSum = ViewBindings.findChildViewById(rootView, id);
      if (mOneSum == null) {
        break missingId;
      }

      id = R.id.mTwo;
      TextView mTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTwo == null) {
        break missingId;
      }

      id = R.id.mTwoAdd;
      ImageView mTwoAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTwoAdd == null) {
        break missingId;
      }

      id = R.id.mTwoSum;
      ImageView mTwoSum = ViewBindings.findChildViewById(rootView, id);
      if (mTwoSum == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rl_leverage;
      RelativeLayout rlLeverage = ViewBindings.findChildViewById(rootView, id);
      if (rlLeverage == null) {
        break missingId;
      }

      id = R.id.rl_strong_price;
      RelativeLayout rlStrongPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlStrongPrice == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      BubbleSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      BubbleSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbarLay1;
      EqualSplitLayout seekbarLay1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLay1 == null) {
        break missingId;
      }

      id = R.id.seekbarLay2;
      EqualSplitLayout seekbarLay2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLay2 == null) {
        break missingId;
      }

      id = R.id.tv_add_margin;
      TextView tvAddMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMargin == null) {
        break missingId;
      }

      id = R.id.tv_bond;
      TextView tvBond = ViewBindings.findChildViewById(rootView, id);
      if (tvBond == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_estimate_money;
      TextView tvEstimateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateMoney == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_money;
      TextView tvMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMoney == null) {
        break missingId;
      }

      id = R.id.tvMaxTwo;
      TextView tvMaxTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTwo == null) {
        break missingId;
      }

      id = R.id.tvMaxTwoMoney;
      TextView tvMaxTwoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTwoMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // findChildViewById is generic, so the type comes from this assignment; a view of another
      // class under R.id.tvTitle throws ClassCastException here instead of giving null.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwoBond;
      TextView tvTwoBond = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoBond == null) {
        break missingId;
      }

      id = R.id.tvTwoEstimate;
      TextView tvTwoEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoEstimate == null) {
        break missingId;
      }

      id = R.id.tvTwoEstimateMoney;
      TextView tvTwoEstimateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoEstimateMoney == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The LinearLayout cast here is the
      // first type check on the root itself, so a root of another type throws ClassCastException
      // even though every child was found.
      return new DialogLeverageSelectionBinding((LinearLayout) rootView, confirm, iconClose,
          llLeverage2, mOne, mOneAdd, mOneSum, mTwo, mTwoAdd, mTwoSum, one, rlLeverage,
          rlStrongPrice, seekbar1, seekbar2, seekbarLay1, seekbarLay2, tvAddMargin, tvBond,
          tvEstimate, tvEstimateMoney, tvMax, tvMaxMoney, tvMaxTwo, tvMaxTwoMoney, tvTitle,
          tvTwoBond, tvTwoEstimate, tvTwoEstimateMoney, two);
    }
    // Runs only after a break and resolves the stored id to a name of the form package:id/entry,
    // so the message points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
