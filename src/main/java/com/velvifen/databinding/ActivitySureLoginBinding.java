/*
 * Keeps typed references to the views of R.layout.activity_sure_login, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which always end in bind, or pass an inflated view straight to bind. bind looks up
 * all eleven required children by id in a fixed order and builds an instance only once every one
 * is found. The first absent child aborts the call with a NullPointerException that carries its
 * resource name.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.TopBarView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivitySureLoginBinding implements ViewBinding {
  /**
   * This is the view passed to bind, and getRoot returns it. bind casts that view to
   * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and is set once from bind's lookups, so none is null on a
   * built instance.
   */
  @NonNull
  public final TopBarView bar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLoginWebsit;

  @NonNull
  public final MediumBoldTextView tvOk;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * The constructor stores its arguments without checks and relies on bind having already rejected
   * missing views.
   */
  private ActivitySureLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llTip, @NonNull TextView tvAddress,
      @NonNull MediumBoldTextView tvCancel, @NonNull TextView tvDevice,
      @NonNull TextView tvIpAddress, @NonNull TextView tvLoginWebsit, @NonNull MediumBoldTextView tvOk,
      @NonNull TextView tvTips1, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivLogo = ivLogo;
    this.llTip = llTip;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvDevice = tvDevice;
    this.tvIpAddress = tvIpAddress;
    this.tvLoginWebsit = tvLoginWebsit;
    this.tvOk = tvOk;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and stays detached.
   */
  @NonNull
  public static ActivitySureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach, because inflate would
    // otherwise return the parent instead of the layout root that bind needs. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_sure_login, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before it searches, so the lookups stop at the first gap. For example,
    // if bar and ivLogo are found but ll_tip is not, id is left at R.ResourceIds.ll_tip and the
    // eight lookups after it never run.
    missingId: {
      id = R.ResourceIds.bar;
      // findChildViewById searches among rootView's children, not the root itself. A child with
      // the right id but the wrong class fails the assignment with ClassCastException rather than
      // breaking out.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_cancel;
      MediumBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.ResourceIds.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvIpAddress;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLoginWebsit;
      TextView tvLoginWebsit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWebsit == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_ok;
      MediumBoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivitySureLoginBinding((ConstraintLayout) rootView, bar, ivLogo, llTip, tvAddress,
          tvCancel, tvDevice, tvIpAddress, tvLoginWebsit, tvOk, tvTips1, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For an
    // id the resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
