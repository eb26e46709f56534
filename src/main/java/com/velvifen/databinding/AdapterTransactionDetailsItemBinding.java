/*
 * Binds the layout adapter_transaction_details_item to typed fields: one plain View, seven
 * TextViews and one MediumBoldTextView under a ConstraintLayout root. inflate creates the view
 * detached, optionally attaches it, and passes it to bind, which resolves each child by ID before
 * calling the private constructor. A missing child aborts with a NullPointerException that names
 * it, so a returned binding never holds a null view.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class AdapterTransactionDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no TextView methods on it; its XML ID is end_view, not
   * endView.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textEarnings;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView tvDate;

  /**
   * Receives children already null-checked by bind. Field names follow the camel-cased XML IDs;
   * for example, text_price becomes textPrice.
   */
  private AdapterTransactionDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View endView, @NonNull TextView fee, @NonNull TextView number,
      @NonNull TextView price, @NonNull TextView textEarnings, @NonNull TextView textPrice,
      @NonNull TextView textRate, @NonNull MediumBoldTextView title, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.endView = endView;
    this.fee = fee;
    this.number = number;
    this.price = price;
    this.textEarnings = textEarnings;
    this.textPrice = textPrice;
    this.textRate = textRate;
    this.title = title;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the returned binding's root is always the
    // item view. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.adapter_transaction_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionDetailsItemBinding bind(@NonNull View rootView) {
    // Resolves each required child view; on the first one missing, reports its resource name.
    int id;
    // Lookups run in the constructor's argument order. If both fee and tvDate are absent, fee is
    // found missing first, so id holds R.id.fee when the block is left.
    missingId: {
      id = R.id.end_view;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.textEarnings;
      TextView textEarnings = ViewBindings.findChildViewById(rootView, id);
      if (textEarnings == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textRate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the given root is any other
      // view type.
      return new AdapterTransactionDetailsItemBinding((ConstraintLayout) rootView, endView, fee,
          number, price, textEarnings, textPrice, textRate, title, tvDate);
    }
    // Converts the last assigned id to its resource name, such as package:id/text_price, so the
    // message names the XML ID rather than the Java field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
