/*
 * Wraps item_market_hot_mudule_grid, exposing its root ConstraintLayout plus a CardView and two
 * text views. The child fields carry the same names as in ItemMarketHotMuduleBinding, though the
 * root type differs. inflate forwards the new tree to bind, which requires card, tvChange and
 * tvSymbol in that order and throws on the first one not found.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemMarketHotMuduleGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSymbol;

  private ItemMarketHotMuduleGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull TextView tvChange, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.card = card;
    this.tvChange = tvChange;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketHotMuduleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHotMuduleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_hot_mudule_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHotMuduleGridBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // For example, if the layout has card but no tvChange, id holds tvChange's ID at the break and
    // the exception names it; tvSymbol is not checked.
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

      // getRoot's ConstraintLayout type depends on this cast, which throws ClassCastException for
      // any other root.
      return new ItemMarketHotMuduleGridBinding((ConstraintLayout) rootView, card, tvChange,
          tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
