/*
 * Holds final references to the views in the dialog_entrust_move_profit_position_dialog layout, so
 * dialog code can read and update them without repeated lookups. Callers get an instance either
 * through inflate, which builds the view tree from the layout and hands it to bind, or by calling
 * bind on a tree inflated elsewhere. bind looks up each required child by id and stops with the
 * name of the first absent one. Only when every lookup succeeds does it call the private
 * constructor, so a constructed instance never holds a null reference. All fields are set once, so
 * each binding is tied to exactly one view tree.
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

public final class DialogEntrustMoveProfitPositionDialogBinding implements ViewBinding {
  /**
   * The outermost view of the tree, kept private and exposed only through getRoot. bind casts the
   * passed root to LinearLayout, so a tree whose top element is another type fails with
   * ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView coinType;

  @NonNull
  public final RelativeLayout coinTypeLayout;

  /**
   * Each of the three BubbleSeekBar fields has an EqualSplitLayout field with a matching name:
   * confirmCount, lossQuick and profitQuick. The binding stores them as separate references and
   * does not link a bar to its layout, so any coordination between them lives in the code that
   * uses this binding.
   */
  @NonNull
  public final BubbleSeekBar confirmCountSeekbar;

  @NonNull
  public final EqualSplitLayout confirmCountSeekbarLay;

  @NonNull
  public final MediumBoldTextView dialogConfirm;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView lossCommentTv;

  @NonNull
  public final BubbleSeekBar lossQuickSeekbar;

  @NonNull
  public final EqualSplitLayout lossQuickSeekbarLay;

  @NonNull
  public final RelativeLayout marketPriceLayout;

  @NonNull
  public final AppCompatTextView marketPriceTv;

  @NonNull
  public final AppCompatTextView moveProfitLossLimitShow;

  @NonNull
  public final AppCompatTextView moveProfitLossSettingTypeTv;

  @NonNull
  public final AppCompatTextView moveProfitProfitLimitShow;

  @NonNull
  public final AppCompatTextView moveProfitProfitSettingTypeTv;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final AppCompatTextView noticeTv;

  @NonNull
  public final RelativeLayout openPriceLayout;

  @NonNull
  public final AppCompatTextView openPriceTv;

  @NonNull
  public final TextView profitCommentTv;

  @NonNull
  public final BubbleSeekBar profitQuickSeekbar;

  @NonNull
  public final EqualSplitLayout profitQuickSeekbarLay;

  @NonNull
  public final MediumBoldEditText setCountEdittext;

  @NonNull
  public final TextView setCountUnitTv;

  /**
   * The loss fields from here to setLossTriggerPriceLayout match the profit fields that follow one
   * for one: price edittext, price type text, trigger price edittext and trigger layout. The
   * tvLoss and tvProfit unit texts at the end repeat the same split. Each of these ids must exist
   * in the layout, or bind throws.
   */
  @NonNull
  public final MediumBoldEditText setLossPriceEdittext;

  @NonNull
  public final MediumBoldTextView setLossPriceTypeTv;

  @NonNull
  public final MediumBoldEditText setLossTriggerPriceEdittext;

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
  public final AppCompatTextView textOpenPrice;

  @NonNull
  public final AppCompatTextView textTagPrice;

  @NonNull
  public final TextView tvLossPlanUnit;

  @NonNull
  public final TextView tvLossTriggerPlanUnit;

  @NonNull
  public final TextView tvProfitPlanUnit;

  @NonNull
  public final TextView tvProfitTriggerPlanUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores references and does no lookup or validation of its own.
   */
  private DialogEntrustMoveProfitPositionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView coinType, @NonNull RelativeLayout coinTypeLayout,
      @NonNull BubbleSeekBar confirmCountSeekbar, @NonNull EqualSplitLayout confirmCountSeekbarLay,
      @NonNull MediumBoldTextView dialogConfirm, @NonNull MediumBoldTextView dialogTitle,
      @NonNull ImageView iconClose, @NonNull TextView lossCommentTv,
      @NonNull BubbleSeekBar lossQuickSeekbar, @NonNull EqualSplitLayout lossQuickSeekbarLay,
      @NonNull RelativeLayout marketPriceLayout, @NonNull AppCompatTextView marketPriceTv,
      @NonNull AppCompatTextView moveProfitLossLimitShow,
      @NonNull AppCompatTextView moveProfitLossSettingTypeTv,
      @NonNull AppCompatTextView moveProfitProfitLimitShow,
      @NonNull AppCompatTextView moveProfitProfitSettingTypeTv, @NonNull LinearLayout noticeLayout,
      @NonNull AppCompatTextView noticeTv, @NonNull RelativeLayout openPriceLayout,
      @NonNull AppCompatTextView openPriceTv, @NonNull TextView profitCommentTv,
      @NonNull BubbleSeekBar profitQuickSeekbar, @NonNull EqualSplitLayout profitQuickSeekbarLay,
      @NonNull MediumBoldEditText setCountEdittext, @NonNull TextView setCountUnitTv,
      @NonNull MediumBoldEditText setLossPriceEdittext,
      @NonNull MediumBoldTextView setLossPriceTypeTv,
      @NonNull MediumBoldEditText setLossTriggerPriceEdittext,
      @NonNull RelativeLayout setLossTriggerPriceLayout,
      @NonNull MediumBoldEditText setProfitPriceEdittext,
      @NonNull MediumBoldTextView setProfitPriceTypeTv,
      @NonNull MediumBoldEditText setProfitTriggerPriceEdittext,
      @NonNull RelativeLayout setProfitTriggerPriceLayout,
      @NonNull AppCompatTextView textOpenPrice, @NonNull AppCompatTextView textTagPrice,
      @NonNull TextView tvLossPlanUnit, @NonNull TextView tvLossTriggerPlanUnit,
      @NonNull TextView tvProfitPlanUnit, @NonNull TextView tvProfitTriggerPlanUnit) {
    this.rootView = rootView;
    this.coinType = coinType;
    this.coinTypeLayout = coinTypeLayout;
    this.confirmCountSeekbar = confirmCountSeekbar;
    this.confirmCountSeekbarLay = confirmCountSeekbarLay;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitle = dialogTitle;
    this.iconClose = iconClose;
    this.lossCommentTv = lossCommentTv;
    this.lossQuickSeekbar = lossQuickSeekbar;
    this.lossQuickSeekbarLay = lossQuickSeekbarLay;
    this.marketPriceLayout = marketPriceLayout;
    this.marketPriceTv = marketPriceTv;
    this.moveProfitLossLimitShow = moveProfitLossLimitShow;
    this.moveProfitLossSettingTypeTv = moveProfitLossSettingTypeTv;
    this.moveProfitProfitLimitShow = moveProfitProfitLimitShow;
    this.moveProfitProfitSettingTypeTv = moveProfitProfitSettingTypeTv;
    this.noticeLayout = noticeLayout;
    this.noticeTv = noticeTv;
    this.openPriceLayout = openPriceLayout;
    this.openPriceTv = openPriceTv;
    this.profitCommentTv = profitCommentTv;
    this.profitQuickSeekbar = profitQuickSeekbar;
    this.profitQuickSeekbarLay = profitQuickSeekbarLay;
    this.setCountEdittext = setCountEdittext;
    this.setCountUnitTv = setCountUnitTv;
    this.setLossPriceEdittext = setLossPriceEdittext;
    this.setLossPriceTypeTv = setLossPriceTypeTv;
    this.setLossTriggerPriceEdittext = setLossTriggerPriceEdittext;
    this.setLossTriggerPriceLayout = setLossTriggerPriceLayout;
    this.setProfitPriceEdittext = setProfitPriceEdittext;
    this.setProfitPriceTypeTv = setProfitPriceTypeTv;
    this.setProfitTriggerPriceEdittext = setProfitTriggerPriceEdittext;
    this.setProfitTriggerPriceLayout = setProfitTriggerPriceLayout;
    this.textOpenPrice = textOpenPrice;
    this.textTagPrice = textTagPrice;
    this.tvLossPlanUnit = tvLossPlanUnit;
    this.tvLossTriggerPlanUnit = tvLossTriggerPlanUnit;
    this.tvProfitPlanUnit = tvProfitPlanUnit;
    this.tvProfitTriggerPlanUnit = tvProfitTriggerPlanUnit;
  }

  /**
   * Returns the same LinearLayout that bind received. The binding itself is not a View, so this is
   * the view a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a tree with no container: it delegates with a null parent and attachToParent false.
   * The root therefore gets no layout params from a parent and is not added anywhere.
   */
  @NonNull
  public static DialogEntrustMoveProfitPositionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntrustMoveProfitPositionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, even when attachToParent is true, so the
    // returned view is the layout's own root rather than parent. Passing parent still lets the
    // root's layout attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.dialog_entrust_move_profit_position_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is attached before bind runs, so if bind then throws, the
    // view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntrustMoveProfitPositionDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives a break
    // and identifies which lookup failed.
    int id;
    // Each step assigns id, looks the view up among rootView's descendants and breaks out on null.
    // The block ends in a return, so the code after it runs only when some view was missing.
    missingId: {
      // Lookups run in field order, which is alphabetical by field name. When several views are
      // missing, the error names the earliest one in that order: if both noticeTv and openPriceTv
      // are absent, id holds notice_tv at the break and that name is reported.
      id = R.ResourceIds.coin_type;
      // findChildViewById returns the match cast to the declared variable type. A view with this
      // id but a different class would fail with ClassCastException at the assignment, not with
      // the missing-view error below.
      AppCompatTextView coinType = ViewBindings.findChildViewById(rootView, id);
      if (coinType == null) {
        break missingId;
      }

      id = R.ResourceIds.coin_type_layout;
      RelativeLayout coinTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinTypeLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.confirm_count_seekbar;
      BubbleSeekBar confirmCountSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountSeekbar == null) {
        break missingId;
      }

      id = R.ResourceIds.confirmCountSeekbarLay;
      EqualSplitLayout confirmCountSeekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountSeekbarLay == null) {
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

      id = R.ResourceIds.lossQuickSeekbarLay;
      EqualSplitLayout lossQuickSeekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (lossQuickSeekbarLay == null) {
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

      id = R.ResourceIds.profitQuickSeekbarLay;
      EqualSplitLayout profitQuickSeekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (profitQuickSeekbarLay == null) {
        break missingId;
      }

      id = R.ResourceIds.set_count_edittext;
      MediumBoldEditText setCountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setCountEdittext == null) {
        break missingId;
      }

      id = R.ResourceIds.set_count_unit_tv;
      TextView setCountUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (setCountUnitTv == null) {
        break missingId;
      }

      id = R.ResourceIds.set_loss_price_edittext;
      MediumBoldEditText setLossPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setLossPriceEdittext == null) {
        break missingId;
      }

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

      id = R.ResourceIds.tvProfitTriggerPlanUnit;
      TextView tvProfitTriggerPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTriggerPlanUnit == null) {
        break missingId;
      }

      // Reached only after all 39 lookups have passed. The cast of rootView is the last check and
      // requires the layout's top element to be a LinearLayout.
      return new DialogEntrustMoveProfitPositionDialogBinding((LinearLayout) rootView, coinType,
          coinTypeLayout, confirmCountSeekbar, confirmCountSeekbarLay, dialogConfirm, dialogTitle,
          iconClose, lossCommentTv, lossQuickSeekbar, lossQuickSeekbarLay, marketPriceLayout,
          marketPriceTv, moveProfitLossLimitShow, moveProfitLossSettingTypeTv,
          moveProfitProfitLimitShow, moveProfitProfitSettingTypeTv, noticeLayout, noticeTv,
          openPriceLayout, openPriceTv, profitCommentTv, profitQuickSeekbar, profitQuickSeekbarLay,
          setCountEdittext, setCountUnitTv, setLossPriceEdittext, setLossPriceTypeTv,
          setLossTriggerPriceEdittext, setLossTriggerPriceLayout, setProfitPriceEdittext,
          setProfitPriceTypeTv, setProfitTriggerPriceEdittext, setProfitTriggerPriceLayout,
          textOpenPrice, textTagPrice, tvLossPlanUnit, tvLossTriggerPlanUnit, tvProfitPlanUnit,
          tvProfitTriggerPlanUnit);
    }
    // id still holds the id of the lookup that broke out. getResourceName turns it into a name of
    // the form package:id/entry, so a missing coin_type yields a message ending in id/coin_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
