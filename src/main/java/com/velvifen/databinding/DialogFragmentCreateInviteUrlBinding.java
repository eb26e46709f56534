/*
 * Collects the views of an inflated dialog layout into typed fields, so callers can reach them
 * without repeated lookups. A caller either uses one of the two inflate overloads, both of which
 * end in bind, or passes an already inflated root straight to bind. bind searches the root for
 * each required child by resource id. It builds the holder only when every child is found;
 * otherwise it throws, naming the first id it could not find. After construction the instance only
 * holds references and does no further work.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.widget.seekbar.BubbleSeekBar;
import com.velvifen.widget.seekbar.EqualSplitLayout;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind.
 */
public final class DialogFragmentCreateInviteUrlBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the passed view to LinearLayout, so a root of
   * any other type fails with a ClassCastException before any holder is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkDefault;

  @NonNull
  public final TextView etPercent;

  @NonNull
  public final TextView etPercentSpot;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llUrl;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final EqualSplitLayout seekbarLay;

  @NonNull
  public final BubbleSeekBar seekbarSpot;

  @NonNull
  public final EqualSplitLayout seekbarSpotLay;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final TextView tvTopTextSpot;

  @NonNull
  public final TextView tvUrl;

  private DialogFragmentCreateInviteUrlBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkDefault, @NonNull TextView etPercent,
      @NonNull TextView etPercentSpot, @NonNull EditText etRemark, @NonNull ImageView iconClose,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llUrl,
      @NonNull LinearLayout rlContent, @NonNull BubbleSeekBar seekbar,
      @NonNull EqualSplitLayout seekbarLay, @NonNull BubbleSeekBar seekbarSpot,
      @NonNull EqualSplitLayout seekbarSpotLay, @NonNull MediumBoldTextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull TextView tvTopText, @NonNull TextView tvTopTextSpot,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.checkDefault = checkDefault;
    this.etPercent = etPercent;
    this.etPercentSpot = etPercentSpot;
    this.etRemark = etRemark;
    this.iconClose = iconClose;
    this.llBottom = llBottom;
    this.llUrl = llUrl;
    this.rlContent = rlContent;
    this.seekbar = seekbar;
    this.seekbarLay = seekbarLay;
    this.seekbarSpot = seekbarSpot;
    this.seekbarSpotLay = seekbarSpotLay;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTopText = tvTopText;
    this.tvTopTextSpot = tvTopTextSpot;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root attributes are not resolved against any
   * container's layout params.
   */
  @NonNull
  public static DialogFragmentCreateInviteUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCreateInviteUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done separately with addView so that the
    // returned view is the layout root, which bind needs, rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_fragment_create_invite_url, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the required ids, whether it was inflated here or
   * elsewhere, but the view itself must be a LinearLayout.
   */
  @NonNull
  public static DialogFragmentCreateInviteUrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. Lookups
    // run from checkDefault to tv_url, and the first one that returns null is the one reported.
    missingId: {
      id = R.ResourceIds.checkDefault;
      CheckedTextView checkDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkDefault == null) {
        break missingId;
      }

      id = R.ResourceIds.etPercent;
      TextView etPercent = ViewBindings.findChildViewById(rootView, id);
      if (etPercent == null) {
        break missingId;
      }

      id = R.ResourceIds.etPercentSpot;
      TextView etPercentSpot = ViewBindings.findChildViewById(rootView, id);
      if (etPercentSpot == null) {
        break missingId;
      }

      id = R.ResourceIds.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_url;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      // No lookup or null check is needed here: this field reuses the root, so it cannot be
      // missing and has no id of its own.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.ResourceIds.seekbar;
      BubbleSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.ResourceIds.seekbarLay;
      EqualSplitLayout seekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLay == null) {
        break missingId;
      }

      id = R.ResourceIds.seekbarSpot;
      BubbleSeekBar seekbarSpot = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpot == null) {
        break missingId;
      }

      id = R.ResourceIds.seekbarSpotLay;
      EqualSplitLayout seekbarSpotLay = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpotLay == null) {
        break missingId;
      }

      id = R.ResourceIds.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTopText;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTopTextSpot;
      TextView tvTopTextSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTextSpot == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new DialogFragmentCreateInviteUrlBinding((LinearLayout) rootView, checkDefault,
          etPercent, etPercentSpot, etRemark, iconClose, llBottom, llUrl, rlContent, seekbar,
          seekbarLay, seekbarSpot, seekbarSpotLay, tvConfirm, tvTitle, tvTopText, tvTopTextSpot,
          tvUrl);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name. For example, if the ll_url lookup fails, its name is reported
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, so the log shows exactly which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
