/*
 * Binds fragment_market_self_list, whose root is a SmartRefreshLayout wrapping three TextView
 * buttons, an included header layout, a LinearLayout, a RelativeLayout and an
 * ItemClickRecyclerView. bind checks seven child IDs in field order, builds the binding only when
 * all are present, and reports the first absent ID by resource name. The header is not kept as a
 * plain View: its root is passed to HeaderAdapterSelectAllBinding.bind and that nested binding is
 * stored, so its inner views are reached through header. refreshLayout and the private root are
 * the same object.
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

public final class FragmentMarketSelfListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnContractB;

  @NonNull
  public final TextView btnContractU;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final HeaderAdapterSelectAllBinding header;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RelativeLayout newCoinHeader;

  @NonNull
  public final ItemClickRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMarketSelfListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnContractB, @NonNull TextView btnContractU,
      @NonNull TextView btnMore, @NonNull HeaderAdapterSelectAllBinding header,
      @NonNull LinearLayout llContract, @NonNull RelativeLayout newCoinHeader,
      @NonNull ItemClickRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnContractB = btnContractB;
    this.btnContractU = btnContractU;
    this.btnMore = btnMore;
    this.header = header;
    this.llContract = llContract;
    this.newCoinHeader = newCoinHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketSelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root takes
    // defaults when something later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketSelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_self_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketSelfListBinding bind(@NonNull View rootView) {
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
      // Looked up as a plain View because only its existence is checked here. The typed wrapper is
      // made on the next line, after the null check, so bind is never called with null.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderAdapterSelectAllBinding binding_header = HeaderAdapterSelectAllBinding.bind(header);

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

      id = R.ResourceIds.recyclerView;
      ItemClickRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup: the refresh layout is the root itself, which findChildViewById would not return
      // because it searches only descendants.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Both casts give the same instance, so rootView and refreshLayout hold one object. A root
      // that is not a SmartRefreshLayout fails at the cast above with a ClassCastException, after
      // all seven lookups have passed.
      return new FragmentMarketSelfListBinding((SmartRefreshLayout) rootView, btnContractB,
          btnContractU, btnMore, binding_header, llContract, newCoinHeader, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
