/*
 * Gives typed, null-checked access to the views of the dialog_sure_close_order layout: a close
 * icon, a confirm text, a title and four label/value text pairs numbered 3 to 6. The inflate
 * methods inflate that layout and hand its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each child by id and throws a NullPointerException naming the
 * first one it cannot find; otherwise it passes all of them to the private constructor, so a
 * created binding never holds a null field.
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

public final class DialogSureCloseOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips3Value;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips4Value;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips5Value;

  @NonNull
  public final TextView tvTips6;

  @NonNull
  public final TextView tvTips6Value;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private DialogSureCloseOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvTips3, @NonNull TextView tvTips3Value,
      @NonNull TextView tvTips4, @NonNull TextView tvTips4Value, @NonNull TextView tvTips5,
      @NonNull TextView tvTips5Value, @NonNull TextView tvTips6, @NonNull TextView tvTips6Value,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTips3 = tvTips3;
    this.tvTips3Value = tvTips3Value;
    this.tvTips4 = tvTips4;
    this.tvTips4Value = tvTips4Value;
    this.tvTips5 = tvTips5;
    this.tvTips5Value = tvTips5Value;
    this.tvTips6 = tvTips6;
    this.tvTips6Value = tvTips6Value;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureCloseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureCloseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs; the parent is still passed so it can build the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_sure_close_order, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureCloseOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, and id still holds the id just tried.
    // Lookups run in the order below, so if tvTips4 and tvTitle are both absent, the message names
    // tvTips4.
    missingId: {
      id = R.ResourceIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ResourceIds.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips3Value;
      TextView tvTips3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips4Value;
      TextView tvTips4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips5Value;
      TextView tvTips5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips6Value;
      TextView tvTips6Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view. The cast requires the layout's root to
      // be a ConstraintLayout; any other root type fails here with a ClassCastException.
      return new DialogSureCloseOrderBinding((ConstraintLayout) rootView, ivClose, tvConfirm,
          tvTips3, tvTips3Value, tvTips4, tvTips4Value, tvTips5, tvTips5Value, tvTips6,
          tvTips6Value, tvTitle);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
