/*
 * Holds the views of the dialog_confirm_info2 layout: an icon, title and description, cancel and
 * OK text views, a button row and a plain divider view. inflate creates the tree and passes its
 * root to bind. bind finds all seven children in declaration order and stops at the first one
 * missing. The holder exposes these views so callers can fill in text and attach listeners without
 * calling findViewById.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogConfirmInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View midBtnSplieView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Declared as MediumBoldTextView, so the view with id tv_ok must be that class or a subclass of
   * it.
   */
  @NonNull
  public final MediumBoldTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLay, @NonNull AppCompatImageView icon,
      @NonNull View midBtnSplieView, @NonNull TextView tvCancel,
      @NonNull AppCompatTextView tvDesc, @NonNull MediumBoldTextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.icon = icon;
    this.midBtnSplieView = midBtnSplieView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is always deferred to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_confirm_info2, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmInfo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that fails ends the block. For example, if
      // both tv_desc and tv_ok are absent, tv_ok is never searched and the error names tv_desc.
      id = R.id.btnLay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.midBtnSplieView;
      View midBtnSplieView = ViewBindings.findChildViewById(rootView, id);
      if (midBtnSplieView == null) {
        break missingId;
      }

      // The layout ids here are snake_case while the fields are camelCase, so tv_cancel maps to
      // tvCancel. Renaming an id in the layout means changing the matching R.id reference here.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MediumBoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogConfirmInfo2Binding((LinearLayout) rootView, btnLay, icon, midBtnSplieView,
          tvCancel, tvDesc, tvOk, tvTitle);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into the full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
