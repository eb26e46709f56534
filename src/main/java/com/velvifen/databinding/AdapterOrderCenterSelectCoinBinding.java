/*
 * Holds typed references to the views of the adapter_order_center_select_coin layout: a
 * RelativeLayout root, an ImageView iconSelect and a TextView tvCoin. Inflation leads into bind,
 * which finds both children by id and throws when either is missing.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterOrderCenterSelectCoinBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView tvCoin;

  private AdapterOrderCenterSelectCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconSelect, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderCenterSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderCenterSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually, so the parent still supplies layout
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_order_center_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderCenterSelectCoinBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // A failed lookup breaks out with id naming that view; icon_select is checked before tvCoin,
    // so only the first missing one is reported.
    missingId: {
      id = R.id.icon_select;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or the cast throws ClassCastException.
      return new AdapterOrderCenterSelectCoinBinding((RelativeLayout) rootView, iconSelect, tvCoin);
    }
    // Converts the missing id to its resource name so the NullPointerException says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
