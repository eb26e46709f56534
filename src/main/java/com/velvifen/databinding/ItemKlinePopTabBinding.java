/*
 * Binds the item_kline_pop_tab layout to typed fields: a ConstraintLayout root holding a
 * MaterialCardView, two ImageViews and a TextView. Both inflate methods end in bind. bind finds
 * the four children in order and returns a binding only when all exist; otherwise it throws with
 * the name of the first absent id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvifen.R;

public final class ItemKlinePopTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBg;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final TextView tvKlineType;

  /**
   * Private so that every instance comes from bind with all four views present; ivSelect1 and
   * ivSelect2 share a type, so swapping them here would compile unnoticed.
   */
  private ItemKlinePopTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBg, @NonNull ImageView ivSelect1,
      @NonNull ImageView ivSelect2, @NonNull TextView tvKlineType) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.tvKlineType = tvKlineType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlinePopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlinePopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent, when given, only provides
    // layout parameters, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.item_kline_pop_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlinePopTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw with id
    // holding the missing id; for example, ivSelect2 if cardBg and ivSelect1 were found.
    missingId: {
      id = R.ResourceIds.cardBg;
      MaterialCardView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.ResourceIds.ivSelect1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.ResourceIds.ivSelect2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvKlineType;
      TextView tvKlineType = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineType == null) {
        break missingId;
      }

      return new ItemKlinePopTabBinding((ConstraintLayout) rootView, cardBg, ivSelect1, ivSelect2,
          tvKlineType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
