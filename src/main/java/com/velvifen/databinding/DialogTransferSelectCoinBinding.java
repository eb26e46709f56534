/*
 * Gives typed access to the views of the dialog_transfer_select_coin layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds five child
 * views by id and passes them with the root to the private constructor. A missing view stops bind
 * with a NullPointerException naming its id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.widget.MaxHeightRecyclerView;

public final class DialogTransferSelectCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the project's MaxHeightRecyclerView, so the layout must declare that class at
   * R.id.recycler.
   */
  @NonNull
  public final MaxHeightRecyclerView recycler;

  /**
   * Expects a ClearEditText under R.id.searchCoin.
   */
  @NonNull
  public final ClearEditText searchCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each of the five views is confirmed non-null.
   */
  private DialogTransferSelectCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearch, @NonNull ImageView ivClose,
      @NonNull MaxHeightRecyclerView recycler, @NonNull ClearEditText searchCoin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.searchCoin = searchCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_transfer_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferSelectCoinBinding bind(@NonNull View rootView) {
    // Holds the id under search, so the error after the block names the view that failed.
    int id;
    // Any failed lookup breaks here to the throw; falling off the end is impossible because the
    // block ends in a return.
    missingId: {
      // If cardSearch is found but ivClose is not, id is R.id.ivClose at the break and the message
      // names ivClose.
      id = R.id.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      MaxHeightRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchCoin;
      ClearEditText searchCoin = ViewBindings.findChildViewById(rootView, id);
      if (searchCoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be one.
      return new DialogTransferSelectCoinBinding((ConstraintLayout) rootView, cardSearch, ivClose,
          recycler, searchCoin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
