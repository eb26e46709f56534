/*
 * Binds the start screen layout to typed fields for an animated GIF view and two image views.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks up the
 * three children in order and throws on the first one that is absent.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivStar;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView gif,
      @NonNull ImageView icon, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.gif = gif;
    this.icon = icon;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's own root comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order gif, icon, ivStar; if gif is absent, icon and ivStar are never looked
    // up.
    missingId: {
      id = R.ResourceIds.gif;
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ResourceIds.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityStartBinding((RelativeLayout) rootView, gif, icon, ivStar);
    }
    // id holds the failing lookup's id, shown as a package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
