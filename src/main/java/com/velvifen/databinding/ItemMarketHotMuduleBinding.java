/*
 * Wraps item_market_hot_mudule, giving typed access to its root LinearLayout, a CardView and two
 * text views. inflate builds the tree and calls bind. bind resolves card, tvChange and tvSymbol in
 * order and constructs the binding only when all three exist; otherwise it throws naming the first
 * absent ID.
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

public final class ItemMarketHotMuduleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSymbol;

  private ItemMarketHotMuduleBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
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
  public static ItemMarketHotMuduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHotMuduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root correct layout params without attaching
    // it twice once addView runs.
    View root = inflater.inflate(R.layout.item_market_hot_mudule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHotMuduleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.ResourceIds.card;
      // The lookup is generic, so a view with the card ID that is not a CardView throws
      // ClassCastException here rather than the missing-view error.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemMarketHotMuduleBinding((LinearLayout) rootView, card, tvChange, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
