/*
 * Binds the eight required children of the activity_google_key layout to final typed fields next
 * to the root ConstraintLayout: a top bar, a card, an ImageView and five TextViews. inflate builds
 * the tree and calls bind. bind looks the children up in declaration order and calls the private
 * constructor only once every one is found. A missing child stops the search and throws with that
 * child's resource name. getRoot returns the view bind started from.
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

public final class ActivityGoogleKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardBtn;

  /**
   * Held as a plain ImageView; this binding only stores the reference and sets no content on it.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSecretkey;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Only bind calls this, after all eight lookups returned views, so none of these arguments is
   * null when the fields are set.
   */
  private ActivityGoogleKeyBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView cardBtn, @NonNull ImageView ivQrCode, @NonNull TextView tvCopy,
      @NonNull TextView tvNext, @NonNull TextView tvSecretkey, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardBtn = cardBtn;
    this.ivQrCode = ivQrCode;
    this.tvCopy = tvCopy;
    this.tvNext = tvNext;
    this.tvSecretkey = tvSecretkey;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the caller to add getRoot to
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than the parent,
    // which bind needs; a given parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.activity_google_key, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleKeyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched. The checks run from
    // bar to tvTips2, so if tvCopy and tvTips2 are both missing, tvCopy is reported.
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

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSecretkey;
      TextView tvSecretkey = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretkey == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityGoogleKeyBinding((ConstraintLayout) rootView, bar, cardBtn, ivQrCode,
          tvCopy, tvNext, tvSecretkey, tvTips1, tvTips2);
    }
    // Converts the numeric ID from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
