/*
 * Gives typed access to the views of the dialog_trade_more_setting layout. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind looks up fourteen child views by
 * id in a fixed order and hands them, with the root cast to LinearLayout, to the private
 * constructor. A binding is returned only when every lookup succeeds, so each public field is
 * final and non-null. The first view not found ends bind with a NullPointerException that names
 * its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.NoDoubleClickTextView;

public final class DialogTradeMoreSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget class the layout declares under barView can be stored
   * here without a cast.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final NoDoubleClickTextView cCalculator;

  @NonNull
  public final NoDoubleClickTextView collect;

  @NonNull
  public final NoDoubleClickTextView fee;

  /**
   * Bound from R.id.iv_close, not ivClose, so search the layout for the underscored id when
   * renaming.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NoDoubleClickTextView novice;

  @NonNull
  public final NoDoubleClickTextView projectDetails;

  @NonNull
  public final NoDoubleClickTextView rate;

  @NonNull
  public final NoDoubleClickTextView service;

  @NonNull
  public final NoDoubleClickTextView setting;

  @NonNull
  public final NoDoubleClickTextView tradParams;

  /**
   * Bound from R.id.trade_info, so the field name and the layout id are spelled differently.
   */
  @NonNull
  public final NoDoubleClickTextView tradeInfo;

  @NonNull
  public final NoDoubleClickTextView transfer;

  /**
   * Bound from R.id.tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * argument has been checked against null.
   */
  private DialogTradeMoreSettingBinding(@NonNull LinearLayout rootView, @NonNull View barView,
      @NonNull NoDoubleClickTextView cCalculator, @NonNull NoDoubleClickTextView collect,
      @NonNull NoDoubleClickTextView fee, @NonNull ImageView ivClose,
      @NonNull NoDoubleClickTextView novice, @NonNull NoDoubleClickTextView projectDetails,
      @NonNull NoDoubleClickTextView rate, @NonNull NoDoubleClickTextView service,
      @NonNull NoDoubleClickTextView setting, @NonNull NoDoubleClickTextView tradParams,
      @NonNull NoDoubleClickTextView tradeInfo, @NonNull NoDoubleClickTextView transfer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.cCalculator = cCalculator;
    this.collect = collect;
    this.fee = fee;
    this.ivClose = ivClose;
    this.novice = novice;
    this.projectDetails = projectDetails;
    this.rate = rate;
    this.service = service;
    this.setting = setting;
    this.tradParams = tradParams;
    this.tradeInfo = tradeInfo;
    this.transfer = transfer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; the binding creates no views of its own.
    return rootView;
  }

  @NonNull
  public static DialogTradeMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is detached, and the layout's root layout_
    // attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, then adds the view by hand below; the parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_trade_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeMoreSettingBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup tried, so after a break it names the first view that
    // was not found.
    int id;
    // A break from anywhere in this labelled block skips the constructor and lands on the throw
    // below; the only normal exit is the return at its end.
    missingId: {
      // The lookup order decides which id is reported when several are absent: if barView exists
      // but cCalculator does not, id is R.id.cCalculator at the break.
      id = R.id.barView;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.cCalculator;
      NoDoubleClickTextView cCalculator = ViewBindings.findChildViewById(rootView, id);
      if (cCalculator == null) {
        break missingId;
      }

      id = R.id.collect;
      NoDoubleClickTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.fee;
      NoDoubleClickTextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.novice;
      NoDoubleClickTextView novice = ViewBindings.findChildViewById(rootView, id);
      if (novice == null) {
        break missingId;
      }

      id = R.id.projectDetails;
      NoDoubleClickTextView projectDetails = ViewBindings.findChildViewById(rootView, id);
      if (projectDetails == null) {
        break missingId;
      }

      id = R.id.rate;
      NoDoubleClickTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.service;
      NoDoubleClickTextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.setting;
      NoDoubleClickTextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tradParams;
      NoDoubleClickTextView tradParams = ViewBindings.findChildViewById(rootView, id);
      if (tradParams == null) {
        break missingId;
      }

      id = R.id.trade_info;
      NoDoubleClickTextView tradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tradeInfo == null) {
        break missingId;
      }

      id = R.id.transfer;
      NoDoubleClickTextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after all
      // fourteen lookups have succeeded.
      return new DialogTradeMoreSettingBinding((LinearLayout) rootView, barView, cCalculator,
          collect, fee, ivClose, novice, projectDetails, rate, service, setting, tradParams,
          tradeInfo, transfer, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing cCalculator yields a message
    // ending in :id/cCalculator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
