/*
 * Binds the item_kline_depth layout to typed final fields: a LinearLayout root with two plain
 * Views and eight TextViews below it. Both inflate methods end in bind. bind looks the ten
 * children up in order and either builds the binding with all of them or throws, naming the first
 * absent id. The views are stored once and never replaced.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemKlineDepthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class with this id is accepted, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View buyView;

  @NonNull
  public final View sellView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyIn;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellIn;

  @NonNull
  public final TextView tvSellNumber;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * Only bind calls this. Eight parameters share the TextView type, so an argument order that
   * drifts from the field order compiles and binds the wrong views.
   */
  private ItemKlineDepthBinding(@NonNull LinearLayout rootView, @NonNull View buyView,
      @NonNull View sellView, @NonNull TextView tvBuy, @NonNull TextView tvBuyIn,
      @NonNull TextView tvBuyNumber, @NonNull TextView tvBuyPrice, @NonNull TextView tvSell,
      @NonNull TextView tvSellIn, @NonNull TextView tvSellNumber, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.buyView = buyView;
    this.sellView = sellView;
    this.tvBuy = tvBuy;
    this.tvBuyIn = tvBuyIn;
    this.tvBuyNumber = tvBuyNumber;
    this.tvBuyPrice = tvBuyPrice;
    this.tvSell = tvSell;
    this.tvSellIn = tvSellIn;
    this.tvSellNumber = tvSellNumber;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlineDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlineDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens afterwards via
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_kline_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be the LinearLayout inflated from this layout. All ten ids are searched
   * below it, and the first one missing, in the order written, is named in the exception.
   */
  @NonNull
  public static ItemKlineDepthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // buyView and sellView are fetched as View, so these two lookups cannot fail on type; only
      // an absent id stops them.
      id = R.ResourceIds.buyView;
      View buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.ResourceIds.sellView;
      View sellView = ViewBindings.findChildViewById(rootView, id);
      if (sellView == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBuyIn;
      TextView tvBuyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyIn == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBuyNumber;
      TextView tvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSellIn;
      TextView tvSellIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSellIn == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSellNumber;
      TextView tvSellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNumber == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view; the LinearLayout cast comes last, so a root
      // of another class fails with ClassCastException after all ten children were found.
      return new ItemKlineDepthBinding((LinearLayout) rootView, buyView, sellView, tvBuy, tvBuyIn,
          tvBuyNumber, tvBuyPrice, tvSell, tvSellIn, tvSellNumber, tvSellPrice);
    }
    // Turns the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
