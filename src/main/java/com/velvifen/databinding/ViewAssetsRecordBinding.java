/*
 * Binds the view_assets_record layout, a LinearLayout root holding one RecyclerView found by the
 * ID recyclerRecord. Inflation always ends in bind, which throws with the resource name when that
 * list is absent.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;

public final class ViewAssetsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerRecord;

  private ViewAssetsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRecord) {
    this.rootView = rootView;
    this.recyclerRecord = recyclerRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so callers add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssetsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.view_assets_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssetsRecordBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup so the error path can resolve its name.
    int id;
    // Breaking out of this labeled block skips construction and goes straight to the exception.
    missingId: {
      id = ResourceIds.recyclerRecord;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here.
      return new ViewAssetsRecordBinding((LinearLayout) rootView, recyclerRecord);
    }
    // getResourceName yields the full name of recyclerRecord for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
