/*
 * Binds the activity_kyc_choose_country layout, whose root is a ConstraintLayout, to typed fields
 * for four child views. inflate creates the tree and forwards its root to bind. bind checks the
 * four ids in order and throws, naming the first one missing, so every field of a returned binding
 * is non-null.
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
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.TopBarView;

public final class ActivityKycChooseCountryBinding implements ViewBinding {
  /**
   * Handed back by getRoot and typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClearEditText searchCountry;

  private ActivityKycChooseCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView bar, @NonNull CardView cardSearch, @NonNull RecyclerView recyclerView,
      @NonNull ClearEditText searchCountry) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardSearch = cardSearch;
    this.recyclerView = recyclerView;
    this.searchCountry = searchCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root take layout params from it; false returns the layout's own
    // root, and attaching, when asked, is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_kyc_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycChooseCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id set to that view; later ids are then never checked, so
    // only the first missing view is named.
    missingId: {
      id = ResourceIds.bar;
      // The result is cast to the local's type, so a view of another class under the id throws
      // ClassCastException.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = ResourceIds.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.searchCountry;
      ClearEditText searchCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchCountry == null) {
        break missingId;
      }

      // Only reached when all four views exist; the root must be a ConstraintLayout or this cast
      // throws.
      return new ActivityKycChooseCountryBinding((ConstraintLayout) rootView, bar, cardSearch,
          recyclerView, searchCountry);
    }
    // Converts the failing id to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
