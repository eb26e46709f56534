/*
 * Declares the abstract binding for the advanced packet item layout. It exposes twelve views that
 * form three parallel columns, left, mid and right. Each column has a reward click layout, a
 * rounded image frame, a stage label and a background view behind that label. The concrete
 * subclass supplies the views to the constructor, and a ViewModel variable can be attached. The
 * static factories inflate or bind the layout by its id through the ViewDataBinding helpers.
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

public abstract class AdapterAdvancedPacketBinding extends ViewDataBinding {
  /**
   * Each column's fields follow the same four-part pattern. Callers reach the views through these
   * final references instead of looking them up by id.
   */
  @NonNull
  public final LinearLayout leftClickGetRewardLay;

  @NonNull
  public final RoundFrameLayout leftStageImgLay;

  @NonNull
  public final TextView leftStageText;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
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

  /**
   * Bindable field with a protected getter and an abstract setter. The setter implementation
   * determines whether assigning it affects the views.
   */
  @Bindable
  protected AdvancePackListFragmentViewModel mViewModel;

  protected AdapterAdvancedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftClickGetRewardLay, RoundFrameLayout leftStageImgLay,
      TextView leftStageText, View leftStageTextBg, LinearLayout midClickGetRewardLay,
      RoundFrameLayout midStageImgLay, TextView midStageText, View midStageTextBg,
      LinearLayout rightClickGetRewardLay, RoundFrameLayout rightStageImgLay,
      TextView rightStageText, View rightStageTextBg) {
    // The parameter order here must match the order in which the subclass passes its slots. A
    // mismatch would either fail with ClassCastException or bind the wrong column's view to a
    // field.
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

  /**
   * The concrete setter decides whether a rebind follows. This abstract declaration only fixes the
   * signature.
   */
  public abstract void setViewModel(@Nullable AdvancePackListFragmentViewModel viewModel);

  @Nullable
  public AdvancePackListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterAdvancedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAdvancedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_advanced_packet into root when given, and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterAdvancedPacketBinding>inflateInternal(inflater, R.layout.adapter_advanced_packet, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAdvancedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAdvancedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAdvancedPacketBinding>inflateInternal(inflater, R.layout.adapter_advanced_packet, null, false, component);
  }

  public static AdapterAdvancedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAdvancedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_advanced_packet, since bind looks up the binding
    // class by that layout id.
    return (AdapterAdvancedPacketBinding)bind(component, view, R.layout.adapter_advanced_packet);
  }
}
