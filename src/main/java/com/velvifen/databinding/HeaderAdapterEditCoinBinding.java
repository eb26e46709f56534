/*
 * Gives typed access to the edit-coin header layout: a LinearLayout root with three TextViews and
 * a MediumBoldTextView title. inflate loads the layout and passes its root to bind. bind looks up
 * the four children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class HeaderAdapterEditCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSymbolFirst;

  @NonNull
  public final TextView tvDrag;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private HeaderAdapterEditCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSymbolFirst, @NonNull TextView tvDrag, @NonNull TextView tvMove,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.textSymbolFirst = textSymbolFirst;
    this.tvDrag = tvDrag;
    this.tvMove = tvMove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAdapterEditCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdapterEditCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind gets the layout's own root.
    // With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.header_adapter_edit_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdapterEditCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding that view's id, so
    // the message names it. The lookup order is text_symbol_first, tv_drag, tv_move, tv_title.
    missingId: {
      id = R.id.text_symbol_first;
      TextView textSymbolFirst = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolFirst == null) {
        break missingId;
      }

      id = R.id.tv_drag;
      TextView tvDrag = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The result type comes from the assignment. If the view with this id is not a
      // MediumBoldTextView, the assignment throws ClassCastException instead of returning null.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new HeaderAdapterEditCoinBinding((LinearLayout) rootView, textSymbolFirst, tvDrag,
          tvMove, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
