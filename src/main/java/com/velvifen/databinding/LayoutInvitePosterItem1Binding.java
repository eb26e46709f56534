/*
 * Binds the layout_invite_poster_item1 layout: a RelativeLayout root holding the bg and iconCode
 * image views and the textCode text view. inflate builds the tree and passes its root to bind.
 * bind looks up bg, iconCode and textCode in that order and throws naming the first id that is
 * absent.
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

public final class LayoutInvitePosterItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iconCode;

  /**
   * Refers to the root itself, not a child. bind fills it by casting the root, so it matches
   * getRoot().
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textCode;

  private LayoutInvitePosterItem1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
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
  public static LayoutInvitePosterItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitePosterItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invite_poster_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitePosterItem1Binding bind(@NonNull View rootView) {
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

      // The root is cast here because findChildViewById never returns the root itself. A root of
      // another type throws ClassCastException at this point, before textCode is searched.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.ResourceIds.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      return new LayoutInvitePosterItem1Binding((RelativeLayout) rootView, bg, iconCode, layout2,
          textCode);
    }
    // If bg is missing, iconCode and textCode are never searched and the message names bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
