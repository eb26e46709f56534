/*
 * Inflates or binds adapter_select_symbol_dialog and keeps final references to its RelativeLayout
 * root, one ImageView and one TextView. Both inflate overloads finish in bind, which checks the
 * two children in order and throws naming the first one it cannot find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterSelectSymbolDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView tvCoin;

  private AdapterSelectSymbolDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconSelect, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectSymbolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectSymbolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. The addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_symbol_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectSymbolDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ResourceIds.icon_select;
      // Searches the root's descendants for icon_select. A null result means no such view and ends
      // the block.
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; other root types throw ClassCastException.
      return new AdapterSelectSymbolDialogBinding((RelativeLayout) rootView, iconSelect, tvCoin);
    }
    // If icon_select is missing, tvCoin is never searched and icon_select is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
