/*
 * Binds the views of the fragment_market_u_contract_list layout into typed fields, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind finds each
 * required view by ID in a fixed order and wraps the two included sub-layouts in their own binding
 * classes. It throws a NullPointerException naming the first ID it cannot find. The root must
 * itself be a SmartRefreshLayout, and it is exposed twice: through getRoot() and through
 * refreshLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.ItemClickRecyclerView;

public final class FragmentMarketUContractListBinding implements ViewBinding {
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnContractB;

  @NonNull
  public final TextView btnContractU;

  @NonNull
  public final TextView btnMore;

  /**
   * Binding for the included header sub-layout, built from the view found under the header ID.
   */
  @NonNull
  public final HeaderAdapterSelectNBinding header;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RelativeLayout newCoinHeader;

  @NonNull
  public final TextView newCoinHeaderLeftText;

  @NonNull
  public final TextView newCoinHeaderMiddleText;

  @NonNull
  public final TextView newCoinHeaderRightText;

  /**
   * Binding for the included no-data sub-layout, built the same way as header.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final ItemClickRecyclerView recyclerView;

  /**
   * The same instance as rootView rather than a separate child, so the root layout itself carries
   * the refresh behaviour.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  private FragmentMarketUContractListBinding(
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootView,
      @NonNull TextView btnContractB, @NonNull TextView btnContractU, @NonNull TextView btnMore,
      @NonNull HeaderAdapterSelectNBinding header, @NonNull LinearLayout llContract,
      @NonNull RelativeLayout newCoinHeader, @NonNull TextView newCoinHeaderLeftText,
      @NonNull TextView newCoinHeaderMiddleText, @NonNull TextView newCoinHeaderRightText,
      @NonNull LayoutNoDataBinding noData, @NonNull ItemClickRecyclerView recyclerView,
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnContractB = btnContractB;
    this.btnContractU = btnContractU;
    this.btnMore = btnMore;
    this.header = header;
    this.llContract = llContract;
    this.newCoinHeader = newCoinHeader;
    this.newCoinHeaderLeftText = newCoinHeaderLeftText;
    this.newCoinHeaderMiddleText = newCoinHeaderMiddleText;
    this.newCoinHeaderRightText = newCoinHeaderRightText;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketUContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout comes back detached, with no container to
    // resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketUContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout parameters; attaching happens
    // afterwards through addView. When attachToParent is true, parent must be non-null for addView
    // to be reachable.
    View root = inflater.inflate(R.layout.fragment_market_u_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketUContractListBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the ID of the missing view. For
    // example, if btn_more is absent, the first two lookups succeed and id is btn_more when the
    // block exits.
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

      id = R.ResourceIds.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.ResourceIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the found header view in its own binding class before the remaining lookups
      // continue.
      HeaderAdapterSelectNBinding headerBinding = HeaderAdapterSelectNBinding.bind(header);

      id = R.ResourceIds.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.ResourceIds.newCoinHeader;
      RelativeLayout newCoinHeader = ViewBindings.findChildViewById(rootView, id);
      if (newCoinHeader == null) {
        break missingId;
      }

      id = R.ResourceIds.newCoinHeaderLeftText;
      TextView newCoinHeaderLeftText = ViewBindings.findChildViewById(rootView, id);
      if (newCoinHeaderLeftText == null) {
        break missingId;
      }

      id = R.ResourceIds.newCoinHeaderMiddleText;
      TextView newCoinHeaderMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (newCoinHeaderMiddleText == null) {
        break missingId;
      }

      id = R.ResourceIds.newCoinHeaderRightText;
      TextView newCoinHeaderRightText = ViewBindings.findChildViewById(rootView, id);
      if (newCoinHeaderRightText == null) {
        break missingId;
      }

      id = R.ResourceIds.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      LayoutNoDataBinding noDataBinding = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.recyclerView;
      ItemClickRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so a root that is not a SmartRefreshLayout fails
      // with ClassCastException rather than the missing-view error.
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView;

      return new FragmentMarketUContractListBinding((com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView,
          btnContractB, btnContractU, btnMore, headerBinding, llContract, newCoinHeader,
          newCoinHeaderLeftText, newCoinHeaderMiddleText, newCoinHeaderRightText, noDataBinding,
          recyclerView, refreshLayout);
    }
    // Reached only when some lookup returned null; getResourceName turns the int ID into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
