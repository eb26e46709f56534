/*
 * Binds the twelve child views of adapter_follow_order_list_item under a ConstraintLayout root
 * into final fields. inflate creates the item detached, adds it to a parent only on request, and
 * hands the view to bind. bind checks each id in a fixed sequence and returns a holder only when
 * all twelve resolve; otherwise it throws naming the first missing id. Callers then set text and
 * visibility through the fields instead of repeated id searches.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;

public final class AdapterFollowOrderListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It holds the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leverage;

  @NonNull
  public final TextView pattern;

  /**
   * bind requires the view under ResourceIds.statsContainer to be a LinearLayout; another class
   * causes a ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final TextView symbolName;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPositionAvgPrice;

  @NonNull
  public final TextView tvSide;

  /**
   * Private, so a holder exists only after bind has found every child.
   */
  private AdapterFollowOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leverage, @NonNull TextView pattern, @NonNull LinearLayout statsContainer,
      @NonNull TextView symbolName, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView tvCurrentPrice, @NonNull TextView tvDate,
      @NonNull TextView tvIncome, @NonNull TextView tvPositionAvgPrice, @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.leverage = leverage;
    this.pattern = pattern;
    this.statsContainer = statsContainer;
    this.symbolName = symbolName;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvPositionAvgPrice = tvPositionAvgPrice;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no parent to size its root layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the item root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.adapter_follow_order_list_item, parent, false);
    // The caller must supply a non-null parent when asking to attach, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowOrderListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.leverage;
      // Searches rootView's descendants only; a null result means the layout has no child with
      // this id.
      TextView leverage = ViewBindings.findChildViewById(rootView, id);
      if (leverage == null) {
        break missingId;
      }

      id = ResourceIds.pattern;
      TextView pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = ResourceIds.statsContainer;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = ResourceIds.symbolName;
      TextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      id = ResourceIds.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ResourceIds.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = ResourceIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = ResourceIds.tv_position_avg_price;
      TextView tvPositionAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionAvgPrice == null) {
        break missingId;
      }

      id = ResourceIds.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      // Runs only after all twelve lookups return non-null views, which is what lets every field
      // be declared @NonNull.
      return new AdapterFollowOrderListItemBinding((ConstraintLayout) rootView, leverage, pattern,
          statsContainer, symbolName, text1, text2, text3, tvCurrentPrice, tvDate, tvIncome,
          tvPositionAvgPrice, tvSide);
    }
    // Example: if ResourceIds.tv_income is the first id with no view, id still holds it when the
    // block is left. This line resolves it to its full resource name for the message. Views after
    // it in the sequence are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
