/*
 * Gives typed access to the views of a dialog layout: a title, close icon, add and batch-cancel
 * buttons, a coin type row, market and open price rows, a notice area and a TouchFlagRecyclerView.
 * inflate builds the tree and delegates to bind. bind resolves the fifteen required children in
 * field order and constructs the binding only when every one is present; otherwise it throws with
 * the first missing id's resource name. Fields are final and set once by the private constructor.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.TouchFlagRecyclerView;

public final class DialogEntrustMoveProfitPositionCancellationListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView coinType;

  /**
   * Row container paired with coinType; the binding keeps both the row and its text so each can be
   * reached directly.
   */
  @NonNull
  public final RelativeLayout coinTypeLayout;

  @NonNull
  public final MediumBoldTextView dialogAdd;

  @NonNull
  public final MediumBoldTextView dialogBatchCancel;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RelativeLayout marketPriceLayout;

  @NonNull
  public final AppCompatTextView marketPriceTv;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final AppCompatTextView noticeTv;

  @NonNull
  public final RelativeLayout openPriceLayout;

  @NonNull
  public final AppCompatTextView openPriceTv;

  /**
   * TouchFlagRecyclerView subclass, looked up by its declared type; callers supply its adapter and
   * layout manager, which are not set here.
   */
  @NonNull
  public final TouchFlagRecyclerView recyclerPosition;

  @NonNull
  public final AppCompatTextView textOpenPrice;

  @NonNull
  public final AppCompatTextView textTagPrice;

  /**
   * Reachable only from bind, so every argument has already been checked non-null.
   */
  private DialogEntrustMoveProfitPositionCancellationListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView coinType, @NonNull RelativeLayout coinTypeLayout,
      @NonNull MediumBoldTextView dialogAdd, @NonNull MediumBoldTextView dialogBatchCancel,
      @NonNull MediumBoldTextView dialogTitle, @NonNull ImageView iconClose,
      @NonNull RelativeLayout marketPriceLayout, @NonNull AppCompatTextView marketPriceTv,
      @NonNull LinearLayout noticeLayout, @NonNull AppCompatTextView noticeTv,
      @NonNull RelativeLayout openPriceLayout, @NonNull AppCompatTextView openPriceTv,
      @NonNull TouchFlagRecyclerView recyclerPosition, @NonNull AppCompatTextView textOpenPrice,
      @NonNull AppCompatTextView textTagPrice) {
    this.rootView = rootView;
    this.coinType = coinType;
    this.coinTypeLayout = coinTypeLayout;
    this.dialogAdd = dialogAdd;
    this.dialogBatchCancel = dialogBatchCancel;
    this.dialogTitle = dialogTitle;
    this.iconClose = iconClose;
    this.marketPriceLayout = marketPriceLayout;
    this.marketPriceTv = marketPriceTv;
    this.noticeLayout = noticeLayout;
    this.noticeTv = noticeTv;
    this.openPriceLayout = openPriceLayout;
    this.openPriceTv = openPriceTv;
    this.recyclerPosition = recyclerPosition;
    this.textOpenPrice = textOpenPrice;
    this.textTagPrice = textTagPrice;
  }

  /**
   * Returns the LinearLayout root directly; the covariant type lets callers skip a cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root keeps whatever layout params the resource alone gives it.
   */
  @NonNull
  public static DialogEntrustMoveProfitPositionCancellationListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntrustMoveProfitPositionCancellationListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent generate the root's layout
    // params; attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_entrust_move_profit_position_cancellation_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure leaves the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds all fifteen ids; the root must itself be a LinearLayout for
   * the final cast.
   */
  @NonNull
  public static DialogEntrustMoveProfitPositionCancellationListDialogBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks here with id holding the id just tried, so the message after the
    // block names exactly that view.
    missingId: {
      // Order matters only for reporting: with both coin_type and notice_tv missing, coin_type is
      // named because it is tried first.
      id = R.ResourceIds.coin_type;
      AppCompatTextView coinType = ViewBindings.findChildViewById(rootView, id);
      if (coinType == null) {
        break missingId;
      }

      id = R.ResourceIds.coin_type_layout;
      RelativeLayout coinTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinTypeLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.dialog_add;
      MediumBoldTextView dialogAdd = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdd == null) {
        break missingId;
      }

      id = R.ResourceIds.dialog_batch_cancel;
      MediumBoldTextView dialogBatchCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBatchCancel == null) {
        break missingId;
      }

      id = R.ResourceIds.dialog_title;
      MediumBoldTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.market_price_layout;
      RelativeLayout marketPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.market_price_tv;
      AppCompatTextView marketPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceTv == null) {
        break missingId;
      }

      id = R.ResourceIds.notice_layout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.notice_tv;
      AppCompatTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.ResourceIds.open_price_layout;
      RelativeLayout openPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (openPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.open_price_tv;
      AppCompatTextView openPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (openPriceTv == null) {
        break missingId;
      }

      // These last three resource ids are camelCase, so their names match the fields as written,
      // unlike the snake_case ids above that map to camelCase fields.
      id = R.ResourceIds.recyclerPosition;
      TouchFlagRecyclerView recyclerPosition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPosition == null) {
        break missingId;
      }

      id = R.ResourceIds.textOpenPrice;
      AppCompatTextView textOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOpenPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.textTagPrice;
      AppCompatTextView textTagPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTagPrice == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a non-LinearLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new DialogEntrustMoveProfitPositionCancellationListDialogBinding((LinearLayout) rootView,
          coinType, coinTypeLayout, dialogAdd, dialogBatchCancel, dialogTitle, iconClose,
          marketPriceLayout, marketPriceTv, noticeLayout, noticeTv, openPriceLayout, openPriceTv,
          recyclerPosition, textOpenPrice, textTagPrice);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message and
    // throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
