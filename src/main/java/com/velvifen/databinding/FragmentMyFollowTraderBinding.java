/*
 * Gives typed access to four required children of the fragment_my_follow_trader layout, under a
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument one, which
 * delegates to bind. bind resolves layoutTools, line, recycler and tvStatus in that order and
 * throws a NullPointerException carrying the resource name of the first missing one.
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

public final class FragmentMyFollowTraderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutTools;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MediumBoldTextView tvStatus;

  private FragmentMyFollowTraderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutTools, @NonNull View line, @NonNull RecyclerView recycler,
      @NonNull MediumBoldTextView tvStatus) {
    this.rootView = rootView;
    this.layoutTools = layoutTools;
    this.line = line;
    this.recycler = recycler;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowTraderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached, with no container to
    // resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowTraderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only when asked; attachToParent true with a
    // null parent cannot succeed.
    View root = inflater.inflate(R.layout.fragment_my_follow_trader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowTraderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after it can still read the last
    // attempted ID.
    int id;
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

      id = R.ResourceIds.tvStatus;
      MediumBoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FragmentMyFollowTraderBinding((ConstraintLayout) rootView, layoutTools, line,
          recycler, tvStatus);
    }
    // getResourceName yields a package-qualified name of the form package:id/entry, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
