/*
 * Binds the fragment_current_enturst_list layout: four MediumBoldTextView labels (direction,
 * entrust type, order type, symbol), a layoutTools container, a RecyclerView, a SmartRefreshLayout
 * and an included no-data layout. bind resolves the eight required children by id in a fixed order
 * and builds the binding only when all are found; otherwise it throws with the missing view's
 * resource name. The inflate overloads create the tree and route it through bind, so a mismatched
 * layout fails when the binding is created.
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

public final class FragmentCurrentEnturstListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView direction;

  @NonNull
  public final MediumBoldTextView entrustType;

  @NonNull
  public final RelativeLayout layoutTools;

  /**
   * This is the binding of the included no-data layout, not a plain view; its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final MediumBoldTextView orderType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView symbol;

  private FragmentCurrentEnturstListBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView direction, @NonNull MediumBoldTextView entrustType,
      @NonNull RelativeLayout layoutTools, @NonNull LayoutNoDataBinding noData,
      @NonNull MediumBoldTextView orderType, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MediumBoldTextView symbol) {
    this.rootView = rootView;
    this.direction = direction;
    this.entrustType = entrustType;
    this.layoutTools = layoutTools;
    this.noData = noData;
    this.orderType = orderType;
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
  public static FragmentCurrentEnturstListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentEnturstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return this layout's root rather than the
    // parent. The root is added to the parent separately when requested.
    View root = inflater.inflate(R.layout.fragment_current_enturst_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentEnturstListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first missing child.
    // For example, if refreshLayout is missing, direction through recyclerView were found and
    // symbol is never checked.
    missingId: {
      id = R.ResourceIds.direction;
      MediumBoldTextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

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
      // Wraps the included view in its own binding before the remaining lookups continue.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.orderType;
      MediumBoldTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's order, with the no-data binding rather than the raw
      // view in its slot. The cast needs a RelativeLayout root.
      return new FragmentCurrentEnturstListBinding((RelativeLayout) rootView, direction,
          entrustType, layoutTools, binding_noData, orderType, recyclerView, refreshLayout, symbol);
    }
    // Reached only by a break; the id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
