/*
 * Binds the item_choose_rate layout, a LinearLayout root with two images and one text view, to
 * typed fields. inflate builds the tree. bind looks up ivLogo, ivYes and tvCuy in that order and
 * returns the binding only when all three exist. Otherwise it throws NullPointerException naming
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemChooseRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * ivLogo and ivYes are typed only as ImageView, so any ImageView subclass under these ids
   * satisfies bind.
   */
  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final TextView tvCuy;

  private ItemChooseRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivYes, @NonNull TextView tvCuy) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivYes = ivYes;
    this.tvCuy = tvCuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.ResourceIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.ivYes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCuy;
      TextView tvCuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCuy == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The cast to LinearLayout still
      // throws ClassCastException for any other root class.
      return new ItemChooseRateBinding((LinearLayout) rootView, ivLogo, ivYes, tvCuy);
    }
    // If ivLogo is missing, ivYes and tvCuy are never looked up, so a layout lacking several views
    // reports only the first in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
