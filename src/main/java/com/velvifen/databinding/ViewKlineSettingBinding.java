/*
 * Gives typed access to the three child views of the view_kline_setting layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * contentLayout, emptyViewBg and recyclerView in that order and only then calls the private
 * constructor, so every field is non-null on success. The first child not found ends binding with
 * a NullPointerException naming its id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundFrameLayout;

public final class ViewKlineSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundFrameLayout contentLayout;

  @NonNull
  public final View emptyViewBg;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewKlineSettingBinding(@NonNull FrameLayout rootView,
      @NonNull RoundFrameLayout contentLayout, @NonNull View emptyViewBg,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyViewBg = emptyViewBg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment in this method's hands, and parent only shapes the root's layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_kline_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      // RoundFrameLayout comes from the app's widget package. The generic lookup casts to it at
      // this assignment, so a view of another class under this id throws ClassCastException.
      RoundFrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyViewBg;
      View emptyViewBg = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewKlineSettingBinding((FrameLayout) rootView, contentLayout, emptyViewBg,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
