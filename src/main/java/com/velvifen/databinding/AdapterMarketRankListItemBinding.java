/*
 * Wraps one inflated row of the market rank list layout, keeping its RelativeLayout root and nine
 * typed child views, the same set of ids as the plain market list row. The two inflate overloads
 * inflate adapter_market_rank_list_item and forward the root to bind. bind checks the children in
 * declaration order and builds the instance only when all are present; otherwise it throws, naming
 * the first missing one. Fields are final and set once, so a binding always refers to the views of
 * the root it was built from.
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

public final class AdapterMarketRankListItemBinding implements ViewBinding {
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
   * Private, so bind is the only place instances are made and the non-null fields are guaranteed
   * by its checks.
   */
  private AdapterMarketRankListItemBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterMarketRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMarketRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from the layout's
    // root attributes without adding it; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_market_rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMarketRankListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Any failed lookup breaks out here with id set to the resource that was not found, so the
    // error path below never has to know which child failed.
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

      // The cast ties this binding to a RelativeLayout root; a different root type throws
      // ClassCastException here, after all nine lookups.
      return new AdapterMarketRankListItemBinding((RelativeLayout) rootView, chiNextFlag, imgCoin,
          layoutOne, textChg, textClose, textPrice, textRank, textSymbolFirst, textVol);
    }
    // For a missing chiNextFlag the message ends in id/chiNextFlag, since getResourceName returns
    // the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
