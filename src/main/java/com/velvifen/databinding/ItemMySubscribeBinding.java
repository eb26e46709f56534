/*
 * Gives typed access to the item_my_subscribe layout: its root ConstraintLayout and twenty child
 * views, including a MaterialCardView, a CardView and a nested ConstraintLayout. The inflate
 * overloads build the tree from the layout resource and delegate to bind. bind checks each child
 * in declaration order and stops at the first ID that is absent. Only a fully resolved tree
 * produces a binding, so every public field is non-null once construction returns.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvifen.R;
import com.velvifen.R.ResourceIds;

public final class ItemMySubscribeBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ConstraintLayout, the type bind casts the
   * supplied root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialCardView, unlike btnTime, so the layout element with this ID must be a
   * MaterialCardView or a subclass of it.
   */
  @NonNull
  public final MaterialCardView btnOrderManager;

  @NonNull
  public final CardView btnTime;

  /**
   * A ConstraintLayout nested under the root. bind still searches the whole tree below rootView,
   * so views inside it are found the same way as direct children.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips3Value;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips4Value;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips5Value;

  @NonNull
  public final TextView tvTips6;

  @NonNull
  public final TextView tvTips6Value;

  @NonNull
  public final TextView tvTips7;

  @NonNull
  public final TextView tvTips7Value;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /**
   * Private, so instances come only from bind, after all twenty lookups have returned non-null
   * views.
   */
  private ItemMySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnOrderManager, @NonNull CardView btnTime,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivArrow, @NonNull ImageView ivLogo,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTips3,
      @NonNull TextView tvTips3Value, @NonNull TextView tvTips4, @NonNull TextView tvTips4Value,
      @NonNull TextView tvTips5, @NonNull TextView tvTips5Value, @NonNull TextView tvTips6,
      @NonNull TextView tvTips6Value, @NonNull TextView tvTips7, @NonNull TextView tvTips7Value,
      @NonNull TextView tvType, @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.btnOrderManager = btnOrderManager;
    this.btnTime = btnTime;
    this.clInfo = clInfo;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTips3 = tvTips3;
    this.tvTips3Value = tvTips3Value;
    this.tvTips4 = tvTips4;
    this.tvTips4Value = tvTips4Value;
    this.tvTips5 = tvTips5;
    this.tvTips5Value = tvTips5Value;
    this.tvTips6 = tvTips6;
    this.tvTips6Value = tvTips6Value;
    this.tvTips7 = tvTips7;
    this.tvTips7Value = tvTips7Value;
    this.tvType = tvType;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to generate layout parameters for the root.
    // Attaching happens in the next step, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.item_my_subscribe, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubscribeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Every failed check breaks to the code after this block with id still set to the ID just
    // tried. For example, if the first seven views are present but tvTips3 is missing, the error
    // names tvTips3's resource and tvTips3Value through tvValue2 are never looked up.
    missingId: {
      id = ResourceIds.btnOrderManager;
      // findChildViewById returns a generic type, so the result is cast to MaterialCardView on
      // assignment; a view of another class under this ID throws ClassCastException here rather
      // than producing null.
      MaterialCardView btnOrderManager = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderManager == null) {
        break missingId;
      }

      id = ResourceIds.btnTime;
      CardView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = ResourceIds.clInfo;
      // This is also cast on assignment, so the element with this ID must be a ConstraintLayout,
      // not just any ViewGroup.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = ResourceIds.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = ResourceIds.tvTips3Value;
      TextView tvTips3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Value == null) {
        break missingId;
      }

      id = ResourceIds.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = ResourceIds.tvTips4Value;
      TextView tvTips4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4Value == null) {
        break missingId;
      }

      id = ResourceIds.tvTips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = ResourceIds.tvTips5Value;
      TextView tvTips5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5Value == null) {
        break missingId;
      }

      id = ResourceIds.tvTips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      id = ResourceIds.tvTips6Value;
      TextView tvTips6Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6Value == null) {
        break missingId;
      }

      id = ResourceIds.tvTips7;
      TextView tvTips7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7 == null) {
        break missingId;
      }

      id = ResourceIds.tvTips7Value;
      TextView tvTips7Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7Value == null) {
        break missingId;
      }

      id = ResourceIds.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = ResourceIds.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = ResourceIds.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the inflated or supplied
      // root to be a ConstraintLayout.
      return new ItemMySubscribeBinding((ConstraintLayout) rootView, btnOrderManager, btnTime, clInfo,
          ivArrow, ivLogo, tvName, tvTime, tvTips3, tvTips3Value, tvTips4, tvTips4Value, tvTips5,
          tvTips5Value, tvTips6, tvTips6Value, tvTips7, tvTips7Value, tvType, tvValue1, tvValue2);
    }
    // Converts the numeric ID that failed into its full resource name, so the exception message
    // says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
