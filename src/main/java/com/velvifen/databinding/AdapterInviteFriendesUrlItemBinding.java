/*
 * Holds direct references to the views of the invite URL list item, which has a ConstraintLayout
 * root with labels, values, dividers, a link row and a share row. inflate builds the view tree and
 * then calls bind. bind looks up every required id under the root and either returns a filled
 * binding or throws, naming the first missing view. The references are fixed at construction, and
 * the class keeps no other state.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterInviteFriendesUrlItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the supplied view
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnLink;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerSpot;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView textDefault;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvInviteLabel;

  @NonNull
  public final TextView tvInviteValue;

  @NonNull
  public final TextView tvRateLabel;

  @NonNull
  public final TextView tvRateLabelSpot;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final TextView tvRateValueSpot;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AdapterInviteFriendesUrlItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEdit, @NonNull TextView btnLink, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View dividerSpot,
      @NonNull LinearLayout llLink, @NonNull LinearLayout share, @NonNull TextView textDefault,
      @NonNull TextView tvCode, @NonNull TextView tvCodeLabel, @NonNull TextView tvInviteLabel,
      @NonNull TextView tvInviteValue, @NonNull TextView tvRateLabel,
      @NonNull TextView tvRateLabelSpot, @NonNull TextView tvRateValue,
      @NonNull TextView tvRateValueSpot, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkLabel) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnLink = btnLink;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerSpot = dividerSpot;
    this.llLink = llLink;
    this.share = share;
    this.textDefault = textDefault;
    this.tvCode = tvCode;
    this.tvCodeLabel = tvCodeLabel;
    this.tvInviteLabel = tvInviteLabel;
    this.tvInviteValue = tvInviteValue;
    this.tvRateLabel = tvRateLabel;
    this.tvRateLabelSpot = tvRateLabelSpot;
    this.tvRateValue = tvRateValue;
    this.tvRateValueSpot = tvRateValueSpot;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteFriendesUrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteFriendesUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so the parent only supplies layout
    // params. This keeps the returned root the item view itself rather than the parent. Attaching,
    // when asked for, happens below through addView.
    View root = inflater.inflate(R.layout.adapter_invite_friendes_url_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteFriendesUrlItemBinding bind(@NonNull View rootView) {
    // id holds the id being tried. When a lookup fails, the labeled block is left with id still
    // naming that view.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if every view before
    // tvCode is present but tvCode is not, id equals R.id.tvCode at the break and the exception
    // names it.
    missingId: {
      id = R.id.btnEdit;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // matches.
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnLink;
      TextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.dividerSpot;
      View dividerSpot = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpot == null) {
        break missingId;
      }

      id = R.id.llLink;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The resource id is text_default even though the field is named textDefault.
      id = R.id.text_default;
      TextView textDefault = ViewBindings.findChildViewById(rootView, id);
      if (textDefault == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeLabel;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvInviteLabel;
      TextView tvInviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLabel == null) {
        break missingId;
      }

      id = R.id.tvInviteValue;
      TextView tvInviteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteValue == null) {
        break missingId;
      }

      id = R.id.tvRateLabel;
      TextView tvRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLabel == null) {
        break missingId;
      }

      id = R.id.tvRateLabelSpot;
      TextView tvRateLabelSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLabelSpot == null) {
        break missingId;
      }

      id = R.id.tvRateValue;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tvRateValueSpot;
      TextView tvRateValueSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValueSpot == null) {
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

      // Reached only when all nineteen lookups succeed. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new AdapterInviteFriendesUrlItemBinding((ConstraintLayout) rootView, btnEdit, btnLink,
          divider1, divider2, divider3, dividerSpot, llLink, share, textDefault, tvCode, tvCodeLabel,
          tvInviteLabel, tvInviteValue, tvRateLabel, tvRateLabelSpot, tvRateValue, tvRateValueSpot,
          tvRemark, tvRemarkLabel);
    }
    // Turns the numeric id into its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
