/*
 * Binds the activity_kline_land layout, a LinearLayout root, to typed fields for its thirteen
 * child views. inflate builds the view tree and passes its root to bind. bind looks each id up in
 * turn and builds the binding only when all thirteen are found; otherwise it throws with the name
 * of the first id that failed. A binding therefore never holds a null view, and its fields are
 * final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.widget.KlineIndexSelectView;
import com.velvifen.widget.KlineTabSelectView;
import com.velvifen.widget.kline.KLineView;

public final class ActivityKlineLandBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final KlineIndexSelectView klineIndex;

  @NonNull
  public final KlineTabSelectView klineTab;

  @NonNull
  public final KLineView klineView;

  @NonNull
  public final LinearLayout llMarket;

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
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvVulome;

  @NonNull
  public final TextView tvVulomeTxt;

  /**
   * Only bind calls this, after every view has been found, so each argument is non-null.
   */
  private ActivityKlineLandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull KlineIndexSelectView klineIndex, @NonNull KlineTabSelectView klineTab,
      @NonNull KLineView klineView, @NonNull LinearLayout llMarket, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTxt, @NonNull TextView tvHightPrice, @NonNull TextView tvLowPrice,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvSymbol, @NonNull TextView tvVulome,
      @NonNull TextView tvVulomeTxt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.klineIndex = klineIndex;
    this.klineTab = klineTab;
    this.klineView = klineView;
    this.llMarket = llMarket;
    this.tvAmount = tvAmount;
    this.tvAmountTxt = tvAmountTxt;
    this.tvHightPrice = tvHightPrice;
    this.tvLowPrice = tvLowPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSymbol = tvSymbol;
    this.tvVulome = tvVulome;
    this.tvVulomeTxt = tvVulomeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root gets no layout params from any
   * parent.
   */
  @NonNull
  public static ActivityKlineLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false means inflate returns the layout's root rather
    // than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_kline_land, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing the thirteen ids, whether or not
   * inflate produced it.
   */
  @NonNull
  public static ActivityKlineLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the failing view's id. If both
    // klineView and tvSymbol were absent, only klineView would be reported, because it is looked
    // up first.
    missingId: {
      id = ResourceIds.ivClose;
      // Searches below the root for the id; a view of a different class under that id throws
      // ClassCastException at this assignment instead of reaching the missing-id path.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.klineIndex;
      KlineIndexSelectView klineIndex = ViewBindings.findChildViewById(rootView, id);
      if (klineIndex == null) {
        break missingId;
      }

      id = ResourceIds.klineTab;
      KlineTabSelectView klineTab = ViewBindings.findChildViewById(rootView, id);
      if (klineTab == null) {
        break missingId;
      }

      id = ResourceIds.klineView;
      KLineView klineView = ViewBindings.findChildViewById(rootView, id);
      if (klineView == null) {
        break missingId;
      }

      id = ResourceIds.llMarket;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = ResourceIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.tvAmountTxt;
      TextView tvAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTxt == null) {
        break missingId;
      }

      id = ResourceIds.tvHightPrice;
      TextView tvHightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHightPrice == null) {
        break missingId;
      }

      id = ResourceIds.tvLowPrice;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = ResourceIds.tvMarketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = ResourceIds.tvVulome;
      TextView tvVulome = ViewBindings.findChildViewById(rootView, id);
      if (tvVulome == null) {
        break missingId;
      }

      id = ResourceIds.tvVulomeTxt;
      TextView tvVulomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvVulomeTxt == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityKlineLandBinding((LinearLayout) rootView, ivClose, klineIndex, klineTab,
          klineView, llMarket, tvAmount, tvAmountTxt, tvHightPrice, tvLowPrice, tvMarketPrice,
          tvSymbol, tvVulome, tvVulomeTxt);
    }
    // Only reached by a break; the id is turned into its package:type/entry resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
