/*
 * Wraps item_lang_choose, exposing its root ConstraintLayout, one image view and two text views as
 * fields set once in the private constructor. inflate creates the tree and passes it to bind. bind
 * checks the three IDs in field order and builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemLangChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final TextView tvLang1;

  @NonNull
  public final TextView tvLang2;

  private ItemLangChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivYes,
      @NonNull TextView tvLang1, @NonNull TextView tvLang2) {
    this.rootView = rootView;
    this.ivYes = ivYes;
    this.tvLang1 = tvLang1;
    this.tvLang2 = tvLang2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attaching is left to addView below, so
    // attachToParent true with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.item_lang_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLangChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.ResourceIds.ivYes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      // Because checks stop at the first gap, a layout lacking both tvLang1 and tvLang2 reports
      // only tvLang1.
      id = R.ResourceIds.tvLang1;
      TextView tvLang1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLang1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLang2;
      TextView tvLang2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLang2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLangChooseBinding((ConstraintLayout) rootView, ivYes, tvLang1, tvLang2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
