/*
 * Binds the dialog_share_info layout to a binding with thirteen required child views. Among them
 * are two bare View fields, a ResizableImageView and several AppCompat image and text views.
 * Either inflate overload creates the tree and calls bind. bind resolves each id in the order the
 * fields are declared. If all are found, it passes them positionally to the private constructor;
 * otherwise it throws, naming the first missing id. The binding keeps only these final references.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ResizableImageView;

/**
 * Each field is assigned once in the private constructor, and bind builds an instance only when
 * all thirteen children were found.
 */
public final class DialogShareInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a bare View, so any view class in the layout with this id is accepted, and only
   * View methods are usable without a cast; the same holds for checkViewRate.
   */
  @NonNull
  public final View checkViewNumber;

  @NonNull
  public final View checkViewRate;

  @NonNull
  public final LinearLayout contractLayout;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final AppCompatImageView iconSaveMore;

  @NonNull
  public final AppCompatImageView iconSavePicture;

  @NonNull
  public final RelativeLayout layoutProfitNumber;

  @NonNull
  public final RelativeLayout layoutProfitRate;

  @NonNull
  public final RelativeLayout layoutSaveMore;

  @NonNull
  public final RelativeLayout layoutSavePicture;

  /**
   * The only field of the custom ResizableImageView type; bind expects the view under
   * share_img_content to be assignable to it.
   */
  @NonNull
  public final ResizableImageView shareImgContent;

  @NonNull
  public final AppCompatTextView txtSaveMore;

  @NonNull
  public final AppCompatTextView txtSavePicture;

  /**
   * Arguments bind by position only: the three AppCompatImageView, four RelativeLayout and two
   * AppCompatTextView parameters could be swapped without any compile error, so the call in bind
   * must follow this order exactly.
   */
  private DialogShareInfoBinding(@NonNull RelativeLayout rootView, @NonNull View checkViewNumber,
      @NonNull View checkViewRate, @NonNull LinearLayout contractLayout,
      @NonNull AppCompatImageView iconClose, @NonNull AppCompatImageView iconSaveMore,
      @NonNull AppCompatImageView iconSavePicture, @NonNull RelativeLayout layoutProfitNumber,
      @NonNull RelativeLayout layoutProfitRate, @NonNull RelativeLayout layoutSaveMore,
      @NonNull RelativeLayout layoutSavePicture, @NonNull ResizableImageView shareImgContent,
      @NonNull AppCompatTextView txtSaveMore, @NonNull AppCompatTextView txtSavePicture) {
    this.rootView = rootView;
    this.checkViewNumber = checkViewNumber;
    this.checkViewRate = checkViewRate;
    this.contractLayout = contractLayout;
    this.iconClose = iconClose;
    this.iconSaveMore = iconSaveMore;
    this.iconSavePicture = iconSavePicture;
    this.layoutProfitNumber = layoutProfitNumber;
    this.layoutProfitRate = layoutProfitRate;
    this.layoutSaveMore = layoutSaveMore;
    this.layoutSavePicture = layoutSavePicture;
    this.shareImgContent = shareImgContent;
    this.txtSaveMore = txtSaveMore;
    this.txtSavePicture = txtSavePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as the source of layout params; no attachment happens until addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_view_number;
      // Lookups start with check_view_number, so that is the id reported whenever it is missing,
      // regardless of how many others are missing too.
      View checkViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkViewNumber == null) {
        break missingId;
      }

      id = R.id.check_view_rate;
      View checkViewRate = ViewBindings.findChildViewById(rootView, id);
      if (checkViewRate == null) {
        break missingId;
      }

      id = R.id.contract_layout;
      LinearLayout contractLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below this rootView, so an icon_close elsewhere in the
      // window is never returned.
      id = R.id.icon_close;
      AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_save_more;
      AppCompatImageView iconSaveMore = ViewBindings.findChildViewById(rootView, id);
      if (iconSaveMore == null) {
        break missingId;
      }

      id = R.id.icon_save_picture;
      AppCompatImageView iconSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (iconSavePicture == null) {
        break missingId;
      }

      id = R.id.layout_profit_number;
      RelativeLayout layoutProfitNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfitNumber == null) {
        break missingId;
      }

      id = R.id.layout_profit_rate;
      RelativeLayout layoutProfitRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfitRate == null) {
        break missingId;
      }

      id = R.id.layout_save_more;
      RelativeLayout layoutSaveMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveMore == null) {
        break missingId;
      }

      id = R.id.layout_save_picture;
      RelativeLayout layoutSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavePicture == null) {
        break missingId;
      }

      id = R.id.share_img_content;
      ResizableImageView shareImgContent = ViewBindings.findChildViewById(rootView, id);
      if (shareImgContent == null) {
        break missingId;
      }

      id = R.id.txt_save_more;
      AppCompatTextView txtSaveMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveMore == null) {
        break missingId;
      }

      id = R.id.txt_save_picture;
      AppCompatTextView txtSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (txtSavePicture == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the cast requires the inflated root to be a
      // RelativeLayout.
      return new DialogShareInfoBinding((RelativeLayout) rootView, checkViewNumber, checkViewRate,
          contractLayout, iconClose, iconSaveMore, iconSavePicture, layoutProfitNumber,
          layoutProfitRate, layoutSaveMore, layoutSavePicture, shareImgContent, txtSaveMore,
          txtSavePicture);
    }
    // The message names the view, e.g. com.velvifen:id/txt_save_picture when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException whose message is the fixed prefix followed by
    // the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
