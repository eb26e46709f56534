/*
 * Gives typed access to the twelve required views of the activity_apply_for_trader layout, under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind maps each layout id to a
 * field, checks every child in turn and, only when all are present, calls the private constructor.
 * The first missing child ends the call with a NullPointerException naming that id. Several ids in
 * the layout use underscores while the fields use camel case, so an id and its field name do not
 * always match.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ActivityApplyForTraderBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given view to ConstraintLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btn_confirm, not btnConfirm. Renaming the id in the layout means changing the
   * R.id reference in bind, not this field.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CheckedTextView checkAgree1;

  @NonNull
  public final EditText etSelfInfo;

  @NonNull
  public final EditText etSocialMedia;

  /**
   * A nested ConstraintLayout found as a child by header_title; it is separate from the root,
   * which has the same type.
   */
  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final TextView tvSocialMedia;

  @NonNull
  public final TextView tvTitleSwap;

  /**
   * Six parameters are ImageView or TextView in sequence, so the argument order in bind must
   * follow this list exactly; a swap would still compile.
   */
  private ActivityApplyForTraderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CardView cardTop,
      @NonNull CheckedTextView checkAgree1, @NonNull EditText etSelfInfo,
      @NonNull EditText etSocialMedia, @NonNull ConstraintLayout headerTitle,
      @NonNull ImageView iconBack, @NonNull ImageView ivClose, @NonNull ImageView ivMenu,
      @NonNull ImageView ivProgram, @NonNull TextView tvSocialMedia, @NonNull TextView tvTitleSwap) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardTop = cardTop;
    this.checkAgree1 = checkAgree1;
    this.etSelfInfo = etSelfInfo;
    this.etSocialMedia = etSocialMedia;
    this.headerTitle = headerTitle;
    this.iconBack = iconBack;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivProgram = ivProgram;
    this.tvSocialMedia = tvSocialMedia;
    this.tvTitleSwap = tvTitleSwap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForTraderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForTraderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's top view for bind. A non-null
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_apply_for_trader, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForTraderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups follow this order, so if both btn_confirm and tv_social_media are missing, the
      // error names btn_confirm.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.checkAgree1;
      CheckedTextView checkAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree1 == null) {
        break missingId;
      }

      id = R.id.et_self_info;
      EditText etSelfInfo = ViewBindings.findChildViewById(rootView, id);
      if (etSelfInfo == null) {
        break missingId;
      }

      id = R.id.et_social_media;
      EditText etSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (etSocialMedia == null) {
        break missingId;
      }

      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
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

      id = R.id.tv_social_media;
      TextView tvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMedia == null) {
        break missingId;
      }

      id = R.id.tvTitleSwap;
      TextView tvTitleSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSwap == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root of another type then fails this cast
      // with ClassCastException.
      return new ActivityApplyForTraderBinding((ConstraintLayout) rootView, btnConfirm, cardTop,
          checkAgree1, etSelfInfo, etSocialMedia, headerTitle, iconBack, ivClose, ivMenu, ivProgram,
          tvSocialMedia, tvTitleSwap);
    }
    // id still holds the failed lookup, and getResourceName expands it to package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
