/*
 * Binds one inflated dialog layout to typed references, so callers reach its 34 child views
 * through final fields instead of repeated id lookups. The two inflate methods build the view tree
 * from R.layout.dialog_entrust_move_profit_order_dialog and pass its root to bind. bind resolves
 * every child id in a fixed sequence and builds the binding only when all of them are found;
 * otherwise it throws and names the first absent id. After construction nothing changes: the
 * binding holds references only and keeps no other state.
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
import com.velvifen.widget.seekbar.EqualSplitLayout;

/**
 * Instances exist only through bind, reached directly or via inflate, so every field of a live
 * binding is non-null and belongs to the same view tree as getRoot().
 */
public final class DialogEntrustMoveProfitOrderDialogBinding implements ViewBinding {
  /**
   * The exact view passed to bind, after the cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from the view bind found for the matching R.id, and can
   * never be reassigned; a layout that is inflated again needs a new binding rather than updated
   * fields.
   */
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
   * lossQuickSeekbar and lossQuickSeekbarLay are looked up separately by their own ids, so both
   * must be present in the layout even though one may sit inside the other.
   */
  @NonNull
  public final BubbleSeekBar lossQuickSeekbar;

  @NonNull
  public final EqualSplitLayout lossQuickSeekbarLay;

  @NonNull
  public final AppCompatTextView moveProfitLossLimitShow;

  @NonNull
  public final AppCompatTextView moveProfitLossSettingTypeTv;

  @NonNull
  public final AppCompatTextView moveProfitProfitLimitShow;

  @NonNull
  public final AppCompatTextView moveProfitProfitSettingTypeTv;

  @NonNull
  public final AppCompatTextView openOrderLongTv;

  @NonNull
  public final AppCompatTextView openOrderShortTv;

  @NonNull
  public final AppCompatTextView orderCountDesc;

  @NonNull
  public final AppCompatTextView orderCountTv;

  @NonNull
  public final AppCompatTextView orderPriceTv;

  @NonNull
  public final TextView profitCommentTv;

  /**
   * The profit pair mirrors the loss pair above: profitQuickSeekbar and profitQuickSeekbarLay are
   * resolved independently and both are required.
   */
  @NonNull
  public final BubbleSeekBar profitQuickSeekbar;

  @NonNull
  public final EqualSplitLayout profitQuickSeekbarLay;

  @NonNull
  public final MediumBoldEditText setLossPriceEdittext;

  @NonNull
  public final MediumBoldTextView setLossPriceTypeTv;

  @NonNull
  public final MediumBoldEditText setLossTriggerPriceEdittext;

