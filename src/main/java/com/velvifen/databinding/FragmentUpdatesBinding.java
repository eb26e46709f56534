/*
 * Gives typed access to the updates layout: a LinearLayout root holding a NoDoubleClickTextView
 * and a RecyclerView. inflate loads the layout and passes its root to bind, which looks up both
 * children and throws if either is missing.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.NoDoubleClickTextView;

public final class FragmentUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickTextView noticeMore;

  @NonNull
  public final RecyclerView noticeRecycler;

  private FragmentUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickTextView noticeMore, @NonNull RecyclerView noticeRecycler) {
    this.rootView = rootView;
    this.noticeMore = noticeMore;
    this.noticeRecycler = noticeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind always gets the layout's own
    // root and not the parent. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to that view. The
    // exception therefore names the first missing view, looked up in the order notice_more then
    // noticeRecycler.
    missingId: {
      id = R.id.notice_more;
      NoDoubleClickTextView noticeMore = ViewBindings.findChildViewById(rootView, id);
      if (noticeMore == null) {
        break missingId;
      }

      id = R.id.noticeRecycler;
      RecyclerView noticeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecycler == null) {
        break missingId;
      }

      return new FragmentUpdatesBinding((LinearLayout) rootView, noticeMore, noticeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
