/*
 * Wraps the adapter_follower_list_item layout: a ConstraintLayout root with one avatar image and
 * five text views, one of them a MediumBoldTextView. inflate creates the view and passes it to
 * bind. bind resolves the six ids in order and either builds the holder or throws with the first
 * missing id's resource name.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.MediumBoldTextView;

public final class AdapterFollowerListItemBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout; any other root class fails there, after the
   * child checks.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView textFollowProfit;

  @NonNull
  public final TextView textFollowTotal;

  @NonNull
  public final TextView tvFollowProfit;

  @NonNull
  public final TextView tvFollowTotal;

  /**
   * The view under ResourceIds.tvUsername must be a MediumBoldTextView; a plain TextView fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvUsername;

  /**
   * Private, so only bind creates holders, and only once all six views are found.
   */
  private AdapterFollowerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView textFollowProfit,
      @NonNull TextView textFollowTotal, @NonNull TextView tvFollowProfit,
      @NonNull TextView tvFollowTotal, @NonNull MediumBoldTextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.textFollowProfit = textFollowProfit;
    this.textFollowTotal = textFollowTotal;
    this.tvFollowProfit = tvFollowProfit;
    this.tvFollowTotal = tvFollowTotal;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies layout params, and
    // the item root goes to bind.
    View root = inflater.inflate(R.layout.adapter_follower_list_item, parent, false);
    // A true flag with a null parent would fail at addView, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowerListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.ivAvatar;
      // findChildViewById looks below rootView only and returns null when no descendant has this
      // id.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.textFollowProfit;
      TextView textFollowProfit = ViewBindings.findChildViewById(rootView, id);
      if (textFollowProfit == null) {
        break missingId;
      }

      id = ResourceIds.textFollowTotal;
      TextView textFollowTotal = ViewBindings.findChildViewById(rootView, id);
      if (textFollowTotal == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowProfit;
      TextView tvFollowProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowProfit == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowTotal;
      TextView tvFollowTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTotal == null) {
        break missingId;
      }

      id = ResourceIds.tvUsername;
      MediumBoldTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed.
      return new AdapterFollowerListItemBinding((ConstraintLayout) rootView, ivAvatar,
          textFollowProfit, textFollowTotal, tvFollowProfit, tvFollowTotal, tvUsername);
    }
    // Example: if the avatar and both label views exist but ResourceIds.tvFollowProfit does not,
    // id holds that constant here. The message then names that resource, and the tvFollowTotal and
    // tvUsername checks are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
