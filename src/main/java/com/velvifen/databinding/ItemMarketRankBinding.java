/*
 * Wraps item_market_rank, whose root RelativeLayout holds an image view, a LinearLayout and seven
 * text views, two of them MediumBoldTextView. inflate creates the tree and calls bind. bind looks
 * up nine child IDs in field order, takes the root itself as rootLayout without a lookup, and
 * builds the binding only when every lookup succeeds. The first ID that cannot be found is
 * reported by resource name in a NullPointerException.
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

public final class ItemMarketRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final LinearLayout layoutOne;

  /**
   * Refers to the same RelativeLayout object as rootView; being public, it lets callers reach the
   * root without going through getRoot.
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

  private ItemMarketRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCoin,
      @NonNull LinearLayout layoutOne, @NonNull RelativeLayout rootLayout, @NonNull TextView textChg,
      @NonNull MediumBoldTextView textClose, @NonNull TextView textPrice,
      @NonNull TextView textRank, @NonNull MediumBoldTextView textSymbolFirst,
      @NonNull TextView textSymbolType, @NonNull TextView textVol) {
    this.rootView = rootView;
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
  public static ItemMarketRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_market_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketRankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // findChildViewById is generic, so a view carrying img_coin that is not an ImageView throws
      // ClassCastException on this assignment.
      id = R.ResourceIds.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      // rootLayout needs no null check because it is rootView itself. id still holds layout_one
      // here, but nothing breaks before its next reassignment, so the error message is unaffected.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.ResourceIds.text_chg;
      TextView textChg = ViewBindings.findChildViewById(rootView, id);
      if (textChg == null) {
        break missingId;
      }

      id = R.ResourceIds.text_close;
      // A plain TextView carrying text_close would fail this assignment with ClassCastException,
      // since the field requires MediumBoldTextView.
      MediumBoldTextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.ResourceIds.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.text_rank;
      TextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.ResourceIds.text_symbol_first;
      MediumBoldTextView textSymbolFirst = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolFirst == null) {
        break missingId;
      }

      // For example, if text_symbol_type and text_vol were both absent, the exception would name
      // only text_symbol_type, since the break skips later lookups.
      id = R.ResourceIds.text_symbol_type;
      TextView textSymbolType = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolType == null) {
        break missingId;
      }

      id = R.ResourceIds.text_vol;
      TextView textVol = ViewBindings.findChildViewById(rootView, id);
      if (textVol == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootLayout, so both fields
      // hold the same object.
      return new ItemMarketRankBinding((RelativeLayout) rootView, imgCoin, layoutOne, rootLayout,
          textChg, textClose, textPrice, textRank, textSymbolFirst, textSymbolType, textVol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
