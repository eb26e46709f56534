/*
 * Binds the adapter_home_unit layout, a LinearLayout root with two required text views, to public
 * fields. inflate creates the root, and bind casts it and looks up tv_disable and tvTitle. bind
 * then builds the binding, or throws naming the first view not found.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class AdapterHomeUnitBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Not a child view: bind stores the root itself here, so llRoot and getRoot() are the same
   * LinearLayout.
   */
  public final LinearLayout llRoot;

  public final TextView tvDisable;

  public final MediumBoldTextView tvTitle;

  private AdapterHomeUnitBinding(LinearLayout rootView, LinearLayout llRoot, TextView tvDisable,
      MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvDisable = tvDisable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root itself is returned. addView attaches it only when
    // attachToParent is true and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_home_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeUnitBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children exist.
    LinearLayout llRoot = (LinearLayout) rootView;

    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.ResourceIds.tv_disable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterHomeUnitBinding((LinearLayout) rootView, llRoot, tvDisable, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
