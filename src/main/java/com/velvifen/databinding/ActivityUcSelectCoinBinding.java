/*
 * Gives typed access to the ten child views of the activity_uc_select_coin layout, whose root is a
 * ConstraintLayout. inflate creates the tree and calls bind. bind looks up each view by id in
 * field order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;

public final class ActivityUcSelectCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ImageView imgDel;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup, but callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View line1;

  /**
   * The binding gives none of the three RecyclerView fields an adapter or layout manager; callers
   * set those up.
   */
  @NonNull
  public final RecyclerView recyclerCoin;

  @NonNull
  public final RecyclerView recyclerHead;

  @NonNull
  public final ClearEditText searchView;

  @NonNull
  public final TextView textHistory;

  @NonNull
  public final RecyclerView textRecyclerview;

  @NonNull
  public final TextView tvCancle;

  /**
   * Only bind calls this constructor. Several parameters share the RecyclerView and TextView
   * types, so their order must match the call in bind exactly.
   */
  private ActivityUcSelectCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearch, @NonNull ConstraintLayout clHistory, @NonNull ImageView imgDel,
      @NonNull View line1, @NonNull RecyclerView recyclerCoin, @NonNull RecyclerView recyclerHead,
      @NonNull ClearEditText searchView, @NonNull TextView textHistory,
      @NonNull RecyclerView textRecyclerview, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.clHistory = clHistory;
    this.imgDel = imgDel;
    this.line1 = line1;
    this.recyclerCoin = recyclerCoin;
    this.recyclerHead = recyclerHead;
    this.searchView = searchView;
    this.textHistory = textHistory;
    this.textRecyclerview = textRecyclerview;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than parent, and parent only
    // supplies LayoutParams. If attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_uc_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcSelectCoinBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the shared throw after the block names whichever view was
    // missing.
    int id;
    missingId: {
      id = R.ResourceIds.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.ResourceIds.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.ResourceIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerCoin;
      RecyclerView recyclerCoin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerHead;
      RecyclerView recyclerHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHead == null) {
        break missingId;
      }

      id = R.ResourceIds.searchView;
      ClearEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.ResourceIds.text_history;
      TextView textHistory = ViewBindings.findChildViewById(rootView, id);
      if (textHistory == null) {
        break missingId;
      }

      id = R.ResourceIds.text_recyclerview;
      RecyclerView textRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (textRecyclerview == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException when bind is handed a root
      // of another class.
      return new ActivityUcSelectCoinBinding((ConstraintLayout) rootView, cardSearch, clHistory,
          imgDel, line1, recyclerCoin, recyclerHead, searchView, textHistory, textRecyclerview,
          tvCancle);
    }
    // Reached only through a break. For example, if searchView is absent, the first six lookups
    // succeed, id is left at searchView's id, and the message ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
