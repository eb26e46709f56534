/*
 * Gives typed access to the views of the dialog_trade_notice_layout layout. inflate builds the
 * tree from that layout and passes its root to bind, which finds fourteen child views by id and
 * passes them, with the root cast to LinearLayout, to the private constructor. Six ImageView
 * fields cb1 to cb6 and six RelativeLayout fields rl1 to rl6 are matched to ids of the same names.
 * If any lookup fails, no binding is made and a NullPointerException names the missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class DialogTradeNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cb1;

  @NonNull
  public final ImageView cb2;

  @NonNull
  public final ImageView cb3;

  @NonNull
  public final ImageView cb4;

  @NonNull
  public final ImageView cb5;

  @NonNull
  public final ImageView cb6;

  /**
   * Bound from R.id.icon_close, so the layout id uses an underscore where the field name does not.
   */
  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  /**
   * Typed as the custom MediumBoldTextView, so the view at R.id.tvTitle must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private; instances come only from bind, once every view has been found.
   */
  private DialogTradeNoticeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb1,
      @NonNull ImageView cb2, @NonNull ImageView cb3, @NonNull ImageView cb4,
      @NonNull ImageView cb5, @NonNull ImageView cb6, @NonNull ImageView iconClose,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.iconClose = iconClose;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trade_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeNoticeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the throw after the block reports exactly the
    // view that failed.
    int id;
    // Each failed lookup breaks out of this block; reaching the end of the block means every view
    // was found and the binding is returned.
    missingId: {
      // Lookups run in field order; with cb1 to cb6 present but icon_close absent, id is
      // R.id.icon_close when the break fires.
      id = R.id.cb1;
      ImageView cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      ImageView cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      ImageView cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      ImageView cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb5;
      ImageView cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb6;
      ImageView cb6 = ViewBindings.findChildViewById(rootView, id);
      if (cb6 == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTradeNoticeLayoutBinding((LinearLayout) rootView, cb1, cb2, cb3, cb4, cb5,
          cb6, iconClose, rl1, rl2, rl3, rl4, rl5, rl6, tvTitle);
    }
    // The resource name is resolved only on failure, so the success path does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