  /**
   * Held as RelativeLayout because that is the type bind asks for; the view under
   * set_loss_trigger_price_layout must be a RelativeLayout or a subclass of it.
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
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final TextView tvLossPlanUnit;

  @NonNull
  public final TextView tvLossTriggerPlanUnit;

  @NonNull
  public final TextView tvProfitPlanUnit;

  @NonNull
  public final TextView tvProfitTriggerPlanUnit;

  /**
   * Private so that the null checks in bind cannot be bypassed; the parameters come in the same
   * order bind passes its locals.
   */
  private DialogEntrustMoveProfitOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView coinType, @NonNull AppCompatTextView currentPriceTv,
      @NonNull MediumBoldTextView dialogConfirm, @NonNull MediumBoldTextView dialogTitle,
      @NonNull ImageView iconClose, @NonNull TextView lossCommentTv,
      @NonNull BubbleSeekBar lossQuickSeekbar, @NonNull EqualSplitLayout lossQuickSeekbarLay,
      @NonNull AppCompatTextView moveProfitLossLimitShow,
      @NonNull AppCompatTextView moveProfitLossSettingTypeTv,
      @NonNull AppCompatTextView moveProfitProfitLimitShow,
      @NonNull AppCompatTextView moveProfitProfitSettingTypeTv,
      @NonNull AppCompatTextView openOrderLongTv, @NonNull AppCompatTextView openOrderShortTv,
      @NonNull AppCompatTextView orderCountDesc, @NonNull AppCompatTextView orderCountTv,
      @NonNull AppCompatTextView orderPriceTv, @NonNull TextView profitCommentTv,
      @NonNull BubbleSeekBar profitQuickSeekbar, @NonNull EqualSplitLayout profitQuickSeekbarLay,
      @NonNull MediumBoldEditText setLossPriceEdittext,
      @NonNull MediumBoldTextView setLossPriceTypeTv,
      @NonNull MediumBoldEditText setLossTriggerPriceEdittext,
      @NonNull RelativeLayout setLossTriggerPriceLayout,
      @NonNull MediumBoldEditText setProfitPriceEdittext,
      @NonNull MediumBoldTextView setProfitPriceTypeTv,
      @NonNull MediumBoldEditText setProfitTriggerPriceEdittext,
      @NonNull RelativeLayout setProfitTriggerPriceLayout, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull TextView tvLossPlanUnit,
      @NonNull TextView tvLossTriggerPlanUnit, @NonNull TextView tvProfitPlanUnit,
      @NonNull TextView tvProfitTriggerPlanUnit) {
    // Plain field assignments with no validation of their own; the guarantee that nothing is null
    // comes entirely from bind.
    this.rootView = rootView;
    this.coinType = coinType;
    this.currentPriceTv = currentPriceTv;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitle = dialogTitle;
    this.iconClose = iconClose;
    this.lossCommentTv = lossCommentTv;
    this.lossQuickSeekbar = lossQuickSeekbar;
    this.lossQuickSeekbarLay = lossQuickSeekbarLay;
    this.moveProfitLossLimitShow = moveProfitLossLimitShow;
    this.moveProfitLossSettingTypeTv = moveProfitLossSettingTypeTv;
    this.moveProfitProfitLimitShow = moveProfitProfitLimitShow;
    this.moveProfitProfitSettingTypeTv = moveProfitProfitSettingTypeTv;
    this.openOrderLongTv = openOrderLongTv;
    this.openOrderShortTv = openOrderShortTv;
    this.orderCountDesc = orderCountDesc;
    this.orderCountTv = orderCountTv;
    this.orderPriceTv = orderPriceTv;
    this.profitCommentTv = profitCommentTv;
    this.profitQuickSeekbar = profitQuickSeekbar;
    this.profitQuickSeekbarLay = profitQuickSeekbarLay;
    this.setLossPriceEdittext = setLossPriceEdittext;
    this.setLossPriceTypeTv = setLossPriceTypeTv;
    this.setLossTriggerPriceEdittext = setLossTriggerPriceEdittext;
    this.setLossTriggerPriceLayout = setLossTriggerPriceLayout;
    this.setProfitPriceEdittext = setProfitPriceEdittext;
    this.setProfitPriceTypeTv = setProfitPriceTypeTv;
    this.setProfitTriggerPriceEdittext = setProfitTriggerPriceEdittext;
    this.setProfitTriggerPriceLayout = setProfitTriggerPriceLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.tvLossPlanUnit = tvLossPlanUnit;
    this.tvLossTriggerPlanUnit = tvLossTriggerPlanUnit;
    this.tvProfitPlanUnit = tvProfitPlanUnit;
    this.tvProfitTriggerPlanUnit = tvProfitTriggerPlanUnit;
  }

  /**
   * Narrows the View that ViewBinding.getRoot declares to LinearLayout, so no cast is needed to
   * use it as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root
   * element's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static DialogEntrustMoveProfitOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly.
   */
  @NonNull
  public static DialogEntrustMoveProfitOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; passing parent still lets its layout params be generated for that root.
    View root = inflater.inflate(R.layout.dialog_entrust_move_profit_order_dialog, parent, false);
    // Attaching by hand keeps root pointing at the layout root, which is what bind expects,
    // whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes through here unchanged. If attachToParent was true, the view
    // is already in parent by then.
    return bind(root);
  }

  /**
   * Looks up each required child by id, checks it for null, and only after all of them succeed
   * casts rootView and builds the binding. A missing child makes it throw NullPointerException; a
   * root that is not a LinearLayout makes it throw ClassCastException at the return.
   */
  @NonNull
  public static DialogEntrustMoveProfitOrderDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID of that view.
    int id;
    // The labeled block gives every failed check one shared exit: break skips the return at the
    // end and falls through to the throw below it.
    missingId: {
      // id is assigned before each lookup, not after, so it already names the view being looked up
      // when the break fires.
      id = R.id.coin_type;
      // findChildViewById is generic, so the declared type of the local fixes the expected class;
      // a view that has this id but is not an AppCompatTextView fails with ClassCastException
      // here, not with the missing-view error.
      AppCompatTextView coinType = ViewBindings.findChildViewById(rootView, id);
      if (coinType == null) {
        break missingId;
      }

      // Example: if coin_type is found but current_price_tv is not, id equals
      // R.id.current_price_tv at the break, and the exception message names current_price_tv.
      id = R.id.current_price_tv;
      AppCompatTextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      MediumBoldTextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MediumBoldTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.loss_comment_tv;
      TextView lossCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (lossCommentTv == null) {
        break missingId;
      }

      id = R.id.loss_quick_seekbar;
      BubbleSeekBar lossQuickSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lossQuickSeekbar == null) {
        break missingId;
      }

      // This id is camelCase while most others are snake_case; the lookup needs the exact R.id
      // name, so renaming the id in the layout means changing it here as well.
      id = R.id.lossQuickSeekbarLay;
      EqualSplitLayout lossQuickSeekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (lossQuickSeekbarLay == null) {
        break missingId;
      }

      id = R.id.move_profit_loss_limit_show;
      AppCompatTextView moveProfitLossLimitShow = ViewBindings.findChildViewById(rootView, id);
      if (moveProfitLossLimitShow == null) {
        break missingId;
      }

      id = R.id.move_profit_loss_setting_type_tv;
      AppCompatTextView moveProfitLossSettingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (moveProfitLossSettingTypeTv == null) {
        break missingId;
      }

      id = R.id.move_profit_profit_limit_show;
      AppCompatTextView moveProfitProfitLimitShow = ViewBindings.findChildViewById(rootView, id);
      if (moveProfitProfitLimitShow == null) {
        break missingId;
      }

      id = R.id.move_profit_profit_setting_type_tv;
      AppCompatTextView moveProfitProfitSettingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (moveProfitProfitSettingTypeTv == null) {
        break missingId;
      }

      id = R.id.open_order_long_tv;
      AppCompatTextView openOrderLongTv = ViewBindings.findChildViewById(rootView, id);
      if (openOrderLongTv == null) {
        break missingId;
      }

      id = R.id.open_order_short_tv;
      AppCompatTextView openOrderShortTv = ViewBindings.findChildViewById(rootView, id);
      if (openOrderShortTv == null) {
        break missingId;
      }

      id = R.id.order_count_desc;
      AppCompatTextView orderCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderCountDesc == null) {
        break missingId;
      }

      id = R.id.order_count_tv;
      AppCompatTextView orderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTv == null) {
        break missingId;
      }

      id = R.id.order_price_tv;
      AppCompatTextView orderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.id.profit_comment_tv;
      TextView profitCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (profitCommentTv == null) {
        break missingId;
      }

      id = R.id.profit_quick_seekbar;
      BubbleSeekBar profitQuickSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (profitQuickSeekbar == null) {
        break missingId;
      }

      id = R.id.profitQuickSeekbarLay;
      EqualSplitLayout profitQuickSeekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (profitQuickSeekbarLay == null) {
        break missingId;
      }

      // EditText fields are checked the same way as labels; none of the 34 lookups is optional, so
      // removing any view from the layout makes every bind call fail.
      id = R.id.set_loss_price_edittext;
      MediumBoldEditText setLossPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setLossPriceEdittext == null) {
        break missingId;
      }

      id = R.id.set_loss_price_type_tv;
      MediumBoldTextView setLossPriceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (setLossPriceTypeTv == null) {
        break missingId;
      }

      id = R.id.set_loss_trigger_price_edittext;
      MediumBoldEditText setLossTriggerPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setLossTriggerPriceEdittext == null) {
        break missingId;
      }

      id = R.id.set_loss_trigger_price_layout;
      RelativeLayout setLossTriggerPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLossTriggerPriceLayout == null) {
        break missingId;
      }

      id = R.id.set_profit_price_edittext;
      MediumBoldEditText setProfitPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setProfitPriceEdittext == null) {
        break missingId;
      }

      id = R.id.set_profit_price_type_tv;
      MediumBoldTextView setProfitPriceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (setProfitPriceTypeTv == null) {
        break missingId;
      }

      id = R.id.set_profit_trigger_price_edittext;
      MediumBoldEditText setProfitTriggerPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setProfitTriggerPriceEdittext == null) {
        break missingId;
      }

      id = R.id.set_profit_trigger_price_layout;
      RelativeLayout setProfitTriggerPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (setProfitTriggerPriceLayout == null) {
        break missingId;
      }

      // text1 and text2 are found by their own ids under rootView, the same way as every other
      // child.
      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvLossPlanUnit;
      TextView tvLossPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLossPlanUnit == null) {
        break missingId;
      }

      id = R.id.tvLossTriggerPlanUnit;
      TextView tvLossTriggerPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLossTriggerPlanUnit == null) {
        break missingId;
      }

      id = R.id.tvProfitPlanUnit;
      TextView tvProfitPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPlanUnit == null) {
        break missingId;
      }

      // This is the last check. Only when execution gets past it is every local non-null, which is
      // what the constructor's NonNull parameters depend on.
      id = R.id.tvProfitTriggerPlanUnit;
      TextView tvProfitTriggerPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTriggerPlanUnit == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view message.
      return new DialogEntrustMoveProfitOrderDialogBinding((LinearLayout) rootView, coinType,
          currentPriceTv, dialogConfirm, dialogTitle, iconClose, lossCommentTv, lossQuickSeekbar,
          lossQuickSeekbarLay, moveProfitLossLimitShow, moveProfitLossSettingTypeTv,
          moveProfitProfitLimitShow, moveProfitProfitSettingTypeTv, openOrderLongTv,
          openOrderShortTv, orderCountDesc, orderCountTv, orderPriceTv, profitCommentTv,
          profitQuickSeekbar, profitQuickSeekbarLay, setLossPriceEdittext, setLossPriceTypeTv,
          setLossTriggerPriceEdittext, setLossTriggerPriceLayout, setProfitPriceEdittext,
          setProfitPriceTypeTv, setProfitTriggerPriceEdittext, setProfitTriggerPriceLayout, text1,
          text2, tvLossPlanUnit, tvLossTriggerPlanUnit, tvProfitPlanUnit,
          tvProfitTriggerPlanUnit);
    }
    // Reached only by a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into the full package:type/entry name, which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, so a null view is never handed on to a NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
