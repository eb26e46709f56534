/*
 * Connects the item_growth_row layout to typed fields under a ConstraintLayout root: a coin image
 * plus change, price, symbol, tag and volume text views. inflate builds the views without
 * attaching them, adds the root to the parent on request, and passes it to bind. bind finds all
 * six required children by id, in field order, and returns a holder whose fields never change. If
 * a child is missing, it throws and names the first missing id.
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

import com.velvifen.R;

public final class ItemGrowthRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVol;

  private ItemGrowthRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull TextView tvChg, @NonNull TextView tvPrice, @NonNull TextView tvSymbol,
      @NonNull TextView tvTag, @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvChg = tvChg;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvTag = tvTag;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView, so passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_growth_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthRowBinding bind(@NonNull View rootView) {
    int id;
    // id always records the lookup in progress, so the throw below names the first child that was
    // not found.
    missingId: {
      id = R.ResourceIds.ivCoin;
      // ivCoin is typed as ImageView, so a view of another type with this id throws
      // ClassCastException rather than yielding null.
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.ResourceIds.tvVol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new ItemGrowthRowBinding((ConstraintLayout) rootView, ivCoin, tvChg, tvPrice, tvSymbol,
          tvTag, tvVol);
    }
    // For example, if ivCoin through tvSymbol are found but tvTag is not, id holds
    // R.ResourceIds.tvTag, and tvVol is never checked. The message names only tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
