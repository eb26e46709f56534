/*
 * Binds one inflated layout whose root must be a LinearLayout and keeps typed references to
 * nineteen descendant views plus the root. The inflate methods create the view tree and pass it to
 * bind. bind resolves every required child by resource id, one after another, and builds an
 * instance through the private constructor only once all are present, so no field of a constructed
 * instance is left unset. The first absent child ends the lookup with a NullPointerException
 * naming that resource id. The root is reachable both through getRoot and through the tpslLayout
 * field.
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

public final class LayoutUContractTpslBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout. It is returned by getRoot and is the same
   * object stored in tpslLayout.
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

  /**
   * One of two ImageViews that this layout requires on top of the shared set of children. bind
   * fails if the id is missing.
   */
  @NonNull
  public final ImageView mTpslAccountAdd;

  @NonNull
  public final ImageView mTpslAccountSum;

  @NonNull
  public final EditText mTwoWayEntrustPrice;

  @NonNull
  public final RelativeLayout rlSlEntrustLayout;

  @NonNull
  public final RelativeLayout rlSlPriceLayout;

  @NonNull
  public final TextView tpslAmountType;

  /**
   * Holds the root view itself, assigned by a cast in bind rather than by an id lookup, so it
   * always equals getRoot().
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
   * Private, so the only way to obtain an instance is bind, after all nineteen lookups have
   * passed. The arguments are stored without further checks.
   */
  private LayoutUContractTpslBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountTpsl, @NonNull EditText etOneWay, @NonNull EditText etTwoWay,
      @NonNull ImageView iconDirection, @NonNull ImageView iconEntrust,
      @NonNull LinearLayout llAccount, @NonNull EditText mOneWayEntrustPrice,
      @NonNull ImageView mTpslAccountAdd, @NonNull ImageView mTpslAccountSum,
      @NonNull EditText mTwoWayEntrustPrice, @NonNull RelativeLayout rlSlEntrustLayout,
      @NonNull RelativeLayout rlSlPriceLayout, @NonNull TextView tpslAmountType,
      @NonNull LinearLayout tpslLayout, @NonNull AppCompatTextView tvDirection,
      @NonNull AppCompatTextView tvEntrustType, @NonNull AppCompatTextView tvOneWayEntrust,
      @NonNull TextView tvOneWayUnit, @NonNull AppCompatTextView tvTwoWayEntrust,
      @NonNull TextView tvTwoWayUnit) {
    this.rootView = rootView;
    this.etAccountTpsl = etAccountTpsl;
    this.etOneWay = etOneWay;
    this.etTwoWay = etTwoWay;
    this.iconDirection = iconDirection;
    this.iconEntrust = iconEntrust;
    this.llAccount = llAccount;
    this.mOneWayEntrustPrice = mOneWayEntrustPrice;
    this.mTpslAccountAdd = mTpslAccountAdd;
    this.mTpslAccountSum = mTpslAccountSum;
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
   * Inflates without a parent and without attaching, so the root's XML layout parameters are not
   * applied. The caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static LayoutUContractTpslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUContractTpslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that inflate returns the inflated root rather than the parent.
    // The parent, if any, only contributes layout parameters here.
    View root = inflater.inflate(R.layout.layout_u_contract_tpsl, parent, false);
    // Adding to the parent happens in a separate step. With attachToParent true, parent must not
    // be null, or addView is invoked on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUContractTpslBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and overwritten just before each lookup, so it identifies the
    // failing view when control leaves the block early.
    int id;
    // The lookups run in field order, and any null result breaks out at once. Only the first
    // missing view is reported, even if others after it are also absent. A view present under an
    // id but of a different class fails its cast with ClassCastException, not with the
    // missing-view message.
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

      id = R.ResourceIds.mTpslAccountAdd;
      ImageView mTpslAccountAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mTpslAccountAdd == null) {
        break missingId;
      }

      id = R.ResourceIds.mTpslAccountSum;
      ImageView mTpslAccountSum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mTpslAccountSum == null) {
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

      // The root itself is cast instead of looked up, and id is not reassigned. A root of another
      // class throws ClassCastException at this point.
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

      // Reached only when every lookup found its view. The root is cast to LinearLayout a second
      // time for the rootView argument.
      return new LayoutUContractTpslBinding((LinearLayout) rootView, etAccountTpsl, etOneWay,
          etTwoWay, iconDirection, iconEntrust, llAccount, mOneWayEntrustPrice, mTpslAccountAdd,
          mTpslAccountSum, mTwoWayEntrustPrice, rlSlEntrustLayout, rlSlPriceLayout, tpslAmountType,
          tpslLayout, tvDirection, tvEntrustType, tvOneWayEntrust, tvOneWayUnit, tvTwoWayEntrust,
          tvTwoWayUnit);
    }
    // Executed only after a break. For example, if mTpslAccountSum is absent, id holds that view's
    // id, and getResourceName turns it into the full resource name appended to the message. If the
    // resources do not know the id, getResourceName throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
