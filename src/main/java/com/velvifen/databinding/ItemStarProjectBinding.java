/*
 * Holds the views of item_star_project, whose root is a BLLinearLayout from the
 * com.noober.background library. bind looks up coinBg, ivIcon, tvName and tvPrice by id, and also
 * exposes the root itself as rlItem1. Either inflate overload ends in bind. A holder is built only
 * when all four lookups succeed.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.velvifen.R;

public final class ItemStarProjectBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLFrameLayout coinBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the root view, the same object as rootView, not to a separate child.
   */
  @NonNull
  public final BLLinearLayout rlItem1;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemStarProjectBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLFrameLayout coinBg, @NonNull ImageView ivIcon, @NonNull BLLinearLayout rlItem1,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.coinBg = coinBg;
    this.ivIcon = ivIcon;
    this.rlItem1 = rlItem1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_star_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves the missing view's id behind. For
    // example, with no tvName, tvPrice is never searched and the message names tvName.
    missingId: {
      id = R.ResourceIds.coinBg;
      BLFrameLayout coinBg = ViewBindings.findChildViewById(rootView, id);
      if (coinBg == null) {
        break missingId;
      }

      id = R.ResourceIds.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. It leaves id untouched, so it cannot be
      // reported missing. A root that is not a BLLinearLayout throws ClassCastException here,
      // before tvName is checked.
      BLLinearLayout rlItem1 = (BLLinearLayout) rootView;

      id = R.ResourceIds.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rlItem1 and rootView receive the same object.
      return new ItemStarProjectBinding((BLLinearLayout) rootView, coinBg, ivIcon, rlItem1, tvName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
