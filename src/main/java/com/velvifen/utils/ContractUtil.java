/*
 * Builds profit summaries for lists of contract positions and renders share posters for positions,
 * newbie rewards and friend invitations. The list helpers fold over Position values: one sums
 * profit and loss, one computes a cross-margin rate string, and one collects positions that still
 * hold a side. Each share method inflates a layout and fills its text, colours and avatar. When an
 * invitation link is available it draws a QR code for it. It then turns the view into a fixed-size
 * bitmap and passes that bitmap to a dialog shown through the given FragmentManager. The two span
 * helpers highlight the amount inside the localized reward sentences that the share layouts
 * display.
 */
package com.velvifen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.velvifen.R;
import com.velvifen.app.MyApplication;
import com.velvifen.base.ActivityManage;
import com.velvifen.common.NormalStateListener;
import com.velvifen.data.CoinData;
import com.velvifen.entity.HoldData;
import com.velvifen.entity.Position;
import com.velvifen.entity.uc.UserResponse;
import com.velvifen.entity.newbie.ShareInfoBean;
import com.velvifen.ui.dialog.NormalHintDialog;
import com.velvifen.ui.dialog.ShareInfoDialog;
import com.velvifen.ui.dialog.ShareInfoNewbieDialog;
import com.velvifen.ui.dialog.ShowSaveImageDialog;
import com.velvifen.utils.permission.BaseUtils;
import com.velvifen.utils.zxing.utils.EncodingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helpers; every member is static and reads global state only through UCManagerKt,
 * CoinData, MyApplication and ActivityManage.
 */
public class ContractUtil {

  public static void refreshPL(List<Position> positionList) {
    if (!CollectionUtils.isEmpty(positionList)) {
      for (Position p : positionList) {
      }
    }
  }

  /**
   * Adds buy-side and sell-side profit and loss of every position, whatever its margin mode. A
   * null or empty list yields 0. For example, positions with (buyPL 5, sellPL -2) and (1, 0) give
   * 4.
   */
  public static double getTotalPl(List<Position> positionList) {
    double totalPL = 0;
    if (!CollectionUtils.isEmpty(positionList)) {
      for (Position p : positionList) {
        totalPL = totalPL + p.getBuyPL() + p.getSellPL();
      }
    }
    return totalPL;
  }

  /**
   * The totalPL argument is the starting value of the numerator, not a result to be replaced. Only
   * crossed positions contribute. Each adds its profits, both principals and frozen balance, minus
   * its close fee, while the denominator sums just the two principals. So the ratio is equity over
   * principal. Example: totalPL 10 and one crossed position with buyPL 5, buy principal 100, close
   * fee 5 give numerator 110 and denominator 100. That is 1.1, so 110 is handed to formatScale
   * with scale 2 before "%" is appended.
   */
  public static String getCrossedRate(List<Position> positionList, double totalPL) {
    double buyUTotal = 0;
    if (!CollectionUtils.isEmpty(positionList)) {
      for (Position p : positionList) {
        if (p.isCrossed()) {
          totalPL =
              totalPL + p.getBuyPL() + p.getSellPL() + p.getUsdtBuyPrincipalAmount() + p.getUsdtSellPrincipalAmount()
                  + p.getUsdtFrozenBalance() - p.getCloseFeeAmount();
          buyUTotal = buyUTotal + p.getUsdtSellPrincipalAmount() + p.getUsdtBuyPrincipalAmount();
        }
      }
    }
    // Stays 0 when no crossed position has positive principal, which avoids dividing by zero; the
    // result is then 0 formatted plus "%".
    double crossRate = 0;
    if (buyUTotal > 0) {
      crossRate = totalPL / buyUTotal;
    }
    return NumberUtils.formatScale(crossRate * 100, 2) + "%";
  }

  /**
   * holdNumbers counts held sides, while holdList holds positions. A position holding both buy and
   * sell adds 2 to the count but appears once in the list. So two positions, one holding both
   * sides and one holding only sell, give count 3 and a list of 2.
   */
  public static HoldData getHoldData(List<Position> positionList) {
    int holdNumbers = 0;
    ArrayList<Position> holdList = new ArrayList<>();
    if (!CollectionUtils.isEmpty(positionList)) {
      for (Position p : positionList) {
        if (p.isBuyHold()) {
          holdNumbers = holdNumbers + 1;
        }
        if (p.isSellHold()) {
          holdNumbers = holdNumbers + 1;
        }
        if (p.isSellHold() || p.isBuyHold()) {
          holdList.add(p);
        }
      }
    }
    return new HoldData(holdNumbers, holdList);
  }

