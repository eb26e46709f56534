/*
 * Binds the views of the dialog_switch_trans_account layout: a close icon, a title, two
 * LinearLayout rows for the asset and trade accounts with name and balance texts, two icons ivYes1
 * and ivYes2, and two plain views named line and line1. inflate builds the layout and passes its
 * root to bind, and bind can also take a view inflated elsewhere. bind fetches all twelve children
 * by id in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogSwitchTransAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivYes1;

  @NonNull
  public final ImageView ivYes2;

  /**
   * Typed only as View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * A view of a different class under this id would make bind fail with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llAssetAccount;

  @NonNull
  public final LinearLayout llTradeAccount;

  @NonNull
  public final TextView tvAssetAccount;

  @NonNull
  public final TextView tvAssetAccountBalance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeAccount;

  @NonNull
  public final TextView tvTradeAccountBalance;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogSwitchTransAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivYes1, @NonNull ImageView ivYes2,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayout llAssetAccount,
      @NonNull LinearLayout llTradeAccount, @NonNull TextView tvAssetAccount,
      @NonNull TextView tvAssetAccountBalance, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeAccount, @NonNull TextView tvTradeAccountBalance) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivYes1 = ivYes1;
    this.ivYes2 = ivYes2;
    this.line = line;
    this.line1 = line1;
    this.llAssetAccount = llAssetAccount;
    this.llTradeAccount = llTradeAccount;
    this.tvAssetAccount = tvAssetAccount;
    this.tvAssetAccountBalance = tvAssetAccountBalance;
    this.tvTitle = tvTitle;
    this.tvTradeAccount = tvTradeAccount;
    this.tvTradeAccountBalance = tvTradeAccountBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchTransAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchTransAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root itself; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_switch_trans_account, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchTransAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the lookup that came
    // back null. With the order below, if line and tvTitle are both missing the message names
    // line.
    missingId: {
      id = R.ResourceIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ResourceIds.ivYes1;
      ImageView ivYes1 = ViewBindings.findChildViewById(rootView, id);
      if (ivYes1 == null) {
        break missingId;
      }

      id = R.ResourceIds.ivYes2;
      ImageView ivYes2 = ViewBindings.findChildViewById(rootView, id);
      if (ivYes2 == null) {
        break missingId;
      }

      id = R.ResourceIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ResourceIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.ResourceIds.llAssetAccount;
      LinearLayout llAssetAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAssetAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.llTradeAccount;
      LinearLayout llTradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (llTradeAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAssetAccount;
      TextView tvAssetAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAssetAccountBalance;
      TextView tvAssetAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetAccountBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeAccount;
      TextView tvTradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeAccountBalance;
      TextView tvTradeAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccountBalance == null) {
        break missingId;
      }

      // Every one of the twelve lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogSwitchTransAccountBinding((ConstraintLayout) rootView, ivClose, ivYes1,
          ivYes2, line, line1, llAssetAccount, llTradeAccount, tvAssetAccount,
          tvAssetAccountBalance, tvTitle, tvTradeAccount, tvTradeAccountBalance);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
