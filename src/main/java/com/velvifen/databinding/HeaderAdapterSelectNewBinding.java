/*
 * Binds the header_adapter_select_new layout, which exposes no child views, only its root. bind
 * checks the root for null and casts it to RelativeLayout. That one view is then stored as both
 * rootView and rootLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvifen.R;

public final class HeaderAdapterSelectNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  private HeaderAdapterSelectNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAdapterSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdapterSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attaching needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.header_adapter_select_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdapterSelectNewBinding bind(@NonNull View rootView) {
    // The only runtime check in this bind; there are no child IDs that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    return new HeaderAdapterSelectNewBinding((RelativeLayout) rootView, rootLayout);
  }
}
