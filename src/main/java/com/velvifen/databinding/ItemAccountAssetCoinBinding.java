/*
 * Binds the item_account_asset_coin layout to typed fields for a coin row. The fields are a
 * RoundImageView, a LinearLayout and ten TextViews under a ConstraintLayout root. inflate builds
 * the tree from the layout resource and passes the root to bind. bind resolves the twelve children
 * by ID in a fixed order and builds the instance only when all of them exist. The caller gets one
 * object whose getRoot returns the ConstraintLayout and whose public final fields reach each view.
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
import com.velvifen.customview.RoundImageView;

public final class ItemAccountAssetCoinBinding implements ViewBinding {
  /**
   * Root of the row; unlike the header bindings, it is not repeated as a separate public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from a generic lookup, so a view with this ID that is not a RoundImageView throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView ivLogo;

  /**
   * Looked up by ID like the text views, with no cast of the root involved.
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

  private ItemAccountAssetCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull LinearLayout llAssetInfo,
      @NonNull TextView tvAllAsset, @NonNull TextView tvAllAssetValue,
      @NonNull TextView tvAllAssetValueRate, @NonNull TextView tvCanUseAsset,
      @NonNull TextView tvCanUseAssetValue, @NonNull TextView tvCoin, @NonNull TextView tvCoinName,
      @NonNull TextView tvFreezeAsset, @NonNull TextView tvFreezeAssetValue,
      @NonNull TextView tvFreezeAssetValueRate) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAssetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAssetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets the inflater build layout params for the root, while attaching waits for
    // the check below. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_account_asset_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAssetCoinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the missing ID, and the
    // message after the block is built from it. The order below decides which view is named when
    // several are missing. For example, if both tvCoin and tvFreezeAsset are absent, tvCoin is
    // reported because it is looked up first.
    missingId: {
      id = R.id.ivLogo;
      // findChildViewById returns null when no child has the ID. Because the method is generic, a
      // child of the wrong class fails with ClassCastException here instead of a null result.
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAssetInfo;
      LinearLayout llAssetInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAssetInfo == null) {
        break missingId;
      }

      id = R.id.tvAllAsset;
      TextView tvAllAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAsset == null) {
        break missingId;
      }

      id = R.id.tvAllAssetValue;
      TextView tvAllAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAssetValue == null) {
        break missingId;
      }

      id = R.id.tvAllAssetValueRate;
      TextView tvAllAssetValueRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAssetValueRate == null) {
        break missingId;
      }

      id = R.id.tvCanUseAsset;
      TextView tvCanUseAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseAsset == null) {
        break missingId;
      }

      id = R.id.tvCanUseAssetValue;
      TextView tvCanUseAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseAssetValue == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvFreezeAsset;
      TextView tvFreezeAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAsset == null) {
        break missingId;
      }

      id = R.id.tvFreezeAssetValue;
      TextView tvFreezeAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAssetValue == null) {
        break missingId;
      }

      id = R.id.tvFreezeAssetValueRate;
      TextView tvFreezeAssetValueRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAssetValueRate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twelve lookups, so a wrong root
      // type surfaces as ClassCastException rather than as a missing view.
      return new ItemAccountAssetCoinBinding((ConstraintLayout) rootView, ivLogo, llAssetInfo,
          tvAllAsset, tvAllAssetValue, tvAllAssetValueRate, tvCanUseAsset, tvCanUseAssetValue,
          tvCoin, tvCoinName, tvFreezeAsset, tvFreezeAssetValue, tvFreezeAssetValueRate);
    }
    // getResourceName gives the package:id/name form of the failing ID, for example ending in
    // id/tvFreezeAssetValueRate when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
