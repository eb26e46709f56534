/*
 * Gives typed access to the three text views of item_select_chain, whose root is a
 * ConstraintLayout. Inflating through either overload and calling bind on an existing view both go
 * through bind. It returns a holder only when tvChainName, tvFee and tvTime are all found.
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

public final class ItemSelectChainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChainName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTime;

  private ItemSelectChainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChainName, @NonNull TextView tvFee, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvChainName = tvChainName;
    this.tvFee = tvFee;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. The view is attached below only
    // on request, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_select_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectChainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvChainName, tvFee, tvTime. The first one that returns null breaks
    // out with id still set to it, so a layout lacking both tvFee and tvTime reports only tvFee.
    missingId: {
      id = R.ResourceIds.tvChainName;
      TextView tvChainName = ViewBindings.findChildViewById(rootView, id);
      if (tvChainName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSelectChainBinding((ConstraintLayout) rootView, tvChainName, tvFee,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
