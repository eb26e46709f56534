/*
 * Binds the newbie-activity share layout, rooted at a LinearLayout, to typed references for its
 * child views. The inflate overloads create the tree and pass its root to bind. bind looks up ten
 * children by resource id in a fixed order, uses the root itself as the layout field, and
 * constructs the binding only if every lookup finds a view. The first absent id ends the block and
 * is reported in a NullPointerException.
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
import com.velvifen.customview.MediumBoldTextView;

public final class LayoutShareNewbieActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconCode;

  /**
   * Holds the root again rather than a separate child, so getRoot and this field return one
   * object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppCompatImageView topLogo;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvContent;

  /**
   * Uses the custom MediumBoldTextView type, so the view under tv_invite_amount must be of that
   * type for the typed lookup to hold.
   */
  @NonNull
  public final MediumBoldTextView tvInviteAmount;

  @NonNull
  public final AppCompatTextView tvInviteCode;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private; only bind constructs the binding, and only after null-checking each view, so every
   * field is set.
   */
  private LayoutShareNewbieActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconCode, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutBottom, @NonNull TextView textTitle,
      @NonNull AppCompatImageView topLogo, @NonNull AppCompatTextView tvAmount,
      @NonNull TextView tvContent, @NonNull MediumBoldTextView tvInviteAmount,
      @NonNull AppCompatTextView tvInviteCode, @NonNull AppCompatImageView userAvatar,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.iconCode = iconCode;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.textTitle = textTitle;
    this.topLogo = topLogo;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvInviteAmount = tvInviteAmount;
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
  public static LayoutShareNewbieActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root is left detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareNewbieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. The parent, if any, is used only
    // to build layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_share_newbie_activity, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareNewbieActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup first stores its id, so after a break id names the unfound view. With ten
    // checks in sequence, only the earliest gap is reported: if textTitle and tv_invite_amount are
    // both missing, the message names textTitle.
    missingId: {
      id = R.ResourceIds.iconCode;
      AppCompatImageView iconCode = ViewBindings.findChildViewById(rootView, id);
      if (iconCode == null) {
        break missingId;
      }

      // No lookup here: the root cast doubles as the layout view. A non-LinearLayout root fails
      // with ClassCastException before the later ids are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.ResourceIds.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.ResourceIds.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      id = R.ResourceIds.tv_invite_amount;
      MediumBoldTextView tvInviteAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAmount == null) {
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

      // Reached only after all ten lookups succeed; the same root instance is passed as both
      // rootView and layout.
      return new LayoutShareNewbieActivityBinding((LinearLayout) rootView, iconCode, layout,
          layoutBottom, textTitle, topLogo, tvAmount, tvContent, tvInviteAmount, tvInviteCode,
          userAvatar, userName);
    }
    // Converts the numeric id into its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
