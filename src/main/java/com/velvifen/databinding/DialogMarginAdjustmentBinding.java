/*
 * Inflates or accepts an already inflated dialog_margin_adjustment view tree and keeps typed
 * references to 13 of its child views next to the LinearLayout root. The flow matches the leverage
 * dialog binding: the inflate overloads call bind, bind checks each lookup in order, and only then
 * calls the private constructor, so every field of a returned instance is non-null. A missing view
 * stops binding at the first absent id, reported by resource name in a NullPointerException.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldEditText;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogMarginAdjustmentBinding implements ViewBinding {
  /**
   * The view passed to bind itself, not a child found by id; reached by callers only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addTv;

  @NonNull
  public final MediumBoldTextView confirm;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  /**
   * A MediumBoldEditText, so it is the one field here a caller can read user input from.
   */
  @NonNull
  public final MediumBoldEditText etAccount;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView mAdd;

  @NonNull
  public final ImageView mSum;

  @NonNull
  public final AppCompatTextView sumTv;

  @NonNull
  public final TextView textContentTip;

  @NonNull
  public final AppCompatTextView textMorePrice;

  /**
   * The tv_bond id is also bound by the leverage dialog, there as a plain TextView; each binding
   * only has to match its own layout's class.
   */
  @NonNull
  public final AppCompatTextView tvBond;

  @NonNull
  public final AppCompatTextView tvMorePrice;

  @NonNull
  public final AppCompatTextView tvStrongPrice;

  /**
   * Private so that instances come only from bind, after all 13 lookups returned non-null.
   */
  private DialogMarginAdjustmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addTv, @NonNull MediumBoldTextView confirm,
      @NonNull MediumBoldTextView dialogTitle, @NonNull MediumBoldEditText etAccount,
      @NonNull ImageView iconClose, @NonNull ImageView mAdd, @NonNull ImageView mSum,
      @NonNull AppCompatTextView sumTv, @NonNull TextView textContentTip,
      @NonNull AppCompatTextView textMorePrice, @NonNull AppCompatTextView tvBond,
      @NonNull AppCompatTextView tvMorePrice, @NonNull AppCompatTextView tvStrongPrice) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.confirm = confirm;
    this.dialogTitle = dialogTitle;
    this.etAccount = etAccount;
    this.iconClose = iconClose;
    this.mAdd = mAdd;
    this.mSum = mSum;
    this.sumTv = sumTv;
    this.textContentTip = textContentTip;
    this.textMorePrice = textMorePrice;
    this.tvBond = tvBond;
    this.tvMorePrice = tvMorePrice;
    this.tvStrongPrice = tvStrongPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarginAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarginAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; false keeps the inflater from attaching, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_margin_adjustment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarginAdjustmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id set to the view that was
    // not found.
    missingId: {
      id = R.ResourceIds.add_tv;
      AppCompatTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.ResourceIds.confirm;
      MediumBoldTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.ResourceIds.dialog_title;
      MediumBoldTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.etAccount;
      // A view with this id of another class fails the implicit cast with ClassCastException, not
      // as a missing id.
      MediumBoldEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.mAdd;
      ImageView mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

      id = R.ResourceIds.mSum;
      ImageView mSum = ViewBindings.findChildViewById(rootView, id);
      if (mSum == null) {
        break missingId;
      }

      id = R.ResourceIds.sum_tv;
      AppCompatTextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      id = R.ResourceIds.text_content_tip;
      TextView textContentTip = ViewBindings.findChildViewById(rootView, id);
      if (textContentTip == null) {
        break missingId;
      }

      id = R.ResourceIds.text_more_price;
      AppCompatTextView textMorePrice = ViewBindings.findChildViewById(rootView, id);
      if (textMorePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_bond;
      AppCompatTextView tvBond = ViewBindings.findChildViewById(rootView, id);
      if (tvBond == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_more_price;
      AppCompatTextView tvMorePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_strong_price;
      AppCompatTextView tvStrongPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrongPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a rootView that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new DialogMarginAdjustmentBinding((LinearLayout) rootView, addTv, confirm, dialogTitle,
          etAccount, iconClose, mAdd, mSum, sumTv, textContentTip, textMorePrice, tvBond,
          tvMorePrice, tvStrongPrice);
    }
    // Turns the numeric id into its package:type/entry name, for example ending in id/sum_tv when
    // that view is the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
