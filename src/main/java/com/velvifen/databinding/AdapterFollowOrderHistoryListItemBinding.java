/*
 * Gives typed access to the fourteen child views of adapter_follow_order_history_list_item under a
 * ConstraintLayout root. inflate creates the view detached, optionally adds it to a parent, and
 * delegates to bind. bind resolves each id in turn and builds the holder only when all fourteen
 * are present; otherwise it throws with the resource name of the first absent id. Fields are
 * final, so one holder stays tied to the tree it was bound from.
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

public final class AdapterFollowOrderHistoryListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of another class
   * fails only after all child lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leverage;

  @NonNull
  public final TextView pattern;

  /**
   * Typed as LinearLayout, so whatever view carries ResourceIds.statsContainer must be one, or the
   * assignment in bind throws ClassCastException.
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
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPositionAvgPrice;

  @NonNull
  public final TextView tvSide;

  /**
   * Typed only as View, so any view class satisfies this lookup and only its presence is checked.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Private, so callers must go through bind, which guarantees each argument is non-null before
   * this runs.
   */
  private AdapterFollowOrderHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leverage, @NonNull TextView pattern, @NonNull LinearLayout statsContainer,
      @NonNull TextView symbolName, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView tvCurrentPrice, @NonNull TextView tvDate,
      @NonNull TextView tvEndDate, @NonNull TextView tvIncome, @NonNull TextView tvPositionAvgPrice,
      @NonNull TextView tvSide, @NonNull View viewLine2) {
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
    this.tvEndDate = tvEndDate;
    this.tvIncome = tvIncome;
    this.tvPositionAvgPrice = tvPositionAvgPrice;
    this.tvSide = tvSide;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowOrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a view with no parent whose root layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowOrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the returned view is the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.adapter_follow_order_history_list_item, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowOrderHistoryListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.leverage;
      // Lookups search below rootView. A view with this id elsewhere in the window, or on the root
      // itself, is not found.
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

      // The id constant and the field name differ in style here. The lookup uses only the
      // constant, so the field name has no effect on which view is found.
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

      id = ResourceIds.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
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

      id = ResourceIds.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Only reached once every one of the fourteen lookups has succeeded, including the bare View
      // under ResourceIds.view_line2.
      return new AdapterFollowOrderHistoryListItemBinding((ConstraintLayout) rootView, leverage,
          pattern, statsContainer, symbolName, text1, text2, text3, tvCurrentPrice, tvDate,
          tvEndDate, tvIncome, tvPositionAvgPrice, tvSide, viewLine2);
    }
    // Example: with all views present except ResourceIds.tv_date, the loop of checks stops at that
    // lookup with id holding it. The thrown message then names that resource, and the later checks
    // for tv_end_date onward are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
