/*
 * Wraps the item_indicator_select layout, whose only view is its root TextView, so that one view
 * is reachable both through getRoot and as tvIndicatorName.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvifen.R;

public final class ItemIndicatorSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvIndicatorName;

  private ItemIndicatorSelectBinding(@NonNull TextView rootView,
      @NonNull TextView tvIndicatorName) {
    this.rootView = rootView;
    this.tvIndicatorName = tvIndicatorName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indicator_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorSelectBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView even though the parameter is
    // annotated non-null, since that annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the indicator view; a root of any other
    // class fails here with ClassCastException.
    TextView tvIndicatorName = (TextView) rootView;

    return new ItemIndicatorSelectBinding((TextView) rootView, tvIndicatorName);
  }
}
