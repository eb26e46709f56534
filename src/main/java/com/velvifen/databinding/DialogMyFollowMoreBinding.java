/*
 * Gives typed access to the dialog_my_follow_more views: inflate creates the tree from the layout,
 * attaches it to the parent only on request, and passes the root to bind. bind looks up the close
 * icon and eleven text views one by one, each by its id, and returns a binding holding them with
 * the ConstraintLayout root. The first lookup that finds nothing stops the search and raises a
 * NullPointerException naming that id, so a partly filled binding is never built.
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
import com.velvifen.R.ResourceIds;

public final class DialogMyFollowMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFollowUpAmount;

  @NonNull
  public final TextView tvFollowedTrader;

  @NonNull
  public final TextView tvFollowedTraderValue;

  @NonNull
  public final TextView tvFollowingTrader;

  @NonNull
  public final TextView tvFollowingTraderValue;

  @NonNull
  public final TextView tvNetProfit;

  @NonNull
  public final TextView tvNetProfitValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnrealized;

  @NonNull
  public final TextView tvUnrealizedValue;

  @NonNull
  public final TextView tvtvFollowUpAmountValue;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so every field is set to a
   * non-null view.
   */
  private DialogMyFollowMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvFollowUpAmount, @NonNull TextView tvFollowedTrader,
      @NonNull TextView tvFollowedTraderValue, @NonNull TextView tvFollowingTrader,
      @NonNull TextView tvFollowingTraderValue, @NonNull TextView tvNetProfit,
      @NonNull TextView tvNetProfitValue, @NonNull TextView tvTitle, @NonNull TextView tvUnrealized,
      @NonNull TextView tvUnrealizedValue, @NonNull TextView tvtvFollowUpAmountValue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvFollowUpAmount = tvFollowUpAmount;
    this.tvFollowedTrader = tvFollowedTrader;
    this.tvFollowedTraderValue = tvFollowedTraderValue;
    this.tvFollowingTrader = tvFollowingTrader;
    this.tvFollowingTraderValue = tvFollowingTraderValue;
    this.tvNetProfit = tvNetProfit;
    this.tvNetProfitValue = tvNetProfitValue;
    this.tvTitle = tvTitle;
    this.tvUnrealized = tvUnrealized;
    this.tvUnrealizedValue = tvUnrealizedValue;
    this.tvtvFollowUpAmountValue = tvtvFollowUpAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyFollowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root have no parent to build params from, and the
    // returned view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyFollowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the inflater returns the layout root instead of the
    // parent; the parent argument only lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.dialog_my_follow_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyFollowMoreBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the view that
    // was missing.
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks out of it,
    // skipping the return below.
    missingId: {
      id = ResourceIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowUpAmount;
      TextView tvFollowUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpAmount == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowedTrader;
      TextView tvFollowedTrader = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedTrader == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowedTraderValue;
      TextView tvFollowedTraderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedTraderValue == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowingTrader;
      TextView tvFollowingTrader = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingTrader == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowingTraderValue;
      TextView tvFollowingTraderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingTraderValue == null) {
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

      id = ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvUnrealized;
      TextView tvUnrealized = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealized == null) {
        break missingId;
      }

      id = ResourceIds.tvUnrealizedValue;
      TextView tvUnrealizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedValue == null) {
        break missingId;
      }

      // The doubled tv prefix is part of the id, and the id must match the layout exactly or bind
      // throws here.
      id = ResourceIds.tvtvFollowUpAmountValue;
      TextView tvtvFollowUpAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvtvFollowUpAmountValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogMyFollowMoreBinding((ConstraintLayout) rootView, ivClose, tvFollowUpAmount,
          tvFollowedTrader, tvFollowedTraderValue, tvFollowingTrader, tvFollowingTraderValue,
          tvNetProfit, tvNetProfitValue, tvTitle, tvUnrealized, tvUnrealizedValue,
          tvtvFollowUpAmountValue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
