/*
 * Binds the fragment_kline layout, whose CoordinatorLayout root holds twenty required child views,
 * among them custom chart widgets, a TabLayout, a ViewPager2 and a SmartRefreshLayout. inflate
 * builds the tree and hands it to bind, which looks up those children in alphabetical order of
 * their ids, casts each to its declared type and passes them all to the private constructor. The
 * first absent id stops the lookup and is reported by resource name, so a binding is only created
 * once every view was found.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.widget.KlineIndexSelectView;
import com.velvifen.widget.KlineMarketView;
import com.velvifen.widget.KlinePopView;
import com.velvifen.widget.KlineTabSelectView;
import com.velvifen.widget.ScrollingNestedScrollView;
import com.velvifen.widget.kline.IndicatorSelectView;
import com.velvifen.widget.kline.KLineSettingView;
import com.velvifen.widget.kline.KLineView;
import com.velvifen.widget.kline.KlineLayout;

public final class FragmentKlineBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to it, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All twenty public view fields are final and assigned once in the constructor, so callers can
   * read them but cannot replace a view after bind.
   */
  @NonNull
  public final ImageView indicatorBtn;

  @NonNull
  public final IndicatorSelectView indicatorSelectView;

  @NonNull
  public final KLineView klineChart;

  @NonNull
  public final KlineIndexSelectView klineIndex;

  @NonNull
  public final KlineLayout klineLayout;

  @NonNull
  public final KlineMarketView klineMarket;

  @NonNull
  public final KlinePopView klinePopView;

  @NonNull
  public final ImageView klineSettingBtn;

  @NonNull
  public final KLineSettingView klineSettingView;

  @NonNull
  public final KlineTabSelectView klineTab;

  @NonNull
  public final LinearLayout llNewCoinTime;

  @NonNull
  public final ScrollingNestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final ViewPager2 viewPagerMarket;

  /**
   * Parameters follow the field order; the five TextView parameters, and the two ImageView ones,
   * share a type, so swapping two of them still compiles but binds the wrong views.
   */
  private FragmentKlineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView indicatorBtn, @NonNull IndicatorSelectView indicatorSelectView,
      @NonNull KLineView klineChart, @NonNull KlineIndexSelectView klineIndex,
      @NonNull KlineLayout klineLayout, @NonNull KlineMarketView klineMarket,
      @NonNull KlinePopView klinePopView, @NonNull ImageView klineSettingBtn,
      @NonNull KLineSettingView klineSettingView, @NonNull KlineTabSelectView klineTab,
      @NonNull LinearLayout llNewCoinTime, @NonNull ScrollingNestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tablayout,
      @NonNull TextView tvDay, @NonNull TextView tvHours, @NonNull TextView tvMinutes,
      @NonNull TextView tvOpenTime, @NonNull TextView tvSeconds,
      @NonNull ViewPager2 viewPagerMarket) {
    this.rootView = rootView;
    this.indicatorBtn = indicatorBtn;
    this.indicatorSelectView = indicatorSelectView;
    this.klineChart = klineChart;
    this.klineIndex = klineIndex;
    this.klineLayout = klineLayout;
    this.klineMarket = klineMarket;
    this.klinePopView = klinePopView;
    this.klineSettingBtn = klineSettingBtn;
    this.klineSettingView = klineSettingView;
    this.klineTab = klineTab;
    this.llNewCoinTime = llNewCoinTime;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.tablayout = tablayout;
    this.tvDay = tvDay;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvOpenTime = tvOpenTime;
    this.tvSeconds = tvSeconds;
    this.viewPagerMarket = viewPagerMarket;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root are not turned into layout params, and
    // nothing attaches the root until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root that bind casts; passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_kline, parent, false);
    if (attachToParent) {
      // Adding the view before bind means a missing child still leaves the root attached to parent
      // when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers can pass a view inflated elsewhere; bind does not check which layout it came from,
   * only that every id resolves under it with the expected types.
   */
  @NonNull
  public static FragmentKlineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each break skips straight to the error report with id left at the failing lookup; falling
    // through to the return means all twenty lookups succeeded.
    missingId: {
      id = R.ResourceIds.indicatorBtn;
      // The target type is inferred from the local variable, so a view with this id but another
      // class fails with ClassCastException rather than returning null.
      ImageView indicatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.indicatorSelectView;
      // Custom widget types are checked the same way, so the layout must declare these exact
      // classes or subclasses of them.
      IndicatorSelectView indicatorSelectView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSelectView == null) {
        break missingId;
      }

      id = R.ResourceIds.klineChart;
      KLineView klineChart = ViewBindings.findChildViewById(rootView, id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.ResourceIds.klineIndex;
      KlineIndexSelectView klineIndex = ViewBindings.findChildViewById(rootView, id);
      if (klineIndex == null) {
        break missingId;
      }

      id = R.ResourceIds.klineLayout;
      KlineLayout klineLayout = ViewBindings.findChildViewById(rootView, id);
      if (klineLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.klineMarket;
      KlineMarketView klineMarket = ViewBindings.findChildViewById(rootView, id);
      if (klineMarket == null) {
        break missingId;
      }

      id = R.ResourceIds.klinePopView;
      KlinePopView klinePopView = ViewBindings.findChildViewById(rootView, id);
      if (klinePopView == null) {
        break missingId;
      }

      id = R.ResourceIds.klineSettingBtn;
      ImageView klineSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (klineSettingBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.klineSettingView;
      KLineSettingView klineSettingView = ViewBindings.findChildViewById(rootView, id);
      if (klineSettingView == null) {
        break missingId;
      }

      id = R.ResourceIds.klineTab;
      KlineTabSelectView klineTab = ViewBindings.findChildViewById(rootView, id);
      if (klineTab == null) {
        break missingId;
      }

      id = R.ResourceIds.llNewCoinTime;
      LinearLayout llNewCoinTime = ViewBindings.findChildViewById(rootView, id);
      if (llNewCoinTime == null) {
        break missingId;
      }

      id = R.ResourceIds.nestedScrollView;
      ScrollingNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tvDay;
      // Each of the five text views is required; a layout variant missing any one of them makes
      // bind throw rather than leave the field null.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.ResourceIds.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.ResourceIds.viewPagerMarket;
      ViewPager2 viewPagerMarket = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMarket == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrongly typed root surfaces as
      // ClassCastException only when the layout is otherwise complete.
      return new FragmentKlineBinding((CoordinatorLayout) rootView, indicatorBtn,
          indicatorSelectView, klineChart, klineIndex, klineLayout, klineMarket, klinePopView,
          klineSettingBtn, klineSettingView, klineTab, llNewCoinTime, nestedScrollView, refreshLayout,
          tablayout, tvDay, tvHours, tvMinutes, tvOpenTime, tvSeconds, viewPagerMarket);
    }
    // getResourceName gives the form package:type/entry, so the message names the id as declared;
    // an id unknown to the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
