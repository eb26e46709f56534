/*
 * Binds the item_kline_tab_select layout, whose root is a CardView, exposing that root a second
 * time as cardBg next to one TextView found below it. bind resolves only that TextView by id and
 * throws naming it when absent.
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

public final class ItemKlineTabSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as getRoot, since bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final CardView cardBg;

  @NonNull
  public final TextView tvKlineType;

  private ItemKlineTabSelectBinding(@NonNull CardView rootView, @NonNull CardView cardBg,
      @NonNull TextView tvKlineType) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.tvKlineType = tvKlineType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlineTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlineTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kline_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlineTabSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root itself, and findChildViewById searches only below the root, so a
      // direct cast is used; a root that is not a CardView fails here with ClassCastException
      // before any lookup.
      CardView cardBg = (CardView) rootView;

      id = R.ResourceIds.tvKlineType;
      TextView tvKlineType = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineType == null) {
        break missingId;
      }

      return new ItemKlineTabSelectBinding((CardView) rootView, cardBg, tvKlineType);
    }
    // Only the tvKlineType lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
