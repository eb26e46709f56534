/*
 * Gives typed access to the dialog_open_warehouse_by_warehouse_layout views: inflate builds the
 * tree, optionally attaches it, and hands the root to bind. Besides a close icon, a position tip
 * and a MediumBoldTextView title, the layout has two numbered sets of a RelativeLayout, an item
 * text and a status text. bind resolves these nine children by id in a fixed order and returns
 * them with the LinearLayout root, or throws a NullPointerException naming the first missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogOpenWarehouseByWarehouseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final TextView tvItemStatus1;

  @NonNull
  public final TextView tvItemStatus2;

  @NonNull
  public final TextView tvPositionTip;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Only bind calls this, and only after all nine views were found, so the public fields are never
   * null.
   */
  private DialogOpenWarehouseByWarehouseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconClose, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull RelativeLayout rlItem1, @NonNull RelativeLayout rlItem2,
      @NonNull TextView tvItemStatus1, @NonNull TextView tvItemStatus2,
      @NonNull TextView tvPositionTip, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.item1 = item1;
    this.item2 = item2;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.tvItemStatus1 = tvItemStatus1;
    this.tvItemStatus2 = tvItemStatus2;
    this.tvPositionTip = tvPositionTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenWarehouseByWarehouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenWarehouseByWarehouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, which
    // bind needs; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_open_warehouse_by_warehouse_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenWarehouseByWarehouseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, skipping
    // the constructor call.
    missingId: {
      id = ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = ResourceIds.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = ResourceIds.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = ResourceIds.rlItem1;
      RelativeLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = ResourceIds.rlItem2;
      RelativeLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = ResourceIds.tvItemStatus1;
      TextView tvItemStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus1 == null) {
        break missingId;
      }

      id = ResourceIds.tvItemStatus2;
      TextView tvItemStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus2 == null) {
        break missingId;
      }

      // Ids mix styles, icon_close and tv_position_tip beside camel case ones; each must match the
      // layout's id exactly, whatever the field is called.
      id = ResourceIds.tv_position_tip;
      TextView tvPositionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTip == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, else ClassCastException.
      return new DialogOpenWarehouseByWarehouseLayoutBinding((LinearLayout) rootView, iconClose,
          item1, item2, rlItem1, rlItem2, tvItemStatus1, tvItemStatus2, tvPositionTip, tvTitle);
    }
    // getResourceName gives the full package:type/name of the missing id, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
