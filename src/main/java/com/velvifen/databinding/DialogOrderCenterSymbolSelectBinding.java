/*
 * Wraps the dialog_order_center_symbol_select layout in a binding with one final field per
 * required child view. Inflation and binding share one path: either inflate overload creates the
 * view tree and hands it to bind. bind resolves every id before constructing the object. Any
 * missing child aborts the whole bind with an exception, so a returned binding never holds a null
 * reference.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.MediumBoldTextView;

/**
 * Instances come only from bind, so the six view fields and the root are set together and never
 * change afterwards.
 */
public final class DialogOrderCenterSymbolSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  /**
   * This is a binding object for the included no_data layout rather than a view; its own children
   * are reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogOrderCenterSymbolSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconClose, @NonNull LayoutNoDataBinding noData,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle,
      @NonNull ClearEditText searchInput, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.noData = noData;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.searchInput = searchInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCenterSymbolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCenterSymbolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_order_center_symbol_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCenterSymbolSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_close;
      // icon_close is the first check here, so it is the name reported when the layout lacks
      // several of these ids at once.
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before the remaining lookups, so
      // it is already built even if a later check fails.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, which happens only after all six children
      // were found.
      return new DialogOrderCenterSymbolSelectBinding((RelativeLayout) rootView, iconClose,
          binding_noData, recycleView, rlTitle, searchInput, tvTitle);
    }
    // id still holds the value set just before the failed lookup; for example, if icon_close,
    // no_data and recycle_view are found but rl_title is not, rl_title's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
