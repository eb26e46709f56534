/*
 * Gives typed access to the nineteen required views of the activity_add_withdraw_address layout,
 * under a ConstraintLayout root. The inflate overloads create the tree and hand its top view to
 * bind. bind resolves each child by id in a fixed order and passes them all to the private
 * constructor. When a child is absent, bind stops at the first gap and throws a
 * NullPointerException that names that id, so no half-filled holder ever exists. Callers read the
 * public fields and use getRoot as the screen's content view.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.TopBarView;

public final class ActivityAddWithdrawAddressBinding implements ViewBinding {
  /**
   * Top view of the layout, stored through the cast in bind, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardChain;

  @NonNull
  public final CardView cardChainAddress;

  @NonNull
  public final CardView cardMemoAddress;

  @NonNull
  public final CardView cardRemake;

  @NonNull
  public final CardView cardSymbol;

  /**
   * etChainAddress, etMemo and etRemake are typed as the custom ClearEditText. The layout's views
   * under those ids must be of that class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText etChainAddress;

  @NonNull
  public final ClearEditText etMemo;

  @NonNull
  public final ClearEditText etRemake;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvChainAddressTxt;

  @NonNull
  public final TextView tvChainTxt;

  @NonNull
  public final TextView tvMemoTxt;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRemakeTxt;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolTxt;

  /**
   * Many parameters share the TextView or CardView type. The argument order in bind must therefore
   * match this list exactly, because a swap still compiles but puts the wrong view into a field.
   */
  private ActivityAddWithdrawAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressHint, @NonNull TopBarView bar, @NonNull CardView cardChain,
      @NonNull CardView cardChainAddress, @NonNull CardView cardMemoAddress,
      @NonNull CardView cardRemake, @NonNull CardView cardSymbol,
      @NonNull ClearEditText etChainAddress, @NonNull ClearEditText etMemo,
      @NonNull ClearEditText etRemake, @NonNull ImageView ivLogo, @NonNull TextView tvChain,
      @NonNull TextView tvChainAddressTxt, @NonNull TextView tvChainTxt,
      @NonNull TextView tvMemoTxt, @NonNull TextView tvNext, @NonNull TextView tvRemakeTxt,
      @NonNull TextView tvSymbol, @NonNull TextView tvSymbolTxt) {
    this.rootView = rootView;
    this.addressHint = addressHint;
    this.bar = bar;
    this.cardChain = cardChain;
    this.cardChainAddress = cardChainAddress;
    this.cardMemoAddress = cardMemoAddress;
    this.cardRemake = cardRemake;
    this.cardSymbol = cardSymbol;
    this.etChainAddress = etChainAddress;
    this.etMemo = etMemo;
    this.etRemake = etRemake;
    this.ivLogo = ivLogo;
    this.tvChain = tvChain;
    this.tvChainAddressTxt = tvChainAddressTxt;
    this.tvChainTxt = tvChainTxt;
    this.tvMemoTxt = tvMemoTxt;
    this.tvNext = tvNext;
    this.tvRemakeTxt = tvRemakeTxt;
    this.tvSymbol = tvSymbol;
    this.tvSymbolTxt = tvSymbolTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's top view rather than the parent,
    // while a given parent still provides layout parameters. Attaching happens below as a separate
    // step.
    View root = inflater.inflate(R.layout.activity_add_withdraw_address, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWithdrawAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing, the one named in the
      // error is the earliest here. For example, if etMemo and tvNext are both absent, the message
      // names etMemo.
      id = R.id.addressHint;
      TextView addressHint = ViewBindings.findChildViewById(rootView, id);
      if (addressHint == null) {
        break missingId;
      }

      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cardChain;
      CardView cardChain = ViewBindings.findChildViewById(rootView, id);
      if (cardChain == null) {
        break missingId;
      }

      id = R.id.cardChainAddress;
      CardView cardChainAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardChainAddress == null) {
        break missingId;
      }

      id = R.id.cardMemoAddress;
      CardView cardMemoAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardMemoAddress == null) {
        break missingId;
      }

      id = R.id.cardRemake;
      CardView cardRemake = ViewBindings.findChildViewById(rootView, id);
      if (cardRemake == null) {
        break missingId;
      }

      id = R.id.cardSymbol;
      CardView cardSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cardSymbol == null) {
        break missingId;
      }

      id = R.id.etChainAddress;
      ClearEditText etChainAddress = ViewBindings.findChildViewById(rootView, id);
      if (etChainAddress == null) {
        break missingId;
      }

      id = R.id.etMemo;
      ClearEditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.etRemake;
      ClearEditText etRemake = ViewBindings.findChildViewById(rootView, id);
      if (etRemake == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvChain;
      TextView tvChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChain == null) {
        break missingId;
      }

      id = R.id.tvChainAddressTxt;
      TextView tvChainAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvChainAddressTxt == null) {
        break missingId;
      }

      id = R.id.tvChainTxt;
      TextView tvChainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvChainTxt == null) {
        break missingId;
      }

      id = R.id.tvMemoTxt;
      TextView tvMemoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoTxt == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRemakeTxt;
      TextView tvRemakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemakeTxt == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvSymbolTxt;
      TextView tvSymbolTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolTxt == null) {
        break missingId;
      }

      // Runs only when every lookup has returned non-null. The root cast happens last, so a wrong
      // root type surfaces only after all children are found.
      return new ActivityAddWithdrawAddressBinding((ConstraintLayout) rootView, addressHint, bar,
          cardChain, cardChainAddress, cardMemoAddress, cardRemake, cardSymbol, etChainAddress,
          etMemo, etRemake, ivLogo, tvChain, tvChainAddressTxt, tvChainTxt, tvMemoTxt, tvNext,
          tvRemakeTxt, tvSymbol, tvSymbolTxt);
    }
    // id keeps the value of the failed lookup. getResourceName turns it into the
    // package:type/entry form that is appended to the message, such as the name of
    // R.id.tvSymbolTxt when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
