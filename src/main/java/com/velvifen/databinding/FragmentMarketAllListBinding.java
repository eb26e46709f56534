/*
 * Binds the fragment_market_all_list layout, whose root is a SmartRefreshLayout. bind finds each
 * child by ID in order and throws with the resource name of the first one missing. Two of the IDs,
 * header and no_data, mark included layouts; each is found as a plain View and wrapped in its own
 * binding, so their inner views are reached through the header and noData fields. The refresh
 * layout is the root itself rather than a child lookup.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;

/**
 * 行情列表
 */
public final class FragmentMarketAllListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnContractB;

  @NonNull
  public final TextView btnContractU;

  /**
   * A nested binding, not a view; its own views are resolved by
   * HeaderAdapterSelectAllBinding.bind, starting from the view with the header ID.
   */
  @NonNull
  public final HeaderAdapterSelectAllBinding header;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, so refreshLayout and getRoot() return one instance; it is exposed
   * as a public field for direct access.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMarketAllListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnContractB, @NonNull TextView btnContractU,
      @NonNull HeaderAdapterSelectAllBinding header, @NonNull LinearLayout llContract,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnContractB = btnContractB;
    this.btnContractU = btnContractU;
    this.header = header;
    this.llContract = llContract;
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
  public static FragmentMarketAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketAllListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ResourceIds.btn_contract_b;
      TextView btnContractB = ViewBindings.findChildViewById(rootView, id);
      if (btnContractB == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_contract_u;
      TextView btnContractU = ViewBindings.findChildViewById(rootView, id);
      if (btnContractU == null) {
        break missingId;
      }

      id = R.ResourceIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the included header layout lacks one of its own
      // views, that binding's error is thrown before llContract, no_data or recyclerView are
      // checked.
      HeaderAdapterSelectAllBinding headerBinding = HeaderAdapterSelectAllBinding.bind(header);

      id = R.ResourceIds.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.ResourceIds.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Same pattern as the header: the no_data view is found first, then bound as a
      // LayoutNoDataBinding, so a fault inside that included layout surfaces from its bind.
      LayoutNoDataBinding noDataBinding = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not looked up by ID, because findChildViewById searches only below rootView and would
      // never find the root itself; the cast throws ClassCastException if the root is not a
      // SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Both the rootView and refreshLayout arguments are the same cast of rootView, which keeps
      // the two fields identical.
      return new FragmentMarketAllListBinding((SmartRefreshLayout) rootView, btnContractB,
          btnContractU, headerBinding, llContract, noDataBinding, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
