/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated id lookups. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind resolves all twenty required child ids in a fixed order and constructs
 * the binding only when every one is found; otherwise it throws, naming the first absent id. The
 * layout has three row containers: the first two each carry a cancel button, count, price, price
 * type and unit text, while the third replaces the single price pair with separate profit and loss
 * price pairs.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogEntrustMoveProfitPositionCancellationItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; its LinearLayout type
   * relies on the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the first row; the item1 fields that follow hold its child views.
   */
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final MediumBoldTextView item1CancelBtn;

  @NonNull
  public final AppCompatTextView item1Count;

  @NonNull
  public final AppCompatTextView item1Price;

  @NonNull
  public final AppCompatTextView item1PriceType;

  @NonNull
  public final AppCompatTextView item1UnitString;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final MediumBoldTextView item2CancelBtn;

  @NonNull
  public final AppCompatTextView item2Count;

  @NonNull
  public final AppCompatTextView item2Price;

  @NonNull
  public final AppCompatTextView item2PriceType;

  @NonNull
  public final AppCompatTextView item2UnitString;

  /**
   * Third row container; unlike the first two rows it holds distinct profit and loss price texts,
   * each with its own type label, instead of one price and price type.
   */
  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final MediumBoldTextView item3CancelBtn;

  @NonNull
  public final AppCompatTextView item3Count;

  @NonNull
  public final AppCompatTextView item3LossPrice;

  @NonNull
  public final AppCompatTextView item3LossPriceType;

  @NonNull
  public final AppCompatTextView item3ProfitPrice;

  @NonNull
  public final AppCompatTextView item3ProfitPriceType;

  @NonNull
  public final AppCompatTextView item3UnitString;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup returned non-null.
   */
  private DialogEntrustMoveProfitPositionCancellationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item1, @NonNull MediumBoldTextView item1CancelBtn,
      @NonNull AppCompatTextView item1Count, @NonNull AppCompatTextView item1Price,
      @NonNull AppCompatTextView item1PriceType, @NonNull AppCompatTextView item1UnitString,
      @NonNull LinearLayout item2, @NonNull MediumBoldTextView item2CancelBtn,
      @NonNull AppCompatTextView item2Count, @NonNull AppCompatTextView item2Price,
      @NonNull AppCompatTextView item2PriceType, @NonNull AppCompatTextView item2UnitString,
      @NonNull LinearLayout item3, @NonNull MediumBoldTextView item3CancelBtn,
      @NonNull AppCompatTextView item3Count, @NonNull AppCompatTextView item3LossPrice,
      @NonNull AppCompatTextView item3LossPriceType, @NonNull AppCompatTextView item3ProfitPrice,
      @NonNull AppCompatTextView item3ProfitPriceType,
      @NonNull AppCompatTextView item3UnitString) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item1CancelBtn = item1CancelBtn;
    this.item1Count = item1Count;
    this.item1Price = item1Price;
    this.item1PriceType = item1PriceType;
    this.item1UnitString = item1UnitString;
    this.item2 = item2;
    this.item2CancelBtn = item2CancelBtn;
    this.item2Count = item2Count;
    this.item2Price = item2Price;
    this.item2PriceType = item2PriceType;
    this.item2UnitString = item2UnitString;
    this.item3 = item3;
    this.item3CancelBtn = item3CancelBtn;
    this.item3Count = item3Count;
    this.item3LossPrice = item3LossPrice;
    this.item3LossPriceType = item3LossPriceType;
    this.item3ProfitPrice = item3ProfitPrice;
    this.item3ProfitPriceType = item3ProfitPriceType;
    this.item3UnitString = item3UnitString;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params generated by a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogEntrustMoveProfitPositionCancellationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntrustMoveProfitPositionCancellationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root receives layout
    // params generated by that parent. Attaching is done separately with addView, so parent must
    // be supplied when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_entrust_move_profit_position_cancellation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all twenty ids, not only one produced by inflate; the
   * root itself must be a LinearLayout because of the cast at construction.
   */
  @NonNull
  public static DialogEntrustMoveProfitPositionCancellationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried; the block's last statement returns, so the code after it runs only on a break.
    missingId: {
      // Lookups run row by row, container first, in the same order as the fields. For example, if
      // both item1 and item1_count were absent, item1 is the one reported because it is tried
      // first.
      id = R.ResourceIds.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.ResourceIds.item1_cancel_btn;
      MediumBoldTextView item1CancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (item1CancelBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.item1_count;
      AppCompatTextView item1Count = ViewBindings.findChildViewById(rootView, id);
      if (item1Count == null) {
        break missingId;
      }

      id = R.ResourceIds.item1_price;
      AppCompatTextView item1Price = ViewBindings.findChildViewById(rootView, id);
      if (item1Price == null) {
        break missingId;
      }

      id = R.ResourceIds.item1_price_type;
      AppCompatTextView item1PriceType = ViewBindings.findChildViewById(rootView, id);
      if (item1PriceType == null) {
        break missingId;
      }

      id = R.ResourceIds.item1_unit_string;
      AppCompatTextView item1UnitString = ViewBindings.findChildViewById(rootView, id);
      if (item1UnitString == null) {
        break missingId;
      }

      id = R.ResourceIds.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.ResourceIds.item2_cancel_btn;
      MediumBoldTextView item2CancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (item2CancelBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.item2_count;
      AppCompatTextView item2Count = ViewBindings.findChildViewById(rootView, id);
      if (item2Count == null) {
        break missingId;
      }

      id = R.ResourceIds.item2_price;
      AppCompatTextView item2Price = ViewBindings.findChildViewById(rootView, id);
      if (item2Price == null) {
        break missingId;
      }

      id = R.ResourceIds.item2_price_type;
      AppCompatTextView item2PriceType = ViewBindings.findChildViewById(rootView, id);
      if (item2PriceType == null) {
        break missingId;
      }

      id = R.ResourceIds.item2_unit_string;
      AppCompatTextView item2UnitString = ViewBindings.findChildViewById(rootView, id);
      if (item2UnitString == null) {
        break missingId;
      }

      id = R.ResourceIds.item3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.ResourceIds.item3_cancel_btn;
      MediumBoldTextView item3CancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (item3CancelBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.item3_count;
      AppCompatTextView item3Count = ViewBindings.findChildViewById(rootView, id);
      if (item3Count == null) {
        break missingId;
      }

      id = R.ResourceIds.item3_loss_price;
      AppCompatTextView item3LossPrice = ViewBindings.findChildViewById(rootView, id);
      if (item3LossPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.item3_loss_price_type;
      AppCompatTextView item3LossPriceType = ViewBindings.findChildViewById(rootView, id);
      if (item3LossPriceType == null) {
        break missingId;
      }

      id = R.ResourceIds.item3_profit_price;
      AppCompatTextView item3ProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (item3ProfitPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.item3_profit_price_type;
      AppCompatTextView item3ProfitPriceType = ViewBindings.findChildViewById(rootView, id);
      if (item3ProfitPriceType == null) {
        break missingId;
      }

      id = R.ResourceIds.item3_unit_string;
      AppCompatTextView item3UnitString = ViewBindings.findChildViewById(rootView, id);
      if (item3UnitString == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; a root of another view type makes the cast
      // throw ClassCastException instead of the missing-view error.
      return new DialogEntrustMoveProfitPositionCancellationItemBinding((LinearLayout) rootView,
          item1, item1CancelBtn, item1Count, item1Price, item1PriceType, item1UnitString, item2,
          item2CancelBtn, item2Count, item2Price, item2PriceType, item2UnitString, item3,
          item3CancelBtn, item3Count, item3LossPrice, item3LossPriceType, item3ProfitPrice,
          item3ProfitPriceType, item3UnitString);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
