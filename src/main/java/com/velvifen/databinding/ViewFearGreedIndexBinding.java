/*
 * Wraps the inflated view_fear_greed_index layout in an object whose final fields point straight
 * at its child views. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up each required child by id in a fixed order and passes them all to the private constructor. If
 * any child is missing, bind stops at that id and throws with its resource name, so no partly
 * filled binding is ever returned. The layout root must be a ConstraintLayout, since bind casts it
 * to that type.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ViewFearGreedIndexBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as ConstraintLayout so getRoot returns the narrow type without a
   * cast at each call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once, from bind's lookup of the matching id, and is never null:
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final CardView cardPross;

  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RelativeLayout rlPersent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMid;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewFearGreedIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPross, @NonNull ImageView ivProgressBg, @NonNull LinearLayout llProgress,
      @NonNull RelativeLayout rlPersent, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull View viewMid) {
    this.rootView = rootView;
    this.cardPross = cardPross;
    this.ivProgressBg = ivProgressBg;
    this.llProgress = llProgress;
    this.rlPersent = rlPersent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.viewMid = viewMid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFearGreedIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFearGreedIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_fear_greed_index, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFearGreedIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. The code after the block therefore reports the first missing view in lookup order; if
    // tv3 and tvTitle were both absent, only tv3 is named.
    missingId: {
      id = R.id.cardPross;
      CardView cardPross = ViewBindings.findChildViewById(rootView, id);
      if (cardPross == null) {
        break missingId;
      }

      id = R.id.ivProgressBg;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rlPersent;
      RelativeLayout rlPersent = ViewBindings.findChildViewById(rootView, id);
      if (rlPersent == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMid;
      View viewMid = ViewBindings.findChildViewById(rootView, id);
      if (viewMid == null) {
        break missingId;
      }

      return new ViewFearGreedIndexBinding((ConstraintLayout) rootView, cardPross, ivProgressBg,
          llProgress, rlPersent, tv1, tv2, tv3, tv4, tv5, tvProgress, tvTitle, viewMid);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
