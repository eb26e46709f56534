/*
 * Binds the activity_safe_check layout's views to typed fields, following the same
 * inflate-then-bind path as the other bindings in this package. inflate builds the tree from a
 * LayoutInflater and passes its ConstraintLayout root to bind. bind then checks twelve child views
 * in declaration order before calling the private constructor, so a returned binding never has a
 * null field. A missing view stops binding with a NullPointerException naming the first resource
 * that was not found.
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
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.TopBarView;
import com.velvifen.widget.GetCodeView;

public final class ActivitySafeCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final ConstraintLayout clCountryCode;

  @NonNull
  public final GetCodeView codeEMail;

  @NonNull
  public final GetCodeView codePhone;

  @NonNull
  public final ClearEditText etUsername;

  @NonNull
  public final ClearEditText gaCode;

  @NonNull
  public final TextView hintAccount;

  @NonNull
  public final TextView hintGa;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so every instance comes from bind with all twelve views already checked for null.
   */
  private ActivitySafeCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull ConstraintLayout clCountryCode, @NonNull GetCodeView codeEMail,
      @NonNull GetCodeView codePhone, @NonNull ClearEditText etUsername,
      @NonNull ClearEditText gaCode, @NonNull TextView hintAccount, @NonNull TextView hintGa,
      @NonNull ImageView ivCountry, @NonNull LinearLayout llAccount,
      @NonNull TextView tvCountryCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.bar = bar;
    this.clCountryCode = clCountryCode;
    this.codeEMail = codeEMail;
    this.codePhone = codePhone;
    this.etUsername = etUsername;
    this.gaCode = gaCode;
    this.hintAccount = hintAccount;
    this.hintGa = hintGa;
    this.ivCountry = ivCountry;
    this.llAccount = llAccount;
    this.tvCountryCode = tvCountryCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind; clCountryCode is also a ConstraintLayout, but it is a child
    // found by id, not this root.
    return rootView;
  }

  @NonNull
  public static ActivitySafeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; attaching
    // is done in the next step when requested.
    View root = inflater.inflate(com.velvifen.R.layout.activity_safe_check, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check assigns id before its lookup, so a break always leaves id pointing at the view
    // that was just found missing, never at an earlier one that passed.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.cl_country_code;
      ConstraintLayout clCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (clCountryCode == null) {
        break missingId;
      }

      id = R.ResourceIds.codeEMail;
      // codeEMail and codePhone are both GetCodeView, so the element at each id must be that
      // custom view type or the cast on assignment fails.
      GetCodeView codeEMail = ViewBindings.findChildViewById(rootView, id);
      if (codeEMail == null) {
        break missingId;
      }

      id = R.ResourceIds.codePhone;
      GetCodeView codePhone = ViewBindings.findChildViewById(rootView, id);
      if (codePhone == null) {
        break missingId;
      }

      id = R.ResourceIds.etUsername;
      ClearEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.ResourceIds.gaCode;
      // gaCode uses the same ClearEditText type as etUsername, and each must be a ClearEditText in
      // the layout.
      ClearEditText gaCode = ViewBindings.findChildViewById(rootView, id);
      if (gaCode == null) {
        break missingId;
      }

      id = R.ResourceIds.hint_account;
      TextView hintAccount = ViewBindings.findChildViewById(rootView, id);
      if (hintAccount == null) {
        break missingId;
      }

      // The resource used here is hint_Ga, with mixed case; the field name hintGa does not follow
      // that case.
      id = R.ResourceIds.hint_Ga;
      TextView hintGa = ViewBindings.findChildViewById(rootView, id);
      if (hintGa == null) {
        break missingId;
      }

      id = R.ResourceIds.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.ResourceIds.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // codeEMail and codePhone share a type, as do etUsername and gaCode, so swapping either pair
      // in this call would still compile but bind each field to the other view.
      return new ActivitySafeCheckBinding((ConstraintLayout) rootView, bar, clCountryCode, codeEMail,
          codePhone, etUsername, gaCode, hintAccount, hintGa, ivCountry, llAccount, tvCountryCode,
          tvNext);
    }
    // Reached only after a break; for example, if only tvNext is missing, all eleven earlier
    // checks pass and the message names tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
