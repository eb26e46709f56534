/*
 * Binds the activity_kyc_home layout, whose root is a ConstraintLayout, to typed fields for eleven
 * child views. inflate builds the tree and passes its root to bind. bind, the only caller of the
 * private constructor, looks every id up in a fixed order. It returns a binding only if all eleven
 * views are found, and otherwise throws naming the first missing id. Callers can therefore use any
 * field without a null check.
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

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.TopBarView;

public final class ActivityKycHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView cardTips1;

  /**
   * Filled from the id icon_kyc_top; unlike the other fields, the field name differs from its id.
   */
  @NonNull
  public final ImageView iconKycTop;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGoFace;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHight;

  /**
   * Called only from bind once all eleven views are found; it stores them unchanged.
   */
  private ActivityKycHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView card1, @NonNull CardView cardTips1, @NonNull ImageView iconKycTop,
      @NonNull TextView tvGo, @NonNull TextView tvGoFace, @NonNull TextView tvHigh,
      @NonNull TextView tvId, @NonNull TextView tvPrimary, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusHight) {
    this.rootView = rootView;
    this.bar = bar;
    this.card1 = card1;
    this.cardTips1 = cardTips1;
    this.iconKycTop = iconKycTop;
    this.tvGo = tvGo;
    this.tvGoFace = tvGoFace;
    this.tvHigh = tvHigh;
    this.tvId = tvId;
    this.tvPrimary = tvPrimary;
    this.tvStatus = tvStatus;
    this.tvStatusHight = tvStatusHight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent for layout params but never lets the inflater attach, so bind
   * receives the layout root; with attachToParent true, parent must be non-null for the addView
   * call.
   */
  @NonNull
  public static ActivityKycHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kyc_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id holding that view's id. If tvGo and tvStatus were both
    // absent, only tvGo is named, since it is checked earlier.
    missingId: {
      id = ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = ResourceIds.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = ResourceIds.cardTips1;
      CardView cardTips1 = ViewBindings.findChildViewById(rootView, id);
      if (cardTips1 == null) {
        break missingId;
      }

      // The id is icon_kyc_top, so a missing view is reported under that name and not under
      // iconKycTop.
      id = ResourceIds.icon_kyc_top;
      ImageView iconKycTop = ViewBindings.findChildViewById(rootView, id);
      if (iconKycTop == null) {
        break missingId;
      }

      id = ResourceIds.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = ResourceIds.tvGoFace;
      TextView tvGoFace = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFace == null) {
        break missingId;
      }

      id = ResourceIds.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = ResourceIds.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ResourceIds.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = ResourceIds.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.tvStatusHight;
      TextView tvStatusHight = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityKycHomeBinding((ConstraintLayout) rootView, bar, card1, cardTips1,
          iconKycTop, tvGo, tvGoFace, tvHigh, tvId, tvPrimary, tvStatus, tvStatusHight);
    }
    // Only a break reaches this point; getResourceName turns the id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
