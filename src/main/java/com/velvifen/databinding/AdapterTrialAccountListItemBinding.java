/*
 * Binds adapter_trial_account_list_item to eleven typed child fields (an ImageView, a LinearLayout
 * and nine TextViews) under a ConstraintLayout root. Either inflate overload inflates the layout
 * detached, optionally adds it to the parent, and delegates to bind. bind finds each child by ID
 * in turn and constructs the binding only when all of them are present. The instance is immutable
 * after construction, and getRoot returns the same root view each time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterTrialAccountListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClock;

  /**
   * Held as a LinearLayout, so the XML element with this ID must be a LinearLayout or a subclass.
   * The generic result of findChildViewById is cast to that type when it is assigned.
   */
  @NonNull
  public final LinearLayout layoutTime;

  /**
   * textTime1 and tvTime1 are two distinct views with separate IDs, not aliases of each other.
   */
  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView tvAmountOne;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseAmount;

  /**
   * Called only from bind after every lookup has succeeded, so no argument here is null.
   */
  private AdapterTrialAccountListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClock, @NonNull LinearLayout layoutTime,
      @NonNull TextView textTime1, @NonNull TextView tvAmountOne, @NonNull TextView tvDate,
      @NonNull TextView tvPair, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTitle, @NonNull TextView tvUseAmount) {
    this.rootView = rootView;
    this.imageClock = imageClock;
    this.layoutTime = layoutTime;
    this.textTime1 = textTime1;
    this.tvAmountOne = tvAmountOne;
    this.tvDate = tvDate;
    this.tvPair = tvPair;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvUseAmount = tvUseAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTrialAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTrialAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is passed only so the inflater can build matching layout params.
    // Attachment happens in the next step instead, and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_trial_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTrialAccountListItemBinding bind(@NonNull View rootView) {
    // Resolves each required child view; on the first one missing, reports its resource name.
    int id;
    // Breaking out of this block skips the return and leaves id on the failed lookup. For example,
    // if image_clock is present but layoutTime is not, id is R.id.layoutTime when control reaches
    // the exception.
    missingId: {
      id = R.id.image_clock;
      ImageView imageClock = ViewBindings.findChildViewById(rootView, id);
      if (imageClock == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.textTime1;
      TextView textTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.tvAmountOne;
      TextView tvAmountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOne == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseAmount;
      TextView tvUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAmount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all the children were found.
      return new AdapterTrialAccountListItemBinding((ConstraintLayout) rootView, imageClock,
          layoutTime, textTime1, tvAmountOne, tvDate, tvPair, tvTime, tvTime1, tvTime2, tvTitle,
          tvUseAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
