/*
 * Holds direct references to the eight child views of the invited-friend list item under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind resolves each id in a
 * fixed order and throws with the resource name of the first id it cannot find. The fields never
 * change after construction.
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

public final class AdapterInviteFriendsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final TextView tvRegisterLabel;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private AdapterInviteFriendsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView btnUpgrade,
      @NonNull TextView tvRegisterLabel, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkLabel, @NonNull TextView tvUid,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnUpgrade = btnUpgrade;
    this.tvRegisterLabel = tvRegisterLabel;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvUid = tvUid;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params; addView then attaches it when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.adapter_invite_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteFriendsItemBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id that was just tried, which feeds the error
    // message.
    int id;
    // For example, if avatar is found but btnUpgrade is not, the block exits with id equal to
    // R.id.btnUpgrade.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.tvRegisterLabel;
      TextView tvRegisterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLabel == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkLabel;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The root is cast to ConstraintLayout, so any
      // other root type throws ClassCastException.
      return new AdapterInviteFriendsItemBinding((ConstraintLayout) rootView, avatar, btnUpgrade,
          tvRegisterLabel, tvRegisterTime, tvRemark, tvRemarkLabel, tvUid, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout mismatch at bind time, naming the view resource, rather than leaving a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
