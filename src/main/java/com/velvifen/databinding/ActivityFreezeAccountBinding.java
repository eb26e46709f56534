/*
 * Holds typed references to the six required children of the activity_freeze_account layout
 * together with its root ConstraintLayout. inflate creates the view tree and passes it to bind.
 * bind looks up bar, cardTips, the two CheckedTextViews, tvNext and tvTips in that order and
 * builds the binding only when all are found; otherwise it throws, naming the first missing ID.
 * The fields are final and set once by the private constructor.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityFreezeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardTips;

  /**
   * checkAgree1 and checkAgree2 are looked up under separate IDs, so each is its own
   * CheckedTextView and both must be present for bind to succeed.
   */
  @NonNull
  public final CheckedTextView checkAgree1;

  @NonNull
  public final CheckedTextView checkAgree2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  private ActivityFreezeAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView cardTips, @NonNull CheckedTextView checkAgree1,
      @NonNull CheckedTextView checkAgree2, @NonNull TextView tvNext, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardTips = cardTips;
    this.checkAgree1 = checkAgree1;
    this.checkAgree2 = checkAgree2;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreezeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must
    // place getRoot into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreezeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned root is this layout's
    // own view and the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_freeze_account, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreezeAccountBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // On any failed lookup the break leaves id holding that view's ID for the message built below.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cardTips;
      CardView cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      id = R.id.checkAgree1;
      CheckedTextView checkAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree1 == null) {
        break missingId;
      }

      id = R.id.checkAgree2;
      CheckedTextView checkAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree2 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws a ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityFreezeAccountBinding((ConstraintLayout) rootView, bar, cardTips,
          checkAgree1, checkAgree2, tvNext, tvTips);
    }
    // For example, if checkAgree2 is absent, id holds R.id.checkAgree2 and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
