/*
 * Wraps item_market_hot_mudule_second, with the same three child fields as
 * ItemMarketHotMuduleBinding and a LinearLayout root. The three-argument inflate creates the tree,
 * attaches it when asked and calls bind. bind finds card, tvChange and tvSymbol in turn and
 * returns a binding only when every one exists. Otherwise it reports the first missing ID through
 * a NullPointerException.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemMarketHotMuduleSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSymbol;

  private ItemMarketHotMuduleSecondBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView tvChange, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.card = card;
    this.tvChange = tvChange;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketHotMuduleSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not derived from any container, and the
    // binding comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHotMuduleSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is left to addView, so it happens at most
    // once.
    View root = inflater.inflate(R.layout.item_market_hot_mudule_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHotMuduleSecondBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.ResourceIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The constructor receives rootView cast to LinearLayout, so a layout whose root is another
      // type throws ClassCastException.
      return new ItemMarketHotMuduleSecondBinding((LinearLayout) rootView, card, tvChange, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
