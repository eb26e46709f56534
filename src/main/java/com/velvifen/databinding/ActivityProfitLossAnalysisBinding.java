/*
 * Turns the activity_profit_loss_analysis layout into a holder of typed view references. Both
 * inflate overloads create the view tree and hand it to bind, which looks up the top bar, the tab
 * indicator and the pager by ID, casts the root and passes everything to the private constructor.
 * If a child cannot be found, bind throws instead of returning a partly filled holder, so every
 * public field of a returned instance is non-null and fixed for its lifetime.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.common.CommonTabLayout;
import com.velvifen.customview.TopBarView;

public final class ActivityProfitLossAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CommonTabLayout commonIndicator;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityProfitLossAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView bar, @NonNull CommonTabLayout commonIndicator,
      @NonNull ConstraintLayout layoutRoot, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bar = bar;
    this.commonIndicator = commonIndicator;
    this.layoutRoot = layoutRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitLossAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitLossAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns parent instead of the
    // new view, and bind needs the layout's own root; parent is still passed so its layout params
    // are applied to that root.
    View root = inflater.inflate(R.layout.activity_profit_loss_analysis, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitLossAnalysisBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.commonIndicator;
      CommonTabLayout commonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (commonIndicator == null) {
        break missingId;
      }

      // layoutRoot is the root itself, cast rather than looked up, so it can never be the view
      // reported as missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityProfitLossAnalysisBinding((ConstraintLayout) rootView, bar,
          commonIndicator, layoutRoot, viewPager);
    }
    // id still holds the ID of the failed lookup because each step assigns it before searching,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
