/*
 * Binds the views of the activity_finance_profit_new layout to typed final fields. inflate
 * inflates the layout and passes its root to bind. bind looks up seven required child views by id
 * and builds the instance only when every one of them is present. getRoot returns the root view.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.TopBarView;

/**
 * The same id constants are also used by other bindings. This causes no clash, because each lookup
 * is confined to the views under the rootView passed in.
 */
public final class ActivityFinanceProfitNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvTxt1;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityFinanceProfitNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView bar, @NonNull CardView cardTop, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvProfit,
      @NonNull TextView tvTxt, @NonNull TextView tvTxt1) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardTop = cardTop;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvProfit = tvProfit;
    this.tvTxt = tvTxt;
    this.tvTxt1 = tvTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceProfitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceProfitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand below, so that root is always the layout itself and
    // never the parent. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_finance_profit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceProfitNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the error code. Later ids are not checked, so
    // with refreshLayout and tvTxt both missing, only refreshLayout is named.
    missingId: {
      id = R.ResourceIds.bar;
      // The returned view is cast to TopBarView on assignment, so a view with this id but of
      // another class fails with ClassCastException, not the missing-view error.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new ActivityFinanceProfitNewBinding((ConstraintLayout) rootView, bar, cardTop,
          recycler, refreshLayout, tvProfit, tvTxt, tvTxt1);
    }
    // id holds the last id that was tried, which is the one that was missing. getResourceName can
    // itself throw Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
