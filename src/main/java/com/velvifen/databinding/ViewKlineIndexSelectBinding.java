/*
 * Binds the view_kline_index_select layout, a ConstraintLayout root with two RecyclerViews, to
 * typed fields. inflate builds the tree and calls bind. bind resolves recyclerChild and then
 * recyclerMain, throwing with the resource name of whichever is found missing first.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ViewKlineIndexSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final RecyclerView recyclerMain;

  private ViewKlineIndexSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerChild, @NonNull RecyclerView recyclerMain) {
    this.rootView = rootView;
    this.recyclerChild = recyclerChild;
    this.recyclerMain = recyclerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineIndexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineIndexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens below, so the returned
    // root is always the inflated view; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_kline_index_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineIndexSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerChild is looked up before recyclerMain, so if both are absent the error names
      // recyclerChild.
      id = R.id.recyclerChild;
      RecyclerView recyclerChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChild == null) {
        break missingId;
      }

      id = R.id.recyclerMain;
      RecyclerView recyclerMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMain == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewKlineIndexSelectBinding((ConstraintLayout) rootView, recyclerChild,
          recyclerMain);
    }
    // getResourceName maps the failed id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
