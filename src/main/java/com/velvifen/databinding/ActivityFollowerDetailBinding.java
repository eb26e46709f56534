/*
 * Gives typed access to the views of the follower-detail layout: a top bar, two images, several
 * text views, three linear layouts and a frame container. Both inflate overloads inflate the
 * layout unattached and hand its root to bind. bind resolves eighteen children by id in a fixed
 * order, stops at the first absent one, and runs the private constructor only once all are found.
 * Every field of a returned instance is final and non-null, and getRoot returns the
 * ConstraintLayout the children were found under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.TopBarView;

/**
 * Each field refers to a view inside the hierarchy under rootView, so a binding is only valid for
 * as long as the caller keeps that hierarchy.
 */
public final class ActivityFollowerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnFollow;

  /**
   * Bound as a plain container: nothing here adds children to it, so any content inside comes from
   * the code that uses this binding.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final LinearLayout statsContainer2;

  @NonNull
  public final TextView tradingFrequency;

  @NonNull
  public final TextView tvCopierPnl;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvLatestYieldRatio;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMinCopyAmount;

  @NonNull
  public final TextView tvProfitSharingRatio;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, and the argument order must match that call exactly. Many parameters
   * share the type TextView or LinearLayout, so a swap would still compile but attach the wrong
   * view to a field.
   */
  private ActivityFollowerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView bar, @NonNull TextView btnConfirm, @NonNull TextView btnFollow,
      @NonNull FrameLayout flContent, @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout statsContainer,
      @NonNull LinearLayout statsContainer2, @NonNull TextView tradingFrequency,
      @NonNull TextView tvCopierPnl, @NonNull TextView tvJoinDate, @NonNull TextView tvJoinNum,
      @NonNull TextView tvLatestYieldRatio, @NonNull TextView tvMargin,
      @NonNull TextView tvMinCopyAmount, @NonNull TextView tvProfitSharingRatio,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnConfirm = btnConfirm;
    this.btnFollow = btnFollow;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.llBottom = llBottom;
    this.statsContainer = statsContainer;
    this.statsContainer2 = statsContainer2;
    this.tradingFrequency = tradingFrequency;
    this.tvCopierPnl = tvCopierPnl;
    this.tvJoinDate = tvJoinDate;
    this.tvJoinNum = tvJoinNum;
    this.tvLatestYieldRatio = tvLatestYieldRatio;
    this.tvMargin = tvMargin;
    this.tvMinCopyAmount = tvMinCopyAmount;
    this.tvProfitSharingRatio = tvProfitSharingRatio;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's LayoutParams unless attachToParent is true. Passing
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityFollowerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts
    // to ConstraintLayout; attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.activity_follower_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a hierarchy inflated elsewhere, as long as its root is a ConstraintLayout. Any
   * other root type passes every lookup and then throws ClassCastException at the constructor
   * call.
   */
  @NonNull
  public static ActivityFollowerDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ResourceIds.bar;
      // findChildViewById looks below rootView, not at rootView itself, and yields null when no
      // view matches. Assigning to the declared type checks its class, so a wrong-type view throws
      // ClassCastException rather than being reported as missing.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // In this layout some ids are snake_case, such as btn_confirm, ll_bottom and tv_margin,
      // while their fields are camelCase. Each lookup must use the id exactly as R declares it.
      id = ResourceIds.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = ResourceIds.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = ResourceIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = ResourceIds.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ResourceIds.statsContainer;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = ResourceIds.statsContainer2;
      LinearLayout statsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer2 == null) {
        break missingId;
      }

      id = ResourceIds.trading_frequency;
      TextView tradingFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tradingFrequency == null) {
        break missingId;
      }

      id = ResourceIds.tv_copier_pnl;
      TextView tvCopierPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopierPnl == null) {
        break missingId;
      }

      id = ResourceIds.tvJoinDate;
      TextView tvJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = ResourceIds.tvJoinNum;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = ResourceIds.tv_latest_yield_ratio;
      TextView tvLatestYieldRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestYieldRatio == null) {
        break missingId;
      }

      id = ResourceIds.tv_margin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = ResourceIds.tv_min_copy_amount;
      TextView tvMinCopyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCopyAmount == null) {
        break missingId;
      }

      id = ResourceIds.tv_profit_sharing_ratio;
      TextView tvProfitSharingRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharingRatio == null) {
        break missingId;
      }

      id = ResourceIds.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so the constructor never
      // receives a null view.
      return new ActivityFollowerDetailBinding((ConstraintLayout) rootView, bar, btnConfirm,
          btnFollow, flContent, ivAvatar, ivLevel, llBottom, statsContainer, statsContainer2,
          tradingFrequency, tvCopierPnl, tvJoinDate, tvJoinNum, tvLatestYieldRatio, tvMargin,
          tvMinCopyAmount, tvProfitSharingRatio, tvUsername);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message; an id missing from the root's resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with an absent field, and the failure
    // names the exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
