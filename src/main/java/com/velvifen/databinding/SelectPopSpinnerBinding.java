/*
 * Binds the select_pop_spinner layout: a search field, a list, and an included no-data layout that
 * gets its own nested binding. The inflate overloads delegate to bind. bind finds no_data first
 * and binds it through LayoutNoDataBinding.bind, then finds recycle_view and search_input. A
 * missing view at any step throws with its ID name.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.ClearEditText;

public final class SelectPopSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a single view, so callers reach the included layout's children
   * through noData's own fields.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ClearEditText searchInput;

  private SelectPopSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recycleView,
      @NonNull ClearEditText searchInput) {
    this.rootView = rootView;
    this.noData = noData;
    this.recycleView = recycleView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPopSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPopSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_pop_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPopSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.no_data;
      // Looked up as a plain View, since only LayoutNoDataBinding.bind needs to know its
      // structure.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Binding the included layout happens before the remaining lookups, so any failure inside
      // LayoutNoDataBinding.bind surfaces before recycle_view and search_input are checked.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = ResourceIds.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ResourceIds.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The nested binding, not the raw no_data view, is what gets stored.
      return new SelectPopSpinnerBinding((RelativeLayout) rootView, binding_noData, recycleView,
          searchInput);
    }
    // Reached only through a break, so id names whichever of no_data, recycle_view or search_input
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
