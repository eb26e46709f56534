/*
 * Binds the view_action_bar_new layout: a RelativeLayout root with three icons on the left and
 * right, a title icon, and two MediumBoldTextView labels. Both inflate overloads delegate to bind.
 * bind checks each child ID in a fixed order and throws, naming the ID, at the first one that is
 * absent. llTitle is not looked up but taken from the root, so it and getRoot return the same
 * view.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.MediumBoldTextView;

public final class ViewActionBarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Set to the root view, so changes made through llTitle apply to the whole bar.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightSecondIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final MediumBoldTextView tvRight;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ViewActionBarNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftIcon,
      @NonNull RelativeLayout llTitle, @NonNull ImageView rightIcon,
      @NonNull ImageView rightSecondIcon, @NonNull ImageView titleIcon,
      @NonNull MediumBoldTextView tvRight, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.llTitle = llTitle;
    this.rightIcon = rightIcon;
    this.rightSecondIcon = rightSecondIcon;
    this.titleIcon = titleIcon;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the bar's root rather than the parent, because attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.view_action_bar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionBarNewBinding bind(@NonNull View rootView) {
    // Holds the ID being checked; the llTitle step leaves it unchanged, because that step does no
    // lookup and cannot fail.
    int id;
    // Every failed check breaks to the error path after this block; the constructor runs only when
    // all six looked-up children exist.
    missingId: {
      id = ResourceIds.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The root view itself serves as the title container.
      RelativeLayout llTitle = (RelativeLayout) rootView;

      id = ResourceIds.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ResourceIds.rightSecondIcon;
      ImageView rightSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightSecondIcon == null) {
        break missingId;
      }

      id = ResourceIds.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = ResourceIds.tvRight;
      MediumBoldTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears twice here, once as the root and once as llTitle.
      return new ViewActionBarNewBinding((RelativeLayout) rootView, leftIcon, llTitle, rightIcon,
          rightSecondIcon, titleIcon, tvRight, tvTitle);
    }
    // Example: if tvRight is missing, id still holds tvRight after the four earlier checks pass,
    // so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
