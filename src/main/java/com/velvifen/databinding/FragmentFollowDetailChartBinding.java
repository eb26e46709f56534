/*
 * Binds the fragment_follow_detail_chart layout: a NestedScrollView root holding two line charts,
 * a pie chart, a list and several text views, each exposed as a final public field. inflate turns
 * the layout into a view tree and passes the root to bind. bind resolves all thirteen child ids
 * one after another and constructs the binding only when every lookup succeeds. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException carrying its resource
 * name.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class FragmentFollowDetailChartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LineChart charSmall;

  @NonNull
  public final LineChart charSmall2;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView textLike;

  @NonNull
  public final MediumBoldTextView textTotalPnl;

  @NonNull
  public final MediumBoldTextView textTotalRate;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final MediumBoldTextView tvPnl;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Filled from the constructor parameter tvTotalRate2, which bind looks up under the id
   * tvTotalRate; the parameter and this field refer to the same single view.
   */
  @NonNull
  public final MediumBoldTextView tvTotalRate;

  /**
   * Private and called only from bind, after every lookup has succeeded, so none of the fields is
   * ever null.
   */
  private FragmentFollowDetailChartBinding(@NonNull NestedScrollView rootView,
      @NonNull LineChart charSmall, @NonNull LineChart charSmall2, @NonNull LinearLayout llType,
      @NonNull PieChart pieChart, @NonNull RecyclerView recyclerView,
      @NonNull MediumBoldTextView textLike, @NonNull MediumBoldTextView textTotalPnl,
      @NonNull MediumBoldTextView textTotalRate, @NonNull TextView tvCoinType,
      @NonNull MediumBoldTextView tvPnl, @NonNull TextView tvRate,
      @NonNull TextView tvTotalIncome, @NonNull MediumBoldTextView tvTotalRate2) {
    this.rootView = rootView;
    this.charSmall = charSmall;
    this.charSmall2 = charSmall2;
    this.llType = llType;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.textLike = textLike;
    this.textTotalPnl = textTotalPnl;
    this.textTotalRate = textTotalRate;
    this.tvCoinType = tvCoinType;
    this.tvPnl = tvPnl;
    this.tvRate = tvRate;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalRate = tvTotalRate2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowDetailChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root's layout parameters are
    // then not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_detail_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowDetailChartBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path can report which id failed.
    int id;
    missingId: {
      id = R.ResourceIds.charSmall;
      LineChart charSmall = ViewBindings.findChildViewById(rootView, id);
      if (charSmall == null) {
        break missingId;
      }

      id = R.ResourceIds.charSmall2;
      LineChart charSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (charSmall2 == null) {
        break missingId;
      }

      id = R.ResourceIds.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.ResourceIds.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is text_like while the field is textLike; the lookup uses the id exactly as it is
      // declared in the layout resources.
      id = R.ResourceIds.text_like;
      MediumBoldTextView textLike = ViewBindings.findChildViewById(rootView, id);
      if (textLike == null) {
        break missingId;
      }

      id = R.ResourceIds.textTotalPnl;
      MediumBoldTextView textTotalPnl = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPnl == null) {
        break missingId;
      }

      id = R.ResourceIds.textTotalRate;
      MediumBoldTextView textTotalRate = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRate == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_coin_type;
      TextView tvCoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPnl;
      MediumBoldTextView tvPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvPnl == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTotalRate;
      // Uses the id tvTotalRate, which is distinct from textTotalRate looked up above; the two are
      // separate views.
      MediumBoldTextView tvTotalRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRate2 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView. Several parameters share a type, so the argument
      // order must match the constructor's parameter order; a swap would still compile but would
      // put views in the wrong fields.
      return new FragmentFollowDetailChartBinding((NestedScrollView) rootView, charSmall,
          charSmall2, llType, pieChart, recyclerView, textLike, textTotalPnl, textTotalRate,
          tvCoinType, tvPnl, tvRate, tvTotalIncome, tvTotalRate2);
    }
    // Example: a layout lacking pieChart leaves id at R.ResourceIds.pieChart after charSmall,
    // charSmall2 and llType succeed, so the message names pieChart and nothing after it is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
