/*
 * Binds the pop_follow_order_manager layout: a ConstraintLayout root with three TextViews. inflate
 * creates the view tree and passes it to bind, or a caller can bind an existing root directly.
 * bind checks the three ids in order and throws on the first one it cannot find.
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

public final class PopFollowOrderManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopyDec;

  @NonNull
  public final TextView tvCopyManager;

  @NonNull
  public final TextView tvLeadManager;

  private PopFollowOrderManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCopyDec, @NonNull TextView tvCopyManager,
      @NonNull TextView tvLeadManager) {
    this.rootView = rootView;
    this.tvCopyDec = tvCopyDec;
    this.tvCopyManager = tvCopyManager;
    this.tvLeadManager = tvLeadManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFollowOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFollowOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned, and bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.pop_follow_order_manager, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFollowOrderManagerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the error message
    // below relies on.
    missingId: {
      id = R.ResourceIds.tvCopyDec;
      TextView tvCopyDec = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyDec == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCopyManager;
      TextView tvCopyManager = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyManager == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLeadManager;
      TextView tvLeadManager = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadManager == null) {
        break missingId;
      }

      // It is reached only after all three TextViews are found. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PopFollowOrderManagerBinding((ConstraintLayout) rootView, tvCopyDec, tvCopyManager,
          tvLeadManager);
    }
    // For example, if tvCopyDec exists but tvCopyManager is missing, id still holds
    // tvCopyManager's id, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
