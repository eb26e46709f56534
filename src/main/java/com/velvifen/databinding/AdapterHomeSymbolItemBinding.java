/*
 * Binds the adapter_home_symbol_item layout, a ConstraintLayout root with a name, price and rate
 * view, to public fields. inflate creates the root, and bind finds each child by ID, passing them
 * to the private constructor only when all three are present.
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

public final class AdapterHomeSymbolItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Both name and price are typed as MediumBoldTextView, so the views with those IDs must be of
   * that class or a subclass.
   */
  public final MediumBoldTextView tvSymbolName;

  public final MediumBoldTextView tvSymbolPrice;

  public final TextView tvSymbolRate;

  private AdapterHomeSymbolItemBinding(ConstraintLayout rootView,
      MediumBoldTextView tvSymbolName, MediumBoldTextView tvSymbolPrice, TextView tvSymbolRate) {
    this.rootView = rootView;
    this.tvSymbolName = tvSymbolName;
    this.tvSymbolPrice = tvSymbolPrice;
    this.tvSymbolRate = tvSymbolRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSymbolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSymbolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so this call returns it directly. Attaching happens through
    // addView only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_symbol_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSymbolItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Checks run in the order tv_symbol_name, tv_symbol_price, tv_symbol_rate and stop at the
    // first absent view.
    missingId: {
      id = R.ResourceIds.tv_symbol_name;
      MediumBoldTextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_symbol_price;
      MediumBoldTextView tvSymbolPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_symbol_rate;
      TextView tvSymbolRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterHomeSymbolItemBinding((ConstraintLayout) rootView, tvSymbolName,
          tvSymbolPrice, tvSymbolRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
