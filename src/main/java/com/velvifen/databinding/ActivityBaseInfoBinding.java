/*
 * Holds typed references to the views of the activity_base_info layout. inflate creates the layout
 * without attaching it, adds it to the parent when asked, and then hands it to bind. bind looks up
 * each of the eight required child views by id, and if one is absent it throws an exception naming
 * that view's resource instead of returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUid;

  private ActivityBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView cardView, @NonNull ImageView ivCopy, @NonNull ImageView ivUser,
      @NonNull LinearLayout llHead, @NonNull TextView tvLocation, @NonNull TextView tvNickName,
      @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardView = cardView;
    this.ivCopy = ivCopy;
    this.ivUser = ivUser;
    this.llHead = llHead;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as the layout root.
    return rootView;
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand, so a parent is needed only when
    // attachToParent is true; passing true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that failed.
    // For example, if ivUser is absent, id is R.id.ivUser and the error names that resource.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException after every
      // child lookup has succeeded.
      return new ActivityBaseInfoBinding((LinearLayout) rootView, bar, cardView, ivCopy, ivUser,
          llHead, tvLocation, tvNickName, tvUid);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
