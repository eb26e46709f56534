/*
 * Holds typed references to the views of the adapter_prechart_item layout: a LinearLayout root, a
 * CardView cardPoint and two TextViews for coin name and rate. The inflate overloads both end in
 * bind, which finds every required child by id and builds the holder only if all three exist.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterPrechartItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPoint;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinRate;

  private AdapterPrechartItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardPoint,
      @NonNull TextView tvCoinName, @NonNull TextView tvCoinRate) {
    this.rootView = rootView;
    this.cardPoint = cardPoint;
    this.tvCoinName = tvCoinName;
    this.tvCoinRate = tvCoinRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrechartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrechartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only provides layout params; the add is done
    // explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_prechart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrechartItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each lookup that returns null breaks out with id still set to that view; the order
    // card_point, tv_coin_name, tv_coin_rate decides which one is reported first.
    missingId: {
      id = R.id.card_point;
      CardView cardPoint = ViewBindings.findChildViewById(rootView, id);
      if (cardPoint == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_coin_rate;
      TextView tvCoinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AdapterPrechartItemBinding((LinearLayout) rootView, cardPoint, tvCoinName,
          tvCoinRate);
    }
    // Turns the missing numeric id into its resource name so the NullPointerException identifies
    // the view, for example one ending in card_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
