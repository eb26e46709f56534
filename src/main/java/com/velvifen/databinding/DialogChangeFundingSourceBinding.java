/*
 * Gives typed access to the views of the change-funding-source dialog layout. inflate creates the
 * layout and hands the root to bind, which looks up eighteen child views by resource ID and builds
 * the binding only when all of them exist. When one is absent, bind throws a NullPointerException
 * naming the first ID it could not find.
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

public final class DialogChangeFundingSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final ConstraintLayout rlItem1;

  @NonNull
  public final ConstraintLayout rlItem2;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textProfit;

  @NonNull
  public final TextView textTip1;

  @NonNull
  public final TextView textTrialBalance;

  @NonNull
  public final TextView textTrialProfit;

  @NonNull
  public final TextView textTrialTip;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvTrialAsset;

  @NonNull
  public final TextView tvTrialProfit;

  /**
   * Private, so every instance comes from bind, which passes in only views it has found; this is
   * why each field can be marked non-null.
   */
  private DialogChangeFundingSourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull ImageView iconClose, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull ConstraintLayout rlItem1, @NonNull ConstraintLayout rlItem2,
      @NonNull TextView textBalance, @NonNull TextView textProfit, @NonNull TextView textTip1,
      @NonNull TextView textTrialBalance, @NonNull TextView textTrialProfit,
      @NonNull TextView textTrialTip, @NonNull TextView tvAsset, @NonNull TextView tvProfit,
      @NonNull TextView tvTrialAsset, @NonNull TextView tvTrialProfit) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.iconClose = iconClose;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.item1 = item1;
    this.item2 = item2;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.textBalance = textBalance;
    this.textProfit = textProfit;
    this.textTip1 = textTip1;
    this.textTrialBalance = textTrialBalance;
    this.textTrialProfit = textTrialProfit;
    this.textTrialTip = textTrialTip;
    this.tvAsset = tvAsset;
    this.tvProfit = tvProfit;
    this.tvTrialAsset = tvTrialAsset;
    this.tvTrialProfit = tvTrialProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The dialog's root view, which has to be a LinearLayout for bind's cast to succeed.
    return rootView;
  }

  @NonNull
  public static DialogChangeFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params without adding the
    // view; the add happens below only when asked. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_change_funding_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeFundingSourceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break out of the labeled block it still names the view
    // that was missing.
    int id;
    missingId: {
      id = R.ResourceIds.dialog_title;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when no view has that ID.
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        // Stops at the first missing view, so later IDs are never checked and the error reports
        // only this one.
        break missingId;
      }

      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.ResourceIds.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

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
      ConstraintLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.ResourceIds.rlItem2;
      ConstraintLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.ResourceIds.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.text_profit;
      TextView textProfit = ViewBindings.findChildViewById(rootView, id);
      if (textProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.text_tip1;
      TextView textTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textTip1 == null) {
        break missingId;
      }

      id = R.ResourceIds.text_trial_balance;
      TextView textTrialBalance = ViewBindings.findChildViewById(rootView, id);
      if (textTrialBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.text_trial_profit;
      TextView textTrialProfit = ViewBindings.findChildViewById(rootView, id);
      if (textTrialProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.text_trial_tip;
      TextView textTrialTip = ViewBindings.findChildViewById(rootView, id);
      if (textTrialTip == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_trial_asset;
      TextView tvTrialAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialAsset == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_trial_profit;
      TextView tvTrialProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialProfit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogChangeFundingSourceBinding((LinearLayout) rootView, dialogTitle, iconClose,
          imageView1, imageView2, item1, item2, rlItem1, rlItem2, textBalance, textProfit, textTip1,
          textTrialBalance, textTrialProfit, textTrialTip, tvAsset, tvProfit, tvTrialAsset,
          tvTrialProfit);
    }
    // getResourceName gives the full package:type/entry name, so with text_profit missing, for
    // example, the message ends with that entry's full name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a layout that does not match this binding and is raised at once
    // instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
