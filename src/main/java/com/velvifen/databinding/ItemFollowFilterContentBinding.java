/*
 * Connects the item_follow_filter_content layout, a card background and a content label under a
 * ConstraintLayout root, to typed fields. inflate builds the views and passes the root to bind.
 * bind finds both children by id and returns a holder whose fields never change, or throws an
 * exception naming the first missing id.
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

public final class ItemFollowFilterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBg;

  @NonNull
  public final TextView tvContent;

  private ItemFollowFilterContentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFollowFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches the view, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_filter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFilterContentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first child that was not found.
    missingId: {
      id = R.ResourceIds.cardBg;
      // cardBg is typed as MaterialCardView, so a view of another type with this id throws
      // ClassCastException.
      MaterialCardView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.ResourceIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast fails.
      return new ItemFollowFilterContentBinding((ConstraintLayout) rootView, cardBg, tvContent);
    }
    // For example, if cardBg is present but tvContent is missing, id holds
    // R.ResourceIds.tvContent, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
