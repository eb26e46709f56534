/*
 * Holds typed references to the seventeen child views of the adapter_flow_list_item layout and to
 * its LinearLayout root, so callers read fields instead of searching the view tree. Both inflate
 * overloads create the view and pass it to bind. bind looks up each child id in a fixed order. It
 * then either builds the holder through the private constructor or throws, naming the first id it
 * could not find. Every field is final and set once, so a holder always points into one inflated
 * tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.MediumBoldTextView;

public final class AdapterFlowListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTxt;

  /**
   * Declared as the custom MediumBoldTextView, so the view under ResourceIds.tvCoin must be that
   * class or a subclass. A plain TextView there fails with a ClassCastException at the lookup's
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final MediumBoldTextView tvCoin;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTxt;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTxt;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrialSign;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * arguments as given, without checks.
   */
  private AdapterFlowListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardMode,
      @NonNull ImageView ivLogo, @NonNull TextView tvAmount, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTxt, @NonNull MediumBoldTextView tvCoin, @NonNull TextView tvFee,
      @NonNull TextView tvFeeTxt, @NonNull TextView tvIncome, @NonNull TextView tvIncomeTxt,
      @NonNull TextView tvModel, @NonNull TextView tvNum, @NonNull TextView tvPosition,
      @NonNull TextView tvSymbol, @NonNull TextView tvTime, @NonNull TextView tvTrialSign,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardMode = cardMode;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBalanceTxt = tvBalanceTxt;
    this.tvCoin = tvCoin;
    this.tvFee = tvFee;
    this.tvFeeTxt = tvFeeTxt;
    this.tvIncome = tvIncome;
    this.tvIncomeTxt = tvIncomeTxt;
    this.tvModel = tvModel;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvTrialSign = tvTrialSign;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached item: with a null parent, the inflater cannot resolve the layout root's
   * layout_ attributes against any parent.
   */
  @NonNull
  public static AdapterFlowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand. This way bind
    // receives the item root itself, whereas attaching during inflation would return the parent.
    View root = inflater.inflate(R.layout.adapter_flow_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlowListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.cardMode;
      // findChildViewById searches the root's descendants and not the root itself, so a null here
      // means no child in the tree carries this id.
      CardView cardMode = ViewBindings.findChildViewById(rootView, id);
      if (cardMode == null) {
        break missingId;
      }

      id = ResourceIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = ResourceIds.tvBalanceTxt;
      TextView tvBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTxt == null) {
        break missingId;
      }

      id = ResourceIds.tvCoin;
      MediumBoldTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = ResourceIds.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = ResourceIds.tvFeeTxt;
      TextView tvFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTxt == null) {
        break missingId;
      }

      id = ResourceIds.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = ResourceIds.tvIncomeTxt;
      TextView tvIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTxt == null) {
        break missingId;
      }

      id = ResourceIds.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = ResourceIds.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = ResourceIds.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = ResourceIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.tv_trial_sign;
      TextView tvTrialSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialSign == null) {
        break missingId;
      }

      id = ResourceIds.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views, so none of the @NonNull fields is
      // left null.
      return new AdapterFlowListItemBinding((LinearLayout) rootView, cardMode, ivLogo, tvAmount,
          tvBalance, tvBalanceTxt, tvCoin, tvFee, tvFeeTxt, tvIncome, tvIncomeTxt, tvModel, tvNum,
          tvPosition, tvSymbol, tvTime, tvTrialSign, tvType);
    }
    // Example: if cardMode is found but ResourceIds.ivLogo is not, the second check breaks out
    // with id still holding ResourceIds.ivLogo. This line turns that id into its full resource
    // name, so only the first missing view in lookup order is reported. Reusing the label's name
    // for this String compiles, because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so inflation callers receive the exception unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
