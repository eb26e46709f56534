/*
 * Provides typed views for the dialog_normal_hint layout: inflate builds the layout, attaches it
 * to the parent only if asked, and passes the root to bind. bind looks up the two hint texts, the
 * close icon, the two MediumBoldTextView buttons and the title by id, in that order, and wraps
 * them with the LinearLayout root. A missing view stops the lookups and raises a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogNormalHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final MediumBoldTextView leftBtn;

  @NonNull
  public final MediumBoldTextView rightBtn;

  @NonNull
  public final TextView title;

  private DialogNormalHintBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull TextView hint2, @NonNull ImageView iconClose, @NonNull MediumBoldTextView leftBtn,
      @NonNull MediumBoldTextView rightBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.hint = hint;
    this.hint2 = hint2;
    this.iconClose = iconClose;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_normal_hint, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalHintBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id set to the view that was not
    // found.
    missingId: {
      id = ResourceIds.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ResourceIds.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      // Layout ids use underscores, as in icon_close, while the field names are camel case; the
      // id, not the field name, must match the layout.
      id = ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = ResourceIds.left_btn;
      MediumBoldTextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = ResourceIds.right_btn;
      MediumBoldTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new DialogNormalHintBinding((LinearLayout) rootView, hint, hint2, iconClose, leftBtn,
          rightBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
