/*
 * Connects the six required views of the item_financial_remmend layout to typed fields. inflate
 * creates the view tree and always finishes by calling bind on its root. bind finds each child by
 * id, in field order, and returns a holder whose fields never change. If a child is missing, bind
 * throws and names the id of that child. Callers read the public fields, such as btnTime, tvTime
 * and tvType, to fill in one item.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemFinancialRemmendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnTime;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemFinancialRemmendBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnTime,
      @NonNull ImageView ivLogo, @NonNull TextView tvIncome, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.ivLogo = ivLogo;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialRemmendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialRemmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is never attached here. Attaching
    // happens through addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_financial_remmend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialRemmendBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before it searches, so after a break, id names the view that could
    // not be found.
    missingId: {
      id = R.ResourceIds.btnTime;
      // btnTime is declared as a CardView, so the view with this id must be a CardView or the
      // assignment throws ClassCastException.
      CardView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // The root view passed in must be a RelativeLayout, or this cast fails.
      return new ItemFinancialRemmendBinding((RelativeLayout) rootView, btnTime, ivLogo, tvIncome,
          tvName, tvTime, tvType);
    }
    // Worked case: btnTime, ivLogo, tvIncome and tvName are found, but tvTime is not. The break
    // leaves id equal to R.ResourceIds.tvTime, and tvType is never checked. A layout missing both
    // tvTime and tvType therefore reports only tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
