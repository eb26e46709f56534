/*
 * Holds typed references to the views of the activity_my_follow_order layout so callers can use
 * them without looking each one up again. Both inflate overloads create the view tree and pass its
 * root to bind. bind finds every required child by ID, then either builds the holder or throws an
 * exception that names the first ID it could not find. Every field is assigned once in the private
 * constructor, so instances come only from bind, and the layout's root must be a ConstraintLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;

public final class ActivityMyFollowOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ivReturn;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View line;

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
  public final TextView tvMore;

  @NonNull
  public final TextView tvPersent;

  @NonNull
  public final TextView tvTitleSwap;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayIncomeTxt;

  /**
   * Called only from bind, after every lookup has returned a view, which is why every argument can
   * be marked non-null.
   */
  private ActivityMyFollowOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTop, @NonNull FrameLayout flContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivMenu, @NonNull ImageView ivProgram, @NonNull ImageView ivReturn,
      @NonNull View line, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvFollowMode, @NonNull TextView tvFollowModeValue,
      @NonNull TextView tvInvestmentAmount, @NonNull TextView tvInvestmentAmountValue,
      @NonNull TextView tvMore, @NonNull TextView tvPersent, @NonNull TextView tvTitleSwap,
      @NonNull TextView tvTodayIncome, @NonNull TextView tvTodayIncomeTxt) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivProgram = ivProgram;
    this.ivReturn = ivReturn;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.tvFollowMode = tvFollowMode;
    this.tvFollowModeValue = tvFollowModeValue;
    this.tvInvestmentAmount = tvInvestmentAmount;
    this.tvInvestmentAmountValue = tvInvestmentAmountValue;
    this.tvMore = tvMore;
    this.tvPersent = tvPersent;
    this.tvTitleSwap = tvTitleSwap;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayIncomeTxt = tvTodayIncomeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root even when inflate attached it to a parent, so callers get this
    // layout's top view and not the container it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is passed only so LayoutInflater can
    // build matching layout params, and attaching is done below so the returned root is the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_follow_order, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first view that is missing. The searches run in field order and stop at the
    // first null.
    missingId: {
      id = R.id.cardTop;
      // findChildViewById searches the views below rootView, so a view with this ID at any depth
      // under the root matches.
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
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

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFollowMode;
      TextView tvFollowMode = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMode == null) {
        break missingId;
      }

      id = R.id.tvFollowModeValue;
      TextView tvFollowModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowModeValue == null) {
        break missingId;
      }

      id = R.id.tvInvestmentAmount;
      TextView tvInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.tvInvestmentAmountValue;
      TextView tvInvestmentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmountValue == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPersent;
      TextView tvPersent = ViewBindings.findChildViewById(rootView, id);
      if (tvPersent == null) {
        break missingId;
      }

      id = R.id.tvTitleSwap;
      TextView tvTitleSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSwap == null) {
        break missingId;
      }

      id = R.id.tvTodayIncome;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tvTodayIncomeTxt;
      TextView tvTodayIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeTxt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new ActivityMyFollowOrderBinding((ConstraintLayout) rootView, cardTop, flContent,
          ivClose, ivMenu, ivProgram, ivReturn, line, refreshLayout, tvFollowMode,
          tvFollowModeValue, tvInvestmentAmount, tvInvestmentAmountValue, tvMore, tvPersent,
          tvTitleSwap, tvTodayIncome, tvTodayIncomeTxt);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads as the
    // layout's ID name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when bind runs, instead of leaving a null
    // field to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
