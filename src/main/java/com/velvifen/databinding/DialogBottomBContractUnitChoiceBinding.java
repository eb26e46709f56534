/*
 * Gives typed access to the views of the dialog_bottom_b_contract_unit_choice layout through final
 * fields, so callers need no lookups of their own. A binding comes from inflate, which builds the
 * view tree and hands its root to bind, or from calling bind on a view that already holds this
 * layout. bind looks up each required child by resource id in a fixed order and builds the
 * instance only when all are found. The first missing child ends the lookup with an exception that
 * names it. The root LinearLayout is returned by getRoot and is also stored as rlContent, so both
 * hold the same object.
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

/**
 * Each field is set once in the constructor and never reassigned, so it stays tied to the view
 * tree that was passed to bind.
 */
public final class DialogBottomBContractUnitChoiceBinding implements ViewBinding {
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
  public final TextView costValueTitle;

  @NonNull
  public final ImageView nominalValueCheckImg;

  @NonNull
  public final RoundLinearLayout nominalValueLay;

  @NonNull
  public final ImageView normalValueIcon;

  @NonNull
  public final TextView normalValueTitle;

  @NonNull
  public final LinearLayout rlContent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each looked-up view is non-null; rootView and rlContent receive the same object.
   */
  private DialogBottomBContractUnitChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull ImageView amountCheckImg, @NonNull TextView amountDes,
      @NonNull RoundLinearLayout amountLay, @NonNull ImageView closeBtn,
      @NonNull RoundTextView confirmBtn, @NonNull ImageView costValueCheckImg,
      @NonNull ImageView costValueIcon, @NonNull RoundLinearLayout costValueLay,
      @NonNull TextView costValueTitle, @NonNull ImageView nominalValueCheckImg,
      @NonNull RoundLinearLayout nominalValueLay, @NonNull ImageView normalValueIcon,
      @NonNull TextView normalValueTitle, @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountCheckImg = amountCheckImg;
    this.amountDes = amountDes;
    this.amountLay = amountLay;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.costValueCheckImg = costValueCheckImg;
    this.costValueIcon = costValueIcon;
    this.costValueLay = costValueLay;
    this.costValueTitle = costValueTitle;
    this.nominalValueCheckImg = nominalValueCheckImg;
    this.nominalValueLay = nominalValueLay;
    this.normalValueIcon = normalValueIcon;
    this.normalValueTitle = normalValueTitle;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * attach it later.
   */
  @NonNull
  public static DialogBottomBContractUnitChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent with attachToRoot false, so it can build layout params matching
   * parent without attaching. The root is then added by hand before bind runs, which means it is
   * already inside parent if bind throws. When attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static DialogBottomBContractUnitChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_b_contract_unit_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches rootView's descendants for each id in the order below. A view of
   * the wrong class fails with a ClassCastException at its typed assignment, not with the
   * missing-view message.
   */
  @NonNull
  public static DialogBottomBContractUnitChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the view that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountCheckImg;
      ImageView amountCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (amountCheckImg == null) {
        break missingId;
      }

      id = R.id.amountDes;
      TextView amountDes = ViewBindings.findChildViewById(rootView, id);
      if (amountDes == null) {
        break missingId;
      }

      id = R.id.amountLay;
      RoundLinearLayout amountLay = ViewBindings.findChildViewById(rootView, id);
      if (amountLay == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      RoundTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.costValueCheckImg;
      ImageView costValueCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (costValueCheckImg == null) {
        break missingId;
      }

      id = R.id.costValueIcon;
      ImageView costValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (costValueIcon == null) {
        break missingId;
      }

      id = R.id.costValueLay;
      RoundLinearLayout costValueLay = ViewBindings.findChildViewById(rootView, id);
      if (costValueLay == null) {
        break missingId;
      }

      id = R.id.costValueTitle;
      TextView costValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (costValueTitle == null) {
        break missingId;
      }

      id = R.id.nominalValueCheckImg;
      ImageView nominalValueCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (nominalValueCheckImg == null) {
        break missingId;
      }

      id = R.id.nominalValueLay;
      RoundLinearLayout nominalValueLay = ViewBindings.findChildViewById(rootView, id);
      if (nominalValueLay == null) {
        break missingId;
      }

      id = R.id.normalValueIcon;
      ImageView normalValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (normalValueIcon == null) {
        break missingId;
      }

      id = R.id.normalValueTitle;
      TextView normalValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalValueTitle == null) {
        break missingId;
      }

      // rlContent is the root itself and needs no lookup; this cast throws ClassCastException if
      // rootView is not a LinearLayout.
      LinearLayout rlContent = (LinearLayout) rootView;

      return new DialogBottomBContractUnitChoiceBinding((LinearLayout) rootView, amount,
          amountCheckImg, amountDes, amountLay, closeBtn, confirmBtn, costValueCheckImg,
          costValueIcon, costValueLay, costValueTitle, nominalValueCheckImg, nominalValueLay,
          normalValueIcon, normalValueTitle, rlContent);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // closeBtn is reported as ...:id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
