/*
 * Holds typed references to the top bar and a jsbridge BridgeWebView of the activity_web_v2
 * layout, whose root is a LinearLayout. inflate builds the tree and passes it to bind, which looks
 * up the bar first and then the web view. bind builds the binding only when both exist. The first
 * absent one ends the search with a NullPointerException carrying its resource name.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityWebV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final BridgeWebView webView;

  private ActivityWebV2Binding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.bar = bar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, if given, only provides layout params; attaching
    // happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was missing.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result is cast to BridgeWebView on assignment, so a plain WebView under this id throws
      // ClassCastException instead of being reported as missing.
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityWebV2Binding((LinearLayout) rootView, bar, webView);
    }
    // Resolves the numeric id to its resource name so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
