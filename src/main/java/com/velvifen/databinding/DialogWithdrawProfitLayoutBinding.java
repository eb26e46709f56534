/*
 * Gives typed access to eight child views of the dialog_withdraw_profit_layout layout, one of them
 * the custom MediumBoldTextView. The inflate overloads create the view tree and delegate to bind.
 * bind resolves every child by ID, stopping at the first absent one, and either builds the binding
 * from all of them or throws NullPointerException with that ID's resource name. The binding holds
 * its views in final fields and has no other state.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogWithdrawProfitLayoutBinding implements ViewBinding {
  /**
   * Layout root, readable only through getRoot, typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's own MediumBoldTextView, so the lookup in bind requires the view under
   * btn_confirm to be that class or a subclass.
   */
  @NonNull
  public final MediumBoldTextView btnConfirm;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView textWithdrawAssetTip;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLossPlanUnit;

  @NonNull
  public final TextView tvProfit;

  /**
   * Private, so every instance comes from bind with all eight children already checked non-null.
   */
  private DialogWithdrawProfitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView btnConfirm, @NonNull TextView dialogTitle,
      @NonNull EditText etAccount, @NonNull ImageView iconClose,
      @NonNull TextView textWithdrawAssetTip, @NonNull TextView tvAll,
      @NonNull TextView tvLossPlanUnit, @NonNull TextView tvProfit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogTitle = dialogTitle;
    this.etAccount = etAccount;
    this.iconClose = iconClose;
    this.textWithdrawAssetTip = textWithdrawAssetTip;
    this.tvAll = tvAll;
    this.tvLossPlanUnit = tvLossPlanUnit;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawProfitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawProfitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, if requested, added with addView afterwards, so bind
    // always receives the layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_profit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawProfitLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any null lookup jump to the error path with id set to the failing
    // ID, so only the first missing view is reported even if several are absent.
    missingId: {
      // The resource ID btn_confirm is snake_case while the field is btnConfirm. IDs already in
      // camel case, such as etAccount, keep their spelling.
      id = R.ResourceIds.btn_confirm;
      MediumBoldTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.ResourceIds.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.text_withdraw_asset_tip;
      TextView textWithdrawAssetTip = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawAssetTip == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLossPlanUnit;
      TextView tvLossPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLossPlanUnit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogWithdrawProfitLayoutBinding((LinearLayout) rootView, btnConfirm, dialogTitle,
          etAccount, iconClose, textWithdrawAssetTip, tvAll, tvLossPlanUnit, tvProfit);
    }
    // id still holds the ID whose lookup returned null. getResourceName converts it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
