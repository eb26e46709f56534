/*
 * Holds direct references to the views of the fragment_child_market_select_list layout: three
 * contract-type buttons, their container, a recycler list and an included no-data layout wrapped
 * in its own binding. The inflate overloads create the view tree and pass it to bind, which looks
 * up every required child and fails at once when one is absent. Callers use getRoot for the top
 * RelativeLayout and the public fields for the children.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class FragmentChildMarketSelectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContractB;

  @NonNull
  public final TextView btnContractSpot;

  @NonNull
  public final TextView btnContractU;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChildMarketSelectListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContractB, @NonNull TextView btnContractSpot,
      @NonNull TextView btnContractU, @NonNull LinearLayout llContract,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnContractB = btnContractB;
    this.btnContractSpot = btnContractSpot;
    this.btnContractU = btnContractU;
    this.llContract = llContract;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildMarketSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildMarketSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns this layout's own root rather
    // than the parent, and the parent only supplies layout parameters. The view is then added by
    // hand when asked, and bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_child_market_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildMarketSelectListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one sets id first, so a break leaves id holding the
    // first missing view's id. For example, if btn_contract_u is absent, the exception names that
    // resource.
    missingId: {
      id = R.ResourceIds.btn_contract_b;
      TextView btnContractB = ViewBindings.findChildViewById(rootView, id);
      if (btnContractB == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_contract_spot;
      TextView btnContractSpot = ViewBindings.findChildViewById(rootView, id);
      if (btnContractSpot == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_contract_u;
      TextView btnContractU = ViewBindings.findChildViewById(rootView, id);
      if (btnContractU == null) {
        break missingId;
      }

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
      // The included layout is wrapped in its own binding rather than stored as a plain view.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentChildMarketSelectListBinding((RelativeLayout) rootView, btnContractB,
          btnContractSpot, btnContractU, llContract, binding_noData, recyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
