/*
 * Holds the views of the dialog_contract_unit_layout layout: five RelativeLayouts, a confirm text
 * view, a CheckBox, a close icon and a title. The inflate overloads create the tree and pass it to
 * bind. bind finds all nine children by id in declaration order and wraps them with the root
 * LinearLayout. If any one is missing, it throws and no holder is returned.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogContractUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * brl1, brl2, rl1, rl2 and rl3 are five separate RelativeLayouts, each found by its own id.
   * Nothing here relates one to another.
   */
  @NonNull
  public final RelativeLayout brl1;

  @NonNull
  public final RelativeLayout brl2;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A CheckBox, so its checked state can be read or set through this field.
   */
  @NonNull
  public final CheckBox cbHide;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * The ten parameters are assigned one to one, and bind passes them in this exact order.
   * Reordering the parameters without changing the call in bind would put the wrong view in a
   * field of the same type.
   */
  private DialogContractUnitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout brl1, @NonNull RelativeLayout brl2, @NonNull TextView btnConfirm,
      @NonNull CheckBox cbHide, @NonNull ImageView iconClose, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.brl1 = brl1;
    this.brl2 = brl2;
    this.btnConfirm = btnConfirm;
    this.cbHide = cbHide;
    this.iconClose = iconClose;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the branch below.
    View root = inflater.inflate(R.layout.dialog_contract_unit_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractUnitLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in the order shown. For example, if rl2 is absent, rl3 and tvTitle are
    // never searched and the error names rl2.
    missingId: {
      id = R.id.brl1;
      RelativeLayout brl1 = ViewBindings.findChildViewById(rootView, id);
      if (brl1 == null) {
        break missingId;
      }

      id = R.id.brl2;
      RelativeLayout brl2 = ViewBindings.findChildViewById(rootView, id);
      if (brl2 == null) {
        break missingId;
      }

      // btn_confirm and icon_close use snake_case ids while the rest are camelCase. Each R.id must
      // match its layout name exactly.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbHide;
      CheckBox cbHide = ViewBindings.findChildViewById(rootView, id);
      if (cbHide == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogContractUnitLayoutBinding((LinearLayout) rootView, brl1, brl2, btnConfirm,
          cbHide, iconClose, rl1, rl2, rl3, tvTitle);
    }
    // id holds the id of the lookup that broke out of the block. getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
