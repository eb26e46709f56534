/*
 * Binds the adapter_home_new_coin_list_item layout, a RelativeLayout root with ten required
 * children, to public typed fields. The inflate overloads produce the root view and call bind.
 * bind finds the children one by one in a fixed order and stops at the first one absent; otherwise
 * it hands all of them to the private constructor. The fields include three separate TextViews for
 * hours, minutes and seconds, and the binding only holds references, setting no text or listeners.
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

public final class AdapterHomeNewCoinListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as a plain TextView, so the layout's view with ID btn_trade must be a TextView or a
   * subclass of it.
   */
  public final TextView btnTrade;

  public final RoundImageView imageCoin;

  public final LinearLayout layoutOne;

  public final LinearLayout llTag;

  public final TextView textClose;

  public final TextView textSymbol;

  public final TextView textSymbolFirst;

  public final TextView tvHours;

  public final TextView tvMinutes;

  public final TextView tvSeconds;

  private AdapterHomeNewCoinListItemBinding(RelativeLayout rootView, TextView btnTrade,
      RoundImageView imageCoin, LinearLayout layoutOne, LinearLayout llTag, TextView textClose,
      TextView textSymbol, TextView textSymbolFirst, TextView tvHours, TextView tvMinutes,
      TextView tvSeconds) {
    this.rootView = rootView;
    this.btnTrade = btnTrade;
    this.imageCoin = imageCoin;
    this.layoutOne = layoutOne;
    this.llTag = llTag;
    this.textClose = textClose;
    this.textSymbol = textSymbol;
    this.textSymbolFirst = textSymbolFirst;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeNewCoinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeNewCoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so this returns the root itself. addView then attaches it
    // when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_home_new_coin_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeNewCoinListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The order of checks decides which view is reported. With both ll_tag and tvSeconds missing,
    // the break after ll_tag leaves the block and the message names ll_tag.
    missingId: {
      id = R.ResourceIds.btn_trade;
      TextView btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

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

      id = R.ResourceIds.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.ResourceIds.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.ResourceIds.text_symbol;
      TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.text_symbol_first;
      TextView textSymbolFirst = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolFirst == null) {
        break missingId;
      }

      id = R.ResourceIds.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. Only now is the root cast, which throws
      // ClassCastException if it is not a RelativeLayout.
      return new AdapterHomeNewCoinListItemBinding((RelativeLayout) rootView, btnTrade, imageCoin,
          layoutOne, llTag, textClose, textSymbol, textSymbolFirst, tvHours, tvMinutes, tvSeconds);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
