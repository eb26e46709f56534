/*
 * Holds typed references to the eight required views of the view_market_rank layout, including a
 * RecyclerView and several text views. inflate inflates the layout and passes its root to bind.
 * bind looks up each child in a fixed order and throws for the first missing one. Otherwise it
 * builds the binding through the private constructor, whose final fields then stay tied to that
 * one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ViewMarketRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTop;

  /**
   * Only the view reference is held here; adapter and layout manager setup is left to the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvHotRank;

  @NonNull
  public final TextView tvMainRank;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpRank;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null;
   * argument order must match the call in bind.
   */
  private ViewMarketRankBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTop,
      @NonNull RecyclerView recycler, @NonNull TextView tvHotRank, @NonNull TextView tvMainRank,
      @NonNull TextView tvMore, @NonNull TextView tvNewRank, @NonNull TextView tvTitle,
      @NonNull TextView tvUpRank) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.recycler = recycler;
    this.tvHotRank = tvHotRank;
    this.tvMainRank = tvMainRank;
    this.tvMore = tvMore;
    this.tvNewRank = tvNewRank;
    this.tvTitle = tvTitle;
    this.tvUpRank = tvUpRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the layout root is returned. Attaching happens
    // only through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_market_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id still set. If cardTop and recycler are found but
    // tvHotRank is not, the message names tvHotRank.
    missingId: {
      id = R.ResourceIds.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ResourceIds.tvHotRank;
      TextView tvHotRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRank == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMainRank;
      TextView tvMainRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRank == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNewRank;
      TextView tvNewRank = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRank == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUpRank;
      TextView tvUpRank = ViewBindings.findChildViewById(rootView, id);
      if (tvUpRank == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ViewMarketRankBinding((LinearLayout) rootView, cardTop, recycler, tvHotRank,
          tvMainRank, tvMore, tvNewRank, tvTitle, tvUpRank);
    }
    // getResourceName gives the readable name of the id that failed, used in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
