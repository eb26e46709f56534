/*
 * Binds fragment_market_third_list, a SmartRefreshLayout root around an included no-data layout
 * and an ItemClickRecyclerView. bind requires both children, wraps the included layout's root with
 * LayoutNoDataBinding.bind, and stores the root a second time as refreshLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.ItemClickRecyclerView;

public final class FragmentMarketThirdListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds the nested binding for the included layout, not the included View; the view found under
   * the no_data ID is the root of that binding.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final ItemClickRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMarketThirdListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutNoDataBinding noData, @NonNull ItemClickRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketThirdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketThirdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_third_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketThirdListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ResourceIds.no_data;
      // This null check must come before LayoutNoDataBinding.bind, which takes a non-null view,
      // and a missing include is reported here as no_data.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.recyclerView;
      ItemClickRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is the root itself, so it is cast instead of searched for, since
      // findChildViewById only sees descendants.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMarketThirdListBinding((SmartRefreshLayout) rootView, binding_noData,
          recyclerView, refreshLayout);
    }
    // Example: if the recyclerView ID is absent, id was last set to R.ResourceIds.recyclerView,
    // and the message is the fixed prefix joined with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
