/*
 * Gives typed access to the views of the check-safe dialog layout, whose root is a
 * ConstraintLayout. The layout includes the app's own input widgets, ClearEditText and
 * GetCodeView, alongside RoundTextView and plain TextViews. inflate builds the layout and passes
 * it to bind, which looks up fourteen child views by ID and creates the binding only when all of
 * them are present.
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
import com.velvifen.customview.ClearEditText;
import com.velvifen.widget.GetCodeView;
import com.velvifen.widget.roundview.RoundTextView;

public final class DialogCheckSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ClearEditText etAssetsPsw;

  @NonNull
  public final ClearEditText gaCode;

  @NonNull
  public final GetCodeView getCode;

  @NonNull
  public final TextView hintGa;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView switchVerifyTypeBtn;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPash;

  @NonNull
  public final TextView tvPswTitle;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, so each field is a view that bind has already found.
   */
  private DialogCheckSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull ClearEditText etAssetsPsw,
      @NonNull ClearEditText gaCode, @NonNull GetCodeView getCode, @NonNull TextView hintGa,
      @NonNull ImageView ivClose, @NonNull RoundTextView switchVerifyTypeBtn,
      @NonNull TextView tvAccount, @NonNull TextView tvNext, @NonNull TextView tvPash,
      @NonNull TextView tvPswTitle, @NonNull TextView tvSwitch, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etAssetsPsw = etAssetsPsw;
    this.gaCode = gaCode;
    this.getCode = getCode;
    this.hintGa = hintGa;
    this.ivClose = ivClose;
    this.switchVerifyTypeBtn = switchVerifyTypeBtn;
    this.tvAccount = tvAccount;
    this.tvNext = tvNext;
    this.tvPash = tvPash;
    this.tvPswTitle = tvPswTitle;
    this.tvSwitch = tvSwitch;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static DialogCheckSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done below by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckSafeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that returns null ends the block with id
    // still holding that view's ID.
    missingId: {
      id = R.ResourceIds.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.ResourceIds.etAssetsPsw;
      // The result is typed to the custom class, so a view with this ID that is not a
      // ClearEditText causes a ClassCastException rather than a null.
      ClearEditText etAssetsPsw = ViewBindings.findChildViewById(rootView, id);
      if (etAssetsPsw == null) {
        break missingId;
      }

      id = R.ResourceIds.gaCode;
      ClearEditText gaCode = ViewBindings.findChildViewById(rootView, id);
      if (gaCode == null) {
        break missingId;
      }

      id = R.ResourceIds.getCode;
      // Same rule for GetCodeView: the ID has to belong to that custom widget in the layout.
      GetCodeView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.ResourceIds.hint_Ga;
      TextView hintGa = ViewBindings.findChildViewById(rootView, id);
      if (hintGa == null) {
        break missingId;
      }

      id = R.ResourceIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ResourceIds.switchVerifyTypeBtn;
      // Declared as RoundTextView, so a plain TextView under this ID in the layout would fail the
      // cast.
      RoundTextView switchVerifyTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchVerifyTypeBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPash;
      TextView tvPash = ViewBindings.findChildViewById(rootView, id);
      if (tvPash == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPswTitle;
      TextView tvPswTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPswTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the root cast requires a ConstraintLayout
      // at the top of the layout.
      return new DialogCheckSafeBinding((ConstraintLayout) rootView, clInput, etAssetsPsw, gaCode,
          getCode, hintGa, ivClose, switchVerifyTypeBtn, tvAccount, tvNext, tvPash, tvPswTitle,
          tvSwitch, tvTips, tvTitle);
    }
    // Looks up the readable name of the first missing ID so the error message identifies the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
