/*
 * Binds the item_coin_logo_list layout, a ConstraintLayout holding a single RoundImageView, to a
 * field. With only one child to find, bind checks it directly and throws NullPointerException
 * naming it when absent, with no labelled block.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.RoundImageView;

public final class ItemCoinLogoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  private ItemCoinLogoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinLogoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinLogoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve. The view is attached by
    // hand, so attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_coin_logo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinLogoListBinding bind(@NonNull View rootView) {
    // The only lookup. A view under this id that is not a RoundImageView throws ClassCastException
    // instead of the missing-id message.
    int id = R.ResourceIds.ivLogo;
    RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a ConstraintLayout. Any other root throws
    // ClassCastException after the logo was found.
    return new ItemCoinLogoListBinding((ConstraintLayout) rootView, ivLogo);
  }
}
