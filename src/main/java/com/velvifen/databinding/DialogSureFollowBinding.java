/*
 * Wraps the views of the dialog_sure_follow layout: a close icon, a head image, title, user and
 * follow texts, and two label/value pairs for follow mode and investment amount. A binding comes
 * from inflate, which inflates the layout and forwards its root to bind, or from bind alone on an
 * existing view. bind resolves all nine children by id before building the binding, so either
 * every public field is set or no binding is returned and a NullPointerException names the missing
 * view.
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

public final class DialogSureFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowMode;

  @NonNull
  public final TextView tvFollowModeValue;

  @NonNull
  public final TextView tvInvestmentAmount;

  @NonNull
  public final TextView tvInvestmentAmountValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private DialogSureFollowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull TextView tvFollow, @NonNull TextView tvFollowMode,
      @NonNull TextView tvFollowModeValue, @NonNull TextView tvInvestmentAmount,
      @NonNull TextView tvInvestmentAmountValue, @NonNull TextView tvTitle,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvFollow = tvFollow;
    this.tvFollowMode = tvFollowMode;
    this.tvFollowModeValue = tvFollowModeValue;
    this.tvInvestmentAmount = tvInvestmentAmount;
    this.tvInvestmentAmountValue = tvInvestmentAmountValue;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no layout params and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_sure_follow, parent, false);
    if (attachToParent) {
      // Throws if parent is null, so callers passing attachToParent true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every null result jumps past the return to the error code, carrying in id the id that was
    // looked up last. Order matters: with both tvFollowMode and tvUser missing, only tvFollowMode
    // is reported.
    missingId: {
      id = R.ResourceIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ResourceIds.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFollowMode;
      TextView tvFollowMode = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMode == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFollowModeValue;
      TextView tvFollowModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowModeValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvInvestmentAmount;
      TextView tvInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvInvestmentAmountValue;
      TextView tvInvestmentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmountValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a ConstraintLayout for this cast to hold.
      return new DialogSureFollowBinding((ConstraintLayout) rootView, ivClose, ivHead, tvFollow,
          tvFollowMode, tvFollowModeValue, tvInvestmentAmount, tvInvestmentAmountValue, tvTitle,
          tvUser);
    }
    // getResourceName gives a readable package:type/entry string for the message instead of the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
