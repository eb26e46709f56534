/*
 * Wraps the fragment_market_cate_second layout so callers reach its root LinearLayout and four
 * required child views through final fields. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or pass an already inflated root to bind directly. bind looks each
 * view up in a fixed order and builds the object only when all of them are found. The first absent
 * ID stops the search, and its resource name is reported in a NullPointerException.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvifen.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMarketCateSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnImgEdit;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout topTitleLay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so every instance comes from bind, which has already checked that all four views are
   * non-null.
   */
  private FragmentMarketCateSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnImgEdit, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout topTitleLay, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnImgEdit = btnImgEdit;
    this.magicIndicator = magicIndicator;
    this.topTitleLay = topTitleLay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketCateSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params for the
    // root, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketCateSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout params.
    // Attaching, when it is asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_market_cate_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketCateSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ResourceIds.btn_img_edit;
      ImageView btnImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnImgEdit == null) {
        break missingId;
      }

      id = R.ResourceIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.ResourceIds.topTitleLay;
      RelativeLayout topTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLay == null) {
        break missingId;
      }

      id = R.ResourceIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMarketCateSecondBinding((LinearLayout) rootView, btnImgEdit,
          magicIndicator, topTitleLay, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
