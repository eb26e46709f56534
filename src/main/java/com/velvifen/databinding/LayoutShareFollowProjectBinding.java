/*
 * Binds the share-follow-project layout to typed references for ten of its child views. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each child by
 * resource id in a fixed order and constructs the binding only when all of them are found;
 * otherwise it throws, naming the missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.RoundImageView;

public final class LayoutShareFollowProjectBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so this is that same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final TextView textPnl;

  @NonNull
  public final TextView textYieldRate;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MediumBoldTextView tvPnl;

  @NonNull
  public final MediumBoldTextView tvYieldRate;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null,
   * which keeps every public field non-null.
   */
  private LayoutShareFollowProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCode, @NonNull ImageView ivBg, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivLevelIcon, @NonNull TextView textPnl, @NonNull TextView textYieldRate,
      @NonNull TextView time, @NonNull TextView tvName, @NonNull MediumBoldTextView tvPnl,
      @NonNull MediumBoldTextView tvYieldRate) {
    this.rootView = rootView;
    this.iconCode = iconCode;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivLevelIcon = ivLevelIcon;
    this.textPnl = textPnl;
    this.textYieldRate = textYieldRate;
    this.time = time;
    this.tvName = tvName;
    this.tvPnl = tvPnl;
    this.tvYieldRate = tvYieldRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareFollowProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is inflated without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareFollowProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. A parent, if given, still supplies the root's layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_share_follow_project, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareFollowProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. Only the first absent view is reported: if both iv_head and time are missing, the
    // error names iv_head.
    missingId: {
      id = R.ResourceIds.iconCode;
      ImageView iconCode = ViewBindings.findChildViewById(rootView, id);
      if (iconCode == null) {
        break missingId;
      }

      id = R.ResourceIds.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.ResourceIds.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.ResourceIds.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.ResourceIds.text_pnl;
      TextView textPnl = ViewBindings.findChildViewById(rootView, id);
      if (textPnl == null) {
        break missingId;
      }

      id = R.ResourceIds.text_yield_rate;
      TextView textYieldRate = ViewBindings.findChildViewById(rootView, id);
      if (textYieldRate == null) {
        break missingId;
      }

      id = R.ResourceIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_pnl;
      MediumBoldTextView tvPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvPnl == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_yield_rate;
      MediumBoldTextView tvYieldRate = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldRate == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutShareFollowProjectBinding((ConstraintLayout) rootView, iconCode, ivBg,
          ivHead, ivLevelIcon, textPnl, textYieldRate, time, tvName, tvPnl, tvYieldRate);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
