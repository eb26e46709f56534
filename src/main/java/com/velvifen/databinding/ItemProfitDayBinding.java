/*
 * Gives typed access to the item_profit_day layout: a LinearLayout root and three TextViews. The
 * inflate overloads build the tree and hand it to bind. bind resolves tvDay, tvProfit and tvRate
 * in that order, and throws with the resource name of the first one that is absent.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;

public final class ItemProfitDayBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, the root here is a LinearLayout, so getRoot and the cast in
   * bind both use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRate;

  private ItemProfitDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvProfit, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvProfit = tvProfit;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for root layout parameters; the View returned is the inflated
    // root, which is attached below if requested.
    View root = inflater.inflate(R.layout.item_profit_day, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitDayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // If tvProfit is absent, for example, the break leaves id set to tvProfit's ID and tvRate is
    // not searched.
    missingId: {
      id = ResourceIds.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = ResourceIds.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = ResourceIds.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ItemProfitDayBinding((LinearLayout) rootView, tvDay, tvProfit, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
