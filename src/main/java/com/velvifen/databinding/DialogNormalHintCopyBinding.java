/*
 * Provides typed views for the dialog_normal_hint_copy layout, which uses the same ids as
 * dialog_normal_hint plus a copy image and a contract URL text. inflate builds the tree and passes
 * its root to bind, which resolves all eight children by id in order and wraps them with the
 * LinearLayout root. The first view not found ends the search with a NullPointerException naming
 * its id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogNormalHintCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivCopyUrl;

  @NonNull
  public final MediumBoldTextView leftBtn;

  @NonNull
  public final MediumBoldTextView rightBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContractUrl;

  /**
   * Called only from bind once all eight lookups succeed, so no field is left null.
   */
  private DialogNormalHintCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull TextView hint2, @NonNull ImageView iconClose, @NonNull ImageView ivCopyUrl,
      @NonNull MediumBoldTextView leftBtn, @NonNull MediumBoldTextView rightBtn,
      @NonNull TextView title, @NonNull TextView tvContractUrl) {
    this.rootView = rootView;
    this.hint = hint;
    this.hint2 = hint2;
    this.iconClose = iconClose;
    this.ivCopyUrl = ivCopyUrl;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.title = title;
    this.tvContractUrl = tvContractUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalHintCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root have no parent to build params from, and the
    // caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalHintCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; the view is attached by
    // hand below only when asked.
    View root = inflater.inflate(R.layout.dialog_normal_hint_copy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalHintCopyBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup control leaves this block with id naming the missing view, so the throw
    // below reports it.
    missingId: {
      id = ResourceIds.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ResourceIds.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = ResourceIds.iv_copy_url;
      ImageView ivCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyUrl == null) {
        break missingId;
      }

      id = ResourceIds.left_btn;
      MediumBoldTextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = ResourceIds.right_btn;
      MediumBoldTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing the error names only
      // the earliest one.
      id = ResourceIds.tv_contract_url;
      TextView tvContractUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvContractUrl == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout's top; another root type fails with
      // ClassCastException.
      return new DialogNormalHintCopyBinding((LinearLayout) rootView, hint, hint2, iconClose,
          ivCopyUrl, leftBtn, rightBtn, title, tvContractUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
