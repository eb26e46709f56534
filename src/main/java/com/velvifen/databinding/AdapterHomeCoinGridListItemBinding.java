/*
 * Binds the views of the adapter_home_coin_grid_list_item layout to typed public fields, so
 * callers reach them without their own lookups. Either inflate overload produces a root view and
 * hands it to bind, which finds each required child by ID, casts the root and passes everything to
 * the private constructor. bind can also be called directly on a view already inflated from this
 * layout. The fields are final and set once, and bind either returns a binding with every field
 * filled or throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.widget.roundview.RoundTextView;

public final class AdapterHomeCoinGridListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundTextView chiNextFlag;

  /**
   * Not looked up by ID: bind stores the root itself here, so clBg and getRoot() are the same
   * ConstraintLayout.
   */
  public final ConstraintLayout clBg;

  public final ImageView image;

  public final LinearLayout layoutOne;

  public final TextView textPrice;

  public final TextView textRate;

  public final MediumBoldTextView textSymbol;

  public final TextView textSymbolType;

  private AdapterHomeCoinGridListItemBinding(ConstraintLayout rootView, RoundTextView chiNextFlag,
      ConstraintLayout clBg, ImageView image, LinearLayout layoutOne, TextView textPrice,
      TextView textRate, MediumBoldTextView textSymbol, TextView textSymbolType) {
    this.rootView = rootView;
    this.chiNextFlag = chiNextFlag;
    this.clBg = clBg;
    this.image = image;
    this.layoutOne = layoutOne;
    this.textPrice = textPrice;
    this.textRate = textRate;
    this.textSymbol = textSymbol;
    this.textSymbolType = textSymbolType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeCoinGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to be resolved
    // against and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCoinGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. attachToRoot stays
    // false and addView below does the attaching, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.adapter_home_coin_grid_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeCoinGridListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // A successful bind returns from inside this block, so the code after it runs only when a
    // break leaves on the first missing view. Later views are then not checked.
    missingId: {
      id = R.ResourceIds.chiNextFlag;
      RoundTextView chiNextFlag = ViewBindings.findChildViewById(rootView, id);
      if (chiNextFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before the remaining
      // lookups run.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.ResourceIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.ResourceIds.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.text_rate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.ResourceIds.text_symbol;
      MediumBoldTextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.text_symbol_type;
      TextView textSymbolType = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolType == null) {
        break missingId;
      }

      return new AdapterHomeCoinGridListItemBinding((ConstraintLayout) rootView, chiNextFlag,
          clBg, image, layoutOne, textPrice, textRate, textSymbol, textSymbolType);
    }
    // Turns the numeric ID into its full resource name for the message. For example, with both
    // image and text_price missing, the lookups stop at image, so only image is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
