/*
 * Wraps the header_adapter_normal_u_coin layout in an object with one typed field per header view.
 * Both inflate overloads end in bind, which looks up three icons and three layouts inside the root
 * and keeps them in final fields. The root RelativeLayout is held twice, as the private rootView
 * returned by getRoot and as the public rootLayout. A layout missing any of those child IDs makes
 * bind throw instead of returning a partial binding.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class HeaderAdapterNormalUCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same instance as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconChgHeader;

  @NonNull
  public final ImageView iconPriceHeader;

  @NonNull
  public final ImageView iconSymbolHeader;

  /**
   * Taken from the root by a cast in bind, with no ID lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout layoutChgHeader;

  @NonNull
  public final LinearLayout layoutPriceHeader;

  @NonNull
  public final LinearLayout layoutSymbolHeader;

  private HeaderAdapterNormalUCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconChgHeader, @NonNull ImageView iconPriceHeader,
      @NonNull ImageView iconSymbolHeader, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout layoutChgHeader, @NonNull LinearLayout layoutPriceHeader,
      @NonNull LinearLayout layoutSymbolHeader) {
    this.rootView = rootView;
    this.iconChgHeader = iconChgHeader;
    this.iconPriceHeader = iconPriceHeader;
    this.iconSymbolHeader = iconSymbolHeader;
    this.rootLayout = rootLayout;
    this.layoutChgHeader = layoutChgHeader;
    this.layoutPriceHeader = layoutPriceHeader;
    this.layoutSymbolHeader = layoutSymbolHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAdapterNormalUCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdapterNormalUCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; adding the
    // view happens below. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_adapter_normal_u_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdapterNormalUCoinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order, and the first null ends the block early with id naming the
    // missing view. For example, if both icon_chg_header and layout_symbol_header are absent, only
    // icon_chg_header is reported.
    missingId: {
      id = R.id.icon_chg_header;
      ImageView iconChgHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconChgHeader == null) {
        break missingId;
      }

      id = R.id.icon_price_header;
      ImageView iconPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconPriceHeader == null) {
        break missingId;
      }

      id = R.id.icon_symbol_header;
      ImageView iconSymbolHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconSymbolHeader == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the three icon
      // lookups succeed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.layout_chg_header;
      LinearLayout layoutChgHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutChgHeader == null) {
        break missingId;
      }

      id = R.id.layout_price_header;
      LinearLayout layoutPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceHeader == null) {
        break missingId;
      }

      id = R.id.layout_symbol_header;
      LinearLayout layoutSymbolHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymbolHeader == null) {
        break missingId;
      }

      return new HeaderAdapterNormalUCoinBinding((RelativeLayout) rootView, iconChgHeader,
          iconPriceHeader, iconSymbolHeader, rootLayout, layoutChgHeader, layoutPriceHeader,
          layoutSymbolHeader);
    }
    // getResourceName converts the numeric ID into a name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
