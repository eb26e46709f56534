/*
 * Wraps one inflated row of the newer market list layout, holding its RelativeLayout root and
 * eight typed child views, including the LinearLayout llOne. The inflate overloads produce the
 * root and hand it to bind, which looks up each child in turn and builds the instance only once
 * all eight are found. A missing child ends binding with an exception that carries the resource
 * name of the first id not found.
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

public final class AdapterMarketNewListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final LinearLayout llOne;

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
   * Reached only from bind after all lookups succeed, which is what lets every field be declared
   * non-null.
   */
  private AdapterMarketNewListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCoin, @NonNull LinearLayout llOne, @NonNull TextView textChg,
      @NonNull MediumBoldTextView textClose, @NonNull TextView textPrice, @NonNull TextView textRank,
      @NonNull MediumBoldTextView textSymbolFirst, @NonNull TextView textVol) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.llOne = llOne;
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
  public static AdapterMarketNewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMarketNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that attaching happens only through the explicit addView
    // below; a true attachToParent therefore needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_market_new_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMarketNewListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each check assigns id before its lookup, so when a break jumps out of the block, id names
    // exactly the child that was absent, for example R.id.llOne if only that one is missing.
    missingId: {
      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException even though
      // all children were found.
      return new AdapterMarketNewListItemBinding((RelativeLayout) rootView, imgCoin, llOne, textChg,
          textClose, textPrice, textRank, textSymbolFirst, textVol);
    }
    // The thrown message is the fixed prefix plus the full resource name, so a missing llOne is
    // reported by that entry name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
