/*
 * Inflates or wraps the item_asset_bill layout and keeps typed references to its five child views,
 * so callers read them as fields instead of searching by id. Both inflate overloads end in bind.
 * bind resolves every child in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The root must be a LinearLayout, because bind casts it.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class ItemAssetBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  /**
   * Typed as MediumBoldTextView, so the view with this id must be that class or a subclass. A
   * plain TextView there makes the lookup assignment throw ClassCastException instead of reaching
   * the missing-id message.
   */
  @NonNull
  public final MediumBoldTextView tvCoin;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTime;

  private ItemAssetBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull MediumBoldTextView tvCoin, @NonNull TextView tvDec,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvCoin = tvCoin;
    this.tvDec = tvDec;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it, and
    // attaching is done by the next step. So with attachToParent true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_asset_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.ResourceIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCoin;
      MediumBoldTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.tvDec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAssetBillBinding((LinearLayout) rootView, tvAmount, tvBalance, tvCoin, tvDec,
          tvTime);
    }
    // id still holds the lookup that failed. If tvAmount and tvBalance are found but tvCoin is
    // not, the message names tvCoin, and tvDec and tvTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
