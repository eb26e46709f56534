/*
 * Holds typed references to the views of the withdraw confirmation layout so callers avoid
 * repeated id lookups. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up thirteen child views by id in a fixed order and either builds the binding from them or
 * throws on the first one it cannot find. The resulting object only stores references; it keeps no
 * other state, and getRoot returns the same root view that bind received.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityWithdrawSureBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the root without casting
   * again; bind is where the cast happens.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTransform;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvUnit;

  private ActivityWithdrawSureBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAmount, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llNet, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvFee, @NonNull TextView tvNetwork, @NonNull TextView tvNext,
      @NonNull TextView tvTransform, @NonNull TextView tvTxt1, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bar = bar;
    this.llAddress = llAddress;
    this.llAmount = llAmount;
    this.llFee = llFee;
    this.llNet = llNet;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvNetwork = tvNetwork;
    this.tvNext = tvNext;
    this.tvTransform = tvTransform;
    this.tvTxt1 = tvTxt1;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached to one.
   */
  @NonNull
  public static ActivityWithdrawSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards. Passing
    // parent still lets it supply layout params. With attachToParent true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_withdraw_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSureBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it holds the id of the first view that
    // was not found. Because the checks run in a fixed order, only that first missing view is
    // reported.
    int id;
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llFee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.llNet;
      LinearLayout llNet = ViewBindings.findChildViewById(rootView, id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTransform;
      TextView tvTransform = ViewBindings.findChildViewById(rootView, id);
      if (tvTransform == null) {
        break missingId;
      }

      id = R.id.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast requires the layout's
      // root to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityWithdrawSureBinding((ConstraintLayout) rootView, bar, llAddress, llAmount,
          llFee, llNet, tvAddress, tvAmount, tvFee, tvNetwork, tvNext, tvTransform, tvTxt1, tvUnit);
    }
    // Worked example: if llFee is absent, the block breaks with id equal to R.id.llFee.
    // getResourceName then turns that id into its full name in the form package:id/llFee, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
