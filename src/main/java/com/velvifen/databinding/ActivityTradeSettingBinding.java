/*
 * Keeps typed references to the views of R.layout.activity_trade_setting, whose root is a
 * LinearLayout. It binds fourteen children: a TopBarView, five TextViews, two ImageViews, two
 * RelativeLayouts, two RoundFrameLayouts, a SwitchCompat and a LinearLayout. Both inflate
 * overloads defer to bind, which looks each child up by id in field order. bind builds the binding
 * only when all fourteen exist. Otherwise it throws a NullPointerException with the missing id's
 * resource name.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;
import com.velvifen.widget.roundview.RoundFrameLayout;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityTradeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  /**
   * btnContractUnit, btnNotice and btnOrder are typed as TextView, so only TextView methods are
   * available on them without a cast.
   */
  @NonNull
  public final TextView btnContractUnit;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final ImageView ivOneWay;

  @NonNull
  public final ImageView ivTwoWay;

  /**
   * leftOrderLay and rightOrderLay use the RoundFrameLayout class from this app's widget package.
   * The layout must declare that same class, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundFrameLayout leftOrderLay;

  /**
   * llOneWay and llTwoWay are typed RelativeLayout. If their tag in the layout changes, this type
   * must change too, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llOneWay;

  @NonNull
  public final RelativeLayout llTwoWay;

  @NonNull
  public final RoundFrameLayout rightOrderLay;

  /**
   * This is AppCompat's SwitchCompat, not the platform Switch, and the layout must use the same
   * class for bind's cast to succeed.
   */
  @NonNull
  public final SwitchCompat switchMenu;

  @NonNull
  public final LinearLayout togetherCheckLay;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Argument order mirrors the field order and bind's lookup order. Several neighbouring
   * parameters share a type, so a swap would compile silently.
   */
  private ActivityTradeSettingBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull TextView btnContractUnit, @NonNull TextView btnNotice, @NonNull TextView btnOrder,
      @NonNull ImageView ivOneWay, @NonNull ImageView ivTwoWay,
      @NonNull RoundFrameLayout leftOrderLay, @NonNull RelativeLayout llOneWay,
      @NonNull RelativeLayout llTwoWay, @NonNull RoundFrameLayout rightOrderLay,
      @NonNull SwitchCompat switchMenu, @NonNull LinearLayout togetherCheckLay,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnContractUnit = btnContractUnit;
    this.btnNotice = btnNotice;
    this.btnOrder = btnOrder;
    this.ivOneWay = ivOneWay;
    this.ivTwoWay = ivTwoWay;
    this.leftOrderLay = leftOrderLay;
    this.llOneWay = llOneWay;
    this.llTwoWay = llTwoWay;
    this.rightOrderLay = rightOrderLay;
    this.switchMenu = switchMenu;
    this.togetherCheckLay = togetherCheckLay;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment.
   */
  @NonNull
  public static ActivityTradeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root rather than the parent. Attaching
    // is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trade_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first gap. For example, if bar through ivTwoWay are found but
    // leftOrderLay is not, id is left at R.ResourceIds.leftOrderLay and the seven later lookups
    // are skipped.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The resource id names use underscores where the field names use camel case. Searching the
      // layout for btn_contract_unit finds the view that btnContractUnit holds, but searching for
      // the field name does not.
      id = R.ResourceIds.btn_contract_unit;
      TextView btnContractUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnContractUnit == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_notice;
      TextView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_order;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.ResourceIds.ivOneWay;
      ImageView ivOneWay = ViewBindings.findChildViewById(rootView, id);
      if (ivOneWay == null) {
        break missingId;
      }

      id = R.ResourceIds.ivTwoWay;
      ImageView ivTwoWay = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoWay == null) {
        break missingId;
      }

      id = R.ResourceIds.leftOrderLay;
      RoundFrameLayout leftOrderLay = ViewBindings.findChildViewById(rootView, id);
      if (leftOrderLay == null) {
        break missingId;
      }

      id = R.ResourceIds.llOneWay;
      RelativeLayout llOneWay = ViewBindings.findChildViewById(rootView, id);
      if (llOneWay == null) {
        break missingId;
      }

      id = R.ResourceIds.llTwoWay;
      RelativeLayout llTwoWay = ViewBindings.findChildViewById(rootView, id);
      if (llTwoWay == null) {
        break missingId;
      }

      id = R.ResourceIds.rightOrderLay;
      RoundFrameLayout rightOrderLay = ViewBindings.findChildViewById(rootView, id);
      if (rightOrderLay == null) {
        break missingId;
      }

      id = R.ResourceIds.switchMenu;
      // The SwitchCompat result is cast at assignment. A plain Switch with this id would throw
      // ClassCastException rather than break out.
      SwitchCompat switchMenu = ViewBindings.findChildViewById(rootView, id);
      if (switchMenu == null) {
        break missingId;
      }

      id = R.ResourceIds.togetherCheckLay;
      LinearLayout togetherCheckLay = ViewBindings.findChildViewById(rootView, id);
      if (togetherCheckLay == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is then cast to LinearLayout.
      return new ActivityTradeSettingBinding((LinearLayout) rootView, bar, btnContractUnit,
          btnNotice, btnOrder, ivOneWay, ivTwoWay, leftOrderLay, llOneWay, llTwoWay, rightOrderLay,
          switchMenu, togetherCheckLay, tvTitleOne, tvTitleTwo);
    }
    // Turns the last attempted id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
