/*
 * View binding for a layout with a LinearLayout root holding a TabLayout and a ViewPager2. inflate
 * inflates the layout detached, optionally adds it to the parent, and calls bind, which finds both
 * children by id and builds the binding, or throws naming the first missing view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvifen.R;

public final class FragmentRakeBackParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutBack;

  @NonNull
  public final ViewPager2 viewPagerBack;

  /**
   * Private so instances come only from bind, after both children have been found.
   */
  private FragmentRakeBackParentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayoutBack, @NonNull ViewPager2 viewPagerBack) {
    this.rootView = rootView;
    this.tablayoutBack = tablayoutBack;
    this.viewPagerBack = viewPagerBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRakeBackParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRakeBackParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rake_back_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRakeBackParentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // tablayoutBack is checked first; if both views are missing, only tablayoutBack is reported.
    missingId: {
      id = R.ResourceIds.tablayoutBack;
      TabLayout tablayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutBack == null) {
        break missingId;
      }

      id = R.ResourceIds.viewPagerBack;
      ViewPager2 viewPagerBack = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBack == null) {
        break missingId;
      }

      // The root is cast directly, so a root of any other type fails with ClassCastException.
      return new FragmentRakeBackParentBinding((LinearLayout) rootView, tablayoutBack,
          viewPagerBack);
    }
    // The name of the failed id is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
