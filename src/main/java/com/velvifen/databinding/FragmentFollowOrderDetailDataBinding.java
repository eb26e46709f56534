/*
 * Binds the fragment_follow_order_detail_data layout: a LinearLayout root with a RecyclerView and
 * six TextView fields. inflate produces the view tree, and bind resolves each of the seven
 * required ids in declaration order. The binding is created only when every id is found; the first
 * miss throws a NullPointerException with that id's resource name. The class only holds references
 * and sets no text or data on the views.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class FragmentFollowOrderDetailDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on this RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final TextView tvMaxDrawdown;

  @NonNull
  public final TextView tvProfitRate;

  @NonNull
  public final TextView tvTotalFollowers;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvTradeFrequency;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Private and reached only through bind, so every field is non-null once an instance exists.
   */
  private FragmentFollowOrderDetailDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRecyclerView, @NonNull TextView tvMaxDrawdown,
      @NonNull TextView tvProfitRate, @NonNull TextView tvTotalFollowers,
      @NonNull TextView tvTotalProfit, @NonNull TextView tvTradeFrequency,
      @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.gridRecyclerView = gridRecyclerView;
    this.tvMaxDrawdown = tvMaxDrawdown;
    this.tvProfitRate = tvProfitRate;
    this.tvTotalFollowers = tvTotalFollowers;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTradeFrequency = tvTradeFrequency;
    this.tvWinRate = tvWinRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowOrderDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the result must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowOrderDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater size the root for that container without
    // adding it yet.
    View root = inflater.inflate(R.layout.fragment_follow_order_detail_data, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowOrderDetailDataBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.ResourceIds.gridRecyclerView;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMaxDrawdown;
      TextView tvMaxDrawdown = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDrawdown == null) {
        break missingId;
      }

      id = R.ResourceIds.tvProfitRate;
      TextView tvProfitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRate == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTotalFollowers;
      TextView tvTotalFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFollowers == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTotalProfit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeFrequency;
      TextView tvTradeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFrequency == null) {
        break missingId;
      }

      id = R.ResourceIds.tvWinRate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // Six TextView arguments follow the RecyclerView. Since they share a type, their order here
      // must mirror the constructor's, or values land in the wrong fields without a compile error.
      return new FragmentFollowOrderDetailDataBinding((LinearLayout) rootView, gridRecyclerView,
          tvMaxDrawdown, tvProfitRate, tvTotalFollowers, tvTotalProfit, tvTradeFrequency,
          tvWinRate);
    }
    // Example: if tvTradeFrequency is missing, the five lookups before it succeed, id is
    // R.ResourceIds.tvTradeFrequency when the break happens, and tvWinRate is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
