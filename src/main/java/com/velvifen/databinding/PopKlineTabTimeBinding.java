/*
 * Gives typed access to the nine child views of the pop_kline_tab_time layout, so callers never
 * look them up by ID themselves. Both inflate overloads build the view tree and then hand it to
 * bind, and bind can also be called on a root that was inflated elsewhere. bind looks up the
 * children by ID in a fixed order. It stops at the first one that is absent and throws, naming
 * that view, so it never returns a half-filled object. The root must be a ConstraintLayout,
 * because bind casts it to one before storing it.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;

/**
 * Each public field is final and set once in the private constructor, so a binding keeps pointing
 * at the same views for its whole lifetime.
 */
public final class PopKlineTabTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final Group groupEdit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rlEdit;

  @NonNull
  public final TextView tvAreadyLike;

  @NonNull
  public final TextView tvAreadyLikeCount;

  @NonNull
  public final TextView tvAreadyLikeTotalCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSure;

  private PopKlineTabTimeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnCancel,
      @NonNull Group groupEdit, @NonNull RecyclerView recycler, @NonNull ConstraintLayout rlEdit,
      @NonNull TextView tvAreadyLike, @NonNull TextView tvAreadyLikeCount,
      @NonNull TextView tvAreadyLikeTotalCount, @NonNull TextView tvEdit, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.groupEdit = groupEdit;
    this.recycler = recycler;
    this.rlEdit = rlEdit;
    this.tvAreadyLike = tvAreadyLike;
    this.tvAreadyLikeCount = tvAreadyLikeCount;
    this.tvAreadyLikeTotalCount = tvAreadyLikeTotalCount;
    this.tvEdit = tvEdit;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and has no
   * layout params taken from a parent.
   */
  @NonNull
  public static PopKlineTabTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKlineTabTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so inflate returns the layout's
    // own root rather than the parent; parent is still used to create layout params, and attaching
    // is then done by the explicit addView.
    View root = inflater.inflate(R.layout.pop_kline_tab_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKlineTabTimeBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails and breaks out, it still holds
    // the ID of the view that was missing.
    int id;
    // Labeled block: a failed lookup breaks straight to the error path below, and the return
    // inside the block is reached only if all nine children were found.
    missingId: {
      id = ResourceIds.btnCancel;
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.groupEdit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ResourceIds.rlEdit;
      ConstraintLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = ResourceIds.tvAreadyLike;
      TextView tvAreadyLike = ViewBindings.findChildViewById(rootView, id);
      if (tvAreadyLike == null) {
        break missingId;
      }

      id = ResourceIds.tvAreadyLikeCount;
      TextView tvAreadyLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAreadyLikeCount == null) {
        break missingId;
      }

      id = ResourceIds.tvAreadyLikeTotalCount;
      TextView tvAreadyLikeTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAreadyLikeTotalCount == null) {
        break missingId;
      }

      id = ResourceIds.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = ResourceIds.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new PopKlineTabTimeBinding((ConstraintLayout) rootView, btnCancel, groupEdit, recycler,
          rlEdit, tvAreadyLike, tvAreadyLikeCount, tvAreadyLikeTotalCount, tvEdit, tvSure);
    }
    // Converts the numeric ID into its full resource name, so the message names the missing view;
    // for example, a missing tvSure is reported by its name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
