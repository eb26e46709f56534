/*
 * Wraps the item_per_asset layout. Its binding exposes only the root ConstraintLayout and no child
 * views, so bind does no ID lookups and has no missing-view case to report.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvifen.R;

public final class ItemPerAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPerAssetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_per_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerAssetBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check is the only validation bind performs, and its
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the supplied view is not a ConstraintLayout.
    return new ItemPerAssetBinding((ConstraintLayout) rootView);
  }
}
