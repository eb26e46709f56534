/*
 * Binds the activity_normal_bar_recycler layout. inflate builds the view tree and passes it to
 * bind, which looks up the top bar, the included no-data layout, the RecyclerView and the
 * SmartRefreshLayout by resource id and keeps them in final fields. A missing view stops bind with
 * an exception naming the absent id, so a binding that is returned holds every one of these views.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.TopBarView;

/**
 * A view binding class for the layout activity_normal_bar_recycler.xml.
 *
 * Provides direct references for each view with a valid ID.
 */
public final class ActivityNormalBarRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityNormalBarRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull TopBarView bar,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @CheckResult
  @NonNull
  public static ActivityNormalBarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ActivityNormalBarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and then added by hand, so a parent still supplies
    // layout params during inflation; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_normal_bar_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @CheckResult
  @NonNull
  public static ActivityNormalBarRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out with id still holding the resource that
    // was not found.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The no-data child is wrapped in its own LayoutNoDataBinding, whose bind checks that
      // layout's views in turn.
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

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new ActivityNormalBarRecyclerBinding((RelativeLayout) rootView, bar, binding_noData,
          recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
