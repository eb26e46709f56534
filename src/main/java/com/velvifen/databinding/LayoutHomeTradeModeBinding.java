/*
 * Binds the layout_home_trade_mode layout, whose root is a RelativeLayout, to typed fields for a
 * bottom container, five image views and seven mode views. inflate creates the tree and passes its
 * root to bind. bind resolves each id in declaration order and throws a NullPointerException
 * naming the first id it does not find; otherwise it hands every view to the private constructor.
 * layoutRoot is not looked up but is the root itself, so it and getRoot() refer to the same
 * object.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class LayoutHomeTradeModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any kind of view under bottomContainer.
   */
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  /**
   * This is the same object as rootView. bind assigns it from the root rather than from a lookup,
   * so this field can never trigger the missing-view exception.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout modeB;

  @NonNull
  public final RelativeLayout modeF;

  @NonNull
  public final RelativeLayout modeFollow;

  @NonNull
  public final RelativeLayout modeN;

  /**
   * Unlike the other mode fields, mode_o and mode_s are typed AppCompatTextView. A RelativeLayout
   * under either id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView modeO;

  @NonNull
  public final AppCompatTextView modeS;

  @NonNull
  public final RelativeLayout modeU;

  private LayoutHomeTradeModeBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomContainer, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout modeB,
      @NonNull RelativeLayout modeF, @NonNull RelativeLayout modeFollow,
      @NonNull RelativeLayout modeN, @NonNull AppCompatTextView modeO,
      @NonNull AppCompatTextView modeS, @NonNull RelativeLayout modeU) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.layoutRoot = layoutRoot;
    this.modeB = modeB;
    this.modeF = modeF;
    this.modeFollow = modeFollow;
    this.modeN = modeN;
    this.modeO = modeO;
    this.modeS = modeS;
    this.modeU = modeU;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTradeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTradeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_trade_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTradeModeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id being searched, so a break leaves it naming the missing view. For
      // example, if image3 and mode_u are both absent, the message names image3 and the later
      // lookups are skipped.
      id = R.ResourceIds.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.ResourceIds.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.ResourceIds.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.ResourceIds.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.ResourceIds.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.ResourceIds.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, because findChildViewById searches only below
      // the root. A root that is not a RelativeLayout throws ClassCastException at this point,
      // after the image lookups but before any mode lookup.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.ResourceIds.mode_b;
      RelativeLayout modeB = ViewBindings.findChildViewById(rootView, id);
      if (modeB == null) {
        break missingId;
      }

      id = R.ResourceIds.mode_f;
      RelativeLayout modeF = ViewBindings.findChildViewById(rootView, id);
      if (modeF == null) {
        break missingId;
      }

      id = R.ResourceIds.mode_follow;
      RelativeLayout modeFollow = ViewBindings.findChildViewById(rootView, id);
      if (modeFollow == null) {
        break missingId;
      }

      id = R.ResourceIds.mode_n;
      RelativeLayout modeN = ViewBindings.findChildViewById(rootView, id);
      if (modeN == null) {
        break missingId;
      }

      id = R.ResourceIds.mode_o;
      AppCompatTextView modeO = ViewBindings.findChildViewById(rootView, id);
      if (modeO == null) {
        break missingId;
      }

      id = R.ResourceIds.mode_s;
      AppCompatTextView modeS = ViewBindings.findChildViewById(rootView, id);
      if (modeS == null) {
        break missingId;
      }

      id = R.ResourceIds.mode_u;
      RelativeLayout modeU = ViewBindings.findChildViewById(rootView, id);
      if (modeU == null) {
        break missingId;
      }

      // The root is cast again to fill rootView, so rootView and layoutRoot hold the same
      // reference.
      return new LayoutHomeTradeModeBinding((RelativeLayout) rootView, bottomContainer, image1,
          image2, image3, image4, image5, layoutRoot, modeB, modeF, modeFollow, modeN, modeO, modeS,
          modeU);
    }
    // Reached only through a break. getResourceName converts the id to its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
