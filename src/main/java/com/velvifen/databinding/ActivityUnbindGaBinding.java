/*
 * Binds the six child views of the activity_unbind_ga layout to final fields under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind finds each view by id
 * in order and throws a NullPointerException naming the first absent one, so an instance exists
 * only when all six are present.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityUnbindGaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  /**
   * Typed as GetCodeView, so bind's lookup for this id fails with ClassCastException if the layout
   * places a different view class there.
   */
  @NonNull
  public final GetCodeView codeEMail;

  @NonNull
  public final ClearEditText gaCode;

  @NonNull
  public final TextView hintGa;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPash;

  /**
   * Only bind calls this constructor. hintGa, tvNext and tvPash share the TextView type, so
   * swapped arguments would compile yet wire the wrong view to a field.
   */
  private ActivityUnbindGaBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull GetCodeView codeEMail, @NonNull ClearEditText gaCode, @NonNull TextView hintGa,
      @NonNull TextView tvNext, @NonNull TextView tvPash) {
    this.rootView = rootView;
    this.bar = bar;
    this.codeEMail = codeEMail;
    this.gaCode = gaCode;
    this.hintGa = hintGa;
    this.tvNext = tvNext;
    this.tvPash = tvPash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindGaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindGaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_unbind_ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindGaBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labelled block with id still set to the missing view's id.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.codeEMail;
      GetCodeView codeEMail = ViewBindings.findChildViewById(rootView, id);
      if (codeEMail == null) {
        break missingId;
      }

      id = R.ResourceIds.gaCode;
      ClearEditText gaCode = ViewBindings.findChildViewById(rootView, id);
      if (gaCode == null) {
        break missingId;
      }

      id = R.ResourceIds.hint_Ga;
      TextView hintGa = ViewBindings.findChildViewById(rootView, id);
      if (hintGa == null) {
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

      // The root cast throws ClassCastException unless the view given to bind is a
      // ConstraintLayout.
      return new ActivityUnbindGaBinding((ConstraintLayout) rootView, bar, codeEMail, gaCode,
          hintGa, tvNext, tvPash);
    }
    // For example, a layout without gaCode passes the bar and codeEMail checks, then breaks at
    // gaCode, and the message carries gaCode's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
