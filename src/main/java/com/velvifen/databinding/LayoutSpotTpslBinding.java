/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps typed references to seventeen
 * descendant views plus the root. The inflate methods build the view tree and hand it to bind.
 * bind looks up each required child by resource id in a fixed order and calls the private
 * constructor only after all of them are found, so every field of a built instance is set. If any
 * lookup comes back null, bind stops at that child and throws a NullPointerException naming its
 * resource id. The root is exposed twice, through getRoot and the tpslLayout field.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutSpotTpslBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. getRoot returns it, and it is the same
   * object as tpslLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccountTpsl;

  @NonNull
  public final EditText etOneWay;

  @NonNull
  public final EditText etTwoWay;

  @NonNull
  public final ImageView iconDirection;

  @NonNull
  public final ImageView iconEntrust;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final EditText mOneWayEntrustPrice;

  @NonNull
  public final EditText mTwoWayEntrustPrice;

  @NonNull
  public final RelativeLayout rlSlEntrustLayout;

  @NonNull
  public final RelativeLayout rlSlPriceLayout;

  @NonNull
  public final TextView tpslAmountType;

  /**
   * Not found by id: bind stores the root view itself here, so this is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout tpslLayout;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvEntrustType;

  @NonNull
  public final AppCompatTextView tvOneWayEntrust;

  @NonNull
  public final TextView tvOneWayUnit;

  @NonNull
  public final AppCompatTextView tvTwoWayEntrust;

  @NonNull
  public final TextView tvTwoWayUnit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * arguments as given, without checking them again.
   */
  private LayoutSpotTpslBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccountTpsl,
      @NonNull EditText etOneWay, @NonNull EditText etTwoWay, @NonNull ImageView iconDirection,
      @NonNull ImageView iconEntrust, @NonNull LinearLayout llAccount,
      @NonNull EditText mOneWayEntrustPrice, @NonNull EditText mTwoWayEntrustPrice,
      @NonNull RelativeLayout rlSlEntrustLayout, @NonNull RelativeLayout rlSlPriceLayout,
      @NonNull TextView tpslAmountType, @NonNull LinearLayout tpslLayout,
      @NonNull AppCompatTextView tvDirection, @NonNull AppCompatTextView tvEntrustType,
      @NonNull AppCompatTextView tvOneWayEntrust, @NonNull TextView tvOneWayUnit,
      @NonNull AppCompatTextView tvTwoWayEntrust, @NonNull TextView tvTwoWayUnit) {
    this.rootView = rootView;
    this.etAccountTpsl = etAccountTpsl;
    this.etOneWay = etOneWay;
    this.etTwoWay = etTwoWay;
    this.iconDirection = iconDirection;
    this.iconEntrust = iconEntrust;
    this.llAccount = llAccount;
    this.mOneWayEntrustPrice = mOneWayEntrustPrice;
    this.mTwoWayEntrustPrice = mTwoWayEntrustPrice;
    this.rlSlEntrustLayout = rlSlEntrustLayout;
    this.rlSlPriceLayout = rlSlPriceLayout;
    this.tpslAmountType = tpslAmountType;
    this.tpslLayout = tpslLayout;
    this.tvDirection = tvDirection;
    this.tvEntrustType = tvEntrustType;
    this.tvOneWayEntrust = tvOneWayEntrust;
    this.tvOneWayUnit = tvOneWayUnit;
    this.tvTwoWayEntrust = tvTwoWayEntrust;
    this.tvTwoWayUnit = tvTwoWayUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the XML layout parameters of the root are
   * not applied. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutSpotTpslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotTpslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the parent only supplies layout parameters. This keeps
    // the returned view the inflated root rather than the parent, which inflate would return if
    // asked to attach.
    View root = inflater.inflate(R.layout.layout_spot_tpsl, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotTpslBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id of the view that was not found.
    int id;
    // The first null lookup breaks out of the block, so only that first missing view is reported
    // even if later ones are also absent. Each result is cast to its field type. A view that
    // exists under the id but has another class therefore fails with ClassCastException instead of
    // the missing-view error.
    missingId: {
      id = R.ResourceIds.etAccountTpsl;
      EditText etAccountTpsl = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccountTpsl == null) {
        break missingId;
      }

      id = R.ResourceIds.etOneWay;
      EditText etOneWay = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOneWay == null) {
        break missingId;
      }

      id = R.ResourceIds.etTwoWay;
      EditText etTwoWay = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTwoWay == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_direction;
      ImageView iconDirection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDirection == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_entrust;
      ImageView iconEntrust = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEntrust == null) {
        break missingId;
      }

      id = R.ResourceIds.llAccount;
      LinearLayout llAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.mOneWayEntrustPrice;
      EditText mOneWayEntrustPrice = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mOneWayEntrustPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.mTwoWayEntrustPrice;
      EditText mTwoWayEntrustPrice = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mTwoWayEntrustPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_sl_entrust_layout;
      RelativeLayout rlSlEntrustLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSlEntrustLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_sl_price_layout;
      RelativeLayout rlSlPriceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSlPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tpslAmountType;
      TextView tpslAmountType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tpslAmountType == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, and id is left unchanged here. A root
      // that is not a LinearLayout fails at this cast with ClassCastException.
      LinearLayout tpslLayout = (LinearLayout) rootView;

      id = R.ResourceIds.tv_direction;
      AppCompatTextView tvDirection = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_entrust_type;
      AppCompatTextView tvEntrustType =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOneWayEntrust;
      AppCompatTextView tvOneWayEntrust =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneWayEntrust == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOneWayUnit;
      TextView tvOneWayUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneWayUnit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTwoWayEntrust;
      AppCompatTextView tvTwoWayEntrust =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwoWayEntrust == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTwoWayUnit;
      TextView tvTwoWayUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwoWayUnit == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The root is cast again
      // for the rootView argument.
      return new LayoutSpotTpslBinding((LinearLayout) rootView, etAccountTpsl, etOneWay, etTwoWay,
          iconDirection, iconEntrust, llAccount, mOneWayEntrustPrice, mTwoWayEntrustPrice,
          rlSlEntrustLayout, rlSlPriceLayout, tpslAmountType, tpslLayout, tvDirection,
          tvEntrustType, tvOneWayEntrust, tvOneWayUnit, tvTwoWayEntrust, tvTwoWayUnit);
    }
    // Reached only through a break. For example, if etTwoWay is absent, id still holds that view's
    // id, and the message ends with the full resource name from getResourceName. An id unknown to
    // the resources would make getResourceName throw its own NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
