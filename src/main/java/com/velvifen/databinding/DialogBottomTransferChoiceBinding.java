/*
 * Gives typed access to the dialog_bottom_transfer_choice layout: a LinearLayout root holding a
 * close image and two RoundLinearLayout children, withdrawChain and withdrawInSite. inflate builds
 * the tree and hands it to bind. bind looks up the three children by id in order and throws a
 * NullPointerException naming the first one absent. The root is exposed both through getRoot and
 * as rlContent.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundLinearLayout;

public final class DialogBottomTransferChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout rlContent;

  /**
   * Typed as RoundLinearLayout, so the layout element with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout withdrawChain;

  @NonNull
  public final RoundLinearLayout withdrawInSite;

  private DialogBottomTransferChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout rlContent,
      @NonNull RoundLinearLayout withdrawChain, @NonNull RoundLinearLayout withdrawInSite) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rlContent = rlContent;
    this.withdrawChain = withdrawChain;
    this.withdrawInSite = withdrawInSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTransferChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTransferChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching and then added to parent by hand; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_transfer_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTransferChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The cast comes right after closeBtn is checked, so a root of the wrong class fails here
      // before either withdraw row is looked up.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.withdrawChain;
      RoundLinearLayout withdrawChain = ViewBindings.findChildViewById(rootView, id);
      if (withdrawChain == null) {
        break missingId;
      }

      id = R.id.withdrawInSite;
      RoundLinearLayout withdrawInSite = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInSite == null) {
        break missingId;
      }

      // rootView and rlContent are passed the same root object.
      return new DialogBottomTransferChoiceBinding((LinearLayout) rootView, closeBtn, rlContent,
          withdrawChain, withdrawInSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
