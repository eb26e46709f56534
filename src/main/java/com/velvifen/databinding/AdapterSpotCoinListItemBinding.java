/*
 * Binds one inflated list-item layout to typed references for its 21 child views, so callers reach
 * them as fields instead of looking them up. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up every required child in a fixed order and builds the binding
 * only if all of them are present; otherwise it throws, naming the first missing id. The finished
 * binding holds nothing but these final references and never changes after construction.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AdapterSpotCoinListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView btnBuyAndSale;

  @NonNull
  public final MediumBoldTextView btnOverturn;

  @NonNull
  public final MediumBoldTextView btnTpsl;

  @NonNull
  public final TextView direction;

  @NonNull
  public final View endView;

  @NonNull
  public final AppCompatImageView iconShare;

  @NonNull
  public final View line;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView symbolName;

  @NonNull
  public final TextView textBond;

  @NonNull
  public final TextView textPositionAmount;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textTagPrice;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final MediumBoldTextView tvEarnings;

  @NonNull
  public final TextView tvOpenAverage;

  @NonNull
  public final MediumBoldTextView tvRate;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it
   * actually found.
   */
  private AdapterSpotCoinListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView btnBuyAndSale, @NonNull MediumBoldTextView btnOverturn,
      @NonNull MediumBoldTextView btnTpsl, @NonNull TextView direction, @NonNull View endView,
      @NonNull AppCompatImageView iconShare, @NonNull View line, @NonNull TextView symbol,
      @NonNull TextView symbolName, @NonNull TextView textBond,
      @NonNull TextView textPositionAmount, @NonNull TextView textRate,
      @NonNull TextView textTagPrice, @NonNull LinearLayout toolLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull MediumBoldTextView tvEarnings, @NonNull TextView tvOpenAverage,
      @NonNull MediumBoldTextView tvRate) {
    this.rootView = rootView;
    this.btnBuyAndSale = btnBuyAndSale;
    this.btnOverturn = btnOverturn;
    this.btnTpsl = btnTpsl;
    this.direction = direction;
    this.endView = endView;
    this.iconShare = iconShare;
    this.line = line;
    this.symbol = symbol;
    this.symbolName = symbolName;
    this.textBond = textBond;
    this.textPositionAmount = textPositionAmount;
    this.textRate = textRate;
    this.textTagPrice = textTagPrice;
    this.toolLayout = toolLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvEarnings = tvEarnings;
    this.tvOpenAverage = tvOpenAverage;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, as the ViewBinding contract requires.
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so layout_ attributes on
   * the root element take no effect until the view is added to a container.
   */
  @NonNull
  public static AdapterSpotCoinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpotCoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while returning the item root rather than the parent, which is what bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.adapter_spot_coin_list_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one produced by the inflate methods here.
   */
  @NonNull
  public static AdapterSpotCoinListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // ViewBindings.findChildViewById searches only below rootView, never rootView itself. Each
    // result is typed by the variable it is assigned to, so a view of another class throws
    // ClassCastException instead of yielding null.
    missingId: {
      // The checks run in field order, so when several views are missing only the earliest one in
      // this sequence is reported.
      id = R.id.btn_buy_and_sale;
      MediumBoldTextView btnBuyAndSale = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAndSale == null) {
        break missingId;
      }

      id = R.id.btn_overturn;
      MediumBoldTextView btnOverturn = ViewBindings.findChildViewById(rootView, id);
      if (btnOverturn == null) {
        break missingId;
      }

      id = R.id.btn_tpsl;
      MediumBoldTextView btnTpsl = ViewBindings.findChildViewById(rootView, id);
      if (btnTpsl == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.end_view;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.iconShare;
      AppCompatImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.symbolName;
      TextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      id = R.id.textBond;
      TextView textBond = ViewBindings.findChildViewById(rootView, id);
      if (textBond == null) {
        break missingId;
      }

      id = R.id.textPositionAmount;
      TextView textPositionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPositionAmount == null) {
        break missingId;
      }

      id = R.id.textRate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.textTagPrice;
      TextView textTagPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTagPrice == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      LinearLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      MediumBoldTextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvOpenAverage;
      TextView tvOpenAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAverage == null) {
        break missingId;
      }

      id = R.id.tvRate;
      MediumBoldTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root cast is left until here, so a missing
      // child is reported before a wrong root type.
      return new AdapterSpotCoinListItemBinding((ConstraintLayout) rootView, btnBuyAndSale,
          btnOverturn, btnTpsl, direction, endView, iconShare, line, symbol, symbolName, textBond,
          textPositionAmount, textRate, textTagPrice, toolLayout, tv1, tv2, tv3, tv4, tvEarnings,
          tvOpenAverage, tvRate);
    }
    // getResourceName yields "package:type/entry", for example "com.velvifen:id/btn_tpsl". An id that
    // is not a resource makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking any one of these ids cannot be bound by this class at all; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
