/*
 * Binds the views of one inflated layout to typed final fields so callers reach them without
 * repeated lookups. Both inflate overloads build the tree from R.layout.activity_perp_fouce_record
 * and pass its root to bind. bind resolves ten child views by ID and calls the private constructor
 * only when every one is found, so a returned binding never holds a null field.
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

public final class ActivityPerpFouceRecordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView btnSymbol;

  @NonNull
  public final CardView btnTime;

  @NonNull
  public final CardView btnType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  private ActivityPerpFouceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView bar, @NonNull CardView btnSymbol, @NonNull CardView btnTime,
      @NonNull CardView btnType, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSymbol,
      @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnSymbol = btnSymbol;
    this.btnTime = btnTime;
    this.btnType = btnType;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerpFouceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerpFouceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params and the addView below does the attaching; passing true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_perp_fouce_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerpFouceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each search so that after a break it names the absent view; for
      // example, if bar and btnSymbol are found but btnTime is not, id still holds
      // R.ResourceIds.btnTime.
      id = R.ResourceIds.bar;
      // The generic result is cast by this assignment, so an ID on a view of another class throws
      // ClassCastException instead of breaking out.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.btnSymbol;
      CardView btnSymbol = ViewBindings.findChildViewById(rootView, id);
      if (btnSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.btnTime;
      CardView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.ResourceIds.btnType;
      CardView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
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

      id = R.ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.ResourceIds.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityPerpFouceRecordBinding((ConstraintLayout) rootView, bar, btnSymbol,
          btnTime, btnType, recycler, refreshLayout, tvSymbol, tvTime, tvTips, tvType);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the layout element without a number lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
