/*
 * Binds the views of one inflated layout to typed final fields, including a nested binding for an
 * included no-data layout. The inflate overloads build the tree from
 * R.layout.activity_perpetual_capital_risk_reserve_fund and hand the root to bind. bind runs
 * twenty ID lookups in a fixed order and stops at the first miss. Only when all succeed does it
 * construct the object, so no public field is ever null. getRoot returns the same ConstraintLayout
 * passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityPerpetualCapitalRiskReserveFundBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a
   * ConstraintLayout, otherwise ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final TextView btnOneWeek;

  @NonNull
  public final TextView btnTwoWeek;

  @NonNull
  public final LineChart charSmall;

  @NonNull
  public final RelativeLayout layoutFundingType;

  @NonNull
  public final LinearLayout layoutRiskFunding;

  @NonNull
  public final RelativeLayout layoutSymbol;

  @NonNull
  public final RelativeLayout layoutSymbolType;

  @NonNull
  public final RelativeLayout layoutTime;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; the included layout's
   * views are reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topSelects;

  @NonNull
  public final LinearLayout topSelectsDays;

  @NonNull
  public final LinearLayout topSelectsTwo;

  @NonNull
  public final TextView tvFundingType;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  private ActivityPerpetualCapitalRiskReserveFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView bar, @NonNull TextView btnOneWeek, @NonNull TextView btnTwoWeek,
      @NonNull LineChart charSmall, @NonNull RelativeLayout layoutFundingType,
      @NonNull LinearLayout layoutRiskFunding, @NonNull RelativeLayout layoutSymbol,
      @NonNull RelativeLayout layoutSymbolType, @NonNull RelativeLayout layoutTime,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout topSelects,
      @NonNull LinearLayout topSelectsDays, @NonNull LinearLayout topSelectsTwo,
      @NonNull TextView tvFundingType, @NonNull TextView tvSymbol, @NonNull TextView tvSymbolType,
      @NonNull TextView tvTime, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnOneWeek = btnOneWeek;
    this.btnTwoWeek = btnTwoWeek;
    this.charSmall = charSmall;
    this.layoutFundingType = layoutFundingType;
    this.layoutRiskFunding = layoutRiskFunding;
    this.layoutSymbol = layoutSymbol;
    this.layoutSymbolType = layoutSymbolType;
    this.layoutTime = layoutTime;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topSelects = topSelects;
    this.topSelectsDays = topSelectsDays;
    this.topSelectsTwo = topSelectsTwo;
    this.tvFundingType = tvFundingType;
    this.tvSymbol = tvSymbol;
    this.tvSymbolType = tvSymbolType;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerpetualCapitalRiskReserveFundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerpetualCapitalRiskReserveFundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so parent only supplies layout params; the optional addView
    // below performs the attach, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_perpetual_capital_risk_reserve_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerpetualCapitalRiskReserveFundBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a break leaves id on the missing view.
      // Several resource names are underscored while the fields use camel case, for example
      // btn_one_week becomes btnOneWeek and tv_total becomes tvTotal; renaming an ID in the layout
      // means changing the matching R.ResourceIds reference here.
      id = R.ResourceIds.bar;
      // The generic result is cast by this assignment, so an ID attached to a view of a different
      // class throws ClassCastException rather than taking the missing-view path.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_one_week;
      TextView btnOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnOneWeek == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_two_week;
      TextView btnTwoWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoWeek == null) {
        break missingId;
      }

      id = R.ResourceIds.charSmall;
      LineChart charSmall = ViewBindings.findChildViewById(rootView, id);
      if (charSmall == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_funding_type;
      RelativeLayout layoutFundingType = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundingType == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_risk_funding;
      LinearLayout layoutRiskFunding = ViewBindings.findChildViewById(rootView, id);
      if (layoutRiskFunding == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_symbol;
      RelativeLayout layoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_symbol_type;
      RelativeLayout layoutSymbolType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymbolType == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_time;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.ResourceIds.noData;
      // Looked up as a plain View because only its existence is checked here; its typed children
      // are resolved by the nested bind call that follows.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The found include root is wrapped immediately, before the remaining lookups, and the
      // wrapper, not the raw view, is what reaches the constructor as noData.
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

      id = R.ResourceIds.top_selects;
      LinearLayout topSelects = ViewBindings.findChildViewById(rootView, id);
      if (topSelects == null) {
        break missingId;
      }

      id = R.ResourceIds.top_selects_days;
      LinearLayout topSelectsDays = ViewBindings.findChildViewById(rootView, id);
      if (topSelectsDays == null) {
        break missingId;
      }

      id = R.ResourceIds.top_selects_two;
      LinearLayout topSelectsTwo = ViewBindings.findChildViewById(rootView, id);
      if (topSelectsTwo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFundingType;
      TextView tvFundingType = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbolType;
      TextView tvSymbolType = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have returned non-null, so every constructor
      // argument is set; the argument order must match the constructor's parameter order exactly.
      return new ActivityPerpetualCapitalRiskReserveFundBinding((ConstraintLayout) rootView, bar,
          btnOneWeek, btnTwoWeek, charSmall, layoutFundingType, layoutRiskFunding, layoutSymbol,
          layoutSymbolType, layoutTime, binding_noData, recyclerView, refreshLayout, topSelects,
          topSelectsDays, topSelectsTwo, tvFundingType, tvSymbol, tvSymbolType, tvTime, tvTotal);
    }
    // getResourceName converts the numeric ID left in id into its full resource name for the
    // message; for example, a missing tv_total yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
