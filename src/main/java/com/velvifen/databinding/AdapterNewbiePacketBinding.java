/*
 * Declares the data-binding contract for the newbie packet list item: two @Bindable variables, a
 * ComboNewbieItemBean and a NewbiePackListFragmentViewModel, plus static factories. The setters
 * are abstract, and nothing in this class writes mBean or mViewModel, so the getters return null
 * until a concrete setter assigns them. Each non-deprecated factory forwards to its deprecated
 * counterpart with DataBindingUtil.getDefaultComponent(), which then calls the ViewDataBinding
 * base with the adapter_newbie_packet layout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvifen.R;
import com.velvifen.entity.newbie.ComboNewbieItemBean;
import com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel;

public abstract class AdapterNewbiePacketBinding extends ViewDataBinding {
  @Bindable
  protected ComboNewbieItemBean mBean;

  @Bindable
  protected NewbiePackListFragmentViewModel mViewModel;

  /**
   * Reachable only from subclasses; all three arguments go unchanged to ViewDataBinding.
   */
  protected AdapterNewbiePacketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ComboNewbieItemBean bean);

  /**
   * Returns whatever a concrete setBean stored, or null if none has run yet.
   */
  @Nullable
  public ComboNewbieItemBean getBean() {
    return mBean;
  }

  public abstract void setViewModel(
      @Nullable NewbiePackListFragmentViewModel viewModel);

  /**
   * Returns null until a concrete setViewModel has assigned mViewModel.
   */
  @Nullable
  public NewbiePackListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterNewbiePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot keep the
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AdapterNewbiePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewbiePacketBinding>inflateInternal(inflater, R.layout.adapter_newbie_packet, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewbiePacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AdapterNewbiePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNewbiePacketBinding>inflateInternal(inflater, R.layout.adapter_newbie_packet, null, false, component);
  }

  @NonNull
  public static AdapterNewbiePacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AdapterNewbiePacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for adapter_newbie_packet on this view, and the result is
    // cast to this abstract type.
    return (AdapterNewbiePacketBinding)bind(component, view, R.layout.adapter_newbie_packet);
  }
}
