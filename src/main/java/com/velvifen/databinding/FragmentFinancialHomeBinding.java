/*
 * Gives typed access to the three required child views of the fragment_financial_home layout,
 * whose root is a ConstraintLayout. inflate creates the tree and passes its root to bind. bind
 * looks up recycler, tvCoinTxt and tvRemmendTxt in that order and builds the binding only if all
 * exist; otherwise it throws, naming the first missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class FragmentFinancialHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCoinTxt;

  @NonNull
  public final TextView tvRemmendTxt;

  private FragmentFinancialHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvCoinTxt, @NonNull TextView tvRemmendTxt) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvCoinTxt = tvCoinTxt;
    this.tvRemmendTxt = tvRemmendTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_financial_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor call and falls through to the exception
    // below, with id still set to the id that failed.
    missingId: {
      id = R.ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCoinTxt;
      TextView tvCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRemmendTxt;
      TextView tvRemmendTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemmendTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a root of any other type
      // throws ClassCastException even when all three children were found.
      return new FragmentFinancialHomeBinding((ConstraintLayout) rootView, recycler, tvCoinTxt,
          tvRemmendTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
