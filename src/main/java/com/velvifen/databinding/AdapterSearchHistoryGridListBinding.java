/*
 * Holds typed references to the views of the adapter_search_history_grid_list layout: a
 * ConstraintLayout root, exposed both as rootView and as clRoot, and a TextView tvCoin. Inflation
 * leads into bind, where only tvCoin is looked up by id, so it is the only view whose absence
 * raises the error.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterSearchHistoryGridListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCoin;

  private AdapterSearchHistoryGridListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHistoryGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHistoryGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent supplies only layout params; the explicit add below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_history_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryGridListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // The root is the clRoot view itself, so there is no lookup and no missing-view case for it;
      // a root of another type fails this cast with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // tvCoin is the only child searched for, so a break out of this block always reports its id.
      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new AdapterSearchHistoryGridListBinding((ConstraintLayout) rootView, clRoot, tvCoin);
    }
    // The missing id's resource name goes into the NullPointerException message to name the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
