/*
 * Holds the views of the dialog_confirm_info_bottom layout: a title and second title, a
 * description, an icon, a close image, a LinearLayout card and a RelativeLayout used as a button.
 * The inflate overloads build the tree and pass its root to bind. bind finds the seven children by
 * id in declaration order and stops at the first one missing. A holder keeps the same views for
 * its whole life, and getRoot returns the ConstraintLayout to show.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogConfirmInfoBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field is typed as a RelativeLayout, not a button class.
   */
  @NonNull
  public final RelativeLayout btnToKyc;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Declared as a LinearLayout, not an ImageView, so only LinearLayout members are reachable
   * through this field without a cast.
   */
  @NonNull
  public final LinearLayout ivCard;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private DialogConfirmInfoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnToKyc, @NonNull ImageView closeBtn,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout ivCard,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvSecondTitle,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnToKyc = btnToKyc;
    this.closeBtn = closeBtn;
    this.icon = icon;
    this.ivCard = ivCard;
    this.tvDesc = tvDesc;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without the layout params its XML layout_ attributes describe.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build fitting layout params, while attaching stays
    // with the branch below.
    View root = inflater.inflate(R.layout.dialog_confirm_info_bottom, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmInfoBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids mix naming styles, such as btn_to_kyc beside closeBtn and ivCard. Each R.id here
      // must match the layout exactly, or bind throws for that view.
      id = R.id.btn_to_kyc;
      RelativeLayout btnToKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnToKyc == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivCard;
      LinearLayout ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type throws
      // ClassCastException here.
      return new DialogConfirmInfoBottomBinding((ConstraintLayout) rootView, btnToKyc, closeBtn,
          icon, ivCard, tvDesc, tvSecondTitle, tvTitle);
    }
    // For example, if every view up to ivCard is found but tv_desc is not, id holds R.id.tv_desc.
    // The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
