/*
 * Holds the views of the dialog_choice_asset_unit layout: a cancel text view and a
 * MaxHeightRecyclerView. The inflate overloads create the tree and pass it to bind, which finds
 * both children by id or throws naming the first one it cannot find.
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
import com.velvifen.widget.MaxHeightRecyclerView;

public final class DialogChoiceAssetUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final MaxHeightRecyclerView recycler;

  /**
   * Only bind calls this, and only after both lookups have succeeded, so neither field is ever
   * null.
   */
  private DialogChoiceAssetUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull MaxHeightRecyclerView recycler) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceAssetUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceAssetUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the addView below, and
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_choice_asset_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceAssetUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cancelBtn is checked before recycler. If both are absent, the exception names cancelBtn
      // and the recycler is never searched.
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      MaxHeightRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout. Binding a tree whose root is another type throws
      // ClassCastException here.
      return new DialogChoiceAssetUnitBinding((LinearLayout) rootView, cancelBtn, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
