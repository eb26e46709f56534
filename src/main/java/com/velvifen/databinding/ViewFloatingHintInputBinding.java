/*
 * Binds the view_floating_hint_input layout, whose root is itself a FrameLayout, to typed fields
 * for a focused layout, a hint label and an edit text. The inflate overloads create the view and
 * defer to bind. bind casts the root first, then looks up three children by id, throwing with the
 * missing id's name if any is absent.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ViewFloatingHintInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout floatingHintInputRoot;

  @NonNull
  public final LinearLayout focusedLayout;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final EditText inputEdit;

  private ViewFloatingHintInputBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout floatingHintInputRoot, @NonNull LinearLayout focusedLayout,
      @NonNull TextView hintLabel, @NonNull EditText inputEdit) {
    this.rootView = rootView;
    this.floatingHintInputRoot = floatingHintInputRoot;
    this.focusedLayout = focusedLayout;
    this.hintLabel = hintLabel;
    this.inputEdit = inputEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingHintInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingHintInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so the returned root is
    // the inflated view, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_floating_hint_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingHintInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is exposed a second time under this field by casting rather than by lookup,
      // because findChildViewById searches only below rootView. This cast also means a root that
      // is not a FrameLayout fails with ClassCastException before any id is checked.
      FrameLayout floatingHintInputRoot = (FrameLayout) rootView;

      id = R.id.focused_layout;
      LinearLayout focusedLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusedLayout == null) {
        break missingId;
      }

      id = R.id.hint_label;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      // rootView and floatingHintInputRoot refer to the same object, so the two fields are
      // interchangeable.
      return new ViewFloatingHintInputBinding((FrameLayout) rootView, floatingHintInputRoot,
          focusedLayout, hintLabel, inputEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
