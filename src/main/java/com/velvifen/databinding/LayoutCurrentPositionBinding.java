/*
 * Gives typed access to the children of the layout_current_position layout, whose root is a
 * ConstraintLayout, so callers do not repeat id lookups. Callers either inflate the layout, which
 * passes the new root to bind, or hand an already inflated root straight to bind. bind resolves
 * every id in a fixed order and stops at the first id it cannot find, throwing with that id's
 * resource name. Otherwise it passes all views to the private constructor, so a built instance
 * holds non-null references in all 33 child fields. Each instance holds only the views of one
 * inflated tree, and instances share no state.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

/**
 * The class is final and has a private constructor, so it is built only through the static
 * factories. Implementing ViewBinding lets generic code ask any binding for its root through
 * getRoot.
 */
public final class LayoutCurrentPositionBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to ConstraintLayout. bind sets this
   * field by casting the view it is given, so a root of another type fails with
   * ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised because it mirrors the id TagPrice exactly. Renaming that id means renaming this
   * field and its lookup in bind together.
   */
  @NonNull
  public final TextView TagPrice;

  @NonNull
  public final TextView bond;

  @NonNull
  public final TextView bondRate;

  /**
   * The field is typed ImageView. If the layout puts another kind of view under btn_change_margin,
   * bind fails on the assignment with ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final ImageView btnChangeMargin;

  @NonNull
  public final TextView closeAll;

  @NonNull
  public final TextView closeNormal;

  @NonNull
  public final TextView closePlan;

  @NonNull
  public final TextView closePrice;

  @NonNull
  public final TextView direction;

  /**
   * Held only as a plain View, so bind accepts any kind of view under end_view. The same holds for
   * line.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final AppCompatImageView iconShare;

  @NonNull
  public final TextView leverage;

  @NonNull
  public final TextView leverage1;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTradeLayout;

  @NonNull
  public final LinearLayout llTrialLayout;

  @NonNull
  public final TextView pattern;

  @NonNull
  public final TextView pattern1;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView symbolName;

  @NonNull
  public final TextView textBond;

  @NonNull
  public final TextView textClosePrice;

  @NonNull
  public final TextView textPositionAmount;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textTagPrice;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvOpenAverage;

  @NonNull
  public final TextView tvOpenAveragePrice;

  @NonNull
  public final TextView tvPositionAmount;

  /**
   * Declared as MediumBoldTextView, so the layout must use that class or a subclass under tvRate.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvRate;

  @NonNull
  public final TextView tvTrialTime;

  private LayoutCurrentPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TagPrice, @NonNull TextView bond, @NonNull TextView bondRate,
      @NonNull ImageView btnChangeMargin, @NonNull TextView closeAll, @NonNull TextView closeNormal,
      @NonNull TextView closePlan, @NonNull TextView closePrice, @NonNull TextView direction,
      @NonNull View endView, @NonNull AppCompatImageView iconShare, @NonNull TextView leverage,
      @NonNull TextView leverage1, @NonNull View line, @NonNull LinearLayout llTradeLayout,
      @NonNull LinearLayout llTrialLayout, @NonNull TextView pattern, @NonNull TextView pattern1,
      @NonNull TextView symbol, @NonNull TextView symbolName, @NonNull TextView textBond,
      @NonNull TextView textClosePrice, @NonNull TextView textPositionAmount,
      @NonNull TextView textRate, @NonNull TextView textTagPrice, @NonNull LinearLayout toolLayout,
      @NonNull TextView tvEarnings, @NonNull TextView tvItemType, @NonNull TextView tvOpenAverage,
      @NonNull TextView tvOpenAveragePrice, @NonNull TextView tvPositionAmount,
      @NonNull MediumBoldTextView tvRate, @NonNull TextView tvTrialTime) {
    this.rootView = rootView;
    this.TagPrice = TagPrice;
    this.bond = bond;
    this.bondRate = bondRate;
    this.btnChangeMargin = btnChangeMargin;
    this.closeAll = closeAll;
    this.closeNormal = closeNormal;
    this.closePlan = closePlan;
    this.closePrice = closePrice;
    this.direction = direction;
    this.endView = endView;
    this.iconShare = iconShare;
    this.leverage = leverage;
    this.leverage1 = leverage1;
    this.line = line;
    this.llTradeLayout = llTradeLayout;
    this.llTrialLayout = llTrialLayout;
    this.pattern = pattern;
    this.pattern1 = pattern1;
    this.symbol = symbol;
    this.symbolName = symbolName;
    this.textBond = textBond;
    this.textClosePrice = textClosePrice;
    this.textPositionAmount = textPositionAmount;
    this.textRate = textRate;
    this.textTagPrice = textTagPrice;
    this.toolLayout = toolLayout;
    this.tvEarnings = tvEarnings;
    this.tvItemType = tvItemType;
    this.tvOpenAverage = tvOpenAverage;
    this.tvOpenAveragePrice = tvOpenAveragePrice;
    this.tvPositionAmount = tvPositionAmount;
    this.tvRate = tvRate;
    this.tvTrialTime = tvTrialTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. Use the three-argument overload when the root's layout_ attributes must be resolved
   * against a parent.
   */
  @NonNull
  public static LayoutCurrentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout root rather than the parent. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.layout_current_position, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, without inflating again.
   */
  @NonNull
  public static LayoutCurrentPositionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Each step writes the id into id before the lookup, so a break leaves id naming the view that
    // was not found. For example, if both bond and leverage are absent, the search stops at bond,
    // the second step, and leverage is never searched.
    missingId: {
      id = R.ResourceIds.TagPrice;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
      TextView TagPrice = ViewBindings.findChildViewById(rootView, id);
      if (TagPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.bond;
      TextView bond = ViewBindings.findChildViewById(rootView, id);
      if (bond == null) {
        break missingId;
      }

      id = R.ResourceIds.bondRate;
      TextView bondRate = ViewBindings.findChildViewById(rootView, id);
      if (bondRate == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_change_margin;
      ImageView btnChangeMargin = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMargin == null) {
        break missingId;
      }

      id = R.ResourceIds.close_all;
      TextView closeAll = ViewBindings.findChildViewById(rootView, id);
      if (closeAll == null) {
        break missingId;
      }

      id = R.ResourceIds.close_normal;
      TextView closeNormal = ViewBindings.findChildViewById(rootView, id);
      if (closeNormal == null) {
        break missingId;
      }

      id = R.ResourceIds.close_plan;
      TextView closePlan = ViewBindings.findChildViewById(rootView, id);
      if (closePlan == null) {
        break missingId;
      }

      id = R.ResourceIds.closePrice;
      TextView closePrice = ViewBindings.findChildViewById(rootView, id);
      if (closePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.ResourceIds.end_view;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.ResourceIds.iconShare;
      AppCompatImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.ResourceIds.leverage;
      TextView leverage = ViewBindings.findChildViewById(rootView, id);
      if (leverage == null) {
        break missingId;
      }

      id = R.ResourceIds.leverage1;
      TextView leverage1 = ViewBindings.findChildViewById(rootView, id);
      if (leverage1 == null) {
        break missingId;
      }

      id = R.ResourceIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_trade_layout;
      LinearLayout llTradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTradeLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_trial_layout;
      LinearLayout llTrialLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTrialLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.pattern;
      TextView pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = R.ResourceIds.pattern1;
      TextView pattern1 = ViewBindings.findChildViewById(rootView, id);
      if (pattern1 == null) {
        break missingId;
      }

      id = R.ResourceIds.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.ResourceIds.symbolName;
      TextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      id = R.ResourceIds.textBond;
      TextView textBond = ViewBindings.findChildViewById(rootView, id);
      if (textBond == null) {
        break missingId;
      }

      id = R.ResourceIds.textClosePrice;
      TextView textClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (textClosePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.textPositionAmount;
      TextView textPositionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPositionAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.textRate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.ResourceIds.textTagPrice;
      TextView textTagPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTagPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tool_layout;
      LinearLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tvEarnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_item_type;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOpenAverage;
      TextView tvOpenAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAverage == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOpenAveragePrice;
      TextView tvOpenAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAveragePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPositionAmount;
      TextView tvPositionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRate;
      MediumBoldTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_trial_time;
      TextView tvTrialTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialTime == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The ConstraintLayout cast here is the last
      // step that can still fail.
      return new LayoutCurrentPositionBinding((ConstraintLayout) rootView, TagPrice, bond, bondRate,
          btnChangeMargin, closeAll, closeNormal, closePlan, closePrice, direction, endView,
          iconShare, leverage, leverage1, line, llTradeLayout, llTrialLayout, pattern, pattern1,
          symbol, symbolName, textBond, textClosePrice, textPositionAmount, textRate, textTagPrice,
          toolLayout, tvEarnings, tvItemType, tvOpenAverage, tvOpenAveragePrice, tvPositionAmount,
          tvRate, tvTrialTime);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message. The label and this local share a name legally, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view surfaces as this NullPointerException, so a caller
    // guarding against layout mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
