/*
 * View binding for a dialog layout whose root is a DispatchConstraintLayout holding a close icon,
 * a MagicIndicator and a ViewPager2. inflate inflates the layout without attaching it, optionally
 * adds it to the parent, and hands the root to bind. bind looks up each child by id in order and
 * either builds the binding or throws, naming the first view it could not find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.customview.DispatchConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNoticeDynamicsDialogBinding implements ViewBinding {
  @NonNull
  private final DispatchConstraintLayout rootView;

  @NonNull
  public final ImageView iconClose;

  /**
   * Same object as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final DispatchConstraintLayout layoutRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNoticeDynamicsDialogBinding(@NonNull DispatchConstraintLayout rootView,
      @NonNull ImageView iconClose, @NonNull DispatchConstraintLayout layoutRoot,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.layoutRoot = layoutRoot;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DispatchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeDynamicsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeDynamicsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while still letting the parent supply
    // layout params; attaching is done by addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_notice_dynamics_dialog_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeDynamicsDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // The root view itself is taken as layoutRoot without an id lookup; a root of any other type
      // fails this cast with ClassCastException.
      DispatchConstraintLayout layoutRoot = (DispatchConstraintLayout) rootView;

      id = R.ResourceIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentNoticeDynamicsDialogBinding((DispatchConstraintLayout) rootView, iconClose,
          layoutRoot, magicIndicator, viewPager);
    }
    // id still holds the id whose lookup failed. Example: if the icon is found but magic_indicator
    // is not, the message names the magic_indicator resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
