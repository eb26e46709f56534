/*
 * Binds the adapter_home_icon_list_item layout, a ConstraintLayout root with two required
 * children, llTopImage and topImage, to public fields. inflate produces the root, and bind looks
 * both children up by ID, building the binding only if both exist.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterHomeIconListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout llTopImage;

  public final ImageView topImage;

  private AdapterHomeIconListItemBinding(ConstraintLayout rootView, LinearLayout llTopImage,
      ImageView topImage) {
    this.rootView = rootView;
    this.llTopImage = llTopImage;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeIconListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeIconListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root. When attachToParent is true,
    // the root is added afterwards with addView, which throws NullPointerException on a null
    // parent.
    View root = inflater.inflate(R.layout.adapter_home_icon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeIconListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // llTopImage is checked first, so if both views are missing the error names llTopImage.
    missingId: {
      id = R.ResourceIds.llTopImage;
      LinearLayout llTopImage = ViewBindings.findChildViewById(rootView, id);
      if (llTopImage == null) {
        break missingId;
      }

      id = R.ResourceIds.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed and throws ClassCastException for a
      // root of another type.
      return new AdapterHomeIconListItemBinding((ConstraintLayout) rootView, llTopImage, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
