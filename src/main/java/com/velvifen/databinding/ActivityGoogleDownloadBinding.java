/*
 * Gives typed access to the top bar, button card, logo image and two text views of the
 * activity_google_download layout. Both inflate overloads end in bind. bind finds the five
 * required children by ID in declaration order and stops at the first one missing, throwing with
 * its resource name. Otherwise it wraps them, with the root ConstraintLayout, in a new instance
 * whose fields never change afterwards.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityGoogleDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips1;

  private ActivityGoogleDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView cardBtn, @NonNull ImageView ivLogo, @NonNull TextView tvNext,
      @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardBtn = cardBtn;
    this.ivLogo = ivLogo;
    this.tvNext = tvNext;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so nothing
    // is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's own root, which is what bind
    // must receive; attaching, if asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_google_download, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run bar, cardBtn, ivLogo, tvNext, then tvTips1; if both ivLogo and tvTips1 are
    // missing, the message names ivLogo, because the first failure ends the search.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cardBtn;
      CardView cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a ConstraintLayout or this cast
      // throws a ClassCastException.
      return new ActivityGoogleDownloadBinding((ConstraintLayout) rootView, bar, cardBtn, ivLogo,
          tvNext, tvTips1);
    }
    // The ID left by the break is turned into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
