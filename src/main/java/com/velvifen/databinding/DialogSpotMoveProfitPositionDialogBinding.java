/*
 * Holds typed references to the views of the dialog_spot_move_profit_position_dialog layout, so
 * callers can reach them without their own findViewById calls. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up every required child by
 * resource id and, only when all are found, passes them to the private constructor. The resulting
 * object does not change: each view field is final and set once, and getRoot returns the
 * ScrollView at the top of the tree. A missing child stops binding with a NullPointerException
 * that names the first absent id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Implementing ViewBinding lets code that knows only the interface call getRoot without knowing
 * this concrete layout; the 37 public fields are the children that bind requires.
 */
public final class DialogSpotMoveProfitPositionDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * ScrollView, so the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field below is non-null once construction succeeds, because bind returns
   * only after every lookup has found its view, so callers may use the fields without null checks.
   */
  @NonNull
  public final AppCompatTextView coinType;

  @NonNull
  public final RelativeLayout coinTypeLayout;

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

  @NonNull
  public final MediumBoldEditText setLossPriceEdittext;

  @NonNull
  public final TextView setLossPriceTypeTv;

  @NonNull
  public final MediumBoldEditText setLossTriggerPriceEdittext;

  @NonNull
  public final RelativeLayout setLossTriggerPriceLayout;

  @NonNull
  public final MediumBoldEditText setProfitPriceEdittext;

  @NonNull
  public final TextView setProfitPriceTypeTv;

  @NonNull
  public final MediumBoldEditText setProfitTriggerPriceEdittext;

  @NonNull
  public final RelativeLayout setProfitTriggerPriceLayout;

  @NonNull
  public final TextView tvLossPlanUnit;

  @NonNull
  public final TextView tvLossTriggerPlanUnit;

  @NonNull
  public final TextView tvProfitPlanUnit;

  @NonNull
  public final TextView tvProfitTriggerPlanUnit;

  /**
   * Private, so instances come only from bind, which guarantees that each argument is a found,
   * non-null view. The argument order must match the call in bind exactly: many neighbouring
   * parameters share a type, such as several AppCompatTextView or TextView in a row, and a swap
   * would compile but wire the wrong view to a field.
   */
  private DialogSpotMoveProfitPositionDialogBinding(@NonNull ScrollView rootView,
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
      @NonNull MediumBoldEditText setLossPriceEdittext, @NonNull TextView setLossPriceTypeTv,
      @NonNull MediumBoldEditText setLossTriggerPriceEdittext,
      @NonNull RelativeLayout setLossTriggerPriceLayout,
      @NonNull MediumBoldEditText setProfitPriceEdittext, @NonNull TextView setProfitPriceTypeTv,
      @NonNull MediumBoldEditText setProfitTriggerPriceEdittext,
      @NonNull RelativeLayout setProfitTriggerPriceLayout, @NonNull TextView tvLossPlanUnit,
      @NonNull TextView tvLossTriggerPlanUnit, @NonNull TextView tvProfitPlanUnit,
      @NonNull TextView tvProfitTriggerPlanUnit) {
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
    this.tvLossPlanUnit = tvLossPlanUnit;
    this.tvLossTriggerPlanUnit = tvLossTriggerPlanUnit;
    this.tvProfitPlanUnit = tvProfitPlanUnit;
    this.tvProfitTriggerPlanUnit = tvProfitTriggerPlanUnit;
  }

  /**
   * Returns ScrollView rather than plain View, a covariant override of ViewBinding.getRoot, so
   * callers can use scroll methods on the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater has no parent from which to build
   * layout params for the root; the caller places getRoot() into a window or container itself.
   */
  @NonNull
  public static DialogSpotMoveProfitPositionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpotMoveProfitPositionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // for the root from parent without adding it. With attachToRoot true, inflate would return
    // parent instead of the layout's own root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.dialog_spot_move_profit_position_dialog, parent, false);
    // Callers passing attachToParent as true must also pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so its ScrollView cast holds whether or not the
    // view was just attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ScrollView and contains all 37 ids; both
   * inflate overloads end here, so they share its failure behaviour.
   */
  @NonNull
  public static DialogSpotMoveProfitPositionDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be turned into a message below.
    int id;
    // A labeled block gives every failed lookup one shared error path through break; falling off
    // the end of the block cannot happen, because its last statement returns.
    missingId: {
      // id is assigned before each lookup, and the lookups run in this fixed order, so the first
      // absent view is the one reported. For example, if coin_type exists but coin_type_layout
      // does not, the break happens at the second check with id equal to coin_type_layout, and the
      // remaining 35 lookups are skipped.
      id = R.ResourceIds.coin_type;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing matches. Its generic result is cast at this assignment, so a view of a different
      // class under this id fails with ClassCastException rather than producing null.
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

      // This id is spelled in camelCase while its neighbours use snake_case; the lookup uses the
      // name exactly as declared in R.ResourceIds, as do lossQuickSeekbarLay,
      // profitQuickSeekbarLay and the four tv…PlanUnit ids below.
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
      TextView setLossPriceTypeTv = ViewBindings.findChildViewById(rootView, id);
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
      TextView setProfitPriceTypeTv = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all 37 lookups succeeded. The cast assumes the root is a ScrollView, so
      // a layout whose top element is another type would throw ClassCastException here even though
      // every child was found.
      return new DialogSpotMoveProfitPositionDialogBinding((ScrollView) rootView, coinType,
          coinTypeLayout, confirmCountSeekbar, confirmCountSeekbarLay, dialogConfirm, dialogTitle,
          iconClose, lossCommentTv, lossQuickSeekbar, lossQuickSeekbarLay, marketPriceLayout,
          marketPriceTv, moveProfitLossLimitShow, moveProfitLossSettingTypeTv,
          moveProfitProfitLimitShow, moveProfitProfitSettingTypeTv, noticeLayout, noticeTv,
          openPriceLayout, openPriceTv, profitCommentTv, profitQuickSeekbar, profitQuickSeekbarLay,
          setCountEdittext, setCountUnitTv, setLossPriceEdittext, setLossPriceTypeTv,
          setLossTriggerPriceEdittext, setLossTriggerPriceLayout, setProfitPriceEdittext,
          setProfitPriceTypeTv, setProfitTriggerPriceEdittext, setProfitTriggerPriceLayout,
          tvLossPlanUnit, tvLossTriggerPlanUnit, tvProfitPlanUnit, tvProfitTriggerPlanUnit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message. This local String shares its name with the block
    // label, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor never ran on this path, so no partly filled binding exists; callers of
    // either inflate overload see this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
