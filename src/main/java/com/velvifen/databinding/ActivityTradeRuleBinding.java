/*
 * Keeps typed references to the views of R.layout.activity_trade_rule, whose root is a
 * LinearLayout. It binds 26 children: a TopBarView, two CardViews, seven plain Views numbered 1 to
 * 7, seven LinearLayouts, and nine TextViews, seven of them numbered the same way. bind finds them
 * in the order the fields are declared and builds the binding only when all 26 are present. Both
 * inflate overloads route through bind. The numbered fields are separate views matched by separate
 * ids, not entries in an array, so any code that walks them must name each one.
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
import com.velvifen.customview.TopBarView;

/**
 * Constructed only inside bind, through the private constructor.
 */
public final class ActivityTradeRuleBinding implements ViewBinding {
  /**
   * This is the LinearLayout passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView btnSymbol;

  @NonNull
  public final CardView btnType;

  /**
   * line1 to line7 are typed only as View. The layout may use any view class for them, and callers
   * get no narrower API without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  /**
   * llValue1 to llValue7 share their numbers with tvValue1 to tvValue7, but nothing here links
   * them. Any pairing between them comes from the layout, not from this class.
   */
  @NonNull
  public final LinearLayout llValue1;

  @NonNull
  public final LinearLayout llValue2;

  @NonNull
  public final LinearLayout llValue3;

  @NonNull
  public final LinearLayout llValue4;

  @NonNull
  public final LinearLayout llValue5;

  @NonNull
  public final LinearLayout llValue6;

  @NonNull
  public final LinearLayout llValue7;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  /**
   * Takes the root and all 26 children positionally, in field order. Many neighbouring parameters
   * share a type, such as the seven LinearLayouts or nine TextViews, so a swapped argument
   * compiles without complaint. bind's call must match this order exactly.
   */
  private ActivityTradeRuleBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView btnSymbol, @NonNull CardView btnType, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull LinearLayout llValue1,
      @NonNull LinearLayout llValue2, @NonNull LinearLayout llValue3, @NonNull LinearLayout llValue4,
      @NonNull LinearLayout llValue5, @NonNull LinearLayout llValue6, @NonNull LinearLayout llValue7,
      @NonNull TextView tvSymbol, @NonNull TextView tvType, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull TextView tvValue4,
      @NonNull TextView tvValue5, @NonNull TextView tvValue6, @NonNull TextView tvValue7) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnSymbol = btnSymbol;
    this.btnType = btnType;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.llValue1 = llValue1;
    this.llValue2 = llValue2;
    this.llValue3 = llValue3;
    this.llValue4 = llValue4;
    this.llValue5 = llValue5;
    this.llValue6 = llValue6;
    this.llValue7 = llValue7;
    this.tvSymbol = tvSymbol;
    this.tvType = tvType;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment.
   */
  @NonNull
  public static ActivityTradeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects. A
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_trade_rule, parent, false);
    // The view is attached by hand here. Passing true with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom and stop at the first gap. For example, if line1 to line4 are
    // present but line5 is absent, id is left at R.ResourceIds.line5. The error then names that
    // view, and the 18 lookups after it are skipped.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.btnSymbol;
      // Each result is cast to the declared local type. A view with a matching id but a different
      // class, here anything other than CardView, throws ClassCastException instead of breaking
      // out.
      CardView btnSymbol = ViewBindings.findChildViewById(rootView, id);
      if (btnSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.btnType;
      CardView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.ResourceIds.line1;
      // The line lookups ask only for View, so any view class with these ids passes.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.ResourceIds.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.ResourceIds.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.ResourceIds.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.ResourceIds.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.ResourceIds.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.ResourceIds.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      // The seven container lookups come before tvSymbol, tvType and the numbered text views, so a
      // missing container is reported even when text views are also absent.
      id = R.ResourceIds.llValue1;
      LinearLayout llValue1 = ViewBindings.findChildViewById(rootView, id);
      if (llValue1 == null) {
        break missingId;
      }

      id = R.ResourceIds.llValue2;
      LinearLayout llValue2 = ViewBindings.findChildViewById(rootView, id);
      if (llValue2 == null) {
        break missingId;
      }

      id = R.ResourceIds.llValue3;
      LinearLayout llValue3 = ViewBindings.findChildViewById(rootView, id);
      if (llValue3 == null) {
        break missingId;
      }

      id = R.ResourceIds.llValue4;
      LinearLayout llValue4 = ViewBindings.findChildViewById(rootView, id);
      if (llValue4 == null) {
        break missingId;
      }

      id = R.ResourceIds.llValue5;
      LinearLayout llValue5 = ViewBindings.findChildViewById(rootView, id);
      if (llValue5 == null) {
        break missingId;
      }

      id = R.ResourceIds.llValue6;
      LinearLayout llValue6 = ViewBindings.findChildViewById(rootView, id);
      if (llValue6 == null) {
        break missingId;
      }

      id = R.ResourceIds.llValue7;
      LinearLayout llValue7 = ViewBindings.findChildViewById(rootView, id);
      if (llValue7 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvValue4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvValue5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvValue6;
      TextView tvValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue6 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvValue7;
      TextView tvValue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue7 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout with another root type fails here, after all 26
      // lookups have already succeeded.
      return new ActivityTradeRuleBinding((LinearLayout) rootView, bar, btnSymbol, btnType, line1,
          line2, line3, line4, line5, line6, line7, llValue1, llValue2, llValue3, llValue4,
          llValue5, llValue6, llValue7, tvSymbol, tvType, tvValue1, tvValue2, tvValue3, tvValue4,
          tvValue5, tvValue6, tvValue7);
    }
    // Resolves the last attempted id to its resource name for the message. This needs the id to
    // exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
