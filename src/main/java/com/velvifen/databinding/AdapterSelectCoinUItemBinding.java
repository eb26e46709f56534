/*
 * Inflates or binds the adapter_select_coin_u_item layout and keeps final references to its
 * ConstraintLayout root and six required child views. Both inflate overloads end in bind, the only
 * place the views are looked up, so an already-inflated view can be passed to bind directly. A
 * missing required view makes bind throw rather than return a partly filled object.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundTextView;

public final class AdapterSelectCoinUItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView chiNextFlag;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolPrice;

  @NonNull
  public final TextView tvVol;

  private AdapterSelectCoinUItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView chiNextFlag, @NonNull ImageView imgCollect,
      @NonNull TextView tvCoinType, @NonNull TextView tvSymbol, @NonNull TextView tvSymbolPrice,
      @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.chiNextFlag = chiNextFlag;
    this.imgCollect = imgCollect;
    this.tvCoinType = tvCoinType;
    this.tvSymbol = tvSymbol;
    this.tvSymbolPrice = tvSymbolPrice;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectCoinUItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectCoinUItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_coin_u_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectCoinUItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.ResourceIds.chiNextFlag;
      // The result is cast to RoundTextView on assignment, so a view with this ID but of another
      // class throws ClassCastException instead of reaching the null check.
      RoundTextView chiNextFlag = ViewBindings.findChildViewById(rootView, id);
      if (chiNextFlag == null) {
        break missingId;
      }

      id = R.ResourceIds.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_coin_type;
      TextView tvCoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbolPrice;
      TextView tvSymbolPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvVol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      return new AdapterSelectCoinUItemBinding((ConstraintLayout) rootView, chiNextFlag, imgCollect,
          tvCoinType, tvSymbol, tvSymbolPrice, tvVol);
    }
    // Reached only through a break. If both tv_coin_type and tvVol are absent, tv_coin_type is
    // reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
