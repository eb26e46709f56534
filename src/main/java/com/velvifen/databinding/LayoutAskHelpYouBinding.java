/*
 * Gives typed access to the helpNo and helpYes texts of the ask-help layout, whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind. bind looks up both children by id
 * and either returns a binding with both set or throws NullPointerException naming the id it could
 * not find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;

/**
 * Provides access to the layout's views.
 */
public final class LayoutAskHelpYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView helpNo;

  @NonNull
  public final AppCompatTextView helpYes;

  private LayoutAskHelpYouBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView helpNo, @NonNull AppCompatTextView helpYes) {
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
  public static LayoutAskHelpYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAskHelpYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; with
    // attachToParent true, addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ask_help_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAskHelpYouBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // help_no is checked first, so when both children are missing the message names help_no.
    missingId: {
      id = ResourceIds.help_no;
      AppCompatTextView helpNo = ViewBindings.findChildViewById(rootView, id);
      if (helpNo == null) {
        break missingId;
      }

      id = ResourceIds.help_yes;
      AppCompatTextView helpYes = ViewBindings.findChildViewById(rootView, id);
      if (helpYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutAskHelpYouBinding((LinearLayout) rootView, helpNo, helpYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
