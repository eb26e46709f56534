/*
 * Binds the layout_invite_poster_item2 layout, whose RelativeLayout root holds the bg and iconCode
 * image views and the textCode text view. Callers inflate the layout or pass an existing root to
 * bind. bind checks bg, iconCode and textCode in order and throws a NullPointerException naming
 * the first id it does not find.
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

public final class LayoutInvitePosterItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iconCode;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textCode;

  private LayoutInvitePosterItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iconCode, @NonNull RelativeLayout layout, @NonNull TextView textCode) {
    this.rootView = rootView;
    this.bg = bg;
    this.iconCode = iconCode;
    this.layout = layout;
    this.textCode = textCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitePosterItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitePosterItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invite_poster_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitePosterItem2Binding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ResourceIds.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.ResourceIds.iconCode;
      ImageView iconCode = ViewBindings.findChildViewById(rootView, id);
      if (iconCode == null) {
        break missingId;
      }

      // Taken from the root by a cast, since the lookup helper searches only below the root. A
      // root that is not a RelativeLayout fails here with ClassCastException, after the bg and
      // iconCode lookups.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.ResourceIds.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      return new LayoutInvitePosterItem2Binding((RelativeLayout) rootView, bg, iconCode, layout2,
          textCode);
    }
    // id still holds the id whose lookup broke out, so if iconCode is absent the message names
    // iconCode and textCode is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
