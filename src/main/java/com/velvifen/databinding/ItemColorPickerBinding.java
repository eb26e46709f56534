/*
 * Binds the item_color_picker layout, a FrameLayout root with two plain views, a colour swatch and
 * a selection border, to fields. inflate builds the tree and hands it to bind. bind finds
 * color_view and then selected_border, and throws NullPointerException with the resource name of
 * the first one missing.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemColorPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id and cannot fail with
   * ClassCastException.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final View selectedBorder;

  private ItemColorPickerBinding(@NonNull FrameLayout rootView, @NonNull View colorView,
      @NonNull View selectedBorder) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.selectedBorder = selectedBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.ResourceIds.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // If color_view is found but selected_border is not, id has already been overwritten with
      // selected_border's id before the break, so the message names selected_border.
      id = R.ResourceIds.selected_border;
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root class throws ClassCastException even
      // though both children were found.
      return new ItemColorPickerBinding((FrameLayout) rootView, colorView, selectedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
