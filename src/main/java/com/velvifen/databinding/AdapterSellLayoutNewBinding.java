/*
 * Inflates or binds adapter_sell_layout_new and keeps final references to its RelativeLayout root,
 * three TextViews and an ImageView. Its child IDs match AdapterSellLayoutBinding, but its inflate
 * uses adapter_sell_layout_new and tv_back_depth is typed as TextView here. layoutRoot and
 * getRoot() refer to the same root view.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterSellLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSellThree;

  @NonNull
  public final TextView itemSellTwo;

  @NonNull
  public final ImageView ivLimitTag;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvBackDepth;

  private AdapterSellLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSellThree, @NonNull TextView itemSellTwo,
      @NonNull ImageView ivLimitTag, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvBackDepth) {
    this.rootView = rootView;
    this.itemSellThree = itemSellThree;
    this.itemSellTwo = itemSellTwo;
    this.ivLimitTag = ivLimitTag;
    this.layoutRoot = layoutRoot;
    this.tvBackDepth = tvBackDepth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSellLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSellLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by the inflater, so true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_sell_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSellLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ResourceIds.item_sell_three;
      // Each lookup sets id first so that a null result can be reported by name.
      TextView itemSellThree = ViewBindings.findChildViewById(rootView, id);
      if (itemSellThree == null) {
        break missingId;
      }

      id = R.ResourceIds.item_sell_two;
      TextView itemSellTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemSellTwo == null) {
        break missingId;
      }

      id = R.ResourceIds.iv_limit_tag;
      ImageView ivLimitTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitTag == null) {
        break missingId;
      }

      // Same object as rootView. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.ResourceIds.tv_back_depth;
      // Any view assignable to TextView under this ID is accepted.
      TextView tvBackDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDepth == null) {
        break missingId;
      }

      return new AdapterSellLayoutNewBinding((RelativeLayout) rootView, itemSellThree, itemSellTwo,
          ivLimitTag, layoutRoot, tvBackDepth);
    }
    // Reports the first of item_sell_three, item_sell_two, iv_limit_tag and tv_back_depth that was
    // missing, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
