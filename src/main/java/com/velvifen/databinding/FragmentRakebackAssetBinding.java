/*
 * Holds direct references to the views of the fragment_rakeback_asset layout: a search card, a
 * hide toggle, a search field, a no-data section and a list. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one that is absent. The result exposes the views as final fields, so callers reach
 * them without repeated lookups, and getRoot returns the LinearLayout at the top of the layout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;

public final class FragmentRakebackAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CheckedTextView checkHide;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * Holds the included no-data view wrapped in its own binding, so its children are reached
   * through this field rather than through a raw View.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recycler;

  private FragmentRakebackAssetBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSearch, @NonNull CheckedTextView checkHide,
      @NonNull ClearEditText etSearch, @NonNull LayoutNoDataBinding noData,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.checkHide = checkHide;
    this.etSearch = etSearch;
    this.noData = noData;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRakebackAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is built without layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRakebackAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. The inflater is told
    // not to attach, and addView below attaches the root when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rakeback_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRakebackAssetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if etSearch is absent, the block exits with id equal to
    // R.ResourceIds.etSearch, and the no_data and recycler lookups never run.
    missingId: {
      id = R.ResourceIds.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.checkHide;
      CheckedTextView checkHide = ViewBindings.findChildViewById(rootView, id);
      if (checkHide == null) {
        break missingId;
      }

      id = R.ResourceIds.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutNoDataBinding.bind is never handed a null view.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, so bind only suits
      // this layout's root.
      return new FragmentRakebackAssetBinding((LinearLayout) rootView, cardSearch, checkHide,
          etSearch, binding_noData, recycler);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
