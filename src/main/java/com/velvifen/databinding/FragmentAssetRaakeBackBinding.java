/*
 * Gives typed access to the child views of the fragment_asset_raake_back layout, so callers do not
 * repeat id lookups. Both inflate methods lead to bind, and a caller can also pass bind a root
 * view that is already inflated. bind looks up ten required children by id in a fixed order. It
 * builds an instance only when all ten are found; otherwise it throws, naming the first id that
 * was missing. getRoot returns the view that bind received, which must be a ConstraintLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.widget.CustomTickerView;

public final class FragmentAssetRaakeBackBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTrans;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as TextView, so the element with this id must be a TextView or a subclass; any other
   * class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView ivBill;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The layout element with this id must be a CustomTickerView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomTickerView tvBanlance;

  @NonNull
  public final TextView tvBanlanceUnit;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvTodayRakeBack;

  @NonNull
  public final TextView tvTxt1;

  /**
   * Private, and called from bind after every lookup has passed its null check, so every field is
   * non-null. Several parameters are TextViews, so swapping two arguments at the call in bind
   * would still compile but bind the wrong views.
   */
  private FragmentAssetRaakeBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTrans, @NonNull FrameLayout flContent, @NonNull TextView ivBill,
      @NonNull ImageView ivEye, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTickerView tvBanlance, @NonNull TextView tvBanlanceUnit,
      @NonNull TextView tvProfit, @NonNull TextView tvTodayRakeBack, @NonNull TextView tvTxt1) {
    this.rootView = rootView;
    this.btnTrans = btnTrans;
    this.flContent = flContent;
    this.ivBill = ivBill;
    this.ivEye = ivEye;
    this.refreshLayout = refreshLayout;
    this.tvBanlance = tvBanlance;
    this.tvBanlanceUnit = tvBanlanceUnit;
    this.tvProfit = tvProfit;
    this.tvTodayRakeBack = tvTodayRakeBack;
    this.tvTxt1 = tvTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetRaakeBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetRaakeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout params for the root, but
    // attaching is deferred. Inflating with attach set to true would return the parent instead of
    // the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_asset_raake_back, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetRaakeBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips the return, and id still holds the id
    // that failed. For example, if btnTrans is found but flContent is not, the break leaves id set
    // to flContent's id, and the lookups after it are never tried.
    missingId: {
      id = R.ResourceIds.btnTrans;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
      TextView btnTrans = ViewBindings.findChildViewById(rootView, id);
      if (btnTrans == null) {
        break missingId;
      }

      id = R.ResourceIds.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.ResourceIds.ivBill;
      TextView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.ResourceIds.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBanlance;
      CustomTickerView tvBanlance = ViewBindings.findChildViewById(rootView, id);
      if (tvBanlance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBanlanceUnit;
      TextView tvBanlanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBanlanceUnit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTodayRakeBack;
      TextView tvTodayRakeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRakeBack == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      // The cast runs after all the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAssetRaakeBackBinding((ConstraintLayout) rootView, btnTrans, flContent,
          ivBill, ivEye, refreshLayout, tvBanlance, tvBanlanceUnit, tvProfit, tvTodayRakeBack,
          tvTxt1);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
