/*
 * View binding for a notification layout: a LinearLayout root with a NoDoubleClickTextView for
 * more notices and a RecyclerView. inflate creates the view tree, optionally attaches it, and
 * passes it to bind, which finds both children by id or throws naming the first one missing.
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

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickTextView noticeMore;

  @NonNull
  public final RecyclerView noticeRecycler;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // notice_more is looked up first; when both views are missing, the error names notice_more.
    missingId: {
      id = R.ResourceIds.notice_more;
      NoDoubleClickTextView noticeMore = ViewBindings.findChildViewById(rootView, id);
      if (noticeMore == null) {
        break missingId;
      }

      id = R.ResourceIds.noticeRecycler;
      RecyclerView noticeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecycler == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentNotificationBinding((LinearLayout) rootView, noticeMore, noticeRecycler);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
