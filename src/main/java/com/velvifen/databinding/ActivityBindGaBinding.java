/*
 * Gives typed access to the twelve child views of the activity_bind_ga layout on a
 * ConstraintLayout root. bind runs one lookup per view in declaration order. The first view not
 * found ends the search and is reported through a NullPointerException that carries its resource
 * name, so a binding with a null field is never returned. Both inflate overloads build the tree
 * first and reach an instance only through bind.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityBindGaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final GetCodeView codeEMail;

  @NonNull
  public final EditText etOriPassword;

  @NonNull
  public final ClearEditText gaCode;

  @NonNull
  public final TextView hintGa;

  @NonNull
  public final TextView hintOriPass;

  @NonNull
  public final RelativeLayout layoutOriPass;

  @NonNull
  public final LinearLayout llPws;

  @NonNull
  public final TextView oriPassErrorHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPash;

  @NonNull
  public final ImageView yan1;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null.
   */
  private ActivityBindGaBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull GetCodeView codeEMail, @NonNull EditText etOriPassword,
      @NonNull ClearEditText gaCode, @NonNull TextView hintGa, @NonNull TextView hintOriPass,
      @NonNull RelativeLayout layoutOriPass, @NonNull LinearLayout llPws,
      @NonNull TextView oriPassErrorHint, @NonNull TextView tvNext, @NonNull TextView tvPash,
      @NonNull ImageView yan1) {
    this.rootView = rootView;
    this.bar = bar;
    this.codeEMail = codeEMail;
    this.etOriPassword = etOriPassword;
    this.gaCode = gaCode;
    this.hintGa = hintGa;
    this.hintOriPass = hintOriPass;
    this.layoutOriPass = layoutOriPass;
    this.llPws = llPws;
    this.oriPassErrorHint = oriPassErrorHint;
    this.tvNext = tvNext;
    this.tvPash = tvPash;
    this.yan1 = yan1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindGaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindGaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creation and attachment stay separate: the inflate call never attaches, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindGaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Twelve lookups run in sequence, and reaching the return means none was null. If
    // etOriPassword is missing, for example, the block exits with id equal to R.id.etOriPassword
    // and the remaining lookups never run.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.codeEMail;
      GetCodeView codeEMail = ViewBindings.findChildViewById(rootView, id);
      if (codeEMail == null) {
        break missingId;
      }

      id = R.id.etOriPassword;
      EditText etOriPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOriPassword == null) {
        break missingId;
      }

      id = R.id.gaCode;
      ClearEditText gaCode = ViewBindings.findChildViewById(rootView, id);
      if (gaCode == null) {
        break missingId;
      }

      id = R.id.hint_Ga;
      TextView hintGa = ViewBindings.findChildViewById(rootView, id);
      if (hintGa == null) {
        break missingId;
      }

      id = R.id.hint_ori_pass;
      TextView hintOriPass = ViewBindings.findChildViewById(rootView, id);
      if (hintOriPass == null) {
        break missingId;
      }

      id = R.id.layout_ori_pass;
      RelativeLayout layoutOriPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriPass == null) {
        break missingId;
      }

      id = R.id.llPws;
      LinearLayout llPws = ViewBindings.findChildViewById(rootView, id);
      if (llPws == null) {
        break missingId;
      }

      id = R.id.ori_pass_error_hint;
      TextView oriPassErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (oriPassErrorHint == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPash;
      TextView tvPash = ViewBindings.findChildViewById(rootView, id);
      if (tvPash == null) {
        break missingId;
      }

      id = R.id.yan1;
      ImageView yan1 = ViewBindings.findChildViewById(rootView, id);
      if (yan1 == null) {
        break missingId;
      }

      // The cast relies on activity_bind_ga having a ConstraintLayout root.
      return new ActivityBindGaBinding((ConstraintLayout) rootView, bar, codeEMail, etOriPassword,
          gaCode, hintGa, hintOriPass, layoutOriPass, llPws, oriPassErrorHint, tvNext, tvPash,
          yan1);
    }
    // getResourceName gives the package, type and entry name for id, which the exception message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
