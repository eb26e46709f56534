/*
 * Binds the fragment_self_select_list layout, rooted at a SmartRefreshLayout, with an
 * add-favourite frame, a select text view and an ItemClickRecyclerView. inflate builds the layout
 * and calls bind. bind finds the three children by id and takes the refresh layout from the root.
 * Both refreshLayout and getRoot return the same SmartRefreshLayout. The first missing child
 * aborts binding with a NullPointerException naming it.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.ItemClickRecyclerView;

public final class FragmentSelfSelectListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout btnAddFav;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ItemClickRecyclerView recyclerView;

  /**
   * Same object as rootView, because the layout's top view is this refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSelfSelectListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout btnAddFav, @NonNull TextView btnSelect,
      @NonNull ItemClickRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnAddFav = btnAddFav;
    this.btnSelect = btnSelect;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, addView attaches
    // the root, so the parent cannot then be null.
    View root = inflater.inflate(R.layout.fragment_self_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfSelectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_add_fav, btn_select, recyclerView, each storing its id first. A missing
      // btn_select, for example, exits with id at R.ResourceIds.btn_select.
      id = R.ResourceIds.btn_add_fav;
      FrameLayout btnAddFav = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFav == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerView;
      ItemClickRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, so a cast replaces the id lookup. A
      // non-SmartRefreshLayout root throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentSelfSelectListBinding((SmartRefreshLayout) rootView, btnAddFav, btnSelect,
          recyclerView, refreshLayout);
    }
    // id holds the lookup that failed. getResourceName makes it readable for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
