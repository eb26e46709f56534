/*
 * Binds the activity_deposit_record layout. inflate builds the tree and passes its LinearLayout
 * root to bind, which finds seven required children by id before creating the binding. The noData
 * child comes from an included layout, so bind wraps it in its own LayoutNoDataBinding instead of
 * storing the raw view. The other six children are stored exactly as found, and a missing one ends
 * in a NullPointerException naming its id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.TopBarView;

public final class ActivityDepositRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final MediumBoldTextView entrustType;

  @NonNull
  public final RelativeLayout layoutTools;

  /**
   * Holds a nested binding, so views inside the included layout are reached through noData's own
   * fields rather than through this class.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView symbol;

  private ActivityDepositRecordBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull MediumBoldTextView entrustType, @NonNull RelativeLayout layoutTools,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MediumBoldTextView symbol) {
    this.rootView = rootView;
    this.bar = bar;
    this.entrustType = entrustType;
    this.layoutTools = layoutTools;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand below, so bind always gets this layout's
    // LinearLayout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_deposit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name below.
    int id;
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.entrustType;
      MediumBoldTextView entrustType = ViewBindings.findChildViewById(rootView, id);
      if (entrustType == null) {
        break missingId;
      }

      id = R.id.layoutTools;
      RelativeLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.noData;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // handled by the nested binding.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView, refreshLayout and symbol are looked up, so
      // anything it throws surfaces before those later lookups run.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.symbol;
      MediumBoldTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; reaching this line means
      // all seven lookups returned views.
      return new ActivityDepositRecordBinding((LinearLayout) rootView, bar, entrustType, layoutTools,
          binding_noData, recyclerView, refreshLayout, symbol);
    }
    // id names whichever lookup broke out, for example R.id.symbol when only that view is missing,
    // because each successful step was followed by a new assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
