/*
 * Resolves the seven child views of view_indicator_select into final fields under a FrameLayout
 * root. inflate creates the tree, optionally adds it to the parent and passes it to bind. bind
 * looks up each child by id and constructs the binding only after all seven are found. A missing
 * child stops the lookup at that id and raises a NullPointerException naming it, so a layout edit
 * that drops or renames one of these ids fails at bind time rather than later on field use.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundLinearLayout;
import com.velvifen.widget.roundview.RoundTextView;

/**
 * Binding for view_indicator_select. It holds two RecyclerViews with their title TextViews, plus
 * the RoundLinearLayout and RoundTextView types from com.velvifen.widget.roundview.
 */
public final class ViewIndicatorSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundLinearLayout contentLayout;

  /**
   * Declared as a plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View emptyViewBg;

  @NonNull
  public final RoundTextView indicatorSettingBtn;

  @NonNull
  public final RecyclerView rvMainChart;

  @NonNull
  public final RecyclerView rvSubChart;

  @NonNull
  public final TextView tvMainChartTitle;

  @NonNull
  public final TextView tvSubChartTitle;

  private ViewIndicatorSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RoundLinearLayout contentLayout, @NonNull View emptyViewBg,
      @NonNull RoundTextView indicatorSettingBtn, @NonNull RecyclerView rvMainChart,
      @NonNull RecyclerView rvSubChart, @NonNull TextView tvMainChartTitle,
      @NonNull TextView tvSubChartTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyViewBg = emptyViewBg;
    this.indicatorSettingBtn = indicatorSettingBtn;
    this.rvMainChart = rvMainChart;
    this.rvSubChart = rvSubChart;
    this.tvMainChartTitle = tvMainChartTitle;
    this.tvSubChartTitle = tvSubChartTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is handled separately so the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_indicator_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorSelectBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups below decides which id is reported when several are missing:
    // contentLayout first, tv_sub_chart_title last.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById is generic, so the expected type comes from this declaration. If the
      // view with this id is not a RoundLinearLayout, the implicit cast throws ClassCastException
      // instead of taking the missing-id path.
      RoundLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyViewBg;
      View emptyViewBg = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewBg == null) {
        break missingId;
      }

      id = R.id.indicatorSettingBtn;
      RoundTextView indicatorSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSettingBtn == null) {
        break missingId;
      }

      id = R.id.rv_main_chart;
      RecyclerView rvMainChart = ViewBindings.findChildViewById(rootView, id);
      if (rvMainChart == null) {
        break missingId;
      }

      id = R.id.rv_sub_chart;
      RecyclerView rvSubChart = ViewBindings.findChildViewById(rootView, id);
      if (rvSubChart == null) {
        break missingId;
      }

      id = R.id.tv_main_chart_title;
      TextView tvMainChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_chart_title;
      TextView tvSubChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChartTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout, matching the type getRoot returns.
      return new ViewIndicatorSelectBinding((FrameLayout) rootView, contentLayout, emptyViewBg,
          indicatorSettingBtn, rvMainChart, rvSubChart, tvMainChartTitle, tvSubChartTitle);
    }
    // id still holds the failed lookup's id, so the message names exactly that view, for example
    // the rv_main_chart entry if that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
