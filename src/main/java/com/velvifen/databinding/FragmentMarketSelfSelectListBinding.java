/*
 * Binds fragment_market_self_select_list, a LinearLayout root with an edit ImageView, a
 * MagicIndicator and an androidx ViewPager, and bind checks the three IDs in that order. Its
 * fields and lookup order match the cate_second binding, minus the top title layout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvifen.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMarketSelfSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnImgEdit;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The older androidx ViewPager, not ViewPager2, so any adapter set on it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentMarketSelfSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnImgEdit, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnImgEdit = btnImgEdit;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketSelfSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketSelfSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_self_select_list, parent, false);
    // The single-argument overload passes null with false, so it never takes this branch.
    // Attaching here, after inflation, means the inflater's own attach path is never used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketSelfSelectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ResourceIds.btn_img_edit;
      ImageView btnImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnImgEdit == null) {
        break missingId;
      }

      id = R.ResourceIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      // Each check short-circuits: if the MagicIndicator is missing, the viewPager lookup never
      // runs and the error names magic_indicator.
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.ResourceIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMarketSelfSelectListBinding((LinearLayout) rootView, btnImgEdit,
          magicIndicator, viewPager);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
