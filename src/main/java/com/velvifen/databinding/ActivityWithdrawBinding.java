/*
 * Binds the 27 child views of the activity_withdraw layout, whose root is a ConstraintLayout, to
 * public final fields so callers reach them without findViewById. inflate creates the tree and
 * passes it to bind. bind looks up every child by id in alphabetical order of the field names and
 * calls the private constructor only once all are found. The first absent id ends the search and
 * is reported by resource name in a NullPointerException, so an instance never holds a null view.
 * When attachToParent is true the caller must pass a non-null parent.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;
import com.velvifen.widget.roundview.RoundLinearLayout;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final RoundLinearLayout cardAddress;

  @NonNull
  public final RoundLinearLayout cardAmount;

  @NonNull
  public final RoundLinearLayout cardMemo;

  @NonNull
  public final RoundLinearLayout cardNetWork;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView selectNetwork;

  @NonNull
  public final TextView tvAddresstxt;

  @NonNull
  public final TextView tvAmounttxt;

  @NonNull
  public final TextView tvBalance24;

  @NonNull
  public final TextView tvBalanceTxt24;

  @NonNull
  public final TextView tvBanlance;

  @NonNull
  public final TextView tvBanlanceTxt;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMemotxt;

  @NonNull
  public final TextView tvNetworkFeeValue;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReciverAmount;

  @NonNull
  public final TextView tvReciverAmountValue;

  @NonNull
  public final TextView tvSelectNetWorktxt;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, after every lookup has succeeded; the parameters follow the field order,
   * so adding a view means changing the field, this signature, the assignments and the call in
   * bind together.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressHint, @NonNull TopBarView bar,
      @NonNull RoundLinearLayout cardAddress, @NonNull RoundLinearLayout cardAmount,
      @NonNull RoundLinearLayout cardMemo, @NonNull RoundLinearLayout cardNetWork,
      @NonNull EditText etAddress, @NonNull EditText etAmount, @NonNull EditText etMemo,
      @NonNull ImageView ivBook, @NonNull ImageView ivDown, @NonNull ImageView ivScan,
      @NonNull TextView selectNetwork, @NonNull TextView tvAddresstxt,
      @NonNull TextView tvAmounttxt, @NonNull TextView tvBalance24,
      @NonNull TextView tvBalanceTxt24, @NonNull TextView tvBanlance,
      @NonNull TextView tvBanlanceTxt, @NonNull TextView tvMax, @NonNull TextView tvMemotxt,
      @NonNull TextView tvNetworkFeeValue, @NonNull TextView tvNext,
      @NonNull TextView tvReciverAmount, @NonNull TextView tvReciverAmountValue,
      @NonNull TextView tvSelectNetWorktxt, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.addressHint = addressHint;
    this.bar = bar;
    this.cardAddress = cardAddress;
    this.cardAmount = cardAmount;
    this.cardMemo = cardMemo;
    this.cardNetWork = cardNetWork;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etMemo = etMemo;
    this.ivBook = ivBook;
    this.ivDown = ivDown;
    this.ivScan = ivScan;
    this.selectNetwork = selectNetwork;
    this.tvAddresstxt = tvAddresstxt;
    this.tvAmounttxt = tvAmounttxt;
    this.tvBalance24 = tvBalance24;
    this.tvBalanceTxt24 = tvBalanceTxt24;
    this.tvBanlance = tvBanlance;
    this.tvBanlanceTxt = tvBanlanceTxt;
    this.tvMax = tvMax;
    this.tvMemotxt = tvMemotxt;
    this.tvNetworkFeeValue = tvNetworkFeeValue;
    this.tvNext = tvNext;
    this.tvReciverAmount = tvReciverAmount;
    this.tvReciverAmountValue = tvReciverAmountValue;
    this.tvSelectNetWorktxt = tvSelectNetWorktxt;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params; attaching is done
    // by the conditional addView below.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // parent is not checked, so attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup writes its id before searching, so at any break id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.addressHint;
      // findChildViewById searches the children of rootView and its return is cast to TextView on
      // assignment, so a view of another type under this id throws ClassCastException instead of
      // breaking out.
      TextView addressHint = ViewBindings.findChildViewById(rootView, id);
      if (addressHint == null) {
        break missingId;
      }

      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cardAddress;
      // The four cards must be RoundLinearLayout instances; a plain LinearLayout under one of
      // these ids would fail the cast rather than be reported missing.
      RoundLinearLayout cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.cardAmount;
      RoundLinearLayout cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.cardMemo;
      RoundLinearLayout cardMemo = ViewBindings.findChildViewById(rootView, id);
      if (cardMemo == null) {
        break missingId;
      }

      id = R.id.cardNetWork;
      RoundLinearLayout cardNetWork = ViewBindings.findChildViewById(rootView, id);
      if (cardNetWork == null) {
        break missingId;
      }

      id = R.id.etAddress;
      // The three EditText inputs are the same instances that sit in the tree, so text read or set
      // through these fields is what the screen holds.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etMemo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.ivBook;
      // The three ImageView lookups follow the inputs; any ImageView subclass passes the cast, so
      // a subclass placed in the layout still binds.
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.selectNetwork;
      TextView selectNetwork = ViewBindings.findChildViewById(rootView, id);
      if (selectNetwork == null) {
        break missingId;
      }

      id = R.id.tvAddresstxt;
      TextView tvAddresstxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddresstxt == null) {
        break missingId;
      }

      id = R.id.tvAmounttxt;
      TextView tvAmounttxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmounttxt == null) {
        break missingId;
      }

      // Order follows the field names alphabetically, which is why tvBalance24 precedes
      // tvBanlance; if two views are missing only the earlier is reported, e.g. with tvMax and
      // tvUnit both absent the message names tvMax.
      id = R.id.tvBalance24;
      TextView tvBalance24 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance24 == null) {
        break missingId;
      }

      id = R.id.tvBalanceTxt24;
      TextView tvBalanceTxt24 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTxt24 == null) {
        break missingId;
      }

      id = R.id.tvBanlance;
      TextView tvBanlance = ViewBindings.findChildViewById(rootView, id);
      if (tvBanlance == null) {
        break missingId;
      }

      id = R.id.tvBanlanceTxt;
      TextView tvBanlanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBanlanceTxt == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMemotxt;
      TextView tvMemotxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMemotxt == null) {
        break missingId;
      }

      id = R.id.tvNetworkFeeValue;
      TextView tvNetworkFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFeeValue == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvReciverAmount;
      TextView tvReciverAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReciverAmount == null) {
        break missingId;
      }

      id = R.id.tvReciverAmountValue;
      TextView tvReciverAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReciverAmountValue == null) {
        break missingId;
      }

      id = R.id.tvSelectNetWorktxt;
      TextView tvSelectNetWorktxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNetWorktxt == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast additionally requires
      // rootView itself to be a ConstraintLayout.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, addressHint, bar,
          cardAddress, cardAmount, cardMemo, cardNetWork, etAddress, etAmount, etMemo, ivBook,
          ivDown, ivScan, selectNetwork, tvAddresstxt, tvAmounttxt, tvBalance24, tvBalanceTxt24,
          tvBanlance, tvBanlanceTxt, tvMax, tvMemotxt, tvNetworkFeeValue, tvNext, tvReciverAmount,
          tvReciverAmountValue, tvSelectNetWorktxt, tvUnit);
    }
    // getResourceName turns the failing numeric id into its package:type/name form, so a missing
    // tvNext is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
