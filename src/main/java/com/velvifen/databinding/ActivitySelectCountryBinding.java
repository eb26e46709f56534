/*
 * Binds the country selection layout to typed fields: a top bar, a search card, a search box and
 * two separate lists. The inflate overloads build the tree from the layout resource and pass its
 * root to bind. bind resolves the five children in a fixed order and builds the object only when
 * all of them exist. Otherwise it throws, naming the first absent view.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.TopBarView;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardSearch;

  /**
   * Found by its own id, separate from recyclerHead, so both lists must exist in the layout.
   */
  @NonNull
  public final RecyclerView recyclerCountry;

  @NonNull
  public final RecyclerView recyclerHead;

  @NonNull
  public final ClearEditText searchCountry;

  private ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView cardSearch, @NonNull RecyclerView recyclerCountry,
      @NonNull RecyclerView recyclerHead, @NonNull ClearEditText searchCountry) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardSearch = cardSearch;
    this.recyclerCountry = recyclerCountry;
    this.recyclerHead = recyclerHead;
    this.searchCountry = searchCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which guarantees the returned view is the layout's root and not
    // parent.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run bar, cardSearch, recyclerCountry, recyclerHead, searchCountry; the first null
    // stops the block, so a missing recyclerHead is reported only when the three before it were
    // found.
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

      id = R.ResourceIds.recyclerCountry;
      RecyclerView recyclerCountry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountry == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerHead;
      RecyclerView recyclerHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHead == null) {
        break missingId;
      }

      id = R.ResourceIds.searchCountry;
      ClearEditText searchCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchCountry == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivitySelectCountryBinding((ConstraintLayout) rootView, bar, cardSearch,
          recyclerCountry, recyclerHead, searchCountry);
    }
    // getResourceName maps id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
