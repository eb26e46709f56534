/*
 * Binds the views of the adapter_home_coin_list_item layout, whose root is a RelativeLayout, to
 * typed public fields. The inflate overloads create the root and delegate to bind. bind looks up
 * seven required children in a fixed order and builds the binding through the private constructor,
 * or throws naming the first one missing. A view already inflated from this layout can be passed
 * to bind directly.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.RoundImageView;

public final class AdapterHomeCoinListItemBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. Unlike the children, it is not looked up by ID.
   */
  private final RelativeLayout rootView;

  public final RoundImageView imageCoin;

  public final LinearLayout layoutOne;

  public final TextView textChg;

  public final TextView textClose;

  public final TextView textPrice;

  public final TextView textSymbolFirst;

  public final TextView textVol;

  private AdapterHomeCoinListItemBinding(RelativeLayout rootView, RoundImageView imageCoin,
      LinearLayout layoutOne, TextView textChg, TextView textClose, TextView textPrice,
      TextView textSymbolFirst, TextView textVol) {
    this.rootView = rootView;
    this.imageCoin = imageCoin;
    this.layoutOne = layoutOne;
    this.textChg = textChg;
    this.textClose = textClose;
    this.textPrice = textPrice;
    this.textSymbolFirst = textSymbolFirst;
    this.textVol = textVol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeCoinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. When attachToParent is true, the root is then added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_coin_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeCoinListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks on null, so the error names the first missing
    // view in this order: image_coin, layout_one, text_chg, text_close, text_price,
    // text_symbol_first, text_vol.
    missingId: {
      id = R.ResourceIds.image_coin;
      RoundImageView imageCoin = ViewBindings.findChildViewById(rootView, id);
      if (imageCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.ResourceIds.text_chg;
      TextView textChg = ViewBindings.findChildViewById(rootView, id);
      if (textChg == null) {
        break missingId;
      }

      id = R.ResourceIds.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.ResourceIds.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.text_symbol_first;
      TextView textSymbolFirst = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolFirst == null) {
        break missingId;
      }

      id = R.ResourceIds.text_vol;
      TextView textVol = ViewBindings.findChildViewById(rootView, id);
      if (textVol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all seven lookups succeed.
      return new AdapterHomeCoinListItemBinding((RelativeLayout) rootView, imageCoin, layoutOne,
          textChg, textClose, textPrice, textSymbolFirst, textVol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
