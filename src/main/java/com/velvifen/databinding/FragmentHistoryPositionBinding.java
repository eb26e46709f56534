/*
 * Gives typed access to the views of the fragment_history_position layout so callers need no
 * lookups of their own. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each required child by id, wraps the included no-data layout in its own
 * LayoutNoDataBinding, and only then calls the private constructor. If any child is absent,
 * binding stops with an exception that names the missing id.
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

public final class FragmentHistoryPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView entrustType;

  @NonNull
  public final RelativeLayout layoutTools;

  /**
   * Holds a nested binding for the included no-data layout rather than a plain view, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView symbol;

  private FragmentHistoryPositionBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentHistoryPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so the inflater
    // returns the layout's own root, which bind needs, rather than the parent. Passing true for
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. When a lookup returns null, the break leaves the
    // block with id still naming the view that failed, and the code after the block uses it for
    // the message.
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
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Binds the included layout's own children at this point, so a missing child inside it fails
      // here, before the remaining lookups run.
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

      return new FragmentHistoryPositionBinding((RelativeLayout) rootView, entrustType, layoutTools,
          binding_noData, recyclerView, refreshLayout, symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
