/*
 * Binds the fragment_market_cate_u layout, whose root is a LinearLayout, to three required child
 * views: an edit ImageView, a MagicIndicator and a ViewPager2. inflate builds the view tree and
 * always routes it through bind, and bind can also wrap a tree inflated elsewhere.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMarketCateUBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnImgEdit;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A ViewPager2 here, unlike the androidx ViewPager held under the same name in the cate_second
   * binding, so code that reaches viewPager through this binding has to use the ViewPager2 API.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMarketCateUBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnImgEdit, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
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
  public static FragmentMarketCateUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketCateUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_cate_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketCateUBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was just
    // tried, so the code after the block knows which view was missing. A full match returns from
    // inside the block and never reaches that code.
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

      id = R.ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type fails here with
      // a ClassCastException, after all lookups have passed.
      return new FragmentMarketCateUBinding((LinearLayout) rootView, btnImgEdit, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
