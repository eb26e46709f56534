/*
 * Holds typed references to the views of the unit-choice dialog layout: three RoundLinearLayout
 * rows, each paired with an icon and a check ImageView, plus amount texts, a close ImageView and a
 * confirm RoundTextView. inflate builds the view tree and passes its root to bind, which looks up
 * each required child by id; the private constructor only stores the results. A missing child
 * stops binding with an exception naming that id, so a binding object never holds a null field.
 * rlContent and the root are the same LinearLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundLinearLayout;
import com.velvifen.widget.roundview.RoundTextView;

public final class DialogBottomUContractUnitChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView amountCheckImg;

  @NonNull
  public final TextView amountDes;

  @NonNull
  public final RoundLinearLayout amountLay;

  @NonNull
  public final ImageView amountValueIcon;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RoundTextView confirmBtn;

  @NonNull
  public final ImageView costValueCheckImg;

  @NonNull
  public final ImageView costValueIcon;

  @NonNull
  public final RoundLinearLayout costValueLay;

  @NonNull
  public final ImageView nominalValueCheckImg;

  @NonNull
  public final ImageView nominalValueIcon;

  @NonNull
  public final RoundLinearLayout nominalValueLay;

  /**
   * Same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final LinearLayout rlContent;

  private DialogBottomUContractUnitChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull ImageView amountCheckImg, @NonNull TextView amountDes,
      @NonNull RoundLinearLayout amountLay, @NonNull ImageView amountValueIcon,
      @NonNull ImageView closeBtn, @NonNull RoundTextView confirmBtn,
      @NonNull ImageView costValueCheckImg, @NonNull ImageView costValueIcon,
      @NonNull RoundLinearLayout costValueLay, @NonNull ImageView nominalValueCheckImg,
      @NonNull ImageView nominalValueIcon, @NonNull RoundLinearLayout nominalValueLay,
      @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountCheckImg = amountCheckImg;
    this.amountDes = amountDes;
    this.amountLay = amountLay;
    this.amountValueIcon = amountValueIcon;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.costValueCheckImg = costValueCheckImg;
    this.costValueIcon = costValueIcon;
    this.costValueLay = costValueLay;
    this.nominalValueCheckImg = nominalValueCheckImg;
    this.nominalValueIcon = nominalValueIcon;
    this.nominalValueLay = nominalValueLay;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomUContractUnitChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomUContractUnitChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but leaves
    // attaching to the explicit addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_u_contract_unit_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomUContractUnitChoiceBinding bind(@NonNull View rootView) {
    // Always holds the last id looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null and skips the constructor; only a run
    // in which every lookup succeeds reaches the return.
    missingId: {
      id = R.ResourceIds.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.ResourceIds.amountCheckImg;
      ImageView amountCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (amountCheckImg == null) {
        break missingId;
      }

      id = R.ResourceIds.amountDes;
      TextView amountDes = ViewBindings.findChildViewById(rootView, id);
      if (amountDes == null) {
        break missingId;
      }

      id = R.ResourceIds.amountLay;
      RoundLinearLayout amountLay = ViewBindings.findChildViewById(rootView, id);
      if (amountLay == null) {
        break missingId;
      }

      id = R.ResourceIds.amountValueIcon;
      ImageView amountValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (amountValueIcon == null) {
        break missingId;
      }

      id = R.ResourceIds.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.confirmBtn;
      RoundTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.costValueCheckImg;
      ImageView costValueCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (costValueCheckImg == null) {
        break missingId;
      }

      id = R.ResourceIds.costValueIcon;
      ImageView costValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (costValueIcon == null) {
        break missingId;
      }

      id = R.ResourceIds.costValueLay;
      RoundLinearLayout costValueLay = ViewBindings.findChildViewById(rootView, id);
      if (costValueLay == null) {
        break missingId;
      }

      id = R.ResourceIds.nominalValueCheckImg;
      ImageView nominalValueCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (nominalValueCheckImg == null) {
        break missingId;
      }

      id = R.ResourceIds.nominalValueIcon;
      ImageView nominalValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (nominalValueIcon == null) {
        break missingId;
      }

      id = R.ResourceIds.nominalValueLay;
      RoundLinearLayout nominalValueLay = ViewBindings.findChildViewById(rootView, id);
      if (nominalValueLay == null) {
        break missingId;
      }

      // The root itself serves as rlContent, so it is cast rather than looked up. A root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout rlContent = (LinearLayout) rootView;

      // Arguments follow the constructor's order, with the root passed twice, as rootView and as
      // rlContent.
      return new DialogBottomUContractUnitChoiceBinding((LinearLayout) rootView, amount,
          amountCheckImg, amountDes, amountLay, amountValueIcon, closeBtn, confirmBtn,
          costValueCheckImg, costValueIcon, costValueLay, nominalValueCheckImg, nominalValueIcon,
          nominalValueLay, rlContent);
    }
    // For example, if amount and amountCheckImg are found but amountDes is not, id still holds
    // R.ResourceIds.amountDes, so its full resource name goes into the message. getResourceName
    // itself throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name reports the absent view before any field could
    // be left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
