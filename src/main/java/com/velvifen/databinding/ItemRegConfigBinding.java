/*
 * Binds the item_reg_config layout, whose root is a CardView, to a holder with that card and one
 * text view, tvDay. Both inflate overloads end in bind, which requires tvDay and throws at once
 * without it.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemRegConfigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvDay;

  private ItemRegConfigBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.card = card;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reg_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegConfigBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a CardView. No id lookup happens for the card,
    // so it can never be reported as missing.
    CardView card = (CardView) rootView;

    int id = R.ResourceIds.tvDay;
    TextView tvDay = ViewBindings.findChildViewById(rootView, id);
    // A missing tvDay stops binding, and the exception message carries its resource name.
    if (tvDay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRegConfigBinding((CardView) rootView, card, tvDay);
  }
}
