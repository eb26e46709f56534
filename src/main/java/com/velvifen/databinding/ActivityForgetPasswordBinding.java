/*
 * Binds the views of the activity_forget_password layout to typed, non-null fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also be called alone on a tree that is already inflated. It finds each
 * required child by ID in a fixed order and only then calls the private constructor. Every field
 * is final and set once, so it keeps pointing at the view found at bind time, and getRoot returns
 * the ConstraintLayout the search started from.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.TopBarView;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, the one method the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clCountryCode;

  @NonNull
  public final ConstraintLayout clInputLayout;

  /**
   * Typed as ClearEditText, so the lookup in bind casts its result to that class and a view of
   * another class under this ID fails there with a ClassCastException.
   */
  @NonNull
  public final ClearEditText etForgetEmailAndPhone;

  @NonNull
  public final LinearLayout itemNormalEmail;

  @NonNull
  public final CardView itemNormalLine;

  @NonNull
  public final CardView itemNormalLinePhone;

  @NonNull
  public final LinearLayout itemNormalPhone;

  @NonNull
  public final TextView itemNormalTvEmail;

  @NonNull
  public final TextView itemNormalTvPhone;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final LinearLayout llInputEmailPhone;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvEmailAndPhone;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull TextView btnGetCode, @NonNull TextView btnNext, @NonNull ConstraintLayout clCountryCode,
      @NonNull ConstraintLayout clInputLayout, @NonNull ClearEditText etForgetEmailAndPhone,
      @NonNull LinearLayout itemNormalEmail, @NonNull CardView itemNormalLine,
      @NonNull CardView itemNormalLinePhone, @NonNull LinearLayout itemNormalPhone,
      @NonNull TextView itemNormalTvEmail, @NonNull TextView itemNormalTvPhone,
      @NonNull LinearLayout llGetCode, @NonNull LinearLayout llInputEmailPhone,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTip, @NonNull TextView tvCountryCode,
      @NonNull TextView tvEmailAndPhone, @NonNull TextView tvInputTip,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.clCountryCode = clCountryCode;
    this.clInputLayout = clInputLayout;
    this.etForgetEmailAndPhone = etForgetEmailAndPhone;
    this.itemNormalEmail = itemNormalEmail;
    this.itemNormalLine = itemNormalLine;
    this.itemNormalLinePhone = itemNormalLinePhone;
    this.itemNormalPhone = itemNormalPhone;
    this.itemNormalTvEmail = itemNormalTvEmail;
    this.itemNormalTvPhone = itemNormalTvPhone;
    this.llGetCode = llGetCode;
    this.llInputEmailPhone = llInputEmailPhone;
    this.llTab = llTab;
    this.llTip = llTip;
    this.tvCountryCode = tvCountryCode;
    this.tvEmailAndPhone = tvEmailAndPhone;
    this.tvInputTip = tvInputTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so the whole inflated tree can be handed on
    // wherever a single View is needed.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is
    // attached to nothing, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a
      // NullPointerException, so callers asking to attach must pass a parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups search the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still holding the ID that was searched for; the block never ends normally because its last
    // statement returns.
    missingId: {
      id = R.id.bar;
      // Each lookup searches the descendants of rootView for one ID, and the order of these checks
      // decides which view is reported when several are missing: with both btn_next and tv_title
      // absent, the message names btn_next.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_country_code;
      ConstraintLayout clCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (clCountryCode == null) {
        break missingId;
      }

      id = R.id.cl_input_layout;
      ConstraintLayout clInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInputLayout == null) {
        break missingId;
      }

      id = R.id.et_forget_email_and_phone;
      ClearEditText etForgetEmailAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (etForgetEmailAndPhone == null) {
        break missingId;
      }

      id = R.id.item_normal_email;
      LinearLayout itemNormalEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalEmail == null) {
        break missingId;
      }

      id = R.id.item_normal_line;
      CardView itemNormalLine = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalLine == null) {
        break missingId;
      }

      id = R.id.item_normal_line_phone;
      CardView itemNormalLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalLinePhone == null) {
        break missingId;
      }

      id = R.id.item_normal_phone;
      LinearLayout itemNormalPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalPhone == null) {
        break missingId;
      }

      id = R.id.item_normal_tv_email;
      TextView itemNormalTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalTvEmail == null) {
        break missingId;
      }

      id = R.id.item_normal_tv_phone;
      TextView itemNormalTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalTvPhone == null) {
        break missingId;
      }

      id = R.id.ll_get_code;
      LinearLayout llGetCode = ViewBindings.findChildViewById(rootView, id);
      if (llGetCode == null) {
        break missingId;
      }

      id = R.id.ll_input_email_phone;
      LinearLayout llInputEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (llInputEmailPhone == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_email_and_phone;
      TextView tvEmailAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAndPhone == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws a ClassCastException rather than the missing-view error.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, bar, btnGetCode,
          btnNext, clCountryCode, clInputLayout, etForgetEmailAndPhone, itemNormalEmail,
          itemNormalLine, itemNormalLinePhone, itemNormalPhone, itemNormalTvEmail, itemNormalTvPhone,
          llGetCode, llInputEmailPhone, llTab, llTip, tvCountryCode, tvEmailAndPhone, tvInputTip,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view the way the layout resources do.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field can ever exist; the message is the fixed
    // prefix joined to the name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
