/*
 * Binds the fragment_follow_order_list layout under a ConstraintLayout root. The exposed views are
 * a CardView, a ClearEditText, a RecyclerView, a SmartRefreshLayout and two MediumBoldTextView
 * fields. inflate builds the tree and passes its root to bind. bind resolves six ids in a fixed
 * order and constructs the binding only if all exist; otherwise it throws with the first missing
 * id's resource name. The fields are final and set once.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.MediumBoldTextView;

public final class FragmentFollowOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearch;

  /**
   * Declared as the ClearEditText type. The lookup result is cast to the declared type on
   * assignment, so the view under etSearch must be that class or a subclass, or a
   * ClassCastException follows.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView tvSortWay;

  @NonNull
  public final MediumBoldTextView tvfilter;

  private FragmentFollowOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearch, @NonNull ClearEditText etSearch,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MediumBoldTextView tvSortWay, @NonNull MediumBoldTextView tvfilter) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvSortWay = tvSortWay;
    this.tvfilter = tvfilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, if at all.
    View root = inflater.inflate(R.layout.fragment_follow_order_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the exception below, with id still holding the
    // failing id.
    missingId: {
      id = R.ResourceIds.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSortWay;
      MediumBoldTextView tvSortWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSortWay == null) {
        break missingId;
      }

      id = R.ResourceIds.tvfilter;
      MediumBoldTextView tvfilter = ViewBindings.findChildViewById(rootView, id);
      if (tvfilter == null) {
        break missingId;
      }

      // tvSortWay and tvfilter share a type, so their order here must match the constructor's. The
      // root must be a ConstraintLayout for the cast to succeed.
      return new FragmentFollowOrderListBinding((ConstraintLayout) rootView, cardSearch, etSearch,
          recycler, refreshLayout, tvSortWay, tvfilter);
    }
    // Example: a layout without etSearch fails right after cardSearch is found, so the message
    // names etSearch's resource and recycler is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
