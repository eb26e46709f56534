/*
 * Gives typed access to the historical funding-rate layout, with thirteen child references under a
 * ConstraintLayout root. They include two period buttons, a line chart, symbol pickers, a list, a
 * refresh container and an included no-data layout. The inflate overloads create the layout and
 * always pass its root to bind. bind resolves each child in a fixed order and wraps the included
 * layout in its own LayoutNoDataBinding. It returns the binding only when every lookup succeeds,
 * and otherwise throws with the resource name of the first id not found. Callers then work with
 * the public final fields and getRoot.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentHistoryFundingRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOneWeek;

  @NonNull
  public final TextView btnTwoWeek;

  @NonNull
  public final LineChart charSmall;

  @NonNull
  public final RelativeLayout layoutSymbol;

  @NonNull
  public final RelativeLayout layoutSymbolType;

  /**
   * A nested binding rather than a view; the included layout's inner views are reached through
   * this object.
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
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolType;

  @NonNull
  public final ImageView yan;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a located,
   * non-null view.
   */
  private FragmentHistoryFundingRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOneWeek, @NonNull TextView btnTwoWeek, @NonNull LineChart charSmall,
      @NonNull RelativeLayout layoutSymbol, @NonNull RelativeLayout layoutSymbolType,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout topSelects,
      @NonNull LinearLayout topSelectsDays, @NonNull TextView tvSymbol,
      @NonNull TextView tvSymbolType, @NonNull ImageView yan) {
    this.rootView = rootView;
    this.btnOneWeek = btnOneWeek;
    this.btnTwoWeek = btnTwoWeek;
    this.charSmall = charSmall;
    this.layoutSymbol = layoutSymbol;
    this.layoutSymbolType = layoutSymbolType;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topSelects = topSelects;
    this.topSelectsDays = topSelectsDays;
    this.tvSymbol = tvSymbol;
    this.tvSymbolType = tvSymbolType;
    this.yan = yan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryFundingRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryFundingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the call returns the layout root rather than the parent; bind
    // depends on getting that root.
    View root = inflater.inflate(R.layout.fragment_history_funding_rate, parent, false);
    // With true, the parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryFundingRateBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the missing view's id for the error message.
    int id;
    missingId: {
      // Several ids here use underscore names that differ from their camelCase fields, for example
      // btn_one_week for btnOneWeek; the error message shows the resource name.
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
      // The chart is a MPAndroidChart LineChart; the generic lookup infers that type, so a
      // different widget at this id would fail with a ClassCastException, not the missing-view
      // error.
      LineChart charSmall = ViewBindings.findChildViewById(rootView, id);
      if (charSmall == null) {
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

      id = R.ResourceIds.noData;
      // Only the included layout's root carries this id, so it is fetched as a plain View and
      // handed to the nested bind below.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind runs before the remaining seven lookups, so anything it raises surfaces
      // first.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The SmartRefreshLayout is looked up separately from recyclerView, so each needs its own id
      // in the layout.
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

      // topSelects and topSelectsDays are distinct ids; if only the second is absent the message
      // names top_selects_days.
      id = R.ResourceIds.top_selects_days;
      LinearLayout topSelectsDays = ViewBindings.findChildViewById(rootView, id);
      if (topSelectsDays == null) {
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

      // Last lookup: if only yan is missing, the twelve earlier lookups all succeed and the error
      // still names yan.
      id = R.ResourceIds.yan;
      ImageView yan = ViewBindings.findChildViewById(rootView, id);
      if (yan == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentHistoryFundingRateBinding((ConstraintLayout) rootView, btnOneWeek,
          btnTwoWeek, charSmall, layoutSymbol, layoutSymbolType, binding_noData, recyclerView,
          refreshLayout, topSelects, topSelectsDays, tvSymbol, tvSymbolType, yan);
    }
    // id keeps the value set just before the failed lookup; for example, a missing tvSymbolType
    // leaves id at R.ResourceIds.tvSymbolType, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
