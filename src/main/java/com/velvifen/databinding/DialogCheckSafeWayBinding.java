/*
 * Holds the views of the dialog_check_safe_way layout as typed fields: three card buttons, a close
 * icon and a title. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and builds the holder, and it can also be called on a tree
 * inflated elsewhere. The fields are final, so a holder keeps the same views for its whole life.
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

import com.google.android.material.card.MaterialCardView;
import com.velvifen.R;

public final class DialogCheckSafeWayBinding implements ViewBinding {
  /**
   * The same top-level view that bind received. It is held as a ConstraintLayout, so bind's cast
   * fails for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnEmail;

  @NonNull
  public final MaterialCardView btnGa;

  @NonNull
  public final MaterialCardView btnPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every child has been found. No field is ever
   * null.
   */
  private DialogCheckSafeWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnEmail, @NonNull MaterialCardView btnGa,
      @NonNull MaterialCardView btnPhone, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnGa = btnGa;
    this.btnPhone = btnPhone;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckSafeWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes. The
    // returned root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckSafeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params suit it. Attaching is always left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_check_safe_way, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckSafeWayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that finds nothing breaks out of this block and skips the constructor call at
    // its end.
    missingId: {
      id = R.id.btnEmail;
      MaterialCardView btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnGa;
      MaterialCardView btnGa = ViewBindings.findChildViewById(rootView, id);
      if (btnGa == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      MaterialCardView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCheckSafeWayBinding((ConstraintLayout) rootView, btnEmail, btnGa, btnPhone,
          ivClose, tvTitle);
    }
    // Reached only by a break, so id still holds the first lookup that failed. For example, if
    // btnEmail is found but btnGa is not, id is R.id.btnGa and the message ends with its full
    // name, such as package:id/btnGa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
