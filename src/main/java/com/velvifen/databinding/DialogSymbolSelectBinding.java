/*
 * Provides typed access to the dialog_symbol_select layout, whose RelativeLayout root holds a
 * close icon, a title row with a MediumBoldTextView title, a RecyclerView and an included no-data
 * layout. inflate forwards the inflated root to bind, which finds each child by id and wraps the
 * included layout in its own LayoutNoDataBinding. The first missing id ends bind with a
 * NullPointerException naming it; otherwise all five fields are set.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogSymbolSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  /**
   * A nested binding rather than a view, giving access to the included layout's children.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogSymbolSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconClose, @NonNull LayoutNoDataBinding noData,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.noData = noData;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSymbolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSymbolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching to parent, if
    // requested, happens next and needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_symbol_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSymbolSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out here with id still holding the id that failed; the order below
    // decides which one is reported when several are missing.
    missingId: {
      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.no_data;
      // Fetched as a plain View because it is the included layout's root, not a widget of this
      // layout.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown while binding the included
      // layout ends bind before recycle_view, rl_title and tvTitle are checked.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, matching the type getRoot returns.
      return new DialogSymbolSelectBinding((RelativeLayout) rootView, iconClose, binding_noData,
          recycleView, rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
