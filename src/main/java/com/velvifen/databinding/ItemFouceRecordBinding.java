/*
 * Connects the item_fouce_record layout to seven typed text fields under a ConstraintLayout root.
 * These cover amount and price labels with their values, a symbol, a time and a type. inflate
 * builds the view tree and ends in bind. bind searches for each required id in field order and
 * either returns a holder whose fields never change or throws on the first id it cannot find.
 * Callers fill in one record by setting text on the public fields.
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

public final class ItemFouceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmountxt;

  @NonNull
  public final TextView tvAmountxtValue;

  @NonNull
  public final TextView tvFoucePriceTxt;

  @NonNull
  public final TextView tvFoucePriceValue;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemFouceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmountxt, @NonNull TextView tvAmountxtValue,
      @NonNull TextView tvFoucePriceTxt, @NonNull TextView tvFoucePriceValue,
      @NonNull TextView tvSymbol, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAmountxt = tvAmountxt;
    this.tvAmountxtValue = tvAmountxtValue;
    this.tvFoucePriceTxt = tvFoucePriceTxt;
    this.tvFoucePriceValue = tvFoucePriceValue;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFouceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFouceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent only shapes the layout parameters. The
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_fouce_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFouceRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. A break out of this block therefore leaves it naming
    // exactly the view that failed, and no later view is checked.
    missingId: {
      // The label and value views are looked up as separate ids. tvAmountxt and tvAmountxtValue
      // must both exist, and so must tvFoucePriceTxt and tvFoucePriceValue.
      id = R.ResourceIds.tvAmountxt;
      TextView tvAmountxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAmountxtValue;
      TextView tvAmountxtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountxtValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFoucePriceTxt;
      TextView tvFoucePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoucePriceTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFoucePriceValue;
      TextView tvFoucePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFoucePriceValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ResourceIds.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemFouceRecordBinding((ConstraintLayout) rootView, tvAmountxt, tvAmountxtValue,
          tvFoucePriceTxt, tvFoucePriceValue, tvSymbol, tvTime, tvType);
    }
    // Worked case: the first four lookups succeed, but tvSymbol returns null. id then holds
    // R.ResourceIds.tvSymbol, and tvTime and tvType are skipped. The message reports only the
    // tvSymbol resource name, even if those later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
