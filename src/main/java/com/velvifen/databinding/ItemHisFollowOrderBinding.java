/*
 * Binds the views of the item_his_follow_order layout to typed public fields, so callers read them
 * directly instead of searching by id. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up twenty-six
 * views below the root in a fixed order. It builds the instance only when every one is found, and
 * the first absent id aborts with an exception naming it. The instance holds only these view
 * references, and getRoot returns the ConstraintLayout that was bound.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * views it was built from; instances come only from bind or the inflate methods.
 */
public final class ItemHisFollowOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null by construction, because bind returns an instance only
   * after every lookup has found its view.
   */
  @NonNull
  public final CardView cardPosition;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final LinearLayout llTop4;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCloseAvgPrice;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCloseType;

  @NonNull
  public final TextView tvHoldPrice;

  @NonNull
  public final TextView tvIndexPriceTxt;

  @NonNull
  public final TextView tvIndexPriceValue;

  @NonNull
  public final TextView tvLeverage;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNetProfit;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOpenAveragePrice;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRateReturn;

  @NonNull
  public final TextView tvRateReturnValue;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private so that only bind supplies the views, which keeps the non-null guarantee. Most
   * parameters share the TextView type, so an argument order that drifts from the call in bind
   * still compiles and silently binds the wrong views.
   */
  private ItemHisFollowOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPosition, @NonNull ImageView ivHead, @NonNull ImageView ivShare,
      @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2, @NonNull LinearLayout llTop3,
      @NonNull LinearLayout llTop4, @NonNull TextView tvAmount, @NonNull TextView tvCloseAvgPrice,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCloseType, @NonNull TextView tvHoldPrice,
      @NonNull TextView tvIndexPriceTxt, @NonNull TextView tvIndexPriceValue,
      @NonNull TextView tvLeverage, @NonNull TextView tvMargin, @NonNull TextView tvModel,
      @NonNull TextView tvNetProfit, @NonNull TextView tvNickName,
      @NonNull TextView tvOpenAveragePrice, @NonNull TextView tvOpenTime,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPosition, @NonNull TextView tvRateReturn,
      @NonNull TextView tvRateReturnValue, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.cardPosition = cardPosition;
    this.ivHead = ivHead;
    this.ivShare = ivShare;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.llTop3 = llTop3;
    this.llTop4 = llTop4;
    this.tvAmount = tvAmount;
    this.tvCloseAvgPrice = tvCloseAvgPrice;
    this.tvCloseTime = tvCloseTime;
    this.tvCloseType = tvCloseType;
    this.tvHoldPrice = tvHoldPrice;
    this.tvIndexPriceTxt = tvIndexPriceTxt;
    this.tvIndexPriceValue = tvIndexPriceValue;
    this.tvLeverage = tvLeverage;
    this.tvMargin = tvMargin;
    this.tvModel = tvModel;
    this.tvNetProfit = tvNetProfit;
    this.tvNickName = tvNickName;
    this.tvOpenAveragePrice = tvOpenAveragePrice;
    this.tvOpenTime = tvOpenTime;
    this.tvOrderNo = tvOrderNo;
    this.tvPosition = tvPosition;
    this.tvRateReturn = tvRateReturn;
    this.tvRateReturnValue = tvRateReturnValue;
    this.tvSymbol = tvSymbol;
  }

  /**
   * Returns the layout's top-level view, which is what a list adapter or container attaches; the
   * ConstraintLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemHisFollowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisFollowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_his_follow_order, parent, false);
    // The inflater is told not to attach, and parent only supplies layout parameters, so attaching
    // happens here by hand; a true flag with a null parent fails on addView, so pass a parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Takes a root already inflated from this layout, such as a recycled item view. It must be a
   * ConstraintLayout with views carrying all twenty-six ids below it; otherwise an exception is
   * thrown and no binding is returned.
   */
  @NonNull
  public static ItemHisFollowOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is a single failure exit: any null result breaks out, skipping the return
    // and falling through to the throw with id still holding the failed id.
    missingId: {
      // Lookups stop at the first miss in this order, so if both ivHead and tvSymbol were absent,
      // only ivHead would be reported.
      id = R.ResourceIds.cardPosition;
      // findChildViewById searches only below rootView, not rootView itself, and returns null
      // rather than throwing; a view of another class under this id fails with ClassCastException
      // instead of the missing-view error.
      CardView cardPosition = ViewBindings.findChildViewById(rootView, id);
      if (cardPosition == null) {
        break missingId;
      }

      id = R.ResourceIds.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.ResourceIds.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.ResourceIds.llTop1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.ResourceIds.llTop2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.ResourceIds.llTop3;
      LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
        break missingId;
      }

      id = R.ResourceIds.llTop4;
      LinearLayout llTop4 = ViewBindings.findChildViewById(rootView, id);
      if (llTop4 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCloseAvgPrice;
      TextView tvCloseAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAvgPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCloseType;
      TextView tvCloseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvHoldPrice;
      TextView tvHoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvIndexPriceTxt;
      TextView tvIndexPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPriceTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvIndexPriceValue;
      TextView tvIndexPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPriceValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLeverage;
      TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMargin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.ResourceIds.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNetProfit;
      TextView tvNetProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOpenAveragePrice;
      TextView tvOpenAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAveragePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRateReturn;
      TextView tvRateReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateReturn == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRateReturnValue;
      TextView tvRateReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateReturnValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the ConstraintLayout cast comes last, so a root
      // of another type fails only after every id was found.
      return new ItemHisFollowOrderBinding((ConstraintLayout) rootView, cardPosition, ivHead,
          ivShare, llTop1, llTop2, llTop3, llTop4, tvAmount, tvCloseAvgPrice, tvCloseTime,
          tvCloseType, tvHoldPrice, tvIndexPriceTxt, tvIndexPriceValue, tvLeverage, tvMargin,
          tvModel, tvNetProfit, tvNickName, tvOpenAveragePrice, tvOpenTime, tvOrderNo, tvPosition,
          tvRateReturn, tvRateReturnValue, tvSymbol);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in a form like <package>:id/tvSymbol rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
