/*
 * Holds typed references to the views of the activity_deposit_details layout, so callers use
 * fields instead of looking each view up by id. inflate builds the view tree from that layout and
 * hands its root to bind; bind looks up all twenty-three required child views by id and only then
 * calls the private constructor. An instance therefore exists only when every child was found. The
 * fields are final, so the binding keeps the same view objects for its whole life, and getRoot
 * returns the top-level ConstraintLayout that a caller shows or attaches.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityDepositDetailsBinding implements ViewBinding {
  /**
   * Kept private because callers reach the root through getRoot; it is the same view passed to
   * bind, already cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are set once by the constructor and are never null after bind succeeds,
   * because bind stops before construction if any lookup returns null.
   */
  @NonNull
  public final TopBarView bar;

  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final ImageView ivCopy2;

  @NonNull
  public final ImageView ivCopy3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTxt;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips1Value;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips2Value;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips3Memo;

  @NonNull
  public final TextView tvTips3MemoValue;

  @NonNull
  public final TextView tvTips3Value;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips4Value;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips5Value;

  @NonNull
  public final TextView tvTips6;

  @NonNull
  public final TextView tvTips6Value;

  @NonNull
  public final TextView tvTxt1;

  /**
   * Private so that bind is the only way to get an instance, and bind has already checked each
   * argument for null; the constructor itself only stores references.
   */
  private ActivityDepositDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull ImageView ivCopy1, @NonNull ImageView ivCopy2, @NonNull ImageView ivCopy3,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTxt, @NonNull TextView tvTips1, @NonNull TextView tvTips1Value,
      @NonNull TextView tvTips2, @NonNull TextView tvTips2Value, @NonNull TextView tvTips3,
      @NonNull TextView tvTips3Memo, @NonNull TextView tvTips3MemoValue,
      @NonNull TextView tvTips3Value, @NonNull TextView tvTips4, @NonNull TextView tvTips4Value,
      @NonNull TextView tvTips5, @NonNull TextView tvTips5Value, @NonNull TextView tvTips6,
      @NonNull TextView tvTips6Value, @NonNull TextView tvTxt1) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivCopy1 = ivCopy1;
    this.ivCopy2 = ivCopy2;
    this.ivCopy3 = ivCopy3;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvStatus = tvStatus;
    this.tvStatusTxt = tvStatusTxt;
    this.tvTips1 = tvTips1;
    this.tvTips1Value = tvTips1Value;
    this.tvTips2 = tvTips2;
    this.tvTips2Value = tvTips2Value;
    this.tvTips3 = tvTips3;
    this.tvTips3Memo = tvTips3Memo;
    this.tvTips3MemoValue = tvTips3MemoValue;
    this.tvTips3Value = tvTips3Value;
    this.tvTips4 = tvTips4;
    this.tvTips4Value = tvTips4Value;
    this.tvTips5 = tvTips5;
    this.tvTips5Value = tvTips5Value;
    this.tvTips6 = tvTips6;
    this.tvTips6Value = tvTips6Value;
    this.tvTxt1 = tvTxt1;
  }

  /**
   * Returns the stored root rather than looking it up, so repeated calls give the same
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params suited to parent
    // but still return the layout's own root; with true it would return parent, and bind would
    // receive the container instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_deposit_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a failed lookup in bind leaves the root already
      // inside parent when the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds these ids and creates no views itself.
   * Lookups run in field order and stop at the first missing one, so only that id appears in the
   * exception even if several are absent.
   */
  @NonNull
  public static ActivityDepositDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name below.
    int id;
    // Labeled block: each break jumps past the return to the error path with id still set to the
    // view that failed, and reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.ivCopy1;
      ImageView ivCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy1 == null) {
        break missingId;
      }

      id = R.id.ivCopy2;
      ImageView ivCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy2 == null) {
        break missingId;
      }

      id = R.id.ivCopy3;
      ImageView ivCopy3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy3 == null) {
        break missingId;
      }

      // For example, if only tvAmount is absent, bar and the three ImageViews are found, id
      // becomes R.id.tvAmount, this lookup returns null, and the break leaves id at that value for
      // the message.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusTxt;
      TextView tvStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTxt == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips1Value;
      TextView tvTips1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1Value == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips2Value;
      TextView tvTips2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2Value == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTips3Memo;
      TextView tvTips3Memo = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Memo == null) {
        break missingId;
      }

      id = R.id.tvTips3MemoValue;
      TextView tvTips3MemoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3MemoValue == null) {
        break missingId;
      }

      id = R.id.tvTips3Value;
      TextView tvTips3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Value == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvTips4Value;
      TextView tvTips4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4Value == null) {
        break missingId;
      }

      id = R.id.tvTips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tvTips5Value;
      TextView tvTips5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5Value == null) {
        break missingId;
      }

      id = R.id.tvTips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      id = R.id.tvTips6Value;
      TextView tvTips6Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6Value == null) {
        break missingId;
      }

      id = R.id.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; another root type would
      // throw ClassCastException here even though every child was found.
      return new ActivityDepositDetailsBinding((ConstraintLayout) rootView, bar, ivCopy1, ivCopy2,
          ivCopy3, tvAmount, tvAmountUnit, tvStatus, tvStatusTxt, tvTips1, tvTips1Value, tvTips2,
          tvTips2Value, tvTips3, tvTips3Memo, tvTips3MemoValue, tvTips3Value, tvTips4, tvTips4Value,
          tvTips5, tvTips5Value, tvTips6, tvTips6Value, tvTxt1);
    }
    // Turns the numeric id into its resource name, for example com.velvifen:id/tvTips3Memo, so the
    // message names the XML view to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so each bind call either returns a fully populated binding or
    // throws; a caller never gets a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
