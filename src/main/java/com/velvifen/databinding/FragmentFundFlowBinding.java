/*
 * Gives typed access to the fund-flow layout, with six children beneath a RelativeLayout root.
 * Five of them are plain views. noData is an included layout, so it is wrapped in its own
 * LayoutNoDataBinding. The inflate overloads feed the new root into bind. bind resolves the
 * children one by one in a fixed order, stops at the first id it cannot find and throws with that
 * id's resource name. The finished object exposes the views as public final fields, and getRoot
 * returns the root.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class FragmentFundFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView entrustType;

  @NonNull
  public final RelativeLayout layoutTools;

  /**
   * Holds a nested binding instead of a raw view, so the included layout's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView symbol;

  private FragmentFundFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView entrustType, @NonNull RelativeLayout layoutTools,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MediumBoldTextView symbol) {
    this.rootView = rootView;
    this.entrustType = entrustType;
    this.layoutTools = layoutTools;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the call returns the inflated root rather than the parent;
    // the optional attach is done just below.
    View root = inflater.inflate(R.layout.fragment_fund_flow, parent, false);
    // A true attachToParent with a null parent, as the short overload can never produce but a
    // caller could, throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundFlowBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.ResourceIds.entrustType;
      MediumBoldTextView entrustType = ViewBindings.findChildViewById(rootView, id);
      if (entrustType == null) {
        break missingId;
      }

      id = R.ResourceIds.layoutTools;
      RelativeLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.ResourceIds.noData;
      // The included layout is fetched as a plain View because only its root carries this id; its
      // inner views are resolved by the nested bind call below.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // This nested bind runs before the recycler, refresh and symbol lookups, so anything it
      // raises surfaces ahead of those checks.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.symbol;
      MediumBoldTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires a RelativeLayout at
      // the top of the layout.
      return new FragmentFundFlowBinding((RelativeLayout) rootView, entrustType, layoutTools,
          binding_noData, recyclerView, refreshLayout, symbol);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // refreshLayout leaves id at R.ResourceIds.refreshLayout, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
