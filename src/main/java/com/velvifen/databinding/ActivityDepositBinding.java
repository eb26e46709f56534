/*
 * Binds the activity_deposit layout: a LinearLayout root holding 17 required views. These are
 * eight TextViews, four ImageViews, two nested LinearLayouts, a plain View, a TopBarView and a
 * RoundTextView. Either inflate overload builds the tree and passes its root to bind, which
 * resolves each id in the order the fields are declared. A missing id aborts the lookups and
 * throws a NullPointerException naming it. Otherwise every field is filled, so code using the
 * binding can reach any view without null checks.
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
import com.velvifen.customview.TopBarView;
import com.velvifen.widget.roundview.RoundTextView;

@SuppressWarnings("all")
public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final ImageView btnChain;

  /**
   * A nested LinearLayout, separate from rootView though of the same type. It is found by its own
   * id.
   */
  @NonNull
  public final LinearLayout contractAddressLay;

  @NonNull
  public final TextView contractAddressValue;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCopy2;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout memoLay;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View memoLine;

  @NonNull
  public final TextView minimumValue;

  @NonNull
  public final TextView receiveTimeValue;

  /**
   * RoundTextView comes from the project's roundview package. The view with this id in the layout
   * must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundTextView saveImageBtn;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvDepositAddress;

  @NonNull
  public final TextView tvMemoAddress;

  @NonNull
  public final TextView withdrawTimeValue;

  /**
   * ivCopy and ivCopy2 are adjacent ImageView parameters, and many TextViews sit side by side.
   * Callers must keep this exact order, since a swap compiles silently.
   */
  private ActivityDepositBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTitle, @NonNull TopBarView bar, @NonNull ImageView btnChain,
      @NonNull LinearLayout contractAddressLay, @NonNull TextView contractAddressValue,
      @NonNull ImageView ivCopy, @NonNull ImageView ivCopy2, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout memoLay, @NonNull View memoLine, @NonNull TextView minimumValue,
      @NonNull TextView receiveTimeValue, @NonNull RoundTextView saveImageBtn,
      @NonNull TextView tvChain, @NonNull TextView tvDepositAddress,
      @NonNull TextView tvMemoAddress, @NonNull TextView withdrawTimeValue) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.bar = bar;
    this.btnChain = btnChain;
    this.contractAddressLay = contractAddressLay;
    this.contractAddressValue = contractAddressValue;
    this.ivCopy = ivCopy;
    this.ivCopy2 = ivCopy2;
    this.ivQrCode = ivQrCode;
    this.memoLay = memoLay;
    this.memoLine = memoLine;
    this.minimumValue = minimumValue;
    this.receiveTimeValue = receiveTimeValue;
    this.saveImageBtn = saveImageBtn;
    this.tvChain = tvChain;
    this.tvDepositAddress = tvDepositAddress;
    this.tvMemoAddress = tvMemoAddress;
    this.withdrawTimeValue = withdrawTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects, while parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tvChain is missing, the thirteen lookups before it have succeeded and id holds
    // R.ResourceIds.tvChain. The message names that resource, and the views after it are never
    // searched.
    missingId: {
      id = R.ResourceIds.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.btnChain;
      ImageView btnChain = ViewBindings.findChildViewById(rootView, id);
      if (btnChain == null) {
        break missingId;
      }

      id = R.ResourceIds.contractAddressLay;
      LinearLayout contractAddressLay = ViewBindings.findChildViewById(rootView, id);
      if (contractAddressLay == null) {
        break missingId;
      }

      id = R.ResourceIds.contractAddressValue;
      TextView contractAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (contractAddressValue == null) {
        break missingId;
      }

      id = R.ResourceIds.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.ResourceIds.ivCopy2;
      ImageView ivCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy2 == null) {
        break missingId;
      }

      id = R.ResourceIds.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.ResourceIds.memoLay;
      LinearLayout memoLay = ViewBindings.findChildViewById(rootView, id);
      if (memoLay == null) {
        break missingId;
      }

      id = R.ResourceIds.memoLine;
      View memoLine = ViewBindings.findChildViewById(rootView, id);
      if (memoLine == null) {
        break missingId;
      }

      id = R.ResourceIds.minimumValue;
      TextView minimumValue = ViewBindings.findChildViewById(rootView, id);
      if (minimumValue == null) {
        break missingId;
      }

      id = R.ResourceIds.receiveTimeValue;
      TextView receiveTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (receiveTimeValue == null) {
        break missingId;
      }

      id = R.ResourceIds.saveImageBtn;
      RoundTextView saveImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveImageBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChain;
      TextView tvChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChain == null) {
        break missingId;
      }

      id = R.ResourceIds.tvDepositAddress;
      TextView tvDepositAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAddress == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMemoAddress;
      TextView tvMemoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoAddress == null) {
        break missingId;
      }

      id = R.ResourceIds.withdrawTimeValue;
      TextView withdrawTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTimeValue == null) {
        break missingId;
      }

      // Runs only when all 17 views were found. The cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityDepositBinding((LinearLayout) rootView, addressTitle, bar, btnChain,
          contractAddressLay, contractAddressValue, ivCopy, ivCopy2, ivQrCode, memoLay, memoLine,
          minimumValue, receiveTimeValue, saveImageBtn, tvChain, tvDepositAddress, tvMemoAddress,
          withdrawTimeValue);
    }
    // Maps the failing numeric id back to its resource name through rootView's Resources, so the
    // message identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
