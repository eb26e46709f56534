/*
 * Binds the grid text item layout, exposing the root ConstraintLayout as clRoot and its single
 * child text view as tvCoin. bind casts the root first, then looks up the child, and either
 * returns a binding or throws with the missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterTextGridListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting rather than by lookup, because findChildViewById
   * searches only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCoin;

  private AdapterTextGridListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTextGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root rather than the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_text_grid_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextGridListBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a wrong root type fails with ClassCastException even
    // when tvCoin is present.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clRoot.
      return new AdapterTextGridListBinding((ConstraintLayout) rootView, clRoot, tvCoin);
    }
    // The name takes the form "package:type/entry", for example "com.velvifen:id/tvCoin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
