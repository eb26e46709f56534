/*
 * Holds the views of layout_head_title. inflate builds the tree and hands it to bind, which looks
 * up the title TextView and fails at once if the layout lacks it.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

/**
 * Binds layout_head_title: a LinearLayout root holding the section title tvHeadTitle.
 */
public final class LayoutHeadTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeadTitle;

  private LayoutHeadTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind gets the LinearLayout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadTitleBinding bind(@NonNull View rootView) {
    int id = R.ResourceIds.tvHeadTitle;
    TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvHeadTitle == null) {
      // The message names the missing resource. A root that is not a LinearLayout fails the cast
      // below instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutHeadTitleBinding((LinearLayout) rootView, tvHeadTitle);
  }
}
