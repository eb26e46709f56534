/*
 * Holds the views of the dialog_del_device layout: two CardView buttons, a top image, title and
 * message text views, and a separate text view tvRight. The inflate overloads build the tree and
 * pass its root to bind. bind finds the six children by id and wraps them with the root
 * LinearLayout. The first child it cannot find aborts binding with an exception that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class DialogDelDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are CardViews, so bind needs views of that class, or a subclass, under these ids.
   */
  @NonNull
  public final CardView btnLeft;

  @NonNull
  public final CardView btnRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvMsg;

  /**
   * tvRight is found by its own id, apart from btnRight. bind does not check where in the tree
   * either view lies.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogDelDeviceBinding(@NonNull LinearLayout rootView, @NonNull CardView btnLeft,
      @NonNull CardView btnRight, @NonNull ImageView ivTop, @NonNull TextView tvMsg,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivTop = ivTop;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The root is added only through the branch below.
    View root = inflater.inflate(R.layout.dialog_del_device, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups go in field order. If btnLeft is present but btnRight is not, the search
    // stops there and the error names btnRight.
    missingId: {
      id = R.id.btnLeft;
      CardView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      CardView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires a LinearLayout root.
      return new DialogDelDeviceBinding((LinearLayout) rootView, btnLeft, btnRight, ivTop, tvMsg,
          tvRight, tvTitle);
    }
    // id still holds the failed lookup's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
