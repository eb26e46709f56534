/*
 * Inflates or binds adapter_select_list and keeps final references to its RelativeLayout root, an
 * ImageView, a plain View named line, and a TextView. bind looks the three children up in a fixed
 * order and either returns a fully populated instance or throws.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterSelectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCoin;

  private AdapterSelectListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconSelect,
      @NonNull View line, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.line = line;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView call below, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ResourceIds.icon_select;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.ResourceIds.line;
      // Typed as View, so any view class with this ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed. A different root type
      // throws ClassCastException here.
      return new AdapterSelectListBinding((RelativeLayout) rootView, iconSelect, line, tvCoin);
    }
    // getResourceName turns the ID left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
