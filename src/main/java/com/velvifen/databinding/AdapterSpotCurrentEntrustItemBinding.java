/*
 * Binds the layout of one entrust list row to typed references for 16 views, one of which,
 * layoutSpotItem, is the root itself. Inflation hands the root to bind. bind looks up each
 * required child in order and either returns a fully populated, immutable binding or throws,
 * naming the first id it could not find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterSpotCurrentEntrustItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clEntrustPrice;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutSpotItem;

  @NonNull
  public final LinearLayout llTpSl;

  @NonNull
  public final TextView pattern;

  @NonNull
  public final TextView symbolName;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textEntrustPrice;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEntrustPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSlPrice;

  @NonNull
  public final TextView tvTpPrice;

  /**
   * Private; an instance exists only after bind has found all fifteen child views.
   */
  private AdapterSpotCurrentEntrustItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clEntrustPrice,
      @NonNull ConstraintLayout layoutSpotItem, @NonNull LinearLayout llTpSl,
      @NonNull TextView pattern, @NonNull TextView symbolName, @NonNull TextView textAmount,
      @NonNull TextView textEntrustPrice, @NonNull TextView textPrice, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount2, @NonNull TextView tvDate, @NonNull TextView tvEntrustPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSlPrice, @NonNull TextView tvTpPrice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clEntrustPrice = clEntrustPrice;
    this.layoutSpotItem = layoutSpotItem;
    this.llTpSl = llTpSl;
    this.pattern = pattern;
    this.symbolName = symbolName;
    this.textAmount = textAmount;
    this.textEntrustPrice = textEntrustPrice;
    this.textPrice = textPrice;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvDate = tvDate;
    this.tvEntrustPrice = tvEntrustPrice;
    this.tvPrice = tvPrice;
    this.tvSlPrice = tvSlPrice;
    this.tvTpPrice = tvTpPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpotCurrentEntrustItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpotCurrentEntrustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root itself, while the parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.adapter_spot_current_entrust_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpotCurrentEntrustItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of lookups decides which id is reported when several are missing: the first one in
    // this sequence wins.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_entrust_price;
      ConstraintLayout clEntrustPrice = ViewBindings.findChildViewById(rootView, id);
      if (clEntrustPrice == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below it. Cast here, a
      // root that is not a ConstraintLayout throws ClassCastException, but only after the two
      // lookups above have succeeded.
      ConstraintLayout layoutSpotItem = (ConstraintLayout) rootView;

      id = R.id.llTpSl;
      LinearLayout llTpSl = ViewBindings.findChildViewById(rootView, id);
      if (llTpSl == null) {
        break missingId;
      }

      id = R.id.pattern;
      TextView pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.symbolName;
      TextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_entrust_price;
      TextView textEntrustPrice = ViewBindings.findChildViewById(rootView, id);
      if (textEntrustPrice == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_entrust_price;
      TextView tvEntrustPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sl_price;
      TextView tvSlPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSlPrice == null) {
        break missingId;
      }

      id = R.id.tv_tp_price;
      TextView tvTpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPrice == null) {
        break missingId;
      }

      // rootView is passed both as the root and as layoutSpotItem, so those two fields reference
      // one view.
      return new AdapterSpotCurrentEntrustItemBinding((ConstraintLayout) rootView, btnCancel,
          clEntrustPrice, layoutSpotItem, llTpSl, pattern, symbolName, textAmount, textEntrustPrice,
          textPrice, tvAmount, tvAmount2, tvDate, tvEntrustPrice, tvPrice, tvSlPrice, tvTpPrice);
    }
    // Yields "package:type/entry", for example "com.velvifen:id/tv_tp_price", for the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing id ends binding here, so callers either get every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
