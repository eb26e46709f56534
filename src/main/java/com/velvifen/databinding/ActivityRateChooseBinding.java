/*
 * Wraps the activity_rate_choose layout, a LinearLayout root with a TopBarView, a CardView, a
 * RecyclerView and a ClearEditText, in a holder of final typed fields. Views enter through inflate
 * or directly through bind. bind resolves the four children in the order bar, cardSearch,
 * recycler, searchCountry and only then builds the holder. A missing child stops the sequence and
 * raises a NullPointerException carrying that child's resource name.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.TopBarView;

public final class ActivityRateChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ClearEditText searchCountry;

  /**
   * Reached only from bind, so no argument here is ever null.
   */
  private ActivityRateChooseBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView cardSearch, @NonNull RecyclerView recycler,
      @NonNull ClearEditText searchCountry) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardSearch = cardSearch;
    this.recycler = recycler;
    this.searchCountry = searchCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_rate_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateChooseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ResourceIds.searchCountry;
      // searchCountry must be a ClearEditText or a subclass; otherwise the assignment throws
      // ClassCastException.
      ClearEditText searchCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchCountry == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // lookups.
      return new ActivityRateChooseBinding((LinearLayout) rootView, bar, cardSearch, recycler,
          searchCountry);
    }
    // The message names whichever of the four IDs was assigned to id last, e.g. recycler if bar
    // and cardSearch exist but recycler does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
