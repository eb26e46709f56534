/*
 * Holds the four required views of the change-head layout under a ConstraintLayout root. bind
 * finds them after inflate creates the layout, and a missing view makes bind throw with that
 * view's resource name.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityChangeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView btnChange;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvChoose;

  /**
   * Called only from bind after every view was found, so every public field is non-null.
   */
  private ActivityChangeHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView btnChange, @NonNull ImageView ivHead, @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnChange = btnChange;
    this.ivHead = ivHead;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when asked, so bind always sees the
    // inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_change_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bar, btnChange, ivHead, tvChoose. If btnChange is absent, id
    // already holds its value at the break, so the message names btnChange and tvChoose is never
    // searched.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.btnChange;
      CardView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.ResourceIds.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws.
      return new ActivityChangeHeadBinding((ConstraintLayout) rootView, bar, btnChange, ivHead,
          tvChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