  /**
   * Colours follow two rules. Mode 0 means the long label in green, and any other mode means short
   * in red. The rate and total are green only when their text starts with "+", so "-3%" or an
   * unsigned "3%" shows red. plRate, totalPL and isClosed must be non-null because they are
   * dereferenced or unboxed. tabType 4 selects the completed-order title, and any other value
   * selects the holding title.
   */
  public static void doShareContractU3_0(Context context, int tabType, int mode, String symbol, int leverage, String openAvgPrice, String closeAvgPrice, Boolean isClosed, String totalPL, String plRate, FragmentManager fragmentManager, Bitmap avatar) {
    View shareView = LayoutInflater.from(context).inflate(R.layout.layout_share_contract_info, null);
    ((TextView) shareView.findViewById(R.id.textTitle)).setText(context.getString(
        (tabType == 4) ? R.string.share_order_done_profit : R.string.share_order_hold_profit));
    ((TextView) shareView.findViewById(R.id.user_name)).setText(
        UCManagerKt.getUser() == null ? "" : UCManagerKt.getUser().getUsername());
    ((TextView) shareView.findViewById(R.id.time)).setText(context.getString(R.string.share_time_value,
        DateUtil.formatyMdHm(System.currentTimeMillis())));
    ((TextView) shareView.findViewById(R.id.symbol)).setText(symbol + " " + context.getString(R.string.perpetual));
    ((TextView) shareView.findViewById(R.id.direction)).setText(mode == 0 ? R.string.make_more : R.string.make_short);
    ((TextView) shareView.findViewById(R.id.direction)).setTextColor(ContextCompat.getColor(context, (mode == 0) ? R.color.typeGreen : R.color.typeRed));
    ((TextView) shareView.findViewById(R.id.multiple)).setTextColor(ContextCompat.getColor(context, (mode == 0) ? R.color.typeGreen : R.color.typeRed));
    ((TextView) shareView.findViewById(R.id.textRate)).setText(plRate);
    ((TextView) shareView.findViewById(R.id.textRate)).setTextColor(ContextCompat.getColor(context, plRate.startsWith("+") ? R.color.typeGreen : R.color.typeRed));
    ((TextView) shareView.findViewById(R.id.textNumber)).setText(totalPL);
    ((TextView) shareView.findViewById(R.id.textNumber)).setTextColor(ContextCompat.getColor(context, totalPL.startsWith("+") ? R.color.typeGreen : R.color.typeRed));
    ((TextView) shareView.findViewById(R.id.share_open_avg_price)).setText(openAvgPrice);
    // INVISIBLE rather than GONE keeps the row's space, so the rest of the poster does not shift
    // when the open price is empty.
    shareView.findViewById(R.id.share_open_avg_price_layout).setVisibility(!TextUtils.isEmpty(openAvgPrice) ? View.VISIBLE : View.INVISIBLE);
    ((TextView) shareView.findViewById(R.id.share_close_avg_price)).setText(closeAvgPrice);
    ((TextView) shareView.findViewById(R.id.close_or_hold_price_tv)).setText(context.getString(isClosed ? R.string.kline_mark_price : R.string.share_order_avg_done_price));
    // A caller-supplied bitmap wins; otherwise Glide loads the current user's avatar, and with no
    // user it is asked to load null.
    if (avatar != null) {
      ((AppCompatImageView) shareView.findViewById(R.id.user_avatar)).setImageBitmap(avatar);
    } else {
      Glide.with(context).load(UCManagerKt.getUser() == null ? null : UCManagerKt.getUser().getAvatar()).into(((AppCompatImageView) shareView.findViewById(R.id.user_avatar)));
    }
    if (mode == 0) {
      ((TextView) shareView.findViewById(R.id.multiple)).setText(leverage + "x");
    } else {
      ((TextView) shareView.findViewById(R.id.multiple)).setText(leverage + "x");
    }
    // The invite footer, with code, reward line and QR code, is shown only when share info has
    // been loaded; otherwise layoutBottom keeps the visibility set in the layout.
    if (CoinData.INSTANCE.getShareInfo() != null) {
      ((RelativeLayout) shareView.findViewById(R.id.layoutBottom)).setVisibility(View.VISIBLE);
      ShareInfoBean shareInfo = CoinData.INSTANCE.getShareInfo();
      String inviteUrl = shareInfo.getInvitation_url();
      ((TextView) shareView.findViewById(R.id.tv_invite_code)).setText(
          context.getString(R.string.share_invite_code) + " " + shareInfo.getInvitation_code());
      // The reward amount and the "USDT" suffix are joined with no space, and the span helper then
      // colours exactly that joined text.
      getRegisterSpannableString(context, shareInfo.getReward_amount() + "USDT",
          (TextView) shareView.findViewById(R.id.tv_amount));
      Bitmap mLogo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_cm_logo);
      // Draws a 130dp square QR code of the invitation URL, with the app logo, into the iconCode
      // image, using the top activity rather than the passed context.
      EncodingUtils.createQRCode(ActivityManage.getInstance().getTopActivity(), inviteUrl,
          DpPxUtils.dip2px(130.0F), DpPxUtils.dip2px(130.0F), mLogo,
          (ImageView) shareView.findViewById(R.id.iconCode), DpPxUtils.dip2px(1.0F),
          DpPxUtils.dip2px(4.0F));
    }
    // Renders the filled view at 310x480 dp; if rendering returns null, no dialog is shown at all.
    Bitmap bitmap = BaseUtils.layoutToBitmap(shareView, DpPxUtils.dip2px(310), DpPxUtils.dip2px(480));
    if (bitmap != null) {
      // The dialog calls back with two toggles for the percentage and the absolute profit, and
      // uses the returned bitmap as the new preview.
      ShareInfoDialog shareInfoDialog = new ShareInfoDialog(bitmap, (showPL, showTotalPL) -> {
        // Emptying the parent frees shareView so it can be rendered again. The cast requires that
        // parent to be a FrameLayout.
        FrameLayout bitmapLayout = (FrameLayout) shareView.getParent();
        bitmapLayout.removeAllViews();
        // GONE removes the hidden figure from the layout entirely, so the re-rendered poster
        // closes the gap it leaves.
        shareView.findViewById(R.id.textRate).setVisibility(showPL ? View.VISIBLE : View.GONE);
        shareView.findViewById(R.id.textNumber).setVisibility(showTotalPL ? View.VISIBLE : View.GONE);
        // Same 310x480 dp size as the first render, so the preview keeps its dimensions after
        // toggling.
        return BaseUtils.layoutToBitmap(shareView, DpPxUtils.dip2px(310), DpPxUtils.dip2px(480));
      });
      shareInfoDialog.show(fragmentManager, "share");
    }
  }

  /**
   * Unlike the contract poster, every value comes from the arguments, and the QR code is always
   * drawn from invite_url whether or not share info exists.
   */
  public static void doShareNewbie(Context context, String username, String inviteCode, String amount, String inviteAmount, String invite_url, FragmentManager fragmentManager, Bitmap avatar) {
    View shareView = LayoutInflater.from(context).inflate(R.layout.layout_share_newbie_activity, null);
    ((TextView) shareView.findViewById(R.id.user_name)).setText(username);
    getRegisterSpannableString(context, amount,
        (TextView) shareView.findViewById(R.id.tv_amount));
    ((TextView) shareView.findViewById(R.id.tv_invite_amount)).setText(inviteAmount);
    ((TextView) shareView.findViewById(R.id.tv_invite_code)).setText(
        context.getString(R.string.share_invite_code) + " " + inviteCode);
    // Without a supplied avatar, the image view keeps whatever the layout defines; no network load
    // is attempted.
    if (avatar != null) {
      ((AppCompatImageView) shareView.findViewById(R.id.user_avatar)).setImageBitmap(avatar);
    }
    Bitmap mLogo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_cm_logo);
    EncodingUtils.createQRCode(ActivityManage.getInstance().getTopActivity(), invite_url,
        DpPxUtils.dip2px(130.0F), DpPxUtils.dip2px(130.0F), mLogo, (ImageView) shareView.findViewById(R.id.iconCode),
        DpPxUtils.dip2px(1.0F), DpPxUtils.dip2px(4.0F));
    Bitmap bitmap = BaseUtils.layoutToBitmap(shareView, DpPxUtils.dip2px(310), DpPxUtils.dip2px(480));
    if (bitmap != null) {
      // Both toggle flags are ignored; the callback only detaches and re-renders the unchanged
      // view.
      ShareInfoNewbieDialog shareInfoDialog = new ShareInfoNewbieDialog(bitmap, (aBoolean, aBoolean2) -> {
        FrameLayout bitmapLayout = (FrameLayout) shareView.getParent();
        bitmapLayout.removeAllViews();
        return BaseUtils.layoutToBitmap(shareView, DpPxUtils.dip2px(310), DpPxUtils.dip2px(480));
      });
      shareInfoDialog.show(fragmentManager, "share");
    }
  }

  /**
   * Same flow as the newbie poster, but the headline uses the invite-friends sentence, and the
   * footer and QR code depend on loaded share info as in the contract poster.
   */
  public static void doShareInviteFriends(Context context, FragmentManager fragmentManager, Bitmap avatar, String amount) {
    View shareView = LayoutInflater.from(context).inflate(R.layout.layout_share_invite_friends, null);
    ((TextView) shareView.findViewById(R.id.user_name)).setText(
        UCManagerKt.getUser() == null ? "" : UCManagerKt.getUser().getUsername());
    getSpannableStringText(context, amount,
        (TextView) shareView.findViewById(R.id.tv_content));
    if (avatar != null) {
      ((AppCompatImageView) shareView.findViewById(R.id.user_avatar)).setImageBitmap(avatar);
    }
    if (CoinData.INSTANCE.getShareInfo() != null) {
      ((RelativeLayout) shareView.findViewById(R.id.layoutBottom)).setVisibility(View.VISIBLE);
      ShareInfoBean shareInfo = CoinData.INSTANCE.getShareInfo();
      String url = shareInfo.getInvitation_url();
      ((TextView) shareView.findViewById(R.id.tv_invite_code)).setText(
          context.getString(R.string.share_invite_code) + " " + shareInfo.getInvitation_code());
      getRegisterSpannableString(context, shareInfo.getReward_amount() + "USDT",
          (TextView) shareView.findViewById(R.id.tv_amount));
      Bitmap mLogo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_cm_logo);
      EncodingUtils.createQRCode(ActivityManage.getInstance().getTopActivity(), url, DpPxUtils.dip2px(130.0F),
          DpPxUtils.dip2px(130.0F), mLogo, (ImageView) shareView.findViewById(R.id.iconCode),
          DpPxUtils.dip2px(1.0F), DpPxUtils.dip2px(4.0F));
    }
    Bitmap bitmap = BaseUtils.layoutToBitmap(shareView, DpPxUtils.dip2px(310), DpPxUtils.dip2px(480));
    if (bitmap != null) {
      ShareInfoNewbieDialog shareInfoDialog = new ShareInfoNewbieDialog(bitmap, (aBoolean, aBoolean2) -> {
        FrameLayout bitmapLayout = (FrameLayout) shareView.getParent();
        bitmapLayout.removeAllViews();
        return BaseUtils.layoutToBitmap(shareView, DpPxUtils.dip2px(310), DpPxUtils.dip2px(480));
      });
      shareInfoDialog.show(fragmentManager, "share");
    }
  }

  /**
   * The older poster layout: values are read from the Position itself, picking the buy-side fields
   * for mode 0 and the sell-side fields otherwise.
   */
  public static void doShareContract(Context context, int mode, Position position, FragmentManager fragmentManager) {
    View shareView = LayoutInflater.from(context).inflate(R.layout.layout_share_contract, null);

    ((TextView) shareView.findViewById(R.id.time)).setText(context.getString(R.string.share_time_value,
        DateUtil.formatyMdHm(System.currentTimeMillis())));
    ((TextView) shareView.findViewById(R.id.symbol)).setText(
        position.getContractCoin().getSymbolSimple() + " " + context.getString(R.string.perpetual));
    ((TextView) shareView.findViewById(R.id.direction)).setText(
        mode == 0 ? R.string.make_more : R.string.make_short);
    ((TextView) shareView.findViewById(R.id.closePrice)).setText(
        NumberUtils.formatCS(position.getClose(),
            position.getContractCoin().getBaseCoinScale()));
    ((TextView) shareView.findViewById(R.id.direction)).setTextColor(
        ContextCompat.getColor(context, (mode == 0) ? R.color.typeGreen : R.color.typeRed));
    ((TextView) shareView.findViewById(R.id.multiple)).setTextColor(
        ContextCompat.getColor(context, (mode == 0) ? R.color.typeGreen : R.color.typeRed));
    // The rate string must be non-null, since its first character decides green ("+") or red.
    String rate =
        (mode == 0) ? position.getBuyRateStr() : position.getSellRateStr();
    ((TextView) shareView.findViewById(R.id.textRate)).setText(
        rate);
    ((TextView) shareView.findViewById(R.id.textRate)).setTextColor(
        ContextCompat.getColor(context, rate.startsWith("+") ? R.color.typeGreen : R.color.typeRed));
    // Open and close prices are formatted with the contract coin's base-coin scale, so both show
    // the same number of decimals.
    String price = NumberUtils.formatCS(
        (mode == 0) ? position.getUsdtBuyPrice() : position.getUsdtSellPrice(),
        position.getContractCoin().getBaseCoinScale());
    ((TextView) shareView.findViewById(R.id.openPrice)).setText(price);
    // The current user is dereferenced without a check, so this method requires a logged-in user.
    UserResponse user = MyApplication.getApp().getCurrentUser();
    ((TextView) shareView.findViewById(R.id.textCode)).setText(
        user.getPromotionCode());
    // The invite link is the promotion prefix with the code appended directly. For example, prefix
    // "P" and code "AB12" give "PAB12", which is shown as text and encoded in the QR code.
    String inviteUrl = user.getPromotionPrefix() + user.getPromotionCode();
    ((TextView) shareView.findViewById(R.id.textUrl)).setText(inviteUrl);
    ((TextView) shareView.findViewById(R.id.coinType)).setText(R.string.coin_u_contract);
    ((TextView) shareView.findViewById(R.id.coinType)).setCompoundDrawablesWithIntrinsicBounds(
        R.drawable.icon_type_u_gray_16, 0, 0, 0);
    if (mode == 0) {
      ((TextView) shareView.findViewById(R.id.multiple)).setText(
          position.getUsdtBuyLeverage() + "x");
    } else {
      ((TextView) shareView.findViewById(R.id.multiple)).setText(
          position.getUsdtSellLeverage() + "x");
    }
    Bitmap mLogo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_cm_logo);
    EncodingUtils.createQRCode(ActivityManage.getInstance().getTopActivity(), inviteUrl,
        DpPxUtils.dip2px(130.0F), DpPxUtils.dip2px(130.0F), mLogo,
        (ImageView) shareView.findViewById(R.id.iconCode), DpPxUtils.dip2px(1.0F),
        DpPxUtils.dip2px(4.0F));
    // This layout renders larger, at 440x880 dp, and goes to a save-image dialog with share and
    // save labels instead of a toggle dialog.
    Bitmap bitmap = BaseUtils.layoutToBitmap(shareView, DpPxUtils.dip2px(440), DpPxUtils.dip2px(880));
    if (bitmap != null) {
      ShowSaveImageDialog saveImageDialog = new ShowSaveImageDialog();
      saveImageDialog.setBitmap(bitmap).setText(R.string.web_share, R.string.save_poster).show(fragmentManager,
          "save");
    }
  }

  /**
   * Nothing happens until the user confirms the close-all dialog; only then is doFlat called, with
   * the contract coin id turned into a string.
   */
  public static void marketFlat(Context context, Position position, String direction, int mode, NormalStateListener listener) {
    new NormalHintDialog(context).setTitle(context.getString(R.string.close_all)).setHint(
        context.getString(R.string.close_all_hint)).setSureListener(() -> ContractUtil.doFlat(String.valueOf(position.getContractCoin().getId()), direction, mode, listener))
        .show();
  }

  private static void doFlat(String symbolId, String direction, int mode, NormalStateListener listener) {
    listener.onStart();

  }

  /**
   * Formats the invite-friends sentence with the amount and colours the first occurrence of the
   * amount. The amount must appear in the formatted text. Otherwise indexOf returns -1 and setSpan
   * rejects the negative start. For example, if the text were "Earn 50USDT", start would be 5 and
   * end 11.
   */
  static void getSpannableStringText(Context context, String amount, final TextView tv_share_reward) {
    String text = context.getString(R.string.text_share_invite_friends, amount);
    SpannableString spannableString = new SpannableString(text);
    int start = text.indexOf(amount);
    int end = start + amount.length();
    if (context != null) {
      spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.main_color)), start, end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    tv_share_reward.setText(spannableString);
  }

  /**
   * Same highlighting as getSpannableStringText, but applied to the registration reward sentence;
   * callers pass the amount with any unit already attached so the whole token is coloured.
   */
  static void getRegisterSpannableString(Context context, String amount, final TextView tv_share_reward) {
    String text = context.getString(R.string.text_share_content2, amount);
    SpannableString spannableString = new SpannableString(text);
    int start = text.indexOf(amount);
    int end = start + amount.length();
    if (context != null) {
      spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.main_color)), start, end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    tv_share_reward.setText(spannableString);
  }
}
