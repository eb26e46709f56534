/*
 * Binds the views of the activity_financial_home layout to typed final fields, so that code using
 * this layout gets each of its eighteen required child views without its own lookups. The inflate
 * overloads create the layout and pass its root to bind, and bind can also be called on a root
 * that was inflated elsewhere. bind looks up each id in field order under the root and fails with
 * a NullPointerException that names the first id it cannot find. Only when all lookups succeed
 * does it call the private constructor. The instance holds references and nothing more, and
 * getRoot hands back the root view.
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

/**
 * Every public field is final and, given how bind constructs the instance, never null. Callers can
 * read them without checks for as long as they hold this object.
 */
public final class ActivityFinancialHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type, so callers
   * get that type without a cast of their own.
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
  public final TextView tvFollowMode;

  @NonNull
  public final TextView tvFollowModeValue;

  @NonNull
  public final TextView tvInvestmentAmount;

  @NonNull
  public final TextView tvInvestmentAmountValue;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemmendTxt;

  @NonNull
  public final TextView tvTitleSwap;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayIncomeTxt;

  /**
   * Private so that bind is the only way to create an instance. bind passes the views in the same
   * order as the fields are declared.
   */
  private ActivityFinancialHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CardView cardTop, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivMenu, @NonNull ImageView ivProgram,
      @NonNull LinearLayout llOverview, @NonNull RecyclerView recyclerRemmend,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvFollowMode,
      @NonNull TextView tvFollowModeValue, @NonNull TextView tvInvestmentAmount,
      @NonNull TextView tvInvestmentAmountValue, @NonNull TextView tvRecord,
      @NonNull TextView tvRemmendTxt, @NonNull TextView tvTitleSwap,
      @NonNull TextView tvTodayIncome, @NonNull TextView tvTodayIncomeTxt) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cardTop = cardTop;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivProgram = ivProgram;
    this.llOverview = llOverview;
    this.recyclerRemmend = recyclerRemmend;
    this.refreshLayout = refreshLayout;
    this.tvFollowMode = tvFollowMode;
    this.tvFollowModeValue = tvFollowModeValue;
    this.tvInvestmentAmount = tvInvestmentAmount;
    this.tvInvestmentAmountValue = tvInvestmentAmountValue;
    this.tvRecord = tvRecord;
    this.tvRemmendTxt = tvRemmendTxt;
    this.tvTitleSwap = tvTitleSwap;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayIncomeTxt = tvTodayIncomeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout_ attributes from the XML
    // are then not resolved and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent, and bind receives the right view. Attaching, if requested, happens by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_financial_home, parent, false);
    // Passing true with a null parent throws NullPointerException at addView. Passing false with a
    // parent still gives the root layout params built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw only when a view is missing. The order of the lookups sets which id is reported:
    // if both ivMenu and tvRecord are absent, the message names ivMenu, and tvRecord is never
    // checked.
    missingId: {
      id = R.ResourceIds.appbarLayout;
      // The found view is cast to AppBarLayout on assignment. A view with this id that is of
      // another class throws ClassCastException here, which is reported differently from a missing
      // view.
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
      // Like every lookup here, this searches the views under rootView, not rootView itself. An id
      // placed on the root element would therefore count as missing.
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

      id = R.ResourceIds.tvInvestmentAmount;
      TextView tvInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvInvestmentAmountValue;
      TextView tvInvestmentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmountValue == null) {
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

      id = R.ResourceIds.tvTodayIncome;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTodayIncomeTxt;
      TextView tvTodayIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, for
      // instance a root inflated from another layout.
      return new ActivityFinancialHomeBinding((ConstraintLayout) rootView, appbarLayout, cardTop,
          flContent, ivClose, ivMenu, ivProgram, llOverview, recyclerRemmend, refreshLayout,
          tvFollowMode, tvFollowModeValue, tvInvestmentAmount, tvInvestmentAmountValue, tvRecord,
          tvRemmendTxt, tvTitleSwap, tvTodayIncome, tvTodayIncomeTxt);
    }
    // id is left at the value from the failed lookup. getResourceName converts it to a
    // "package:type/entry" string for the message, and it throws Resources.NotFoundException
    // instead if rootView's resources cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used here even though no null was dereferenced. Callers that catch
    // it learn the missing id only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
