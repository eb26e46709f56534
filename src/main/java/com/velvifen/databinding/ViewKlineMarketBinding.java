/*
 * Wraps the view_kline_market layout so its image, info container and eleven TextViews are
 * reachable as final typed fields. Callers inflate through either overload, which builds the tree,
 * optionally attaches it and passes it to bind. bind resolves the thirteen children one by one in
 * a fixed order. The first id that yields no view ends the lookup and is reported in a
 * NullPointerException, so a successful bind guarantees every field is non-null. The root must be
 * a ConstraintLayout, because bind casts it before constructing the binding.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ViewKlineMarketBinding implements ViewBinding {
  /**
   * The root the binding was built from, returned by getRoot without a cast at each call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTxt;

  @NonNull
  public final TextView tvHightPrice;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPersent;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvPriceTypeValue;

  @NonNull
  public final TextView tvTransforPrice;

  @NonNull
  public final TextView tvVolTxt;

  @NonNull
  public final TextView tvVulome;

  /**
   * Private and called only from bind, so every argument has already passed its null check.
   */
  private ViewKlineMarketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSign,
      @NonNull LinearLayout llInfo, @NonNull TextView tvAmount, @NonNull TextView tvAmountTxt,
      @NonNull TextView tvHightPrice, @NonNull TextView tvLowPrice,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvPersent,
      @NonNull TextView tvPriceType, @NonNull TextView tvPriceTypeValue,
      @NonNull TextView tvTransforPrice, @NonNull TextView tvVolTxt, @NonNull TextView tvVulome) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.llInfo = llInfo;
    this.tvAmount = tvAmount;
    this.tvAmountTxt = tvAmountTxt;
    this.tvHightPrice = tvHightPrice;
    this.tvLowPrice = tvLowPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPersent = tvPersent;
    this.tvPriceType = tvPriceType;
    this.tvPriceTypeValue = tvPriceTypeValue;
    this.tvTransforPrice = tvTransforPrice;
    this.tvVolTxt = tvVolTxt;
    this.tvVulome = tvVulome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left false so the result is the
    // inflated root, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.view_kline_market, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineMarketBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the id that failed, so later
    // lookups are skipped. If tvLowPrice and tvVulome were both absent, only tvLowPrice would be
    // reported.
    missingId: {
      id = R.id.ivSign;
      // The declared type fixes the expected view class; a view with this id of another type
      // throws ClassCastException, not the missing-id exception.
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTxt;
      TextView tvAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTxt == null) {
        break missingId;
      }

      id = R.id.tvHightPrice;
      TextView tvHightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHightPrice == null) {
        break missingId;
      }

      id = R.id.tvLowPrice;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvPersent;
      TextView tvPersent = ViewBindings.findChildViewById(rootView, id);
      if (tvPersent == null) {
        break missingId;
      }

      id = R.id.tvPriceType;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tvPriceTypeValue;
      TextView tvPriceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTypeValue == null) {
        break missingId;
      }

      id = R.id.tvTransforPrice;
      TextView tvTransforPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransforPrice == null) {
        break missingId;
      }

      id = R.id.tvVolTxt;
      TextView tvVolTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvVolTxt == null) {
        break missingId;
      }

      id = R.id.tvVulome;
      TextView tvVulome = ViewBindings.findChildViewById(rootView, id);
      if (tvVulome == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast to ConstraintLayout requires
      // the layout root to be of that type.
      return new ViewKlineMarketBinding((ConstraintLayout) rootView, ivSign, llInfo, tvAmount,
          tvAmountTxt, tvHightPrice, tvLowPrice, tvMarketPrice, tvPersent, tvPriceType,
          tvPriceTypeValue, tvTransforPrice, tvVolTxt, tvVulome);
    }
    // Runs only after a break, turning the numeric id into its package:id/entry name so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
