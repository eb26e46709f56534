/*
 * Exposes the six child views of the popup_market_list_tools layout, two of them
 * MediumBoldTextView buttons, beneath a LinearLayout root. Both inflate overloads build the tree
 * and delegate to bind. bind checks the IDs in declaration order, from btn_add_or_del through
 * ll_unstar, and throws at the first one that is missing. When several are missing, only the
 * earliest in that order is reported.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.MediumBoldTextView;

public final class PopupMarketListToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MediumBoldTextView, so bind needs a view of that custom class at btn_add_or_del.
   */
  @NonNull
  public final MediumBoldTextView btnAddOrDel;

  @NonNull
  public final MediumBoldTextView btnMoveTop;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final LinearLayout llUnstar;

  private PopupMarketListToolsBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView btnAddOrDel, @NonNull MediumBoldTextView btnMoveTop,
      @NonNull ImageView imgSelect, @NonNull LinearLayout llEdit, @NonNull LinearLayout llPin,
      @NonNull LinearLayout llUnstar) {
    this.rootView = rootView;
    this.btnAddOrDel = btnAddOrDel;
    this.btnMoveTop = btnMoveTop;
    this.imgSelect = imgSelect;
    this.llEdit = llEdit;
    this.llPin = llPin;
    this.llUnstar = llUnstar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static PopupMarketListToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarketListToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so this returns the popup's own LinearLayout root; when attachToParent is true,
    // the explicit addView below attaches it instead.
    View root = inflater.inflate(R.layout.popup_market_list_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarketListToolsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the message after the block names the first
    // child not found.
    int id;
    // Every failed lookup breaks to the error path after this block, so a binding is only
    // constructed when all six children exist.
    missingId: {
      id = ResourceIds.btn_add_or_del;
      MediumBoldTextView btnAddOrDel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrDel == null) {
        break missingId;
      }

      id = ResourceIds.btn_move_top;
      MediumBoldTextView btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = ResourceIds.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = ResourceIds.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = ResourceIds.ll_pin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = ResourceIds.ll_unstar;
      LinearLayout llUnstar = ViewBindings.findChildViewById(rootView, id);
      if (llUnstar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type that getRoot promises.
      return new PopupMarketListToolsBinding((LinearLayout) rootView, btnAddOrDel, btnMoveTop,
          imgSelect, llEdit, llPin, llUnstar);
    }
    // For example, if ll_pin is absent while the three lookups before it succeed, id still holds
    // ll_pin here, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
