/*
 * Holds typed references to the views of the dialog_fragment_entrust_confirm_u layout so callers
 * reach them without their own id lookups. The inflate overloads turn the layout into a view tree,
 * and bind looks up every required child under a root view. If a child is missing, bind stops at
 * the first one and throws with that child's resource name; otherwise it builds an immutable
 * holder through the private constructor. The nested top binding is built from its own root view,
 * and rlContent is the root itself rather than a looked-up child.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

/**
 * Every field is final and assigned once by the private constructor, so instances come only from
 * bind or the inflate overloads, and a holder always points at one fixed view tree.
 */
public final class DialogFragmentEntrustConfirmUBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same LinearLayout object that rlContent
   * refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBond;

  @NonNull
  public final LinearLayout llKey;

  @NonNull
  public final LinearLayout llKey1;

  /**
   * Unlike the other ll-prefixed fields this one is typed RelativeLayout, so code that treats it
   * as a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llKey2;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTpSl;

  @NonNull
  public final LinearLayout llTriggerPrice;

  /**
   * Not found by id: bind fills it by casting the root view, so it is the root and not a child of
   * it.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView textAmount;

  /**
   * A nested binding rather than a View, so the views inside the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutBottomDialogTopBinding top;

  @NonNull
  public final LinearLayout tpSlKey1;

  @NonNull
  public final LinearLayout tpSlKey2;

  @NonNull
  public final LinearLayout tpSlKey3;

  @NonNull
  public final LinearLayout tpSlKey4;

  @NonNull
  public final MediumBoldTextView tvAmount;

  @NonNull
  public final MediumBoldTextView tvBondValue;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final TextView tvEntrustName;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKeyBond;

  @NonNull
  public final TextView tvLeverage;

  @NonNull
  public final TextView tvMarketPriceOrderTip;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvTpSlKey1;

  @NonNull
  public final TextView tvTpSlKey2;

  @NonNull
  public final TextView tvTpSlKey3;

  @NonNull
  public final TextView tvTpSlKey4;

  @NonNull
  public final MediumBoldTextView tvTpSlValue1;

  @NonNull
  public final MediumBoldTextView tvTpSlValue2;

  @NonNull
  public final MediumBoldTextView tvTpSlValue3;

  @NonNull
  public final MediumBoldTextView tvTpSlValue4;

  @NonNull
  public final TextView tvTrigger;

  @NonNull
  public final MediumBoldTextView tvTriggerPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final MediumBoldTextView tvValue;

  @NonNull
  public final MediumBoldTextView tvValue1;

  @NonNull
  public final MediumBoldTextView tvValue2;

  @NonNull
  public final MediumBoldTextView tvValue3;

  /**
   * Stores the arguments as given with no checks; bind is the only caller and passes it only views
   * it has already found non-null.
   */
  private DialogFragmentEntrustConfirmUBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout llAmount, @NonNull LinearLayout llBond,
      @NonNull LinearLayout llKey, @NonNull LinearLayout llKey1, @NonNull RelativeLayout llKey2,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTpSl,
      @NonNull LinearLayout llTriggerPrice, @NonNull LinearLayout rlContent,
      @NonNull TextView symbol, @NonNull TextView textAmount,
      @NonNull LayoutBottomDialogTopBinding top, @NonNull LinearLayout tpSlKey1,
      @NonNull LinearLayout tpSlKey2, @NonNull LinearLayout tpSlKey3,
      @NonNull LinearLayout tpSlKey4, @NonNull MediumBoldTextView tvAmount,
      @NonNull MediumBoldTextView tvBondValue, @NonNull MediumBoldTextView tvConfirm,
      @NonNull TextView tvEntrustName, @NonNull TextView tvKey, @NonNull TextView tvKey1,
      @NonNull TextView tvKey2, @NonNull TextView tvKeyBond, @NonNull TextView tvLeverage,
      @NonNull TextView tvMarketPriceOrderTip, @NonNull MediumBoldTextView tvPrice,
      @NonNull TextView tvTpSlKey1, @NonNull TextView tvTpSlKey2, @NonNull TextView tvTpSlKey3,
      @NonNull TextView tvTpSlKey4, @NonNull MediumBoldTextView tvTpSlValue1,
      @NonNull MediumBoldTextView tvTpSlValue2, @NonNull MediumBoldTextView tvTpSlValue3,
      @NonNull MediumBoldTextView tvTpSlValue4, @NonNull TextView tvTrigger,
      @NonNull MediumBoldTextView tvTriggerPrice, @NonNull TextView tvType,
      @NonNull MediumBoldTextView tvValue, @NonNull MediumBoldTextView tvValue1,
      @NonNull MediumBoldTextView tvValue2, @NonNull MediumBoldTextView tvValue3) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llAmount = llAmount;
    this.llBond = llBond;
    this.llKey = llKey;
    this.llKey1 = llKey1;
    this.llKey2 = llKey2;
    this.llSetting = llSetting;
    this.llTpSl = llTpSl;
    this.llTriggerPrice = llTriggerPrice;
    this.rlContent = rlContent;
    this.symbol = symbol;
    this.textAmount = textAmount;
    this.top = top;
    this.tpSlKey1 = tpSlKey1;
    this.tpSlKey2 = tpSlKey2;
    this.tpSlKey3 = tpSlKey3;
    this.tpSlKey4 = tpSlKey4;
    this.tvAmount = tvAmount;
    this.tvBondValue = tvBondValue;
    this.tvConfirm = tvConfirm;
    this.tvEntrustName = tvEntrustName;
    this.tvKey = tvKey;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKeyBond = tvKeyBond;
    this.tvLeverage = tvLeverage;
    this.tvMarketPriceOrderTip = tvMarketPriceOrderTip;
    this.tvPrice = tvPrice;
    this.tvTpSlKey1 = tvTpSlKey1;
    this.tvTpSlKey2 = tvTpSlKey2;
    this.tvTpSlKey3 = tvTpSlKey3;
    this.tvTpSlKey4 = tvTpSlKey4;
    this.tvTpSlValue1 = tvTpSlValue1;
    this.tvTpSlValue2 = tvTpSlValue2;
    this.tvTpSlValue3 = tvTpSlValue3;
    this.tvTpSlValue4 = tvTpSlValue4;
    this.tvTrigger = tvTrigger;
    this.tvTriggerPrice = tvTriggerPrice;
    this.tvType = tvType;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  /**
   * Returns the root with its concrete LinearLayout type, which is the object bind received and
   * the one to hand to a dialog or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no parent to build the root's
   * layout parameters against.
   */
  @NonNull
  public static DialogFragmentEntrustConfirmUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEntrustConfirmUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return the
    // parent instead of the new root; the parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_entrust_confirm_u, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception is thrown while the
    // new root is already inside the parent.
    return bind(root);
  }

  /**
   * Fails with an exception rather than returning null, so a returned holder always has every
   * field set.
   */
  @NonNull
  public static DialogFragmentEntrustConfirmUBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and control falls
    // through to the throw with id still holding the id that failed.
    missingId: {
      // Ids are set and checked in a fixed order, so only the first missing view is reported; if
      // both checkbox and tvValue3 are absent, the message names checkbox.
      id = R.id.checkbox;
      // The lookup is generic, so a view with this id but a different class fails with a
      // ClassCastException at this assignment rather than with the missing-view error.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llBond;
      LinearLayout llBond = ViewBindings.findChildViewById(rootView, id);
      if (llBond == null) {
        break missingId;
      }

      id = R.id.ll_key;
      LinearLayout llKey = ViewBindings.findChildViewById(rootView, id);
      if (llKey == null) {
        break missingId;
      }

      id = R.id.llKey1;
      LinearLayout llKey1 = ViewBindings.findChildViewById(rootView, id);
      if (llKey1 == null) {
        break missingId;
      }

      id = R.id.llKey2;
      RelativeLayout llKey2 = ViewBindings.findChildViewById(rootView, id);
      if (llKey2 == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llTpSl;
      LinearLayout llTpSl = ViewBindings.findChildViewById(rootView, id);
      if (llTpSl == null) {
        break missingId;
      }

      id = R.id.llTriggerPrice;
      LinearLayout llTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTriggerPrice == null) {
        break missingId;
      }

      // The cast happens midway through the lookups, so a root that is not a LinearLayout throws a
      // ClassCastException here, before any later missing child can be reported.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.top;
      // Taken as a plain View because its typed wrapper is built from it on the next step.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Lookup of the included layout's own children is left to LayoutBottomDialogTopBinding.bind,
      // which gets the found view as its root.
      LayoutBottomDialogTopBinding binding_top = LayoutBottomDialogTopBinding.bind(top);

      id = R.id.tpSlKey1;
      LinearLayout tpSlKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tpSlKey1 == null) {
        break missingId;
      }

      id = R.id.tpSlKey2;
      LinearLayout tpSlKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tpSlKey2 == null) {
        break missingId;
      }

      id = R.id.tpSlKey3;
      LinearLayout tpSlKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tpSlKey3 == null) {
        break missingId;
      }

      id = R.id.tpSlKey4;
      LinearLayout tpSlKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tpSlKey4 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumBoldTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBondValue;
      MediumBoldTextView tvBondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBondValue == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEntrustName;
      TextView tvEntrustName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustName == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvKey1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tvKey2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tvKeyBond;
      TextView tvKeyBond = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyBond == null) {
        break missingId;
      }

      id = R.id.tvLeverage;
      TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tv_market_price_order_tip;
      TextView tvMarketPriceOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPriceOrderTip == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTpSlKey1;
      TextView tvTpSlKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSlKey1 == null) {
        break missingId;
      }

      id = R.id.tvTpSlKey2;
      TextView tvTpSlKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSlKey2 == null) {
        break missingId;
      }

      id = R.id.tvTpSlKey3;
      TextView tvTpSlKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSlKey3 == null) {
        break missingId;
      }

      id = R.id.tvTpSlKey4;
      TextView tvTpSlKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSlKey4 == null) {
        break missingId;
      }

      id = R.id.tvTpSlValue1;
      MediumBoldTextView tvTpSlValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSlValue1 == null) {
        break missingId;
      }

      id = R.id.tvTpSlValue2;
      MediumBoldTextView tvTpSlValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSlValue2 == null) {
        break missingId;
      }

      id = R.id.tvTpSlValue3;
      MediumBoldTextView tvTpSlValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSlValue3 == null) {
        break missingId;
      }

      id = R.id.tvTpSlValue4;
      MediumBoldTextView tvTpSlValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSlValue4 == null) {
        break missingId;
      }

      id = R.id.tvTrigger;
      TextView tvTrigger = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigger == null) {
        break missingId;
      }

      id = R.id.tvTriggerPrice;
      MediumBoldTextView tvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumBoldTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      MediumBoldTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      MediumBoldTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      MediumBoldTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rlContent end up as the
      // same object.
      return new DialogFragmentEntrustConfirmUBinding((LinearLayout) rootView, checkbox, llAmount,
          llBond, llKey, llKey1, llKey2, llSetting, llTpSl, llTriggerPrice, rlContent, symbol,
          textAmount, binding_top, tpSlKey1, tpSlKey2, tpSlKey3, tpSlKey4, tvAmount, tvBondValue,
          tvConfirm, tvEntrustName, tvKey, tvKey1, tvKey2, tvKeyBond, tvLeverage,
          tvMarketPriceOrderTip, tvPrice, tvTpSlKey1, tvTpSlKey2, tvTpSlKey3, tvTpSlKey4,
          tvTpSlValue1, tvTpSlValue2, tvTpSlValue3, tvTpSlValue4, tvTrigger, tvTriggerPrice, tvType,
          tvValue, tvValue1, tvValue2, tvValue3);
    }
    // Converts the numeric id into its readable resource name, in the form package:id/entry, so
    // the message names the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that wants to recover from a layout lacking a view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
