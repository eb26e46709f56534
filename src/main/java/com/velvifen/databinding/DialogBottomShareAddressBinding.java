/*
 * Gives typed access to the views of the dialog_bottom_share_address layout: several text views, a
 * close image, a QR image view, an image view with id icon_save_more, a save text view and a
 * LinearLayout with id shareImageBtn. Instances come only from bind, which is reached directly or
 * through inflate. bind checks the ten looked-up children in declaration order and builds the
 * binding only if all are present. The root LinearLayout is also exposed as rlContent.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundLinearLayout;

public final class DialogBottomShareAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final RoundLinearLayout contentLay;

  @NonNull
  public final TextView depositToTitle;

  /**
   * Typed as AppCompatImageView, so the view with id icon_save_more must be that class or a
   * subclass; otherwise its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView iconSaveMore;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView network;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView saveImageBtn;

  /**
   * Typed as LinearLayout rather than a button widget, so the layout element with this id must be
   * a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout shareImageBtn;

  private DialogBottomShareAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView closeBtn, @NonNull TextView coinName,
      @NonNull RoundLinearLayout contentLay, @NonNull TextView depositToTitle,
      @NonNull AppCompatImageView iconSaveMore, @NonNull ImageView ivQrCode,
      @NonNull TextView network, @NonNull LinearLayout rlContent, @NonNull TextView saveImageBtn,
      @NonNull LinearLayout shareImageBtn) {
    this.rootView = rootView;
    this.address = address;
    this.closeBtn = closeBtn;
    this.coinName = coinName;
    this.contentLay = contentLay;
    this.depositToTitle = depositToTitle;
    this.iconSaveMore = iconSaveMore;
    this.ivQrCode = ivQrCode;
    this.network = network;
    this.rlContent = rlContent;
    this.saveImageBtn = saveImageBtn;
    this.shareImageBtn = shareImageBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShareAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent-matching layout params; the
    // root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_share_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.coinName;
      TextView coinName = ViewBindings.findChildViewById(rootView, id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.contentLay;
      RoundLinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.depositToTitle;
      TextView depositToTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositToTitle == null) {
        break missingId;
      }

      // The id is written in snake case while the field is in camel case, so searching for the
      // field name will not find the id.
      id = R.id.icon_save_more;
      AppCompatImageView iconSaveMore = ViewBindings.findChildViewById(rootView, id);
      if (iconSaveMore == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.network;
      TextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      // The root cast comes before saveImageBtn and shareImageBtn are checked. A root that is not
      // a LinearLayout therefore throws ClassCastException even when those two views are missing.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.saveImageBtn;
      TextView saveImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveImageBtn == null) {
        break missingId;
      }

      id = R.id.shareImageBtn;
      LinearLayout shareImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareImageBtn == null) {
        break missingId;
      }

      return new DialogBottomShareAddressBinding((LinearLayout) rootView, address, closeBtn,
          coinName, contentLay, depositToTitle, iconSaveMore, ivQrCode, network, rlContent,
          saveImageBtn, shareImageBtn);
    }
    // Reached only through a break, with id naming the first view not found; for example, if only
    // ivQrCode is absent, the message names ivQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
