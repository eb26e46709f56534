/*
 * Gives typed access to the two AppCompatButton children, helpNo and helpYes, of the
 * layout_entrust_intro_ask_help_you layout, whose root is a LinearLayout. inflate builds the tree
 * and hands its root to bind, which looks up help_no and then help_yes and throws naming the first
 * id it does not find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class LayoutEntrustIntroAskHelpYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton helpNo;

  @NonNull
  public final AppCompatButton helpYes;

  private LayoutEntrustIntroAskHelpYouBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton helpNo, @NonNull AppCompatButton helpYes) {
    this.rootView = rootView;
    this.helpNo = helpNo;
    this.helpYes = helpYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEntrustIntroAskHelpYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntrustIntroAskHelpYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root. The addView
    // step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_entrust_intro_ask_help_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntrustIntroAskHelpYouBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ResourceIds.help_no;
      AppCompatButton helpNo = ViewBindings.findChildViewById(rootView, id);
      if (helpNo == null) {
        break missingId;
      }

      id = R.ResourceIds.help_yes;
      AppCompatButton helpYes = ViewBindings.findChildViewById(rootView, id);
      if (helpYes == null) {
        break missingId;
      }

      // If bind is given a root that is not a LinearLayout, this cast throws ClassCastException
      // even when both buttons exist.
      return new LayoutEntrustIntroAskHelpYouBinding((LinearLayout) rootView, helpNo, helpYes);
    }
    // If help_no is missing, help_yes is never searched and the message names help_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
