/*
 * Gives typed access to the item_my_follow_trader layout: its root ConstraintLayout and eleven
 * child views. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each child by resource ID in a fixed order, then either builds the binding or throws on the
 * first ID it cannot find. Callers then read the public final fields instead of searching the tree
 * themselves.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;

public final class ItemMyFollowTraderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnFollowStatus;

  @NonNull
  public final CardView btnHisOrder;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFollowPrincipal;

  @NonNull
  public final TextView tvFollowPrincipalValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetProfit;

  @NonNull
  public final TextView tvNetProfitValue;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRatioValue;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking it is
   * not null.
   */
  private ItemMyFollowTraderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnFollowStatus, @NonNull CardView btnHisOrder, @NonNull ImageView ivHead,
      @NonNull TextView tvFollowPrincipal, @NonNull TextView tvFollowPrincipalValue,
      @NonNull TextView tvName, @NonNull TextView tvNetProfit, @NonNull TextView tvNetProfitValue,
      @NonNull TextView tvRatio, @NonNull TextView tvRatioValue, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnFollowStatus = btnFollowStatus;
    this.btnHisOrder = btnHisOrder;
    this.ivHead = ivHead;
    this.tvFollowPrincipal = tvFollowPrincipal;
    this.tvFollowPrincipalValue = tvFollowPrincipalValue;
    this.tvName = tvName;
    this.tvNetProfit = tvNetProfit;
    this.tvNetProfitValue = tvNetProfitValue;
    this.tvRatio = tvRatio;
    this.tvRatioValue = tvRatioValue;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowTraderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument form when the row will be placed inside a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowTraderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root.
    // Attaching is always false here and done separately below, so the View returned is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_my_follow_trader, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowTraderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing ID. For
    // example, if btnFollowStatus through tvFollowPrincipalValue are found but tvName is not, the
    // break happens with id set to tvName's ID, and the last four views are never searched.
    missingId: {
      id = ResourceIds.btnFollowStatus;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID.
      CardView btnFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowStatus == null) {
        break missingId;
      }

      id = ResourceIds.btnHisOrder;
      CardView btnHisOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnHisOrder == null) {
        break missingId;
      }

      id = ResourceIds.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowPrincipal;
      TextView tvFollowPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPrincipal == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowPrincipalValue;
      TextView tvFollowPrincipalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPrincipalValue == null) {
        break missingId;
      }

      id = ResourceIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.tvNetProfit;
      TextView tvNetProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfit == null) {
        break missingId;
      }

      id = ResourceIds.tvNetProfitValue;
      TextView tvNetProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfitValue == null) {
        break missingId;
      }

      id = ResourceIds.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = ResourceIds.tvRatioValue;
      TextView tvRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioValue == null) {
        break missingId;
      }

      id = ResourceIds.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemMyFollowTraderBinding((ConstraintLayout) rootView, btnFollowStatus, btnHisOrder,
          ivHead, tvFollowPrincipal, tvFollowPrincipalValue, tvName, tvNetProfit,
          tvNetProfitValue, tvRatio, tvRatioValue, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these IDs therefore fails here, at bind time, instead
    // of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
