/*
 * Binds the activity_kyc_country layout, a ConstraintLayout root, to typed fields for five child
 * views. Creation always goes through bind, either directly or via inflate, which inflates the
 * tree and passes its root on. bind checks the ids in a fixed order and throws, naming the first
 * missing one, so a returned binding holds all five views and none is null.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityKycCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardCountry;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is the single caller and passes only views it has already found.
   */
  private ActivityKycCountryBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView cardCountry, @NonNull TextView tvCountry, @NonNull TextView tvNext,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardCountry = cardCountry;
    this.tvCountry = tvCountry;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps inflate returning the layout's
    // root, and a true attachToParent is handled by the addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_kyc_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view, and the constructor is skipped.
    // With tvCountry and tvTips both absent, tvCountry is reported since it comes first.
    missingId: {
      id = ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = ResourceIds.cardCountry;
      CardView cardCountry = ViewBindings.findChildViewById(rootView, id);
      if (cardCountry == null) {
        break missingId;
      }

      id = ResourceIds.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = ResourceIds.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = ResourceIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; a root of a type other than ConstraintLayout
      // throws ClassCastException here.
      return new ActivityKycCountryBinding((ConstraintLayout) rootView, bar, cardCountry, tvCountry,
          tvNext, tvTips);
    }
    // Only a break leads here; the failing id becomes a package:type/entry name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
