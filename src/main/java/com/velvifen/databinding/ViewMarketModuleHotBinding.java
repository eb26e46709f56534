/*
 * Holds typed references to the views of the view_market_module_hot layout, so callers reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and hands
 * its root to bind, or from calling bind on a root that already exists. bind resolves all
 * twenty-three required child views in a fixed order. It then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. Every field is final,
 * so a binding describes exactly one view tree, and a new tree needs a new binding.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ViewMarketModuleHotBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * card1 through card7 are all required; bind fails before construction if any one of the seven
   * is absent from the layout.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final CardView card7;

  /**
   * The first change view has no numeric suffix and the rest run tvChange2 to tvChange7, seven
   * views in all; tvSymbol follows the same pattern.
   */
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChange2;

  @NonNull
  public final TextView tvChange3;

  @NonNull
  public final TextView tvChange4;

  @NonNull
  public final TextView tvChange5;

  @NonNull
  public final TextView tvChange6;

  @NonNull
  public final TextView tvChange7;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbol2;

  @NonNull
  public final TextView tvSymbol3;

  @NonNull
  public final TextView tvSymbol4;

  @NonNull
  public final TextView tvSymbol5;

  @NonNull
  public final TextView tvSymbol6;

  @NonNull
  public final TextView tvSymbol7;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null. Most parameters share a type, so the argument order in bind must match this list
   * exactly, because a swapped pair would still compile.
   */
  private ViewMarketModuleHotBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull CardView card5, @NonNull CardView card6, @NonNull CardView card7,
      @NonNull TextView tvChange, @NonNull TextView tvChange2, @NonNull TextView tvChange3,
      @NonNull TextView tvChange4, @NonNull TextView tvChange5, @NonNull TextView tvChange6,
      @NonNull TextView tvChange7, @NonNull TextView tvMore, @NonNull TextView tvSymbol,
      @NonNull TextView tvSymbol2, @NonNull TextView tvSymbol3, @NonNull TextView tvSymbol4,
      @NonNull TextView tvSymbol5, @NonNull TextView tvSymbol6, @NonNull TextView tvSymbol7,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.tvChange = tvChange;
    this.tvChange2 = tvChange2;
    this.tvChange3 = tvChange3;
    this.tvChange4 = tvChange4;
    this.tvChange5 = tvChange5;
    this.tvChange6 = tvChange6;
    this.tvChange7 = tvChange7;
    this.tvMore = tvMore;
    this.tvSymbol = tvSymbol;
    this.tvSymbol2 = tvSymbol2;
    this.tvSymbol3 = tvSymbol3;
    this.tvSymbol4 = tvSymbol4;
    this.tvSymbol5 = tvSymbol5;
    this.tvSymbol6 = tvSymbol6;
    this.tvSymbol7 = tvSymbol7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, after the cast to LinearLayout made in bind.
    return rootView;
  }

  @NonNull
  public static ViewMarketModuleHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketModuleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the inflated root itself is
    // returned rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_market_module_hot, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view. Throws ClassCastException if
   * rootView is not a LinearLayout, because that cast runs only after every lookup succeeds.
   */
  @NonNull
  public static ViewMarketModuleHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out past the return to the shared throw while id still holds the
    // failing id. For example, if card1 to card6 are found but card7 is not, id equals
    // R.ResourceIds.card7 when the block exits.
    missingId: {
      id = R.ResourceIds.card1;
      // findChildViewById searches the children of rootView and their descendants, so an id
      // carried by rootView itself is not matched.
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.ResourceIds.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.ResourceIds.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.ResourceIds.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.ResourceIds.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.ResourceIds.card6;
      CardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.ResourceIds.card7;
      CardView card7 = ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChange2;
      TextView tvChange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChange3;
      TextView tvChange3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange3 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChange4;
      TextView tvChange4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange4 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChange5;
      TextView tvChange5 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange5 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChange6;
      TextView tvChange6 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange6 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChange7;
      TextView tvChange7 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange7 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol2;
      TextView tvSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol3;
      TextView tvSymbol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol3 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol4;
      TextView tvSymbol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol4 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol5;
      TextView tvSymbol5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol5 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol6;
      TextView tvSymbol6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol6 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol7;
      TextView tvSymbol7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol7 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views.
      return new ViewMarketModuleHotBinding((LinearLayout) rootView, card1, card2, card3, card4,
          card5, card6, card7, tvChange, tvChange2, tvChange3, tvChange4, tvChange5, tvChange6,
          tvChange7, tvMore, tvSymbol, tvSymbol2, tvSymbol3, tvSymbol4, tvSymbol5, tvSymbol6,
          tvSymbol7, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
