/*
 * Holds typed references to the twelve child views of the view_kline_pop_time layout, so callers
 * reach them without repeated lookups. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout and hands its root to bind; a caller with an already inflated
 * root can call bind directly. bind checks each child id in a fixed order and only then calls the
 * private constructor. As a result, every public field is set once and non-null, and getRoot
 * returns the ConstraintLayout root.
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

public final class ViewKlinePopTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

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

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBot;

  private ViewKlinePopTimeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnCancel,
      @NonNull ConstraintLayout clContent, @NonNull Group groupEdit,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout rlEdit,
      @NonNull TextView tvAreadyLike, @NonNull TextView tvAreadyLikeCount,
      @NonNull TextView tvAreadyLikeTotalCount, @NonNull TextView tvEdit, @NonNull TextView tvSure,
      @NonNull View view1, @NonNull View viewBot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.groupEdit = groupEdit;
    this.recycler = recycler;
    this.rlEdit = rlEdit;
    this.tvAreadyLike = tvAreadyLike;
    this.tvAreadyLikeCount = tvAreadyLikeCount;
    this.tvAreadyLikeTotalCount = tvAreadyLikeTotalCount;
    this.tvEdit = tvEdit;
    this.tvSure = tvSure;
    this.view1 = view1;
    this.viewBot = viewBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlinePopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the layout's own
    // width and height attributes are not applied. Use the three-argument form when the container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlinePopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build matching layout params, and false keeps
    // the inflater from attaching the root itself. Passing attachToParent true with a null parent
    // fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_kline_pop_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlinePopTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block at the first null, leaving id set to the view
    // that was not found. A full match returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic, so the cast to CardView happens at this assignment. A view
      // with this id but of another class throws ClassCastException here instead of yielding null.
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.groupEdit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      ConstraintLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tvAreadyLike;
      TextView tvAreadyLike = ViewBindings.findChildViewById(rootView, id);
      if (tvAreadyLike == null) {
        break missingId;
      }

      id = R.id.tvAreadyLikeCount;
      TextView tvAreadyLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAreadyLikeCount == null) {
        break missingId;
      }

      id = R.id.tvAreadyLikeTotalCount;
      TextView tvAreadyLikeTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAreadyLikeTotalCount == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewBot;
      View viewBot = ViewBindings.findChildViewById(rootView, id);
      if (viewBot == null) {
        break missingId;
      }

      // The cast of rootView runs only after all twelve children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewKlinePopTimeBinding((ConstraintLayout) rootView, btnCancel, clContent,
          groupEdit, recycler, rlEdit, tvAreadyLike, tvAreadyLikeCount, tvAreadyLikeTotalCount,
          tvEdit, tvSure, view1, viewBot);
    }
    // Example: if btnCancel is found but clContent is not, id still holds R.id.clContent and the
    // message ends in id/clContent. Only the first absent id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
