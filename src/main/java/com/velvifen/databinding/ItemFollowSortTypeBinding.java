/*
 * Connects the item_follow_sort_type layout to typed fields: a card background and a content label
 * under a ConstraintLayout root. inflate creates the views and passes the root to bind. bind finds
 * both children by id and returns a holder whose fields never change, or throws an exception
 * naming the first id that was not found.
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

import com.google.android.material.card.MaterialCardView;
import com.velvifen.R;

public final class ItemFollowSortTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBg;

  @NonNull
  public final TextView tvContent;

  private ItemFollowSortTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowSortTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break it names the missing child. cardBg is checked
    // before tvContent.
    missingId: {
      id = R.ResourceIds.cardBg;
      // The result must be a MaterialCardView, or the assignment throws ClassCastException.
      MaterialCardView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.ResourceIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new ItemFollowSortTypeBinding((ConstraintLayout) rootView, cardBg, tvContent);
    }
    // For example, if cardBg is absent, id holds R.ResourceIds.cardBg and tvContent is never
    // searched, so only cardBg appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
