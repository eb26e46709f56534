/*
 * Plain view binding for activity_withdraw_details. bind looks up thirty-eight views by id, one
 * after another, and only when every lookup succeeds does it build the immutable holder whose
 * public final fields expose them. inflate always inflates without attaching, optionally adds the
 * root to the given parent afterwards, and then goes through bind, so both entry points share the
 * same checks. A missing view stops the walk at the first failure and turns into a
 * NullPointerException naming that view's resource.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityWithdrawDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and is never null, since bind
   * refuses to build the holder while any lookup returned null.
   */
  @NonNull
  public final TopBarView bar;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final ImageView ivCopy2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CardView step1;

  @NonNull
  public final CardView step2;

  @NonNull
  public final CardView step3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTxt;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips1Value;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips2Memo;

  @NonNull
  public final TextView tvTips2MemoValue;

  @NonNull
  public final TextView tvTips2Value;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips3Value;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips4Value;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips5Value;

  @NonNull
  public final TextView tvTips6;

  @NonNull
  public final TextView tvTips6Value;

  @NonNull
  public final TextView tvTips7;

  @NonNull
  public final TextView tvTips7Value;

  @NonNull
  public final TextView tvTipsTime1;

  @NonNull
  public final TextView tvTipsTime2;

  @NonNull
  public final TextView tvTipsTime3;

  @NonNull
  public final TextView tvTipsTxt1;

  @NonNull
  public final TextView tvTipsTxt2;

  @NonNull
  public final TextView tvTipsTxt3;

  @NonNull
  public final TextView tvTxt1;

  /**
   * Private, so an instance can only come from bind after all thirty-eight lookups have passed;
   * the argument order must match the call at the end of bind.
   */
  private ActivityWithdrawDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView bar, @NonNull ConstraintLayout clStep, @NonNull ImageView ivCopy1,
      @NonNull ImageView ivCopy2, @NonNull View line1, @NonNull View line2, @NonNull CardView step1,
      @NonNull CardView step2, @NonNull CardView step3, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvStatus, @NonNull TextView tvStatusTxt,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTips1,
      @NonNull TextView tvTips1Value, @NonNull TextView tvTips2, @NonNull TextView tvTips2Memo,
      @NonNull TextView tvTips2MemoValue, @NonNull TextView tvTips2Value, @NonNull TextView tvTips3,
      @NonNull TextView tvTips3Value, @NonNull TextView tvTips4, @NonNull TextView tvTips4Value,
      @NonNull TextView tvTips5, @NonNull TextView tvTips5Value, @NonNull TextView tvTips6,
      @NonNull TextView tvTips6Value, @NonNull TextView tvTips7, @NonNull TextView tvTips7Value,
      @NonNull TextView tvTipsTime1, @NonNull TextView tvTipsTime2, @NonNull TextView tvTipsTime3,
      @NonNull TextView tvTipsTxt1, @NonNull TextView tvTipsTxt2, @NonNull TextView tvTipsTxt3,
      @NonNull TextView tvTxt1) {
    this.rootView = rootView;
    this.bar = bar;
    this.clStep = clStep;
    this.ivCopy1 = ivCopy1;
    this.ivCopy2 = ivCopy2;
    this.line1 = line1;
    this.line2 = line2;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvStatus = tvStatus;
    this.tvStatusTxt = tvStatusTxt;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTips1 = tvTips1;
    this.tvTips1Value = tvTips1Value;
    this.tvTips2 = tvTips2;
    this.tvTips2Memo = tvTips2Memo;
    this.tvTips2MemoValue = tvTips2MemoValue;
    this.tvTips2Value = tvTips2Value;
    this.tvTips3 = tvTips3;
    this.tvTips3Value = tvTips3Value;
    this.tvTips4 = tvTips4;
    this.tvTips4Value = tvTips4Value;
    this.tvTips5 = tvTips5;
    this.tvTips5Value = tvTips5Value;
    this.tvTips6 = tvTips6;
    this.tvTips6Value = tvTips6Value;
    this.tvTips7 = tvTips7;
    this.tvTips7Value = tvTips7Value;
    this.tvTipsTime1 = tvTipsTime1;
    this.tvTipsTime2 = tvTipsTime2;
    this.tvTipsTime3 = tvTipsTime3;
    this.tvTipsTxt1 = tvTipsTxt1;
    this.tvTipsTxt2 = tvTipsTxt2;
    this.tvTipsTxt3 = tvTipsTxt3;
    this.tvTxt1 = tvTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_withdraw_details, parent, false);
    if (attachToParent) {
      // Adding the view here keeps bind working on the layout root; with attachToParent true, a
      // null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on ones produced by inflate; each lookup
   * searches the descendants of rootView by id.
   */
  @NonNull
  public static ActivityWithdrawDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // failing view's id for the error message below.
    missingId: {
      id = R.id.bar;
      // findChildViewById returns null rather than throwing, which is what every check below
      // relies on.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.clStep;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so if several views are missing only the first is
      // reported: with both ivCopy2 and tvTxt1 absent, the message names ivCopy2.
      id = R.id.ivCopy1;
      ImageView ivCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy1 == null) {
        break missingId;
      }

      id = R.id.ivCopy2;
      ImageView ivCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view of another class under a step id fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.step1;
      CardView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      CardView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      CardView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusTxt;
      TextView tvStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTxt == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Each label view and each value view is checked on its own, so a layout that drops only a
      // value view still fails.
      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips1Value;
      TextView tvTips1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1Value == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips2Memo;
      TextView tvTips2Memo = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2Memo == null) {
        break missingId;
      }

      id = R.id.tvTips2MemoValue;
      TextView tvTips2MemoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2MemoValue == null) {
        break missingId;
      }

      id = R.id.tvTips2Value;
      TextView tvTips2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2Value == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTips3Value;
      TextView tvTips3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Value == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvTips4Value;
      TextView tvTips4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4Value == null) {
        break missingId;
      }

      id = R.id.tvTips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tvTips5Value;
      TextView tvTips5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5Value == null) {
        break missingId;
      }

      id = R.id.tvTips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      id = R.id.tvTips6Value;
      TextView tvTips6Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6Value == null) {
        break missingId;
      }

      id = R.id.tvTips7;
      TextView tvTips7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7 == null) {
        break missingId;
      }

      id = R.id.tvTips7Value;
      TextView tvTips7Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7Value == null) {
        break missingId;
      }

      // The time and text views are required too; no view in this layout is treated as optional.
      id = R.id.tvTipsTime1;
      TextView tvTipsTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTime1 == null) {
        break missingId;
      }

      id = R.id.tvTipsTime2;
      TextView tvTipsTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTime2 == null) {
        break missingId;
      }

      id = R.id.tvTipsTime3;
      TextView tvTipsTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTime3 == null) {
        break missingId;
      }

      id = R.id.tvTipsTxt1;
      TextView tvTipsTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTxt1 == null) {
        break missingId;
      }

      id = R.id.tvTipsTxt2;
      TextView tvTipsTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTxt2 == null) {
        break missingId;
      }

      id = R.id.tvTipsTxt3;
      TextView tvTipsTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTxt3 == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-eight views were found.
      id = R.id.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when every child exists.
      return new ActivityWithdrawDetailsBinding((ConstraintLayout) rootView, bar, clStep, ivCopy1,
          ivCopy2, line1, line2, step1, step2, step3, tvAmount, tvAmountUnit, tvStatus, tvStatusTxt,
          tvStep2, tvStep3, tvTips1, tvTips1Value, tvTips2, tvTips2Memo, tvTips2MemoValue,
          tvTips2Value, tvTips3, tvTips3Value, tvTips4, tvTips4Value, tvTips5, tvTips5Value,
          tvTips6, tvTips6Value, tvTips7, tvTips7Value, tvTipsTime1, tvTipsTime2, tvTipsTime3,
          tvTipsTxt1, tvTipsTxt2, tvTipsTxt3, tvTxt1);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so it reaches the caller of inflate or bind as a runtime exception
    // during binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
