/*
 * Gives typed access to the views of an inflated share-contract info layout, with the root
 * LinearLayout stored both as rootView and as layout. Inflation goes through the two inflate
 * methods, which pass the root to bind. bind runs 18 child lookups in a fixed order, each of which
 * must succeed, and calls the constructor only when all of them do. If a lookup fails, bind stops
 * there and throws an exception naming the missing id. The custom container and text types in the
 * fields decide the types the lookups are cast to.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.AutoNextLineLinearLayout;
import com.velvifen.customview.MediumBoldTextView;

public final class LayoutShareContractInfoBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  private final LinearLayout rootView;

  /**
   * Every public field below holds a view once construction succeeds, because bind does not reach
   * the constructor unless all 18 lookups found a view.
   */
  public final AppCompatTextView closeOrHoldPriceTv;

  public final TextView direction;

  public final AppCompatImageView iconCode;

  /**
   * The view that binding corresponds to.
   */
  public final LinearLayout layout;

  /**
   * layoutBottom is declared as a RelativeLayout here, so the view under that id must be a
   * RelativeLayout or the lookup assignment fails with ClassCastException.
   */
  public final RelativeLayout layoutBottom;

  public final TextView multiple;

  public final AppCompatTextView shareCloseAvgPrice;

  /**
   * Each average-price text has a separate container field, and bind checks both ids, so the
   * layout must declare the text and its AutoNextLineLinearLayout container for both the close and
   * the open price.
   */
  public final AutoNextLineLinearLayout shareCloseAvgPriceLayout;

  public final AppCompatTextView shareOpenAvgPrice;

  public final AutoNextLineLinearLayout shareOpenAvgPriceLayout;

  public final MediumBoldTextView symbol;

  public final MediumBoldTextView textNumber;

  public final MediumBoldTextView textRate;

  public final TextView textTitle;

  public final AppCompatTextView time;

  public final AppCompatTextView tvAmount;

  public final AppCompatTextView tvInviteCode;

  /**
   * userAvatar is the only image field apart from iconCode; both use AppCompatImageView, so a
   * plain ImageView under either id fails the cast.
   */
  public final AppCompatImageView userAvatar;

  public final AppCompatTextView userName;

  /**
   * Many parameters share the type AppCompatTextView, so swapping two of them still compiles but
   * binds the wrong views; bind must pass them in exactly this order.
   */
  private LayoutShareContractInfoBinding(LinearLayout rootView,
      AppCompatTextView closeOrHoldPriceTv, TextView direction, AppCompatImageView iconCode,
      LinearLayout layout, RelativeLayout layoutBottom, TextView multiple,
      AppCompatTextView shareCloseAvgPrice, AutoNextLineLinearLayout shareCloseAvgPriceLayout,
      AppCompatTextView shareOpenAvgPrice, AutoNextLineLinearLayout shareOpenAvgPriceLayout,
      MediumBoldTextView symbol, MediumBoldTextView textNumber, MediumBoldTextView textRate,
      TextView textTitle, AppCompatTextView time, AppCompatTextView tvAmount,
      AppCompatTextView tvInviteCode, AppCompatImageView userAvatar, AppCompatTextView userName) {
    this.rootView = rootView;
    this.closeOrHoldPriceTv = closeOrHoldPriceTv;
    this.direction = direction;
    this.iconCode = iconCode;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.multiple = multiple;
    this.shareCloseAvgPrice = shareCloseAvgPrice;
    this.shareCloseAvgPriceLayout = shareCloseAvgPriceLayout;
    this.shareOpenAvgPrice = shareOpenAvgPrice;
    this.shareOpenAvgPriceLayout = shareOpenAvgPriceLayout;
    this.symbol = symbol;
    this.textNumber = textNumber;
    this.textRate = textRate;
    this.textTitle = textTitle;
    this.time = time;
    this.tvAmount = tvAmount;
    this.tvInviteCode = tvInviteCode;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  /**
   * Returns the same object as the layout field, which is the view given to bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of LayoutShareContractInfoBinding by {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the View.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutShareContractInfoBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of LayoutShareContractInfoBinding by {@link LayoutInflater} and a parent View.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent for the inflated View which is determined by attachToParent.
   * @param attachToParent Whether the inflated View is added to the parent or not.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutShareContractInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; the
    // parent, if given, still supplies layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.layout_share_contract_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a ViewBinding which allows access to the child Views.
   */
  public static LayoutShareContractInfoBinding bind(View view) {
    // Updated before each lookup so that, after a break, it holds the id of the first child that
    // was not found.
    int id;
    missingId: {
      // Resource ids use underscores in some places and camel case in others, as with
      // close_or_hold_price_tv for closeOrHoldPriceTv; the field names stay as declared whichever
      // form the id has.
      id = R.ResourceIds.close_or_hold_price_tv;
      AppCompatTextView closeOrHoldPriceTv = ViewBindings.findChildViewById(view, id);
      if (closeOrHoldPriceTv == null) {
        break missingId;
      }

      id = R.ResourceIds.direction;
      TextView direction = ViewBindings.findChildViewById(view, id);
      if (direction == null) {
        break missingId;
      }

      id = R.ResourceIds.iconCode;
      AppCompatImageView iconCode = ViewBindings.findChildViewById(view, id);
      if (iconCode == null) {
        break missingId;
      }

      // layout is the root cast to LinearLayout, with no lookup and no change to id; a root of
      // another class throws ClassCastException here instead of the missing-id error.
      LinearLayout layout = (LinearLayout) view;

      id = R.ResourceIds.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(view, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.ResourceIds.multiple;
      TextView multiple = ViewBindings.findChildViewById(view, id);
      if (multiple == null) {
        break missingId;
      }

      id = R.ResourceIds.share_close_avg_price;
      AppCompatTextView shareCloseAvgPrice = ViewBindings.findChildViewById(view, id);
      if (shareCloseAvgPrice == null) {
        break missingId;
      }

      // The container is looked up on its own rather than read from the text's parent, so each of
      // the two ids must resolve independently.
      id = R.ResourceIds.share_close_avg_price_layout;
      AutoNextLineLinearLayout shareCloseAvgPriceLayout = ViewBindings.findChildViewById(view, id);
      if (shareCloseAvgPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.share_open_avg_price;
      AppCompatTextView shareOpenAvgPrice = ViewBindings.findChildViewById(view, id);
      if (shareOpenAvgPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.share_open_avg_price_layout;
      AutoNextLineLinearLayout shareOpenAvgPriceLayout = ViewBindings.findChildViewById(view, id);
      if (shareOpenAvgPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.symbol;
      MediumBoldTextView symbol = ViewBindings.findChildViewById(view, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.ResourceIds.textNumber;
      MediumBoldTextView textNumber = ViewBindings.findChildViewById(view, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.ResourceIds.textRate;
      MediumBoldTextView textRate = ViewBindings.findChildViewById(view, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.ResourceIds.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(view, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.time;
      AppCompatTextView time = ViewBindings.findChildViewById(view, id);
      if (time == null) {
        break missingId;
      }

      // The last four lookups cover the amount, invite code, avatar and user name; a failure on
      // any of them still discards all the views found before it.
      id = R.ResourceIds.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(view, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_invite_code;
      AppCompatTextView tvInviteCode = ViewBindings.findChildViewById(view, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.ResourceIds.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(view, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.ResourceIds.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(view, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when no break happened, so every argument passed here is non-null.
      return new LayoutShareContractInfoBinding((LinearLayout) view, closeOrHoldPriceTv, direction,
          iconCode, layout, layoutBottom, multiple, shareCloseAvgPrice, shareCloseAvgPriceLayout,
          shareOpenAvgPrice, shareOpenAvgPriceLayout, symbol, textNumber, textRate, textTitle, time,
          tvAmount, tvInviteCode, userAvatar, userName);
    }
    // Example: if the first 17 lookups succeed and user_name is missing, id equals
    // R.ResourceIds.user_name, and the message carries its full package:type/entry resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
