/*
 * Binds the eight required children of the fragment_my_his_follow_order layout into typed fields,
 * with a ConstraintLayout as root. Unlike the market list binding, refreshLayout here is a child
 * found by ID, not the root. Both inflate overloads end in bind. bind looks up each child in
 * declaration order and throws a NullPointerException naming the first missing ID, so a returned
 * binding never has a null field.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class FragmentMyHisFollowOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnAction;

  @NonNull
  public final RelativeLayout layoutTools;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A separate child found by ID, unlike the market list binding, where the root object is the
   * refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView symbol;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final MediumBoldTextView tvTrader;

  private FragmentMyHisFollowOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAction, @NonNull RelativeLayout layoutTools, @NonNull View line,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MediumBoldTextView symbol, @NonNull TextView tvAction,
      @NonNull MediumBoldTextView tvTrader) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutTools = layoutTools;
    this.line = line;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.symbol = symbol;
    this.tvAction = tvAction;
    this.tvTrader = tvTrader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHisFollowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHisFollowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes the layout parameters; addView below attaches it
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_his_follow_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHisFollowOrderBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. For example, if tvAction is absent, the
    // six earlier lookups succeed, id holds tvAction when control leaves the block, and tvTrader
    // is never checked.
    missingId: {
      id = R.ResourceIds.btnAction;
      MaterialCardView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ResourceIds.layoutTools;
      RelativeLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.ResourceIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.ResourceIds.symbol;
      MediumBoldTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTrader;
      MediumBoldTextView tvTrader = ViewBindings.findChildViewById(rootView, id);
      if (tvTrader == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast assumes a ConstraintLayout and
      // otherwise throws ClassCastException.
      return new FragmentMyHisFollowOrderBinding((ConstraintLayout) rootView, btnAction,
          layoutTools, line, recycler, refreshLayout, symbol, tvAction, tvTrader);
    }
    // Builds a readable name from the last attempted ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
