/*
 * Holds typed references to the views of the fragment_financial_expense layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up each of the six required children by id in a fixed order and
 * constructs the binding only when all are found. The first absent id ends the search with an
 * exception that names it. The fields are final, so an instance never changes after construction,
 * and getRoot returns the root RelativeLayout.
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

public final class FragmentFinancialExpenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView entrustType;

  @NonNull
  public final RelativeLayout layoutTools;

  /**
   * Wraps an included sub-layout rather than a plain view; bind creates it from the child found
   * under the noData id.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView symbol;

  private FragmentFinancialExpenseBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentFinancialExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout parameters are not derived from
    // any container; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout parameters suited to it;
    // attaching is always deferred (false), and the optional addView below does it instead.
    View root = inflater.inflate(R.layout.fragment_financial_expense, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialExpenseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path; the block only ends
    // normally by returning.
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
      // Fetched as a plain View because it is the root of an included layout, then converted to
      // its own binding.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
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

      // The cast assumes the root is a RelativeLayout, as inflate supplies; a root of any other
      // type throws ClassCastException here, even after every child was found.
      return new FragmentFinancialExpenseBinding((RelativeLayout) rootView, entrustType,
          layoutTools, binding_noData, recyclerView, refreshLayout, symbol);
    }
    // Example: if layoutTools is absent, id still holds R.ResourceIds.layoutTools, and its
    // resource name goes into the message; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
