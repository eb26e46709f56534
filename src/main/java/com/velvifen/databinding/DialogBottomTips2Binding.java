/*
 * Gives typed access to the views of the dialog_bottom_tips2 layout, whose root is a
 * RoundLinearLayout. The layout holds a close image, an icon, a title, two content text views,
 * left and right RoundTextView buttons, and a plain View with id splitView. inflate builds the
 * tree and calls bind. bind resolves each child by id and stops with a NullPointerException at the
 * first one missing. getRoot and rlContent return the same RoundLinearLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundLinearLayout;
import com.velvifen.widget.roundview.RoundTextView;

/**
 * getRoot returns RoundLinearLayout rather than LinearLayout, so callers get the root's own type
 * without a cast.
 */
public final class DialogBottomTips2Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView leftBtn;

  @NonNull
  public final RoundTextView rightBtn;

  @NonNull
  public final RoundLinearLayout rlContent;

  /**
   * Kept as a plain View, so any widget class may carry this id without breaking the typed lookup.
   */
  @NonNull
  public final View splitView;

  @NonNull
  public final TextView title;

  private DialogBottomTips2Binding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView content, @NonNull TextView content2,
      @NonNull ImageView icon, @NonNull RoundTextView leftBtn, @NonNull RoundTextView rightBtn,
      @NonNull RoundLinearLayout rlContent, @NonNull View splitView, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.content2 = content2;
    this.icon = icon;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.rlContent = rlContent;
    this.splitView = splitView;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTips2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_bottom_tips2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTips2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      RoundTextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      RoundTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout; any other class throws ClassCastException here,
      // before splitView and title are checked.
      RoundLinearLayout rlContent = (RoundLinearLayout) rootView;

      // Because splitView is typed as View, this lookup fails only when the id is absent, not
      // because of the view's class.
      id = R.id.splitView;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlContent, so both fields refer to one view.
      return new DialogBottomTips2Binding((RoundLinearLayout) rootView, closeBtn, content, content2,
          icon, leftBtn, rightBtn, rlContent, splitView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
