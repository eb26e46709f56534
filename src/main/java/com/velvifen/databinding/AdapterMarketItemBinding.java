/*
 * Maps the adapter_market_item layout, a RelativeLayout row, to eleven typed fields: the root plus
 * ten children found by id. Both inflate overloads end in bind, after inflating without attaching
 * and optionally adding the row to the parent. bind resolves each child in a fixed order and
 * returns only when all ten are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id it could not find, so every public field of a returned binding is
 * non-null.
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
import com.velvifen.widget.roundview.RoundTextView;

public final class AdapterMarketItemBinding implements ViewBinding {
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
  public final TextView textClose;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textSymbolFirst;

  @NonNull
  public final TextView textSymbolSecond;

  @NonNull
  public final TextView textSymbolType;

  @NonNull
  public final TextView textVol;

  /**
   * The constructor is private, so instances exist only through bind, after every lookup has
   * succeeded.
   */
  private AdapterMarketItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView chiNextFlag, @NonNull ImageView imgCoin,
      @NonNull LinearLayout layoutOne, @NonNull TextView textChg, @NonNull TextView textClose,
      @NonNull TextView textPrice, @NonNull TextView textRank, @NonNull TextView textSymbolFirst,
      @NonNull TextView textSymbolSecond, @NonNull TextView textSymbolType,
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
    this.textSymbolSecond = textSymbolSecond;
    this.textSymbolType = textSymbolType;
    this.textVol = textVol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row layout params from the parent
    // while keeping the row as the returned root.
    View root = inflater.inflate(R.layout.adapter_market_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMarketItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path with id left on the missing view.
    missingId: {
      // id is reassigned before every lookup; when several views are absent, the one earliest in
      // this sequence, starting with chiNextFlag, is named.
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
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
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
      TextView textSymbolFirst = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolFirst == null) {
        break missingId;
      }

      id = R.id.text_symbol_second;
      TextView textSymbolSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolSecond == null) {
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

      // The root is cast, not looked up; a layout whose root is not a RelativeLayout would throw
      // ClassCastException here.
      return new AdapterMarketItemBinding((RelativeLayout) rootView, chiNextFlag, imgCoin,
          layoutOne, textChg, textClose, textPrice, textRank, textSymbolFirst, textSymbolSecond,
          textSymbolType, textVol);
    }
    // getResourceName gives the full package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
