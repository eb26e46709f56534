/*
 * Gives typed access to the dialog_bottom_history_record_choice layout: a LinearLayout root with
 * two required LinearLayout children, goAssetLay and goTradeRecordLay. inflate builds the view
 * tree and passes it to bind. bind finds both children by id and throws a NullPointerException
 * naming the first one that is absent.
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

import com.velvifen.R;

public final class DialogBottomHistoryRecordChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goAssetLay;

  @NonNull
  public final LinearLayout goTradeRecordLay;

  @NonNull
  public final LinearLayout rlContent;

  /**
   * rootView and rlContent receive the same root object.
   */
  private DialogBottomHistoryRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goAssetLay, @NonNull LinearLayout goTradeRecordLay,
      @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.goAssetLay = goAssetLay;
    this.goTradeRecordLay = goTradeRecordLay;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomHistoryRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params; attaching is done by
   * hand, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogBottomHistoryRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_history_record_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomHistoryRecordChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // goAssetLay is checked before goTradeRecordLay, so when both are absent the message names
    // goAssetLay.
    missingId: {
      id = R.id.goAssetLay;
      LinearLayout goAssetLay = ViewBindings.findChildViewById(rootView, id);
      if (goAssetLay == null) {
        break missingId;
      }

      id = R.id.goTradeRecordLay;
      LinearLayout goTradeRecordLay = ViewBindings.findChildViewById(rootView, id);
      if (goTradeRecordLay == null) {
        break missingId;
      }

      // rlContent is the root itself, not a looked-up child; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      LinearLayout rlContent = (LinearLayout) rootView;

      return new DialogBottomHistoryRecordChoiceBinding((LinearLayout) rootView, goAssetLay,
          goTradeRecordLay, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
