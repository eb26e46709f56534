/*
 * Binds the fragment_kline_depth layout, a LinearLayout root holding one DepthView. inflate builds
 * the tree and calls bind, which looks up the DepthView by id and throws a NullPointerException
 * naming the id when it is absent.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.kline.depth.DepthView;

public final class FragmentKlineDepthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, since bind reaches the constructor only once the lookup
   * succeeded.
   */
  @NonNull
  public final DepthView depthView;

  private FragmentKlineDepthBinding(@NonNull LinearLayout rootView,
      @NonNull DepthView depthView) {
    this.rootView = rootView;
    this.depthView = depthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.fragment_kline_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineDepthBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ResourceIds.depthView;
      // A view with this id that is not a DepthView fails the inferred cast with
      // ClassCastException.
      DepthView depthView = ViewBindings.findChildViewById(rootView, id);
      if (depthView == null) {
        break missingId;
      }

      return new FragmentKlineDepthBinding((LinearLayout) rootView, depthView);
    }
    // Only reached through the break, with id still set to the depth view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
