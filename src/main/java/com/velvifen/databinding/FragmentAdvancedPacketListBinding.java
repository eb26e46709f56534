/*
 * Holds typed references to twelve views of the fragment_advanced_packet_list layout, plus a
 * bindable view model. The views form left, middle and right groups, each with a reward-click row,
 * a rounded image frame, a label and a label background. Instances come only from the static
 * inflate and bind methods, which pass the work to ViewDataBinding with the layout ID fixed. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The view
 * model is read through getViewModel and written through the abstract setViewModel, which a
 * concrete subclass supplies.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.ui.function.fragment.AdvancePackListFragmentViewModel;
import com.velvifen.widget.roundview.RoundFrameLayout;

public abstract class FragmentAdvancedPacketListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftClickGetRewardLay;

  @NonNull
  public final RoundFrameLayout leftStageImgLay;

  @NonNull
  public final TextView leftStageText;

  @NonNull
  public final View leftStageTextBg;

  @NonNull
  public final LinearLayout midClickGetRewardLay;

  @NonNull
  public final RoundFrameLayout midStageImgLay;

  @NonNull
  public final TextView midStageText;

  @NonNull
  public final View midStageTextBg;

  @NonNull
  public final LinearLayout rightClickGetRewardLay;

  @NonNull
  public final RoundFrameLayout rightStageImgLay;

  @NonNull
  public final TextView rightStageText;

  @NonNull
  public final View rightStageTextBg;

  @Bindable
  protected AdvancePackListFragmentViewModel mViewModel;

  /**
   * Only a subclass can call this; _localFieldCount goes to ViewDataBinding unchanged, and the
   * twelve views are stored exactly as given.
   */
  protected FragmentAdvancedPacketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftClickGetRewardLay, RoundFrameLayout leftStageImgLay,
      TextView leftStageText, View leftStageTextBg, LinearLayout midClickGetRewardLay,
      RoundFrameLayout midStageImgLay, TextView midStageText, View midStageTextBg,
      LinearLayout rightClickGetRewardLay, RoundFrameLayout rightStageImgLay,
      TextView rightStageText, View rightStageTextBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftClickGetRewardLay = leftClickGetRewardLay;
    this.leftStageImgLay = leftStageImgLay;
    this.leftStageText = leftStageText;
    this.leftStageTextBg = leftStageTextBg;
    this.midClickGetRewardLay = midClickGetRewardLay;
    this.midStageImgLay = midStageImgLay;
    this.midStageText = midStageText;
    this.midStageTextBg = midStageTextBg;
    this.rightClickGetRewardLay = rightClickGetRewardLay;
    this.rightStageImgLay = rightStageImgLay;
    this.rightStageText = rightStageText;
    this.rightStageTextBg = rightStageTextBg;
  }

  public abstract void setViewModel(@Nullable AdvancePackListFragmentViewModel viewModel);

  @Nullable
  public AdvancePackListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FragmentAdvancedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component; the type argument on inflateInternal fixes the result
   * type to this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvancedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvancedPacketListBinding>inflateInternal(inflater, R.layout.fragment_advanced_packet_list, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the view is attached nowhere and no parent layout params are applied.
   */
  @NonNull
  public static FragmentAdvancedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvancedPacketListBinding>inflateInternal(inflater, R.layout.fragment_advanced_packet_list, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentAdvancedPacketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvancedPacketListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down; the layout ID tells it
    // which binding to build.
    return (FragmentAdvancedPacketListBinding)bind(component, view, R.layout.fragment_advanced_packet_list);
  }
}
