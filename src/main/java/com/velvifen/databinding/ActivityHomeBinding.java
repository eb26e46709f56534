/*
 * Holds typed references to the home activity layout's views, looked up once by id. inflate
 * creates the layout and hands the root to bind. bind finds each required child, also binds the
 * nested trade-mode layout, and builds the holder. If an id is not found, bind throws a
 * NullPointerException naming that id; the root itself serves as flRoot.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;

/**
 * Binding for R.layout.activity_home: the FrameLayout root (flRoot), the page ViewPager2, the five
 * bottom tabs, the trade icon and the included trade-mode panel.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Same view as flRoot; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView iconTrade;

  @NonNull
  public final LayoutHomeTradeModeBinding layoutTrade;

  @NonNull
  public final LinearLayout llContractNew;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView iconTrade, @NonNull LayoutHomeTradeModeBinding layoutTrade,
      @NonNull LinearLayout llContractNew, @NonNull LinearLayout llFive,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.iconTrade = iconTrade;
    this.layoutTrade = layoutTrade;
    this.llContractNew = llContractNew;
    this.llFive = llFive;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate: with a null parent the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so parent still supplies the root's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id holding the missing view's id, so one
    // message path serves every view.
    missingId: {
      // The root is cast directly, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view message.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iconTrade;
      // findChildViewById searches below the root; null means the layout lacks this id.
      ImageView iconTrade = ViewBindings.findChildViewById(rootView, id);
      if (iconTrade == null) {
        break missingId;
      }

      id = R.id.layoutTrade;
      // Looked up as a plain View, then handed to LayoutHomeTradeModeBinding.bind, which builds
      // the nested binding.
      View layoutTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrade == null) {
        break missingId;
      }
      LayoutHomeTradeModeBinding binding_layoutTrade = LayoutHomeTradeModeBinding.bind(layoutTrade);

      id = R.id.llContractNew;
      LinearLayout llContractNew = ViewBindings.findChildViewById(rootView, id);
      if (llContractNew == null) {
        break missingId;
      }

      id = R.id.llFive;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llThree;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityHomeBinding((FrameLayout) rootView, flRoot, iconTrade,
          binding_layoutTrade, llContractNew, llFive, llOne, llThree, llTwo, viewPager2);
    }
    // Turns the failing id into its resource name, such as com.velvifen:id/llOne, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
