/*
 * Holds typed references to the eighteen required child views of the activity_documentation_swap
 * layout, including a Material AppBarLayout, an MPAndroidChart LineChart and a SmartRefreshLayout.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up each child by
 * id in field order, stops at the first missing one, and reports it by resource name in a
 * NullPointerException. Only when all of them are found does it cast the root to ConstraintLayout
 * and call the private constructor. Because every field is final and set there once, a returned
 * binding always refers to the same complete set of views.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;

public final class ActivityDocumentationSwapBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, so a caller that inflated the layout itself
   * gets back that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final CardView btnGoDoc;

  @NonNull
  public final CardView cardTop;

  /**
   * Declared as LineChart, so the value from the generic lookup in bind is cast on assignment; if
   * the XML view with this id had another type, bind would throw ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final LineChart charSmall;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llTobeTrader;

  /**
   * Same rule as charSmall: the lookup result is cast to SmartRefreshLayout when assigned in bind,
   * so the XML view must be of that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEnjoy;

  @NonNull
  public final TextView tvTitleSwap;

  @NonNull
  public final TextView tvTodayIncomeTxt;

  @NonNull
  public final TextView tvTodayIncomeValue;

  @NonNull
  public final TextView tvTotalIncomeTxt;

  @NonNull
  public final TextView tvTotalIncomeValue;

  /**
   * Private so instances come only from bind, which has already checked each of the eighteen
   * arguments for null.
   */
  private ActivityDocumentationSwapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView btnFollow, @NonNull CardView btnGoDoc,
      @NonNull CardView cardTop, @NonNull LineChart charSmall, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivMenu, @NonNull ImageView ivProgram,
      @NonNull ImageView ivRecord, @NonNull LinearLayout llTobeTrader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEnjoy,
      @NonNull TextView tvTitleSwap, @NonNull TextView tvTodayIncomeTxt,
      @NonNull TextView tvTodayIncomeValue, @NonNull TextView tvTotalIncomeTxt,
      @NonNull TextView tvTotalIncomeValue) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnFollow = btnFollow;
    this.btnGoDoc = btnGoDoc;
    this.cardTop = cardTop;
    this.charSmall = charSmall;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivProgram = ivProgram;
    this.ivRecord = ivRecord;
    this.llTobeTrader = llTobeTrader;
    this.refreshLayout = refreshLayout;
    this.tvEnjoy = tvEnjoy;
    this.tvTitleSwap = tvTitleSwap;
    this.tvTodayIncomeTxt = tvTodayIncomeTxt;
    this.tvTodayIncomeValue = tvTodayIncomeValue;
    this.tvTotalIncomeTxt = tvTotalIncomeTxt;
    this.tvTotalIncomeValue = tvTotalIncomeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityDocumentationSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentationSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout's own root is returned; with true the
    // inflater would return parent, and bind would receive the container instead.
    View root = inflater.inflate(R.layout.activity_documentation_swap, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws here, after
      // inflation. The view is added before bind, so a later missing-view exception leaves it
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere, as long as its tree holds all eighteen ids; it never
   * creates views, only finds and checks them.
   */
  @NonNull
  public static ActivityDocumentationSwapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name below.
    int id;
    // Every break exits to the error path with id naming the failed lookup; falling through to the
    // return means no lookup returned null.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnGoDoc;
      CardView btnGoDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDoc == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      // For example, if charSmall is the only missing view, the five lookups before it succeed, id
      // becomes R.id.charSmall, this lookup returns null, and the message reports that id.
      id = R.id.charSmall;
      LineChart charSmall = ViewBindings.findChildViewById(rootView, id);
      if (charSmall == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivProgram;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.llTobeTrader;
      LinearLayout llTobeTrader = ViewBindings.findChildViewById(rootView, id);
      if (llTobeTrader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEnjoy;
      TextView tvEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoy == null) {
        break missingId;
      }

      id = R.id.tvTitleSwap;
      TextView tvTitleSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSwap == null) {
        break missingId;
      }

      id = R.id.tvTodayIncomeTxt;
      TextView tvTodayIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeTxt == null) {
        break missingId;
      }

      id = R.id.tvTodayIncomeValue;
      TextView tvTodayIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvTotalIncomeTxt;
      TextView tvTotalIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncomeTxt == null) {
        break missingId;
      }

      id = R.id.tvTotalIncomeValue;
      TextView tvTotalIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncomeValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here even after all eighteen lookups succeeded.
      return new ActivityDocumentationSwapBinding((ConstraintLayout) rootView, appbarLayout,
          btnFollow, btnGoDoc, cardTop, charSmall, flContent, ivClose, ivMenu, ivProgram, ivRecord,
          llTobeTrader, refreshLayout, tvEnjoy, tvTitleSwap, tvTodayIncomeTxt, tvTodayIncomeValue,
          tvTotalIncomeTxt, tvTotalIncomeValue);
    }
    // getResourceName gives the package:id/name form, for example com.velvifen:id/charSmall, which is
    // clearer than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so each call either returns a complete binding or throws, and
    // no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
