/*
 * Binds item_uc_center, a LinearLayout root with icon and status images, a FrameLayout statusLay
 * and a text view. Either inflate overload inflates the layout and hands the result to bind. bind
 * resolves the four children in order and fails with the first missing id. Unlike the holder for
 * item_uc_center_2, it also requires statusLay.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemUcCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView status;

  @NonNull
  public final FrameLayout statusLay;

  @NonNull
  public final TextView text;

  private ItemUcCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView status, @NonNull FrameLayout statusLay, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.status = status;
    this.statusLay = statusLay;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUcCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUcCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent can supply layout params. attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_uc_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUcCenterBinding bind(@NonNull View rootView) {
    int id;
    // Order is icon, status, statusLay, text. A layout lacking statusLay breaks out with id on
    // statusLay, and text is not searched.
    missingId: {
      id = R.ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ResourceIds.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.ResourceIds.statusLay;
      FrameLayout statusLay = ViewBindings.findChildViewById(rootView, id);
      if (statusLay == null) {
        break missingId;
      }

      id = R.ResourceIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemUcCenterBinding((LinearLayout) rootView, icon, status, statusLay, text);
    }
    // Only a break reaches this line. getResourceName turns the stored id into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
