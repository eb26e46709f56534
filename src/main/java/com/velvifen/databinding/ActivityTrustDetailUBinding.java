/*
 * Binds the views of the activity_trust_detail_u layout to typed, final fields so callers can
 * reach each view without their own lookups or casts. The two inflate methods build the view tree
 * from that layout, optionally add it to a parent, and then hand the root to bind. bind looks up
 * every required child by resource id in a fixed order and stops at the first one that is absent.
 * In that case it throws a NullPointerException naming the missing resource. Otherwise it passes
 * the root, cast to LinearLayout, and every found view to the private constructor.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.TopBarView;

public final class ActivityTrustDetailUBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the root view handed to bind and cast to
   * LinearLayout there, not a child looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id bar and typed as the custom TopBarView. If the layout puts a different view
   * class under that id, the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TopBarView bar;

  /**
   * Found under id btn_go_trade and typed as AppCompatTextView, so callers get that class directly
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView btnGoTrade;

  @NonNull
  public final TextView cancelTime;

  /**
   * Found under id cancel_time_layout. cancelTime above comes from the separate id cancel_time,
   * and both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout cancelTimeLayout;

  /**
   * This field and closingProfitRate use camelCase ids spelled the same as the fields. Most fields
   * further down map from snake_case ids instead.
   */
  @NonNull
  public final TextView closingProfitFee;

  @NonNull
  public final TextView closingProfitRate;

  @NonNull
  public final TextView direction;

  /**
   * Comes from its own id direction2, distinct from direction. Both are required, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final TextView direction2;

  @NonNull
  public final TextView doneAmount;

  @NonNull
  public final TextView donePrice;

  @NonNull
  public final TextView doneValue;

  @NonNull
  public final TextView enterAmount;

  @NonNull
  public final TextView enterPrice;

  @NonNull
  public final TextView fee;

  /**
   * Found under the camelCase id layoutDetail.
   */
  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout llClosingProfitFee;

  @NonNull
  public final LinearLayout llClosingProfitRate;

  /**
   * Found under ll_done_amount. llDonePrice, llDoneValue, llFee and llValue follow the same
   * snake_case mapping, while llOrderNo and the two llClosingProfit fields use ids spelled exactly
   * like the field.
   */
  @NonNull
  public final LinearLayout llDoneAmount;

  @NonNull
  public final LinearLayout llDonePrice;

  @NonNull
  public final LinearLayout llDoneValue;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llValue;

  /**
   * Found under the camelCase id orderNo. It is separate from the container llOrderNo, which has
   * its own lookup.
   */
  @NonNull
  public final TextView orderNo;

  /**
   * The four profitLossContent fields come from profit_loss_content_01 through _04. The leading
   * zero in each suffix is kept in both the id and the field name.
   */
  @NonNull
  public final TextView profitLossContent01;

  @NonNull
  public final TextView profitLossContent02;

  @NonNull
  public final TextView profitLossContent03;

  @NonNull
  public final TextView profitLossContent04;

  /**
   * The four profitLossLayout fields map from profit_loss_layout_01 through _04, in the same
   * numbering as the content and title groups.
   */
  @NonNull
  public final LinearLayout profitLossLayout01;

  @NonNull
  public final LinearLayout profitLossLayout02;

  @NonNull
  public final LinearLayout profitLossLayout03;

  @NonNull
  public final LinearLayout profitLossLayout04;

  /**
   * The four profitLossTitle fields map from profit_loss_title_01 through _04. All twelve numbered
   * views are required.
   */
  @NonNull
  public final TextView profitLossTitle01;

  @NonNull
  public final TextView profitLossTitle02;

  @NonNull
  public final TextView profitLossTitle03;

  @NonNull
  public final TextView profitLossTitle04;

  /**
   * Found under recycler_view. This binding sets no adapter or layout manager, so anything
   * displayed in it has to be configured by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The only RelativeLayout in the binding, found under the camelCase id tradeLayout. A layout
   * change to another container class would break the cast in bind.
   */
  @NonNull
  public final RelativeLayout tradeLayout;

  /**
   * Found under id triggerPrice. It is a different view from tvTriggerPrice, which comes from
   * tv_trigger_price, and both are required.
   */
  @NonNull
  public final TextView triggerPrice;

  @NonNull
  public final TextView tvDoneAmount;

  /**
   * Found under tv_done_limit_amount. tvDoneAmount comes from the separate id tv_done_amount.
   */
  @NonNull
  public final TextView tvDoneLimitAmount;

  /**
   * Found under tv_done_limit_amount_layout. Each tv…Layout field maps to the id of its text field
   * plus the _layout suffix.
   */
  @NonNull
  public final LinearLayout tvDoneLimitAmountLayout;

  @NonNull
  public final TextView tvDoneLimitPrice;

  @NonNull
  public final LinearLayout tvDoneLimitPriceLayout;

  @NonNull
  public final TextView tvDonePrice;

  @NonNull
  public final TextView tvEnterPrice;

  @NonNull
  public final LinearLayout tvEnterPriceLayout;

  /**
   * Found under id tv_number.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProfitLossDirection;

  @NonNull
  public final LinearLayout tvProfitLossDirectionLayout;

  /**
   * Found under tv_profit_loss_direction_txt, separate from tvProfitLossDirection and its _layout
   * container.
   */
  @NonNull
  public final TextView tvProfitLossDirectionTxt;

  /**
   * Found under tv_title and typed as the custom MediumBoldTextView, so a plain TextView under
   * that id fails the cast in bind.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvTriggerPos;

  @NonNull
  public final LinearLayout tvTriggerPosLayout;

  @NonNull
  public final TextView tvTriggerPrice;

  @NonNull
  public final LinearLayout tvTriggerPriceLayout;

  /**
   * type and value map to ids of the same spelling. Neither name is a Java keyword, so they serve
   * directly as field names.
   */
  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  /**
   * Private, so instances come only from bind, directly or through inflate. Arguments are
   * positional. Swapping two of the same view type would still compile but bind the wrong views,
   * so the argument order in bind must match this parameter list.
   */
  private ActivityTrustDetailUBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull AppCompatTextView btnGoTrade, @NonNull TextView cancelTime,
      @NonNull LinearLayout cancelTimeLayout, @NonNull TextView closingProfitFee,
      @NonNull TextView closingProfitRate, @NonNull TextView direction,
      @NonNull TextView direction2, @NonNull TextView doneAmount, @NonNull TextView donePrice,
      @NonNull TextView doneValue, @NonNull TextView enterAmount, @NonNull TextView enterPrice,
      @NonNull TextView fee, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout llClosingProfitFee, @NonNull LinearLayout llClosingProfitRate,
      @NonNull LinearLayout llDoneAmount, @NonNull LinearLayout llDonePrice,
      @NonNull LinearLayout llDoneValue, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llOrderNo, @NonNull LinearLayout llValue, @NonNull TextView orderNo,
      @NonNull TextView profitLossContent01, @NonNull TextView profitLossContent02,
      @NonNull TextView profitLossContent03, @NonNull TextView profitLossContent04,
      @NonNull LinearLayout profitLossLayout01, @NonNull LinearLayout profitLossLayout02,
      @NonNull LinearLayout profitLossLayout03, @NonNull LinearLayout profitLossLayout04,
      @NonNull TextView profitLossTitle01, @NonNull TextView profitLossTitle02,
      @NonNull TextView profitLossTitle03, @NonNull TextView profitLossTitle04,
      @NonNull RecyclerView recyclerView, @NonNull TextView status, @NonNull TextView time,
      @NonNull RelativeLayout tradeLayout, @NonNull TextView triggerPrice,
      @NonNull TextView tvDoneAmount, @NonNull TextView tvDoneLimitAmount,
      @NonNull LinearLayout tvDoneLimitAmountLayout, @NonNull TextView tvDoneLimitPrice,
      @NonNull LinearLayout tvDoneLimitPriceLayout, @NonNull TextView tvDonePrice,
      @NonNull TextView tvEnterPrice, @NonNull LinearLayout tvEnterPriceLayout,
      @NonNull TextView tvNumber, @NonNull TextView tvProfitLossDirection,
      @NonNull LinearLayout tvProfitLossDirectionLayout,
      @NonNull TextView tvProfitLossDirectionTxt, @NonNull MediumBoldTextView tvTitle,
      @NonNull TextView tvTriggerPos, @NonNull LinearLayout tvTriggerPosLayout,
      @NonNull TextView tvTriggerPrice, @NonNull LinearLayout tvTriggerPriceLayout,
      @NonNull TextView type, @NonNull TextView value) {
    // Every field is final and assigned exactly once. The binding keeps strong references to all
    // these views for as long as it is held.
    this.rootView = rootView;
    this.bar = bar;
    this.btnGoTrade = btnGoTrade;
    this.cancelTime = cancelTime;
    this.cancelTimeLayout = cancelTimeLayout;
    this.closingProfitFee = closingProfitFee;
    this.closingProfitRate = closingProfitRate;
    this.direction = direction;
    this.direction2 = direction2;
    this.doneAmount = doneAmount;
    this.donePrice = donePrice;
    this.doneValue = doneValue;
    this.enterAmount = enterAmount;
    this.enterPrice = enterPrice;
    this.fee = fee;
    this.layoutDetail = layoutDetail;
    this.llClosingProfitFee = llClosingProfitFee;
    this.llClosingProfitRate = llClosingProfitRate;
    this.llDoneAmount = llDoneAmount;
    this.llDonePrice = llDonePrice;
    this.llDoneValue = llDoneValue;
    this.llFee = llFee;
    this.llOrderNo = llOrderNo;
    this.llValue = llValue;
    this.orderNo = orderNo;
    this.profitLossContent01 = profitLossContent01;
    this.profitLossContent02 = profitLossContent02;
    this.profitLossContent03 = profitLossContent03;
    this.profitLossContent04 = profitLossContent04;
    this.profitLossLayout01 = profitLossLayout01;
    this.profitLossLayout02 = profitLossLayout02;
    this.profitLossLayout03 = profitLossLayout03;
    this.profitLossLayout04 = profitLossLayout04;
    this.profitLossTitle01 = profitLossTitle01;
    this.profitLossTitle02 = profitLossTitle02;
    this.profitLossTitle03 = profitLossTitle03;
    this.profitLossTitle04 = profitLossTitle04;
    this.recyclerView = recyclerView;
    this.status = status;
    this.time = time;
    this.tradeLayout = tradeLayout;
    this.triggerPrice = triggerPrice;
    this.tvDoneAmount = tvDoneAmount;
    this.tvDoneLimitAmount = tvDoneLimitAmount;
    this.tvDoneLimitAmountLayout = tvDoneLimitAmountLayout;
    this.tvDoneLimitPrice = tvDoneLimitPrice;
    this.tvDoneLimitPriceLayout = tvDoneLimitPriceLayout;
    this.tvDonePrice = tvDonePrice;
    this.tvEnterPrice = tvEnterPrice;
    this.tvEnterPriceLayout = tvEnterPriceLayout;
    this.tvNumber = tvNumber;
    this.tvProfitLossDirection = tvProfitLossDirection;
    this.tvProfitLossDirectionLayout = tvProfitLossDirectionLayout;
    this.tvProfitLossDirectionTxt = tvProfitLossDirectionTxt;
    this.tvTitle = tvTitle;
    this.tvTriggerPos = tvTriggerPos;
    this.tvTriggerPosLayout = tvTriggerPosLayout;
    this.tvTriggerPrice = tvTriggerPrice;
    this.tvTriggerPriceLayout = tvTriggerPriceLayout;
    this.type = type;
    this.value = value;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is never attached. With no parent,
   * LayoutInflater cannot resolve the layout_* attributes of the root element.
   */
  @NonNull
  public static ActivityTrustDetailUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrustDetailUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below. That way the returned
    // View is the layout root itself rather than the parent, which is what bind needs. The parent,
    // if non-null, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_trust_detail_u, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. A null parent is accepted only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing id still throws even though the view may already sit
    // in the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on an existing view tree whose root is a LinearLayout. A root of
   * any other class throws ClassCastException at the constructor call, but only after every child
   * lookup has passed.
   */
  @NonNull
  public static ActivityTrustDetailUBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after an early break it holds the id that was not found. The
    // error message then names that resource, not a later one.
    int id;
    // A labeled block acts as a single exit: any failed lookup breaks out to the throw at the end,
    // skipping the remaining lookups and the constructor. The String variable below may reuse the
    // name missingId because labels and variables live in separate namespaces.
    missingId: {
      // Lookups follow the constructor's parameter order. If both bar and tv_title were absent,
      // the error would name bar, since only the first missing view is reported.
      id = R.ResourceIds.bar;
      // findChildViewById searches rootView's descendants. The result is inferred as TopBarView
      // from the assignment, so a wrongly typed view raises ClassCastException here rather than
      // returning null.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_go_trade;
      AppCompatTextView btnGoTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTrade == null) {
        break missingId;
      }

      id = R.ResourceIds.cancel_time;
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
        break missingId;
      }

      id = R.ResourceIds.cancel_time_layout;
      LinearLayout cancelTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelTimeLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.closingProfitFee;
      TextView closingProfitFee = ViewBindings.findChildViewById(rootView, id);
      if (closingProfitFee == null) {
        break missingId;
      }

      id = R.ResourceIds.closingProfitRate;
      TextView closingProfitRate = ViewBindings.findChildViewById(rootView, id);
      if (closingProfitRate == null) {
        break missingId;
      }

      id = R.ResourceIds.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.ResourceIds.direction2;
      TextView direction2 = ViewBindings.findChildViewById(rootView, id);
      if (direction2 == null) {
        break missingId;
      }

      id = R.ResourceIds.doneAmount;
      TextView doneAmount = ViewBindings.findChildViewById(rootView, id);
      if (doneAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.donePrice;
      TextView donePrice = ViewBindings.findChildViewById(rootView, id);
      if (donePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.doneValue;
      TextView doneValue = ViewBindings.findChildViewById(rootView, id);
      if (doneValue == null) {
        break missingId;
      }

      id = R.ResourceIds.enterAmount;
      TextView enterAmount = ViewBindings.findChildViewById(rootView, id);
      if (enterAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.enterPrice;
      TextView enterPrice = ViewBindings.findChildViewById(rootView, id);
      if (enterPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.ResourceIds.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.ResourceIds.llClosingProfitFee;
      LinearLayout llClosingProfitFee = ViewBindings.findChildViewById(rootView, id);
      if (llClosingProfitFee == null) {
        break missingId;
      }

      id = R.ResourceIds.llClosingProfitRate;
      LinearLayout llClosingProfitRate = ViewBindings.findChildViewById(rootView, id);
      if (llClosingProfitRate == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_done_amount;
      LinearLayout llDoneAmount = ViewBindings.findChildViewById(rootView, id);
      if (llDoneAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_done_price;
      LinearLayout llDonePrice = ViewBindings.findChildViewById(rootView, id);
      if (llDonePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_done_value;
      LinearLayout llDoneValue = ViewBindings.findChildViewById(rootView, id);
      if (llDoneValue == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_fee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.ResourceIds.llOrderNo;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.ResourceIds.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_content_01;
      TextView profitLossContent01 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossContent01 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_content_02;
      TextView profitLossContent02 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossContent02 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_content_03;
      TextView profitLossContent03 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossContent03 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_content_04;
      TextView profitLossContent04 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossContent04 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_layout_01;
      LinearLayout profitLossLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossLayout01 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_layout_02;
      LinearLayout profitLossLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossLayout02 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_layout_03;
      LinearLayout profitLossLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossLayout03 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_layout_04;
      LinearLayout profitLossLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossLayout04 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_title_01;
      TextView profitLossTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossTitle01 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_title_02;
      TextView profitLossTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossTitle02 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_title_03;
      TextView profitLossTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossTitle03 == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_loss_title_04;
      TextView profitLossTitle04 = ViewBindings.findChildViewById(rootView, id);
      if (profitLossTitle04 == null) {
        break missingId;
      }

      // recycler_view gets the same null check as every other id. An empty RecyclerView is fine,
      // but a missing one aborts the bind.
      id = R.ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.ResourceIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.ResourceIds.tradeLayout;
      RelativeLayout tradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.triggerPrice;
      TextView triggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (triggerPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_done_amount;
      TextView tvDoneAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_done_limit_amount;
      TextView tvDoneLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneLimitAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_done_limit_amount_layout;
      LinearLayout tvDoneLimitAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneLimitAmountLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_done_limit_price;
      TextView tvDoneLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneLimitPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_done_limit_price_layout;
      LinearLayout tvDoneLimitPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneLimitPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_done_price;
      TextView tvDonePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDonePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_enter_price;
      TextView tvEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_enter_price_layout;
      LinearLayout tvEnterPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_profit_loss_direction;
      TextView tvProfitLossDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLossDirection == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_profit_loss_direction_layout;
      LinearLayout tvProfitLossDirectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLossDirectionLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_profit_loss_direction_txt;
      TextView tvProfitLossDirectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLossDirectionTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_trigger_pos;
      TextView tvTriggerPos = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPos == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_trigger_pos_layout;
      LinearLayout tvTriggerPosLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPosLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_trigger_price;
      TextView tvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_trigger_price_layout;
      LinearLayout tvTriggerPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.ResourceIds.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every argument satisfies the
      // constructor's @NonNull parameters.
      return new ActivityTrustDetailUBinding((LinearLayout) rootView, bar, btnGoTrade, cancelTime,
          cancelTimeLayout, closingProfitFee, closingProfitRate, direction, direction2, doneAmount,
          donePrice, doneValue, enterAmount, enterPrice, fee, layoutDetail, llClosingProfitFee,
          llClosingProfitRate, llDoneAmount, llDonePrice, llDoneValue, llFee, llOrderNo, llValue,
          orderNo, profitLossContent01, profitLossContent02, profitLossContent03,
          profitLossContent04, profitLossLayout01, profitLossLayout02, profitLossLayout03,
          profitLossLayout04, profitLossTitle01, profitLossTitle02, profitLossTitle03,
          profitLossTitle04, recyclerView, status, time, tradeLayout, triggerPrice, tvDoneAmount,
          tvDoneLimitAmount, tvDoneLimitAmountLayout, tvDoneLimitPrice, tvDoneLimitPriceLayout,
          tvDonePrice, tvEnterPrice, tvEnterPriceLayout, tvNumber, tvProfitLossDirection,
          tvProfitLossDirectionLayout, tvProfitLossDirectionTxt, tvTitle, tvTriggerPos,
          tvTriggerPosLayout, tvTriggerPrice, tvTriggerPriceLayout, type, value);
    }
    // Converts the last attempted id into its full resource name in package:type/entry form. An id
    // unknown to the resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout that lacks any
    // required view fails on binding instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
