/*
 * Holds typed references to the adapter_market_data_list_item layout: a RelativeLayout root and
 * ten child views found by id. inflate always inflates without attaching, optionally adds the row
 * to the parent itself, and then passes the new root to bind. bind looks up each child in a fixed
 * order. It either returns a binding holding all of them or throws a NullPointerException naming
 * the first id it could not find.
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

public final class AdapterMarketDataListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView chiNextFlag;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final LinearLayout layoutOne;

  /**
   * rootLayout is the same object as rootView: bind casts the root instead of searching for it, so
   * this field can never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootLayout;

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
  public final TextView textSymbolType;

  @NonNull
  public final TextView textVol;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * no looked-up view is null.
   */
  private AdapterMarketDataListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView chiNextFlag, @NonNull ImageView imgCoin,
      @NonNull LinearLayout layoutOne, @NonNull RelativeLayout rootLayout, @NonNull TextView textChg,
      @NonNull MediumBoldTextView textClose, @NonNull TextView textPrice, @NonNull TextView textRank,
      @NonNull MediumBoldTextView textSymbolFirst, @NonNull TextView textSymbolType,
      @NonNull TextView textVol) {
    this.rootView = rootView;
    this.chiNextFlag = chiNextFlag;
    this.imgCoin = imgCoin;
    this.layoutOne = layoutOne;
    this.rootLayout = rootLayout;
    this.textChg = textChg;
    this.textClose = textClose;
    this.textPrice = textPrice;
    this.textRank = textRank;
    this.textSymbolFirst = textSymbolFirst;
    this.textSymbolType = textSymbolType;
    this.textVol = textVol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMarketDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMarketDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params, while
    // the returned View stays the row itself, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.adapter_market_data_list_item, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMarketDataListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The labeled block gives all failed lookups a single exit: each break skips the return and
    // falls through to the error below, with id still holding the lookup that failed.
    missingId: {
      // id is set before each lookup so the error names the right view; this order decides which
      // missing view is reported when several are absent.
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

      // The root itself serves as rootLayout; the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      id = R.id.text_symbol_type;
      TextView textSymbolType = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolType == null) {
        break missingId;
      }

      id = R.id.text_vol;
      TextView textVol = ViewBindings.findChildViewById(rootView, id);
      if (textVol == null) {
        break missingId;
      }

      return new AdapterMarketDataListItemBinding((RelativeLayout) rootView, chiNextFlag, imgCoin,
          layoutOne, rootLayout, textChg, textClose, textPrice, textRank, textSymbolFirst,
          textSymbolType, textVol);
    }
    // This point is reached only through a break; getResourceName turns id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
