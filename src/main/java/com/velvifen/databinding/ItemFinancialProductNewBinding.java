/*
 * Connects the views of the item_financial_product_new layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up four required children by id and wraps
 * them, with the root, in a holder whose fields never change after construction. A caller either
 * inflates new views or binds a root that is already inflated, then reads the public fields to
 * fill the item.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.velvifen.R;

public final class ItemFinancialProductNewBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvEarnType;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  private ItemFinancialProductNewBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvEarnType, @NonNull TextView tvIncome, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvEarnType = tvEarnType;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters. Attaching
    // is done by the addView below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_financial_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialProductNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so leaving this block early leaves it
    // naming the first view that was not found. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.ResourceIds.ivLogo;
      // The result is assigned to an ImageView, so a child with this id of another type fails with
      // ClassCastException instead of returning null.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvEarnType;
      TextView tvEarnType = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.ResourceIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLLinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFinancialProductNewBinding((BLLinearLayout) rootView, ivLogo, tvEarnType,
          tvIncome, tvName);
    }
    // For example, if ivLogo is found but tvEarnType is not, id still holds
    // R.ResourceIds.tvEarnType, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
