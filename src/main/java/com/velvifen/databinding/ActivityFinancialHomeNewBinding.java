/*
 * Binds the activity_financial_home_new layout: it keeps the ConstraintLayout root and a typed,
 * non-null reference to each of twenty named descendant views. Both inflate methods end in bind,
 * and bind can also be given a view tree inflated elsewhere. bind resolves every view once and
 * hands them all to the private constructor. The fields never change after construction, so
 * callers read them without further lookups. If any expected id is absent, bind throws and no
 * binding is made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.widget.AutoSizeTickerView;

public final class ActivityFinancialHomeNewBinding implements ViewBinding {
  /**
   * Not looked up like the other fields: bind casts the view it was given, so this is the caller's
   * own object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final LinearLayout llOverview;

  @NonNull
  public final RecyclerView recyclerRemmend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView tvFollowMode;

  @NonNull
  public final TextView tvFollowModeValue;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemmendTxt;

  @NonNull
  public final TextView tvTitleSwap;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Declared as the app's AutoSizeTickerView, so the layout must use that class or a subclass for
   * this id; a plain TextView there would fail in bind with ClassCastException, not with the
   * missing-id message.
   */
  @NonNull
  public final AutoSizeTickerView tvTotalProfit;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvYesterdayEarnings;

  /**
   * Called only from bind, once every lookup has succeeded. Nine parameters are TextViews, so
   * reordering them here or in bind's return would still compile but would wire text views to the
   * wrong fields.
   */
  private ActivityFinancialHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CardView cardTop, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivEye, @NonNull ImageView ivMenu,
      @NonNull ImageView ivProgram, @NonNull LinearLayout llOverview,
      @NonNull RecyclerView recyclerRemmend, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textTotal, @NonNull TextView tvFollowMode,
      @NonNull TextView tvFollowModeValue, @NonNull TextView tvRecord,
      @NonNull TextView tvRemmendTxt, @NonNull TextView tvTitleSwap, @NonNull TextView tvTotalAmount,
      @NonNull AutoSizeTickerView tvTotalProfit, @NonNull TextView tvTui,
      @NonNull TextView tvYesterdayEarnings) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cardTop = cardTop;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivMenu = ivMenu;
    this.ivProgram = ivProgram;
    this.llOverview = llOverview;
    this.recyclerRemmend = recyclerRemmend;
    this.refreshLayout = refreshLayout;
    this.textTotal = textTotal;
    this.tvFollowMode = tvFollowMode;
    this.tvFollowModeValue = tvFollowModeValue;
    this.tvRecord = tvRecord;
    this.tvRemmendTxt = tvRemmendTxt;
    this.tvTitleSwap = tvTitleSwap;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTui = tvTui;
    this.tvYesterdayEarnings = tvYesterdayEarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout parameters from the XML and attaches
   * nothing; the caller must add getRoot() to a container or window itself.
   */
  @NonNull
  public static ActivityFinancialHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than the
    // parent. The parent only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_financial_home_new, parent, false);
    // If the flag is true and the parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the view has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialHomeNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed and
    // the code after the block can name it.
    missingId: {
      id = R.ResourceIds.appbarLayout;
      // findChildViewById searches rootView's descendants and is generic, so the result is cast to
      // the declared type when it is assigned; a view with the right id but an incompatible class
      // throws ClassCastException here.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.ResourceIds.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.ResourceIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ResourceIds.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.ResourceIds.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.ResourceIds.ivProgram;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.ResourceIds.llOverview;
      LinearLayout llOverview = ViewBindings.findChildViewById(rootView, id);
      if (llOverview == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerRemmend;
      RecyclerView recyclerRemmend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRemmend == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFollowMode;
      TextView tvFollowMode = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMode == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFollowModeValue;
      TextView tvFollowModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowModeValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRemmendTxt;
      TextView tvRemmendTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemmendTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitleSwap;
      TextView tvTitleSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSwap == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTotalProfit;
      AutoSizeTickerView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTui;
      TextView tvTui = ViewBindings.findChildViewById(rootView, id);
      if (tvTui == null) {
        break missingId;
      }

      id = R.ResourceIds.tvYesterdayEarnings;
      TextView tvYesterdayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayEarnings == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null. The root cast comes last, so a root
      // that is not a ConstraintLayout is reported only when every id is present.
      return new ActivityFinancialHomeNewBinding((ConstraintLayout) rootView, appbarLayout, cardTop,
          flContent, ivClose, ivEye, ivMenu, ivProgram, llOverview, recyclerRemmend, refreshLayout,
          textTotal, tvFollowMode, tvFollowModeValue, tvRecord, tvRemmendTxt, tvTitleSwap,
          tvTotalAmount, tvTotalProfit, tvTui, tvYesterdayEarnings);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the absent view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
