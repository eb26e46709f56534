/*
 * Binds the adapter_home_notice_list_item layout, a RelativeLayout root holding an image and two
 * text views, to public fields. inflate produces the root, and bind looks up image, tv_content and
 * tv_time in that order. It returns the binding when all exist and throws otherwise.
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

public final class AdapterHomeNoticeListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  public final TextView tvContent;

  public final TextView tvTime;

  private AdapterHomeNoticeListItemBinding(RelativeLayout rootView, ImageView image,
      TextView tvContent, TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is returned. A true
    // attachToParent then adds it with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_notice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeNoticeListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block to the error path below. The return inside it is
    // the only successful exit.
    missingId: {
      id = R.ResourceIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterHomeNoticeListItemBinding((RelativeLayout) rootView, image, tvContent,
          tvTime);
    }
    // The message carries the full resource name. With tv_content and tv_time both missing, it
    // names tv_content, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
