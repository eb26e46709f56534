/*
 * Binds the fragment_market_chance layout, a LinearLayout root holding six custom widgets from
 * com.velvifen.widget.chance, and exposes each widget as a final field so the fragment can push
 * data into them directly. Both inflate overloads finish in bind, which looks up all six in
 * declaration order and constructs the binding only when every one is found. If a layout edit
 * drops or renames any of these IDs, inflation throws instead of leaving a null field.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.chance.FearGreedIndexView;
import com.velvifen.widget.chance.MarketDataView;
import com.velvifen.widget.chance.MarketFluctuationsView;
import com.velvifen.widget.chance.MarketHotView;
import com.velvifen.widget.chance.MarketRankView;
import com.velvifen.widget.chance.MarketRiseFallView;

public final class FragmentMarketChanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FearGreedIndexView fearGreedIndexView;

  @NonNull
  public final MarketDataView marketDataView;

  @NonNull
  public final MarketFluctuationsView marketFluctuationsView;

  @NonNull
  public final MarketHotView marketHotView;

  @NonNull
  public final MarketRankView marketRankView;

  @NonNull
  public final MarketRiseFallView marketRiseFallView;

  private FragmentMarketChanceBinding(@NonNull LinearLayout rootView,
      @NonNull FearGreedIndexView fearGreedIndexView, @NonNull MarketDataView marketDataView,
      @NonNull MarketFluctuationsView marketFluctuationsView,
      @NonNull MarketHotView marketHotView, @NonNull MarketRankView marketRankView,
      @NonNull MarketRiseFallView marketRiseFallView) {
    this.rootView = rootView;
    this.fearGreedIndexView = fearGreedIndexView;
    this.marketDataView = marketDataView;
    this.marketFluctuationsView = marketFluctuationsView;
    this.marketHotView = marketHotView;
    this.marketRankView = marketRankView;
    this.marketRiseFallView = marketRiseFallView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that match
    // parent's type, while attachToParent alone decides whether the view is attached.
    View root = inflater.inflate(R.layout.fragment_market_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChanceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // missing view.
    int id;
    missingId: {
      id = R.ResourceIds.fear_greed_index_view;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type, so a view with this ID but a different class fails with a
      // ClassCastException, not a null.
      FearGreedIndexView fearGreedIndexView = ViewBindings.findChildViewById(rootView, id);
      if (fearGreedIndexView == null) {
        break missingId;
      }

      id = R.ResourceIds.market_data_view;
      MarketDataView marketDataView = ViewBindings.findChildViewById(rootView, id);
      if (marketDataView == null) {
        break missingId;
      }

      id = R.ResourceIds.market_fluctuations_view;
      MarketFluctuationsView marketFluctuationsView = ViewBindings.findChildViewById(rootView, id);
      if (marketFluctuationsView == null) {
        break missingId;
      }

      id = R.ResourceIds.market_hot_view;
      MarketHotView marketHotView = ViewBindings.findChildViewById(rootView, id);
      if (marketHotView == null) {
        break missingId;
      }

      id = R.ResourceIds.market_rank_view;
      MarketRankView marketRankView = ViewBindings.findChildViewById(rootView, id);
      if (marketRankView == null) {
        break missingId;
      }

      id = R.ResourceIds.market_rise_fall_view;
      MarketRiseFallView marketRiseFallView = ViewBindings.findChildViewById(rootView, id);
      if (marketRiseFallView == null) {
        break missingId;
      }

      return new FragmentMarketChanceBinding((LinearLayout) rootView, fearGreedIndexView,
          marketDataView, marketFluctuationsView, marketHotView, marketRankView, marketRiseFallView);
    }
    // getResourceName turns the numeric id into package:type/entry form, so if market_hot_view
    // were absent, the message would end with that entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
