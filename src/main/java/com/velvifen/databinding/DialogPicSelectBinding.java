/*
 * Connects the dialog_pic_select layout, a LinearLayout root with two images and three
 * click-filtering text views, to a typed binding object. inflate builds the view tree and always
 * routes through bind. bind checks the six required ids in turn and constructs the binding only
 * when every one resolves. Otherwise it throws with the resource name of the first absent view.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.NoDoubleClickTextView;

/**
 * The root is a LinearLayout, and getRoot returns it with that type, so callers can use it without
 * casting.
 */
public final class DialogPicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivTake;

  /**
   * Despite the ll prefix it shares with llContent, this field is a NoDoubleClickTextView; the
   * declared type is what bind assigns from the lookup.
   */
  @NonNull
  public final NoDoubleClickTextView llChoseAlbum;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NoDoubleClickTextView llTakePhoto;

  @NonNull
  public final NoDoubleClickTextView tvSure;

  /**
   * Parameters are positional, and three share the NoDoubleClickTextView type and two share
   * ImageView, so swapped arguments here would still compile.
   */
  private DialogPicSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivTake, @NonNull NoDoubleClickTextView llChoseAlbum,
      @NonNull LinearLayout llContent, @NonNull NoDoubleClickTextView llTakePhoto,
      @NonNull NoDoubleClickTextView tvSure) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivTake = ivTake;
    this.llChoseAlbum = llChoseAlbum;
    this.llContent = llContent;
    this.llTakePhoto = llTakePhoto;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching is done only by the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAlbum;
      // Each lookup searches below rootView, and a null result leaves the block with id still set
      // to this view's id.
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivTake;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.llChoseAlbum;
      NoDoubleClickTextView llChoseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llChoseAlbum == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTakePhoto;
      NoDoubleClickTextView llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvSure;
      NoDoubleClickTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Every required child is known to be non-null here; the cast assumes the layout's root is a
      // LinearLayout.
      return new DialogPicSelectBinding((LinearLayout) rootView, ivAlbum, ivTake, llChoseAlbum,
          llContent, llTakePhoto, tvSure);
    }
    // The exception carries the resource name, e.g. com.velvifen:id/ivTake when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
