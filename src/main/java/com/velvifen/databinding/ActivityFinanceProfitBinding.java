/*
 * Binds the views of the activity_finance_profit layout to typed final fields so that callers can
 * reach them without their own lookups. The inflate overloads inflate the layout and hand its root
 * to bind. A caller that already has an inflated root can call bind directly. bind finds each of
 * the twelve required child views by id and calls the private constructor only after all twelve
 * are found. The result holds only view references, and getRoot gives back the root view.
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

/**
 * Instances are immutable. Each field is assigned once, in the constructor, and never reassigned.
 */
public final class ActivityFinanceProfitBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same View object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardDay;

  @NonNull
  public final CardView cardMoth;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFinanceRecord;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvTxt1;

  private ActivityFinanceProfitBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView cardDay, @NonNull CardView cardMoth, @NonNull CardView cardTop,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDay, @NonNull TextView tvFinanceRecord, @NonNull TextView tvMonth,
      @NonNull TextView tvProfit, @NonNull TextView tvTxt, @NonNull TextView tvTxt1) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardDay = cardDay;
    this.cardMoth = cardMoth;
    this.cardTop = cardTop;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvDay = tvDay;
    this.tvFinanceRecord = tvFinanceRecord;
    this.tvMonth = tvMonth;
    this.tvProfit = tvProfit;
    this.tvTxt = tvTxt;
    this.tvTxt1 = tvTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so those attributes are dropped. Use the three-argument form with a parent when
    // they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the root is added by hand below. With attachToRoot
    // true, inflate would return the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_finance_profit, parent, false);
    // If attachToParent is true and parent is null, the next line throws NullPointerException. A
    // non-null parent with false still lends its layout params to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceProfitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the error code after it, so the return
    // inside is reached only when all twelve views were found. Lookups run in field order and stop
    // at the first miss: if cardDay and tvDay are both absent, only cardDay is reported.
    missingId: {
      id = R.ResourceIds.bar;
      // The result is cast to the local variable's type on assignment. A view that has this id but
      // is of another class throws ClassCastException here instead of being reported as missing.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.cardDay;
      CardView cardDay = ViewBindings.findChildViewById(rootView, id);
      if (cardDay == null) {
        break missingId;
      }

      id = R.ResourceIds.cardMoth;
      CardView cardMoth = ViewBindings.findChildViewById(rootView, id);
      if (cardMoth == null) {
        break missingId;
      }

      id = R.ResourceIds.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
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

      id = R.ResourceIds.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFinanceRecord;
      TextView tvFinanceRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceRecord == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.ResourceIds.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, for example
      // a root from a different layout.
      return new ActivityFinanceProfitBinding((ConstraintLayout) rootView, bar, cardDay, cardMoth,
          cardTop, recycler, refreshLayout, tvDay, tvFinanceRecord, tvMonth, tvProfit, tvTxt,
          tvTxt1);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into a
    // "package:type/entry" string for the message, and it throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
