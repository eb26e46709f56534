/*
 * Exposes the logo and four text views of item_transfer_select_coin, a layout with a
 * ConstraintLayout root, two balance fields and two coin name fields. bind is the only place views
 * are resolved: both inflate overloads produce the view and pass it on. bind either returns a full
 * holder or throws for the first absent id. References are final and assigned once in the private
 * constructor.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

/** 转账币种选择项. */
public final class ItemTransferSelectCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalance2;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinName2;

  private ItemTransferSelectCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvBalance, @NonNull TextView tvBalance2,
      @NonNull TextView tvCoinName, @NonNull TextView tvCoinName2) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvBalance = tvBalance;
    this.tvBalance2 = tvBalance2;
    this.tvCoinName = tvCoinName;
    this.tvCoinName2 = tvCoinName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToParent is handled by the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferSelectCoinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivLogo, tvBalance, tvBalance2, tvCoinName, tvCoinName2, and the first null breaks
    // here with id pointing at it. If tvBalance2 is missing, for instance, the coin name views are
    // never searched and the error names tvBalance2.
    missingId: {
      id = R.ResourceIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBalance2;
      TextView tvBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCoinName2;
      TextView tvCoinName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName2 == null) {
        break missingId;
      }

      // Only reached with all five children non-null. The root cast throws ClassCastException for
      // any other root type.
      return new ItemTransferSelectCoinBinding((ConstraintLayout) rootView, ivLogo, tvBalance,
          tvBalance2, tvCoinName, tvCoinName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
