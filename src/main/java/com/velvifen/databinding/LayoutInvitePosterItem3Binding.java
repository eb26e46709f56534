package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

/**
 * Typed handles for layout_invite_poster_item3. The root RelativeLayout is also exposed as layout,
 * so rootView and layout always refer to the same object.
 */
public final class LayoutInvitePosterItem3Binding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  private final RelativeLayout rootView;

  public final ImageView bg;

  public final ImageView iconCode;

  /**
   * The view that binding corresponds to.
   */
  public final RelativeLayout layout;

  public final TextView textCode;

  private LayoutInvitePosterItem3Binding(RelativeLayout rootView, ImageView bg,
      ImageView iconCode, RelativeLayout layout, TextView textCode) {
    this.rootView = rootView;
    this.bg = bg;
    this.iconCode = iconCode;
    this.layout = layout;
    this.textCode = textCode;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of LayoutInvitePosterItem3Binding by {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the View.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutInvitePosterItem3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of LayoutInvitePosterItem3Binding by {@link LayoutInflater} and a parent View.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent for the inflated View which is determined by attachToParent.
   * @param attachToParent Whether the inflated View is added to the parent or not.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutInvitePosterItem3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so bind always receives the inflated root
    // and never the parent. If attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.layout_invite_poster_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a ViewBinding which allows access to the child Views.
   */
  public static LayoutInvitePosterItem3Binding bind(View view) {
    int id;
    // id always holds the last ID tried. After a break, the code below the block names the first
    // view that was not found, so the lookup order decides which ID is reported.
    missingId: {
      id = R.ResourceIds.bg;
      ImageView bg = ViewBindings.findChildViewById(view, id);
      if (bg == null) {
        break missingId;
      }

      id = R.ResourceIds.iconCode;
      ImageView iconCode = ViewBindings.findChildViewById(view, id);
      if (iconCode == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookup searches children only. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) view;

      id = R.ResourceIds.textCode;
      TextView textCode = ViewBindings.findChildViewById(view, id);
      if (textCode == null) {
        break missingId;
      }

      return new LayoutInvitePosterItem3Binding((RelativeLayout) view, bg, iconCode, layout,
          textCode);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
