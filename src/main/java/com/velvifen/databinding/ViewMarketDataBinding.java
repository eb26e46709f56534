/*
 * Gives typed access to the seven child views of the view_market_data layout: two LineChart views
 * from the charting library and five TextViews, under a ConstraintLayout root. The inflate
 * overloads create the layout and pass its root to bind. bind resolves the ids in declaration
 * order, builds the binding through the private constructor only when every view is present, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.velvifen.R;

public final class ViewMarketDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both chart fields are LineChart. bind requires that class or a subclass for each of the two
   * chart ids.
   */
  @NonNull
  public final LineChart charSmallTotal;

  @NonNull
  public final LineChart charSmallVolme;

  @NonNull
  public final TextView tvMarketTotalPersent;

  @NonNull
  public final TextView tvMarketTotalValue;

  @NonNull
  public final TextView tvMarketVolumePersent;

  @NonNull
  public final TextView tvMarketVolumeValue;

  /**
   * R.id.tvTitle is a single app-wide constant also used by other layouts' bindings. bind searches
   * only under this root, so a tvTitle in another layout is never picked up.
   */
  @NonNull
  public final TextView tvTitle;

  private ViewMarketDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart charSmallTotal, @NonNull LineChart charSmallVolme,
      @NonNull TextView tvMarketTotalPersent, @NonNull TextView tvMarketTotalValue,
      @NonNull TextView tvMarketVolumePersent, @NonNull TextView tvMarketVolumeValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.charSmallTotal = charSmallTotal;
    this.charSmallVolme = charSmallVolme;
    this.tvMarketTotalPersent = tvMarketTotalPersent;
    this.tvMarketTotalValue = tvMarketTotalValue;
    this.tvMarketVolumePersent = tvMarketVolumePersent;
    this.tvMarketVolumeValue = tvMarketVolumeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the root is attached below when attachToParent
    // is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_market_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.charSmallTotal;
      LineChart charSmallTotal = ViewBindings.findChildViewById(rootView, id);
      if (charSmallTotal == null) {
        break missingId;
      }

      id = R.id.charSmallVolme;
      LineChart charSmallVolme = ViewBindings.findChildViewById(rootView, id);
      if (charSmallVolme == null) {
        break missingId;
      }

      id = R.id.tvMarketTotalPersent;
      TextView tvMarketTotalPersent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTotalPersent == null) {
        break missingId;
      }

      id = R.id.tvMarketTotalValue;
      TextView tvMarketTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTotalValue == null) {
        break missingId;
      }

      id = R.id.tvMarketVolumePersent;
      TextView tvMarketVolumePersent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketVolumePersent == null) {
        break missingId;
      }

      id = R.id.tvMarketVolumeValue;
      TextView tvMarketVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketVolumeValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ViewMarketDataBinding((ConstraintLayout) rootView, charSmallTotal, charSmallVolme,
          tvMarketTotalPersent, tvMarketTotalValue, tvMarketVolumePersent, tvMarketVolumeValue,
          tvTitle);
    }
    // Example: if charSmallTotal is found but charSmallVolme is not, id holds R.id.charSmallVolme
    // and the message ends in id/charSmallVolme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
