/*
 * Gives the activity_register layout a single holder for 29 child views under a ScrollView root:
 * TextViews, EditTexts, ImageViews, CardViews, a CheckedTextView, layout containers and the top
 * bar. inflate builds the tree and bind does the work, resolving each of the 29 IDs in field order
 * and returning a holder only if all of them are found. The first absent ID aborts binding with a
 * NullPointerException naming it, so no partly bound holder ever exists. Every field is final and
 * public, so callers read and configure the views directly but cannot swap them for others.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView btGoogle;

  /**
   * A CheckedTextView keeps its checked state in the view itself, so callers read and set it
   * through this reference.
   */
  @NonNull
  public final CheckedTextView checkAgree;

  @NonNull
  public final ConstraintLayout clCountryCode;

  @NonNull
  public final RelativeLayout contentAnonymous;

  @NonNull
  public final ConstraintLayout contentNormal;

  @NonNull
  public final EditText editKey;

  @NonNull
  public final TextView emailErrorHint;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ClearEditText etUsername;

  @NonNull
  public final TextView hintEmail;

  @NonNull
  public final TextView hintInvite;

  @NonNull
  public final TextView hintPass;

  @NonNull
  public final ImageView iconScan;

  @NonNull
  public final ImageView iconService;

  @NonNull
  public final LinearLayout itemNormalEmail;

  @NonNull
  public final CardView itemNormalLine;

  @NonNull
  public final CardView itemNormalLinePhone;

  @NonNull
  public final LinearLayout itemNormalPhone;

  @NonNull
  public final TextView itemNormalTv;

  @NonNull
  public final TextView itemNormalTvPhone;

  @NonNull
  public final RelativeLayout layoutPass;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView passErrorHint;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvForgetKey;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ImageView yan;

  /**
   * Takes the root plus 29 views in the same order bind looks them up; being private, it is only
   * called once every lookup has succeeded.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull TopBarView bar,
      @NonNull CardView btGoogle, @NonNull CheckedTextView checkAgree,
      @NonNull ConstraintLayout clCountryCode, @NonNull RelativeLayout contentAnonymous,
      @NonNull ConstraintLayout contentNormal, @NonNull EditText editKey,
      @NonNull TextView emailErrorHint, @NonNull EditText etInvite, @NonNull EditText etPassword,
      @NonNull ClearEditText etUsername, @NonNull TextView hintEmail,
      @NonNull TextView hintInvite, @NonNull TextView hintPass, @NonNull ImageView iconScan,
      @NonNull ImageView iconService, @NonNull LinearLayout itemNormalEmail,
      @NonNull CardView itemNormalLine, @NonNull CardView itemNormalLinePhone,
      @NonNull LinearLayout itemNormalPhone, @NonNull TextView itemNormalTv,
      @NonNull TextView itemNormalTvPhone, @NonNull RelativeLayout layoutPass,
      @NonNull LinearLayout llAccount, @NonNull TextView passErrorHint,
      @NonNull TextView tvCountryCode, @NonNull TextView tvForgetKey,
      @NonNull TextView tvRegister, @NonNull ImageView yan) {
    this.rootView = rootView;
    this.bar = bar;
    this.btGoogle = btGoogle;
    this.checkAgree = checkAgree;
    this.clCountryCode = clCountryCode;
    this.contentAnonymous = contentAnonymous;
    this.contentNormal = contentNormal;
    this.editKey = editKey;
    this.emailErrorHint = emailErrorHint;
    this.etInvite = etInvite;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.hintEmail = hintEmail;
    this.hintInvite = hintInvite;
    this.hintPass = hintPass;
    this.iconScan = iconScan;
    this.iconService = iconService;
    this.itemNormalEmail = itemNormalEmail;
    this.itemNormalLine = itemNormalLine;
    this.itemNormalLinePhone = itemNormalLinePhone;
    this.itemNormalPhone = itemNormalPhone;
    this.itemNormalTv = itemNormalTv;
    this.itemNormalTvPhone = itemNormalTvPhone;
    this.layoutPass = layoutPass;
    this.llAccount = llAccount;
    this.passErrorHint = passErrorHint;
    this.tvCountryCode = tvCountryCode;
    this.tvForgetKey = tvForgetKey;
    this.tvRegister = tvRegister;
    this.yan = yan;
  }

  /**
   * Returns the ScrollView with its concrete type, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that set the root as content themselves; nothing is attached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated ScrollView; passing
    // parent still gives that root layout params from parent when parent is non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed check jump straight past the constructor call to the error
    // path with a single break, instead of nesting 29 if statements.
    missingId: {
      id = R.ResourceIds.bar;
      // Each lookup infers its view class from the variable it is assigned to; a view found under
      // the right ID but of another class throws ClassCastException here instead of the missing-ID
      // error.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.btGoogle;
      CardView btGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btGoogle == null) {
        break missingId;
      }

      id = R.ResourceIds.checkAgree;
      CheckedTextView checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.ResourceIds.cl_country_code;
      ConstraintLayout clCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (clCountryCode == null) {
        break missingId;
      }

      id = R.ResourceIds.content_anonymous;
      // Both content_anonymous and content_normal must be present; bind checks existence only, so
      // a container hidden by its visibility is still found.
      RelativeLayout contentAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (contentAnonymous == null) {
        break missingId;
      }

      id = R.ResourceIds.content_normal;
      ConstraintLayout contentNormal = ViewBindings.findChildViewById(rootView, id);
      if (contentNormal == null) {
        break missingId;
      }

      id = R.ResourceIds.edit_key;
      EditText editKey = ViewBindings.findChildViewById(rootView, id);
      if (editKey == null) {
        break missingId;
      }

      id = R.ResourceIds.email_error_hint;
      TextView emailErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorHint == null) {
        break missingId;
      }

      id = R.ResourceIds.etInvite;
      EditText etInvite = ViewBindings.findChildViewById(rootView, id);
      if (etInvite == null) {
        break missingId;
      }

      id = R.ResourceIds.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.ResourceIds.etUsername;
      // etUsername must be a ClearEditText or a subclass, unlike etInvite and etPassword, which
      // only need to be EditText.
      ClearEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.ResourceIds.hint_email;
      TextView hintEmail = ViewBindings.findChildViewById(rootView, id);
      if (hintEmail == null) {
        break missingId;
      }

      id = R.ResourceIds.hint_invite;
      TextView hintInvite = ViewBindings.findChildViewById(rootView, id);
      if (hintInvite == null) {
        break missingId;
      }

      id = R.ResourceIds.hint_pass;
      TextView hintPass = ViewBindings.findChildViewById(rootView, id);
      if (hintPass == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_scan;
      ImageView iconScan = ViewBindings.findChildViewById(rootView, id);
      if (iconScan == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_service;
      ImageView iconService = ViewBindings.findChildViewById(rootView, id);
      if (iconService == null) {
        break missingId;
      }

      id = R.ResourceIds.item_normal_email;
      // Containers such as item_normal_email and item_normal_phone are bound with their concrete
      // layout class, so their LinearLayout methods are available without casting.
      LinearLayout itemNormalEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalEmail == null) {
        break missingId;
      }

      id = R.ResourceIds.item_normal_line;
      CardView itemNormalLine = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalLine == null) {
        break missingId;
      }

      id = R.ResourceIds.item_normal_line_phone;
      CardView itemNormalLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalLinePhone == null) {
        break missingId;
      }

      id = R.ResourceIds.item_normal_phone;
      LinearLayout itemNormalPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalPhone == null) {
        break missingId;
      }

      id = R.ResourceIds.item_normal_tv;
      TextView itemNormalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalTv == null) {
        break missingId;
      }

      id = R.ResourceIds.item_normal_tv_phone;
      TextView itemNormalTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalTvPhone == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_pass;
      RelativeLayout layoutPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutPass == null) {
        break missingId;
      }

      id = R.ResourceIds.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.pass_error_hint;
      TextView passErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (passErrorHint == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_forget_key;
      TextView tvForgetKey = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetKey == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.ResourceIds.yan;
      // yan is the last lookup, so getting past this check means all 29 views were found.
      ImageView yan = ViewBindings.findChildViewById(rootView, id);
      if (yan == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so a root of another class fails with
      // ClassCastException only once all children exist.
      return new ActivityRegisterBinding((ScrollView) rootView, bar, btGoogle, checkAgree,
          clCountryCode, contentAnonymous, contentNormal, editKey, emailErrorHint, etInvite,
          etPassword, etUsername, hintEmail, hintInvite, hintPass, iconScan, iconService,
          itemNormalEmail, itemNormalLine, itemNormalLinePhone, itemNormalPhone, itemNormalTv,
          itemNormalTvPhone, layoutPass, llAccount, passErrorHint, tvCountryCode, tvForgetKey,
          tvRegister, yan);
    }
    // For example, if edit_key is absent, bind stops at the seventh lookup, id still holds
    // R.ResourceIds.edit_key, the message ends with that resource's name, and the 22 later IDs are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Several absent views are reported one at a time, each only after those looked up before it
    // exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
