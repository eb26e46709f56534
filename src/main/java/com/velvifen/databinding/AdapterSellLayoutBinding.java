/*
 * Inflates or binds adapter_sell_layout and keeps final references to its RelativeLayout root, two
 * TextViews, an ImageView and an OrderBookBackgroundView. layoutRoot and getRoot() are the same
 * object. bind looks the children up in order and throws naming the first missing one, and its
 * last lookup also requires tv_back_depth to be an OrderBookBackgroundView.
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
import com.velvifen.widget.OrderBookBackgroundView;

public final class AdapterSellLayoutBinding implements ViewBinding {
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
  public final OrderBookBackgroundView tvBackDepth;

  private AdapterSellLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSellThree, @NonNull TextView itemSellTwo,
      @NonNull ImageView ivLimitTag, @NonNull RelativeLayout layoutRoot,
      @NonNull OrderBookBackgroundView tvBackDepth) {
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
  public static AdapterSellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params here. Attaching waits for addView, so
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ResourceIds.item_sell_three;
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

      // The root cast runs mid-sequence. A root that is not a RelativeLayout throws
      // ClassCastException after the first three lookups but before tv_back_depth is checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.ResourceIds.tv_back_depth;
      // Assigning to OrderBookBackgroundView casts the result, so a tv_back_depth view of another
      // class throws ClassCastException rather than reaching the null check.
      OrderBookBackgroundView tvBackDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDepth == null) {
        break missingId;
      }

      return new AdapterSellLayoutBinding((RelativeLayout) rootView, itemSellThree, itemSellTwo,
          ivLimitTag, layoutRoot, tvBackDepth);
    }
    // id holds whichever of the four looked-up IDs failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
