/*
 * Holds typed references to the five required children of the fragment_my_cur_follow_order layout,
 * whose root is a ConstraintLayout. Either inflate overload ends in bind. bind looks the children
 * up by ID in declaration order and throws a NullPointerException naming the first one it cannot
 * find, so a binding it returns has every field set.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class FragmentMyCurFollowOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutTools;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MediumBoldTextView symbol;

  @NonNull
  public final MediumBoldTextView tvTrader;

  private FragmentMyCurFollowOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutTools, @NonNull View line, @NonNull RecyclerView recycler,
      @NonNull MediumBoldTextView symbol, @NonNull MediumBoldTextView tvTrader) {
    this.rootView = rootView;
    this.layoutTools = layoutTools;
    this.line = line;
    this.recycler = recycler;
    this.symbol = symbol;
    this.tvTrader = tvTrader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCurFollowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCurFollowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards only when requested; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_my_cur_follow_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCurFollowOrderBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding that view's ID, which skips
    // the constructor call.
    missingId: {
      id = R.ResourceIds.layoutTools;
      RelativeLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.ResourceIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ResourceIds.symbol;
      MediumBoldTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTrader;
      MediumBoldTextView tvTrader = ViewBindings.findChildViewById(rootView, id);
      if (tvTrader == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which assumes the layout's top element is a
      // ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentMyCurFollowOrderBinding((ConstraintLayout) rootView, layoutTools, line,
          recycler, symbol, tvTrader);
    }
    // Only the first missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
