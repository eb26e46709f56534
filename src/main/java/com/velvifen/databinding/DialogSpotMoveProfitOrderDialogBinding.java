/*
 * Binds the views of the dialog_spot_move_profit_order_dialog layout to typed final fields, so
 * callers can reach each widget without doing their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind resolves thirty child views by resource ID, and calls the private
 * constructor only if all of them are found. The constructor stores each reference unchanged, and
 * the object then holds no other state. The root that getRoot returns is the same view that was
 * given to bind.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldEditText;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.widget.seekbar.BubbleSeekBar;

/**
 * Implements ViewBinding, so generic code that holds only the interface can still reach the
 * inflated root through getRoot.
 */
public final class DialogSpotMoveProfitOrderDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView coinType;

  @NonNull
  public final AppCompatTextView currentPriceTv;

  @NonNull
  public final MediumBoldTextView dialogConfirm;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView lossCommentTv;

  /**
   * The two BubbleSeekBar fields come from a project widget package; this class only holds them
   * and sets no listeners, ranges or values on them.
   */
  @NonNull
  public final BubbleSeekBar lossQuickSeekbar;

  @NonNull
  public final AppCompatTextView moveProfitLossLimitShow;

  @NonNull
  public final AppCompatTextView moveProfitLossSettingTypeTv;

  @NonNull
  public final AppCompatTextView moveProfitProfitLimitShow;

  @NonNull
  public final AppCompatTextView moveProfitProfitSettingTypeTv;

  @NonNull
  public final AppCompatTextView orderCountDesc;

  @NonNull
  public final AppCompatTextView orderCountTv;

  @NonNull
  public final AppCompatTextView orderPriceTv;

  @NonNull
  public final TextView profitCommentTv;

  @NonNull
  public final BubbleSeekBar profitQuickSeekbar;

  /**
   * The four MediumBoldEditText fields hold the text-entry widgets; this class reads no text from
   * them, so parsing and validating their input is left to whoever holds the binding.
   */
  @NonNull
  public final MediumBoldEditText setLossPriceEdittext;

  @NonNull
  public final MediumBoldTextView setLossPriceTypeTv;

  @NonNull
  public final MediumBoldEditText setLossTriggerPriceEdittext;

  /**
   * The RelativeLayout fields are containers bound by ID like any other child, so a caller can act
   * on the whole group, such as changing its visibility, through one reference instead of each
   * child.
   */
  @NonNull
  public final RelativeLayout setLossTriggerPriceLayout;

  @NonNull
  public final MediumBoldEditText setProfitPriceEdittext;

  @NonNull
  public final MediumBoldTextView setProfitPriceTypeTv;

  @NonNull
  public final MediumBoldEditText setProfitTriggerPriceEdittext;

  @NonNull
  public final RelativeLayout setProfitTriggerPriceLayout;

  @NonNull
  public final AppCompatTextView tvCurrentPrice;

  @NonNull
  public final AppCompatTextView tvEntrustPrice;

  @NonNull
  public final TextView tvLossPlanUnit;

  @NonNull
  public final TextView tvLossTriggerPlanUnit;

  @NonNull
  public final TextView tvProfitPlanUnit;

  @NonNull
  public final TextView tvProfitTriggerPlanUnit;

  private DialogSpotMoveProfitOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView coinType, @NonNull AppCompatTextView currentPriceTv,
      @NonNull MediumBoldTextView dialogConfirm, @NonNull MediumBoldTextView dialogTitle,
      @NonNull ImageView iconClose, @NonNull TextView lossCommentTv,
      @NonNull BubbleSeekBar lossQuickSeekbar, @NonNull AppCompatTextView moveProfitLossLimitShow,
      @NonNull AppCompatTextView moveProfitLossSettingTypeTv,
      @NonNull AppCompatTextView moveProfitProfitLimitShow,
      @NonNull AppCompatTextView moveProfitProfitSettingTypeTv,
      @NonNull AppCompatTextView orderCountDesc, @NonNull AppCompatTextView orderCountTv,
      @NonNull AppCompatTextView orderPriceTv, @NonNull TextView profitCommentTv,
      @NonNull BubbleSeekBar profitQuickSeekbar,
      @NonNull MediumBoldEditText setLossPriceEdittext,
      @NonNull MediumBoldTextView setLossPriceTypeTv,
      @NonNull MediumBoldEditText setLossTriggerPriceEdittext,
      @NonNull RelativeLayout setLossTriggerPriceLayout,
      @NonNull MediumBoldEditText setProfitPriceEdittext,
      @NonNull MediumBoldTextView setProfitPriceTypeTv,
      @NonNull MediumBoldEditText setProfitTriggerPriceEdittext,
      @NonNull RelativeLayout setProfitTriggerPriceLayout,
      @NonNull AppCompatTextView tvCurrentPrice, @NonNull AppCompatTextView tvEntrustPrice,
      @NonNull TextView tvLossPlanUnit, @NonNull TextView tvLossTriggerPlanUnit,
      @NonNull TextView tvProfitPlanUnit, @NonNull TextView tvProfitTriggerPlanUnit) {
    // Plain assignments with no copying or checks: each field is the same view object that lives
    // in the inflated hierarchy, so changes made through a field show directly on screen.
    this.rootView = rootView;
    this.coinType = coinType;
    this.currentPriceTv = currentPriceTv;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitle = dialogTitle;
    this.iconClose = iconClose;
    this.lossCommentTv = lossCommentTv;
    this.lossQuickSeekbar = lossQuickSeekbar;
    this.moveProfitLossLimitShow = moveProfitLossLimitShow;
    this.moveProfitLossSettingTypeTv = moveProfitLossSettingTypeTv;
    this.moveProfitProfitLimitShow = moveProfitProfitLimitShow;
    this.moveProfitProfitSettingTypeTv = moveProfitProfitSettingTypeTv;
    this.orderCountDesc = orderCountDesc;
    this.orderCountTv = orderCountTv;
    this.orderPriceTv = orderPriceTv;
    this.profitCommentTv = profitCommentTv;
    this.profitQuickSeekbar = profitQuickSeekbar;
    this.setLossPriceEdittext = setLossPriceEdittext;
    this.setLossPriceTypeTv = setLossPriceTypeTv;
    this.setLossTriggerPriceEdittext = setLossTriggerPriceEdittext;
    this.setLossTriggerPriceLayout = setLossTriggerPriceLayout;
    this.setProfitPriceEdittext = setProfitPriceEdittext;
    this.setProfitPriceTypeTv = setProfitPriceTypeTv;
    this.setProfitTriggerPriceEdittext = setProfitTriggerPriceEdittext;
    this.setProfitTriggerPriceLayout = setProfitTriggerPriceLayout;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvEntrustPrice = tvEntrustPrice;
    this.tvLossPlanUnit = tvLossPlanUnit;
    this.tvLossTriggerPlanUnit = tvLossTriggerPlanUnit;
    this.tvProfitPlanUnit = tvProfitPlanUnit;
    this.tvProfitTriggerPlanUnit = tvProfitTriggerPlanUnit;
  }

  /**
   * Returns the stored root with the covariant LinearLayout type, so callers that need the
   * concrete layout type can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpotMoveProfitOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached, so the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpotMoveProfitOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachToParent is true. A given parent
    // still supplies layout params for the root, and the manual addView below keeps the returned
    // view as the layout root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_spot_move_profit_order_dialog, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent makes addView throw a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run only after the root has been attached, so a missing-ID failure in bind still
    // leaves the inflated root inside the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a LinearLayout that contains every
   * required ID.
   */
  @NonNull
  public static DialogSpotMoveProfitOrderDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with an error.
    int id;
    // The labelled block is a single exit. Each failed lookup breaks out with id still holding the
    // ID that was being searched, and only the return at the end of the block avoids the throw
    // below.
    missingId: {
      id = R.ResourceIds.coin_type;
      // findChildViewById searches beneath the root, not the root itself, and returns null rather
      // than throwing when nothing matches. If a view with this ID exists but has another class,
      // the implicit cast throws ClassCastException instead of taking the missing-ID path.
      AppCompatTextView coinType = ViewBindings.findChildViewById(rootView, id);
      if (coinType == null) {
        break missingId;
      }

      id = R.ResourceIds.current_price_tv;
      AppCompatTextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.ResourceIds.dialog_confirm;
      MediumBoldTextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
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

      id = R.ResourceIds.loss_comment_tv;
      TextView lossCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (lossCommentTv == null) {
        break missingId;
      }

      id = R.ResourceIds.loss_quick_seekbar;
      BubbleSeekBar lossQuickSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lossQuickSeekbar == null) {
        break missingId;
      }

      id = R.ResourceIds.move_profit_loss_limit_show;
      AppCompatTextView moveProfitLossLimitShow = ViewBindings.findChildViewById(rootView, id);
      if (moveProfitLossLimitShow == null) {
        break missingId;
      }

      id = R.ResourceIds.move_profit_loss_setting_type_tv;
      AppCompatTextView moveProfitLossSettingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (moveProfitLossSettingTypeTv == null) {
        break missingId;
      }

      id = R.ResourceIds.move_profit_profit_limit_show;
      AppCompatTextView moveProfitProfitLimitShow = ViewBindings.findChildViewById(rootView, id);
      if (moveProfitProfitLimitShow == null) {
        break missingId;
      }

      id = R.ResourceIds.move_profit_profit_setting_type_tv;
      AppCompatTextView moveProfitProfitSettingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (moveProfitProfitSettingTypeTv == null) {
        break missingId;
      }

      id = R.ResourceIds.order_count_desc;
      AppCompatTextView orderCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderCountDesc == null) {
        break missingId;
      }

      id = R.ResourceIds.order_count_tv;
      AppCompatTextView orderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTv == null) {
        break missingId;
      }

      id = R.ResourceIds.order_price_tv;
      AppCompatTextView orderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_comment_tv;
      TextView profitCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (profitCommentTv == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_quick_seekbar;
      BubbleSeekBar profitQuickSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (profitQuickSeekbar == null) {
        break missingId;
      }

      id = R.ResourceIds.set_loss_price_edittext;
      MediumBoldEditText setLossPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setLossPriceEdittext == null) {
        break missingId;
      }

      // Suppose the first seventeen lookups succeed and this one returns null. The break leaves id
      // equal to set_loss_price_type_tv, the remaining twelve lookups are skipped, and the
      // exception message names that resource.
      id = R.ResourceIds.set_loss_price_type_tv;
      MediumBoldTextView setLossPriceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (setLossPriceTypeTv == null) {
        break missingId;
      }

      id = R.ResourceIds.set_loss_trigger_price_edittext;
      MediumBoldEditText setLossTriggerPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setLossTriggerPriceEdittext == null) {
        break missingId;
      }

      id = R.ResourceIds.set_loss_trigger_price_layout;
      RelativeLayout setLossTriggerPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLossTriggerPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.set_profit_price_edittext;
      MediumBoldEditText setProfitPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setProfitPriceEdittext == null) {
        break missingId;
      }

      id = R.ResourceIds.set_profit_price_type_tv;
      MediumBoldTextView setProfitPriceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (setProfitPriceTypeTv == null) {
        break missingId;
      }

      id = R.ResourceIds.set_profit_trigger_price_edittext;
      MediumBoldEditText setProfitTriggerPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setProfitTriggerPriceEdittext == null) {
        break missingId;
      }

      id = R.ResourceIds.set_profit_trigger_price_layout;
      RelativeLayout setProfitTriggerPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (setProfitTriggerPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_current_price;
      AppCompatTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_entrust_price;
      AppCompatTextView tvEntrustPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLossPlanUnit;
      TextView tvLossPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLossPlanUnit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLossTriggerPlanUnit;
      TextView tvLossTriggerPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLossTriggerPlanUnit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvProfitPlanUnit;
      TextView tvProfitPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPlanUnit == null) {
        break missingId;
      }

      // This is the last of the thirty checks; the return below is reached only when every earlier
      // lookup has found its view.
      id = R.ResourceIds.tvProfitTriggerPlanUnit;
      TextView tvProfitTriggerPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTriggerPlanUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of any other class throws
      // ClassCastException here, and only after all thirty lookups have passed.
      return new DialogSpotMoveProfitOrderDialogBinding((LinearLayout) rootView, coinType,
          currentPriceTv, dialogConfirm, dialogTitle, iconClose, lossCommentTv, lossQuickSeekbar,
          moveProfitLossLimitShow, moveProfitLossSettingTypeTv, moveProfitProfitLimitShow,
          moveProfitProfitSettingTypeTv, orderCountDesc, orderCountTv, orderPriceTv, profitCommentTv,
          profitQuickSeekbar, setLossPriceEdittext, setLossPriceTypeTv, setLossTriggerPriceEdittext,
          setLossTriggerPriceLayout, setProfitPriceEdittext, setProfitPriceTypeTv,
          setProfitTriggerPriceEdittext, setProfitTriggerPriceLayout, tvCurrentPrice, tvEntrustPrice,
          tvLossPlanUnit, tvLossTriggerPlanUnit, tvProfitPlanUnit, tvProfitTriggerPlanUnit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message names the missing widget; if the id is unknown to
    // these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
