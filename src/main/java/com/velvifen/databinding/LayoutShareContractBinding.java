/*
 * Gives typed access to the views of an inflated share-contract layout, so callers read fields
 * instead of repeating lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each required child by resource id and stops at the first one that is
 * absent, throwing an exception that names it. Otherwise it hands every view it found to the
 * private constructor. The root LinearLayout fills both rootView and layout, so those two fields
 * refer to one object, and all references are fixed at construction.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class LayoutShareContractBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind builds the binding
   * only after every lookup has returned a view.
   */
  public final TextView closePrice;

  public final AppCompatTextView coinType;

  public final TextView direction;

  public final ImageView iconCode;

  public final ImageView iconUzx;

  /**
   * The view that binding corresponds to.
   */
  public final LinearLayout layout;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutCode;

  public final LinearLayout layoutInfo;

  public final TextView multiple;

  public final TextView openPrice;

  /**
   * symbol, textCode and textRate are typed as the app's MediumBoldTextView, so the generic lookup
   * result is cast to that type; a different view class under one of these ids fails with
   * ClassCastException rather than the missing-id error.
   */
  public final MediumBoldTextView symbol;

  public final MediumBoldTextView textCode;

  public final MediumBoldTextView textRate;

  public final TextView textUrl;

  public final TextView time;

  /**
   * Private: bind is the only path that creates an instance, so the non-null guarantee holds for
   * every binding.
   */
  private LayoutShareContractBinding(LinearLayout rootView, TextView closePrice,
      AppCompatTextView coinType, TextView direction, ImageView iconCode, ImageView iconUzx,
      LinearLayout layout, LinearLayout layoutBottom, LinearLayout layoutCode,
      LinearLayout layoutInfo, TextView multiple, TextView openPrice, MediumBoldTextView symbol,
      MediumBoldTextView textCode, MediumBoldTextView textRate, TextView textUrl, TextView time) {
    this.rootView = rootView;
    this.closePrice = closePrice;
    this.coinType = coinType;
    this.direction = direction;
    this.iconCode = iconCode;
    this.iconUzx = iconUzx;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.layoutCode = layoutCode;
    this.layoutInfo = layoutInfo;
    this.multiple = multiple;
    this.openPrice = openPrice;
    this.symbol = symbol;
    this.textCode = textCode;
    this.textRate = textRate;
    this.textUrl = textUrl;
    this.time = time;
  }

  /**
   * Returns the same object as the layout field.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of LayoutShareContractBinding by {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the View.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutShareContractBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of LayoutShareContractBinding by {@link LayoutInflater} and a parent View.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent for the inflated View which is determined by attachToParent.
   * @param attachToParent Whether the inflated View is added to the parent or not.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutShareContractBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so inflate returns the
    // layout's own root rather than the parent; the parent still supplies layout params, and the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.layout_share_contract, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a ViewBinding which allows access to the child Views.
   */
  public static LayoutShareContractBinding bind(View view) {
    // Set before each lookup, so after a break it holds exactly the id of the child that was not
    // found.
    int id;
    // A break leaves this labeled block, skips the return and reaches the exception; the block
    // finishes only by returning a complete binding.
    missingId: {
      id = R.ResourceIds.closePrice;
      // The search runs through the root's descendants, so a view with this id anywhere in the
      // inflated tree satisfies it.
      TextView closePrice = ViewBindings.findChildViewById(view, id);
      if (closePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.coinType;
      AppCompatTextView coinType = ViewBindings.findChildViewById(view, id);
      if (coinType == null) {
        break missingId;
      }

      id = R.ResourceIds.direction;
      TextView direction = ViewBindings.findChildViewById(view, id);
      if (direction == null) {
        break missingId;
      }

      id = R.ResourceIds.iconCode;
      ImageView iconCode = ViewBindings.findChildViewById(view, id);
      if (iconCode == null) {
        break missingId;
      }

      id = R.ResourceIds.iconUzx;
      ImageView iconUzx = ViewBindings.findChildViewById(view, id);
      if (iconUzx == null) {
        break missingId;
      }

      // layout gets no lookup because it is the root itself, so id is not updated here; a root
      // that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout layout = (LinearLayout) view;

      id = R.ResourceIds.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(view, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.ResourceIds.layoutCode;
      LinearLayout layoutCode = ViewBindings.findChildViewById(view, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.ResourceIds.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(view, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.ResourceIds.multiple;
      TextView multiple = ViewBindings.findChildViewById(view, id);
      if (multiple == null) {
        break missingId;
      }

      id = R.ResourceIds.openPrice;
      TextView openPrice = ViewBindings.findChildViewById(view, id);
      if (openPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.symbol;
      MediumBoldTextView symbol = ViewBindings.findChildViewById(view, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.ResourceIds.textCode;
      MediumBoldTextView textCode = ViewBindings.findChildViewById(view, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.ResourceIds.textRate;
      MediumBoldTextView textRate = ViewBindings.findChildViewById(view, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.ResourceIds.textUrl;
      TextView textUrl = ViewBindings.findChildViewById(view, id);
      if (textUrl == null) {
        break missingId;
      }

      id = R.ResourceIds.time;
      TextView time = ViewBindings.findChildViewById(view, id);
      if (time == null) {
        break missingId;
      }

      return new LayoutShareContractBinding((LinearLayout) view, closePrice, coinType, direction,
          iconCode, iconUzx, layout, layoutBottom, layoutCode, layoutInfo, multiple, openPrice,
          symbol, textCode, textRate, textUrl, time);
    }
    // Example: if closePrice, coinType and direction are found but iconCode is not, id still holds
    // R.ResourceIds.iconCode, and getResourceName returns its full package:type/entry name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
