/*
 * Gives typed access to the item_rake_back_assets layout: a ConstraintLayout root and thirteen
 * child views. These are a RoundImageView from the app's customview package, a LinearLayout and
 * eleven TextViews. The inflate overloads produce the view tree and delegate to bind, which
 * resolves each child by resource ID in declaration order. bind builds the binding when every
 * child exists and otherwise throws, naming the first missing resource.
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
import com.velvifen.customview.RoundImageView;

public final class ItemRakeBackAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoundImageView, so the layout element with this ID must be that class or a
   * subclass of it, or the assignment in bind fails.
   */
  @NonNull
  public final RoundImageView ivLogo;

  /**
   * A LinearLayout inside the tree. bind searches every level below rootView, so views nested in
   * it are found like direct children.
   */
  @NonNull
  public final LinearLayout llAssetInfo;

  @NonNull
  public final TextView tvAllAsset;

  @NonNull
  public final TextView tvAllAssetValue;

  @NonNull
  public final TextView tvAllAssetValueRate;

  @NonNull
  public final TextView tvCanUseAsset;

  @NonNull
  public final TextView tvCanUseAssetValue;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvFreezeAsset;

  @NonNull
  public final TextView tvFreezeAssetValue;

  @NonNull
  public final TextView tvFreezeAssetValueRate;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private, so an instance exists only after bind has found all thirteen views.
   */
  private ItemRakeBackAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull LinearLayout llAssetInfo,
      @NonNull TextView tvAllAsset, @NonNull TextView tvAllAssetValue,
      @NonNull TextView tvAllAssetValueRate, @NonNull TextView tvCanUseAsset,
      @NonNull TextView tvCanUseAssetValue, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinName, @NonNull TextView tvFreezeAsset,
      @NonNull TextView tvFreezeAssetValue, @NonNull TextView tvFreezeAssetValueRate,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llAssetInfo = llAssetInfo;
    this.tvAllAsset = tvAllAsset;
    this.tvAllAssetValue = tvAllAssetValue;
    this.tvAllAssetValueRate = tvAllAssetValueRate;
    this.tvCanUseAsset = tvCanUseAsset;
    this.tvCanUseAssetValue = tvCanUseAssetValue;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
    this.tvFreezeAsset = tvFreezeAsset;
    this.tvFreezeAssetValue = tvFreezeAssetValue;
    this.tvFreezeAssetValueRate = tvFreezeAssetValueRate;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRakeBackAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRakeBackAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters for the root. Attaching is done in the
    // next step, so the returned View is always the layout root.
    View root = inflater.inflate(R.layout.item_rake_back_assets, parent, false);
    // Requesting attachment with a null parent fails at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRakeBackAssetsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out with id holding the failing ID. For example, if the first nine
    // views are found but tvFreezeAsset is missing, the message names tvFreezeAsset, and
    // tvFreezeAssetValue, tvFreezeAssetValueRate and tvTransfer are never searched.
    missingId: {
      id = ResourceIds.ivLogo;
      // The generic result of findChildViewById is cast to RoundImageView on assignment, so a view
      // of another class under this ID throws ClassCastException instead of returning null.
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.llAssetInfo;
      // Also cast on assignment, so the element with this ID must be a LinearLayout and not some
      // other ViewGroup.
      LinearLayout llAssetInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAssetInfo == null) {
        break missingId;
      }

      id = ResourceIds.tvAllAsset;
      TextView tvAllAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAsset == null) {
        break missingId;
      }

      id = ResourceIds.tvAllAssetValue;
      TextView tvAllAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAssetValue == null) {
        break missingId;
      }

      id = ResourceIds.tvAllAssetValueRate;
      TextView tvAllAssetValueRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAssetValueRate == null) {
        break missingId;
      }

      id = ResourceIds.tvCanUseAsset;
      TextView tvCanUseAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseAsset == null) {
        break missingId;
      }

      id = ResourceIds.tvCanUseAssetValue;
      TextView tvCanUseAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseAssetValue == null) {
        break missingId;
      }

      id = ResourceIds.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = ResourceIds.tvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = ResourceIds.tvFreezeAsset;
      TextView tvFreezeAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAsset == null) {
        break missingId;
      }

      id = ResourceIds.tvFreezeAssetValue;
      TextView tvFreezeAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAssetValue == null) {
        break missingId;
      }

      id = ResourceIds.tvFreezeAssetValueRate;
      TextView tvFreezeAssetValueRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAssetValueRate == null) {
        break missingId;
      }

      id = ResourceIds.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemRakeBackAssetsBinding((ConstraintLayout) rootView, ivLogo, llAssetInfo,
          tvAllAsset, tvAllAssetValue, tvAllAssetValueRate, tvCanUseAsset, tvCanUseAssetValue,
          tvCoin, tvCoinName, tvFreezeAsset, tvFreezeAssetValue, tvFreezeAssetValueRate,
          tvTransfer);
    }
    // The numeric ID is turned into its resource name so the exception message points at the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
