/*
 * Wraps one inflated market list row, keeping typed references to its RelativeLayout root and nine
 * child views so callers read fields instead of repeating id lookups. Both inflate overloads
 * inflate the row layout and pass its root to bind. bind resolves every child in a fixed order and
 * builds the instance only when all of them are present; otherwise it throws, naming the first
 * absent id. All fields are final and set once by the private constructor, so an instance can only
 * come from bind or inflate.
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
import com.velvifen.widget.roundview.RoundTextView;

public final class AdapterMarketListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView chiNextFlag;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final TextView textChg;

  @NonNull
  public final MediumBoldTextView textClose;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final MediumBoldTextView textSymbolFirst;

  @NonNull
  public final TextView textVol;

  /**
   * Private so that an instance exists only after bind has found every child; the arguments map
   * one-to-one onto the fields in declaration order.
   */
  private AdapterMarketListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView chiNextFlag, @NonNull ImageView imgCoin,
      @NonNull LinearLayout layoutOne, @NonNull TextView textChg,
      @NonNull MediumBoldTextView textClose, @NonNull TextView textPrice,
      @NonNull TextView textRank, @NonNull MediumBoldTextView textSymbolFirst,
      @NonNull TextView textVol) {
    this.rootView = rootView;
    this.chiNextFlag = chiNextFlag;
    this.imgCoin = imgCoin;
    this.layoutOne = layoutOne;
    this.textChg = textChg;
    this.textClose = textClose;
    this.textPrice = textPrice;
    this.textRank = textRank;
    this.textSymbolFirst = textSymbolFirst;
    this.textVol = textVol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMarketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMarketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_market_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMarketListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The block is left only by a break or by the return at its end, so the lines after it run
    // only when a lookup failed and id still holds that lookup's resource.
    missingId: {
      id = R.id.chiNextFlag;
      RoundTextView chiNextFlag = ViewBindings.findChildViewById(rootView, id);
      if (chiNextFlag == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.text_chg;
      TextView textChg = ViewBindings.findChildViewById(rootView, id);
      if (textChg == null) {
        break missingId;
      }

      id = R.id.text_close;
      MediumBoldTextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.text_symbol_first;
      MediumBoldTextView textSymbolFirst = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolFirst == null) {
        break missingId;
      }

      id = R.id.text_vol;
      TextView textVol = ViewBindings.findChildViewById(rootView, id);
      if (textVol == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new AdapterMarketListItemBinding((RelativeLayout) rootView, chiNextFlag, imgCoin,
          layoutOne, textChg, textClose, textPrice, textRank, textSymbolFirst, textVol);
    }
    // getResourceName returns the package:type/entry form, so a missing text_vol yields a message
    // ending in id/text_vol rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
