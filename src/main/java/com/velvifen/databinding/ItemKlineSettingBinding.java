/*
 * Binds the item_kline_setting layout, whose root is the project's RoundLinearLayout, to an
 * ImageView and a TextView found below it. Both inflate methods end in bind, which returns a
 * binding only when both children exist and otherwise throws naming the missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundLinearLayout;

public final class ItemKlineSettingBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView checkStatus;

  @NonNull
  public final TextView name;

  private ItemKlineSettingBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView checkStatus, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.name = name;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Typed as RoundLinearLayout so callers can use that class directly without casting.
    return rootView;
  }

  @NonNull
  public static ItemKlineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kline_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlineSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // checkStatus is looked up first, so when both ids are absent, the exception names
      // checkStatus.
      id = R.ResourceIds.checkStatus;
      ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.ResourceIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The RoundLinearLayout cast runs only after both lookups succeed; a root of another class
      // fails with ClassCastException instead of the missing-view error.
      return new ItemKlineSettingBinding((RoundLinearLayout) rootView, checkStatus, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
