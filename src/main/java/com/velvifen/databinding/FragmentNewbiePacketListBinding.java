/*
 * Declares the data-binding contract for the fragment_newbie_packet_list layout: a
 * NewbiePackListFragmentViewModel variable plus static factories. A concrete subclass implements
 * setViewModel, and getViewModel reads the protected field. The non-deprecated inflate and bind
 * overloads only add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which pass the layout ID to ViewDataBinding.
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
import com.velvifen.ui.function.fragment.NewbiePackListFragmentViewModel;

public abstract class FragmentNewbiePacketListBinding extends ViewDataBinding {

  @Bindable
  protected NewbiePackListFragmentViewModel mViewModel;

  protected FragmentNewbiePacketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NewbiePackListFragmentViewModel viewModel);

  @Nullable
  public NewbiePackListFragmentViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewbiePacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewbiePacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through to inflateInternal
    // instead of being handled with addView.
    return ViewDataBinding.<FragmentNewbiePacketListBinding>inflateInternal(inflater, R.layout.fragment_newbie_packet_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewbiePacketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewbiePacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is detached from any parent.
    return ViewDataBinding.<FragmentNewbiePacketListBinding>inflateInternal(inflater, R.layout.fragment_newbie_packet_list, null, false, component);
  }

  @NonNull
  public static FragmentNewbiePacketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewbiePacketListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding tied to this layout ID for the given view, using
    // the supplied component; the result is cast to this type.
    return (FragmentNewbiePacketListBinding)bind(component, view, R.layout.fragment_newbie_packet_list);
  }
}
