/*
 * Wraps the inflated row layout adapter_trade_asset_list and exposes its coin logo and nine text
 * views as typed fields, so callers skip repeated view lookups. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, then hand the root to bind. bind looks up
 * each child by ID and builds the instance through the private constructor. A child missing from
 * the layout makes bind throw instead of returning a partly filled binding, so every public field
 * is non-null once construction succeeds.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.RoundImageView;

public final class AdapterTradeAssetListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a layout whose
   * top element is another type fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCoinLogo;

  @NonNull
  public final TextView tvAvailableLabel;

  @NonNull
  public final TextView tvAvailableUsd;

  @NonNull
  public final TextView tvAvailableValue;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvEquityLabel;

  @NonNull
  public final TextView tvEquityUsd;

  @NonNull
  public final TextView tvEquityValue;

  @NonNull
  public final TextView tvOccupiedLabel;

  @NonNull
  public final TextView tvOccupiedValue;

  /**
   * Only reachable from bind, which has already checked each child for null, so the fields are
   * stored without further checks.
   */
  private AdapterTradeAssetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCoinLogo, @NonNull TextView tvAvailableLabel,
      @NonNull TextView tvAvailableUsd, @NonNull TextView tvAvailableValue,
      @NonNull TextView tvCoinName, @NonNull TextView tvEquityLabel,
      @NonNull TextView tvEquityUsd, @NonNull TextView tvEquityValue,
      @NonNull TextView tvOccupiedLabel, @NonNull TextView tvOccupiedValue) {
    this.rootView = rootView;
    this.ivCoinLogo = ivCoinLogo;
    this.tvAvailableLabel = tvAvailableLabel;
    this.tvAvailableUsd = tvAvailableUsd;
    this.tvAvailableValue = tvAvailableValue;
    this.tvCoinName = tvCoinName;
    this.tvEquityLabel = tvEquityLabel;
    this.tvEquityUsd = tvEquityUsd;
    this.tvEquityValue = tvEquityValue;
    this.tvOccupiedLabel = tvOccupiedLabel;
    this.tvOccupiedValue = tvOccupiedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against a container;
   * suited to callers that add the view themselves.
   */
  @NonNull
  public static AdapterTradeAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTradeAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so the
    // returned root is the row itself rather than the parent, while passing parent still lets
    // matching layout params be built. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_trade_asset_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTradeAssetListBinding bind(@NonNull View rootView) {
    // Resolves each required child view; on the first one missing, reports its resource name.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that
    // failed. The lookups run in field order, so when several views are missing only the first is
    // reported; for example, ivCoinLogo is reported before tvCoinName.
    missingId: {
      id = R.id.ivCoinLogo;
      RoundImageView ivCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLogo == null) {
        break missingId;
      }

      id = R.id.tvAvailableLabel;
      TextView tvAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvAvailableUsd;
      TextView tvAvailableUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableUsd == null) {
        break missingId;
      }

      id = R.id.tvAvailableValue;
      TextView tvAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableValue == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvEquityLabel;
      TextView tvEquityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityLabel == null) {
        break missingId;
      }

      id = R.id.tvEquityUsd;
      TextView tvEquityUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityUsd == null) {
        break missingId;
      }

      id = R.id.tvEquityValue;
      TextView tvEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityValue == null) {
        break missingId;
      }

      id = R.id.tvOccupiedLabel;
      TextView tvOccupiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupiedLabel == null) {
        break missingId;
      }

      id = R.id.tvOccupiedValue;
      TextView tvOccupiedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupiedValue == null) {
        break missingId;
      }

      return new AdapterTradeAssetListBinding((ConstraintLayout) rootView, ivCoinLogo,
          tvAvailableLabel, tvAvailableUsd, tvAvailableValue, tvCoinName, tvEquityLabel,
          tvEquityUsd, tvEquityValue, tvOccupiedLabel, tvOccupiedValue);
    }
    // Reached only via break. getResourceName turns the numeric ID into a name like
    // package:id/tvCoinName for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
