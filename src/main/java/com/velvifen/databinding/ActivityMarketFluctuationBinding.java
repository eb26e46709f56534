/*
 * Binds the market fluctuation layout, whose root is a LinearLayout holding a TopBarView and a
 * RecyclerView, to typed fields. inflate builds the view tree and hands it to bind, which looks up
 * both views by ID and returns a binding only if both exist, otherwise throwing with the missing
 * view's resource name.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityMarketFluctuationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMarketFluctuationBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarView bar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bar = bar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketFluctuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketFluctuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attach is false; when
    // attachToParent is true the root is added by hand so that bind gets the inflated root rather
    // than the parent.
    View view = inflater.inflate(R.layout.activity_market_fluctuation, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityMarketFluctuationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; binding any other root type
      // fails here with a ClassCastException.
      return new ActivityMarketFluctuationBinding((LinearLayout) rootView, bar, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
