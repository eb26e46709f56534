/*
 * Wraps the dialog_entrust_move_profit_setting_mode_dialog layout. inflate builds the tree and
 * passes it to bind, which finds six child views by id and constructs the binding only when all
 * are present; otherwise it throws with the first missing view's name. The fields form two
 * parallel sets, item1/rlItem1/tvItemStatus1 and item2/rlItem2/tvItemStatus2, held as independent
 * references.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class DialogEntrustMoveProfitSettingModeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private DialogEntrustMoveProfitSettingModeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView item1, @NonNull TextView item2, @NonNull RelativeLayout rlItem1,
      @NonNull RelativeLayout rlItem2, @NonNull TextView tvItemStatus1,
      @NonNull TextView tvItemStatus2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.tvItemStatus1 = tvItemStatus1;
    this.tvItemStatus2 = tvItemStatus2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntrustMoveProfitSettingModeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntrustMoveProfitSettingModeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false. Attaching happens
    // afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_entrust_move_profit_setting_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntrustMoveProfitSettingModeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go item1, item2, rlItem1, rlItem2, tvItemStatus1, tvItemStatus2. If rlItem2 and
    // tvItemStatus1 are both missing, id holds rlItem2 at the break and that name is reported.
    missingId: {
      id = R.ResourceIds.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.ResourceIds.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.ResourceIds.rlItem1;
      RelativeLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.ResourceIds.rlItem2;
      RelativeLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvItemStatus1;
      TextView tvItemStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvItemStatus2;
      TextView tvItemStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all six lookups have succeeded.
      return new DialogEntrustMoveProfitSettingModeDialogBinding((LinearLayout) rootView, item1,
          item2, rlItem1, rlItem2, tvItemStatus1, tvItemStatus2);
    }
    // The block is left only by break, so id still holds the failed lookup's id, and
    // getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
