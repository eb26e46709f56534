/*
 * Wraps the views of the dialog_fragment_show_save_image layout in typed fields beside its
 * LinearLayout root. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up the button, the image and the top view by id, wraps the top view in its own binding,
 * and builds an instance only when all three are found. If one is missing, it throws an exception
 * naming the first missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.ResizableImageView;

public final class DialogFragmentShowSaveImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView btn;

  @NonNull
  public final ResizableImageView image;

  /**
   * Holds a binding, not a view: bind passes the view found under R.id.top to
   * LayoutBottomDialogTopBinding.bind and stores what that returns, so the top section's children
   * are reached through this field.
   */
  @NonNull
  public final LayoutBottomDialogTopBinding top;

  private DialogFragmentShowSaveImageBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView btn, @NonNull ResizableImageView image,
      @NonNull LayoutBottomDialogTopBinding top) {
    this.rootView = rootView;
    this.btn = btn;
    this.image = image;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShowSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShowSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; the add happens below instead, so attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_show_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShowSaveImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      MediumBoldTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      ResizableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutBottomDialogTopBinding binding_top = LayoutBottomDialogTopBinding.bind(top);

      // The cast is checked only here, after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new DialogFragmentShowSaveImageBinding((LinearLayout) rootView, btn, image,
          binding_top);
    }
    // Reached only through a break, so id still holds the constant of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
