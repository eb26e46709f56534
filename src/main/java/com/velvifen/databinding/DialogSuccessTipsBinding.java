/*
 * Gives typed access to the seven child views of the dialog_success_tips layout, whose root is a
 * FrameLayout. The inflate overloads build that layout and pass its root to bind. bind finds each
 * child by id in a fixed order and creates the binding only if all seven are present; otherwise it
 * throws a NullPointerException with the name of the first missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.widget.roundview.RoundTextView;

public final class DialogSuccessTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLay;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id without a cast failure.
   */
  @NonNull
  public final View buttonSplit;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RoundTextView leftBtn;

  @NonNull
  public final RoundTextView rightBtn;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogSuccessTipsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLay,
      @NonNull View buttonSplit, @NonNull AppCompatImageView icon, @NonNull RoundTextView leftBtn,
      @NonNull RoundTextView rightBtn, @NonNull AppCompatTextView tvDesc,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.buttonSplit = buttonSplit;
    this.icon = icon;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so that bind gets the
    // inflated FrameLayout and not parent.
    View root = inflater.inflate(R.layout.dialog_success_tips, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing one in id. For example,
    // if leftBtn is absent, btnLay, buttonSplit and icon pass, id becomes leftBtn, and rightBtn,
    // tv_desc and tv_title are never searched.
    missingId: {
      id = R.ResourceIds.btnLay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.ResourceIds.buttonSplit;
      View buttonSplit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSplit == null) {
        break missingId;
      }

      id = R.ResourceIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ResourceIds.leftBtn;
      RoundTextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.rightBtn;
      RoundTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout, or a
      // ClassCastException is thrown even when all children were found.
      return new DialogSuccessTipsBinding((FrameLayout) rootView, btnLay, buttonSplit, icon,
          leftBtn, rightBtn, tvDesc, tvTitle);
    }
    // Reached only through a break; no binding object exists on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
