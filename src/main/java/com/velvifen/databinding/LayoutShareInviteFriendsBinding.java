/*
 * Binds the invite-friends share layout, whose root is a LinearLayout, to typed references for its
 * child views. Inflation passes the root to bind, which looks up eight children by id in order and
 * reuses the root itself as the layout field. The binding is built only when every lookup
 * succeeds; otherwise bind throws with the first missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class LayoutShareInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconCode;

  /**
   * Same object as the root: bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final AppCompatImageView topLogo;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvInviteCode;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  private LayoutShareInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconCode, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutBottom, @NonNull AppCompatImageView topLogo,
      @NonNull AppCompatTextView tvAmount, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvInviteCode, @NonNull AppCompatImageView userAvatar,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.iconCode = iconCode;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.topLogo = topLogo;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvInviteCode = tvInviteCode;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent, when
    // present, only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.layout_share_invite_friends, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareInviteFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // Because checks run in the order below, a layout lacking both top_logo and user_name reports
    // top_logo.
    missingId: {
      id = R.ResourceIds.iconCode;
      AppCompatImageView iconCode = ViewBindings.findChildViewById(rootView, id);
      if (iconCode == null) {
        break missingId;
      }

      // The root stands in for the layout field, so it has no missing-id check. A root that is not
      // a LinearLayout throws ClassCastException here, after the iconCode lookup but before the
      // rest.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.ResourceIds.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.ResourceIds.top_logo;
      AppCompatImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_invite_code;
      AppCompatTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.ResourceIds.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.ResourceIds.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; layout and the root argument are the
      // same instance.
      return new LayoutShareInviteFriendsBinding((LinearLayout) rootView, iconCode, layout,
          layoutBottom, topLogo, tvAmount, tvContent, tvInviteCode, userAvatar, userName);
    }
    // The resolved resource name makes the exception say which view the layout lacks instead of
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
