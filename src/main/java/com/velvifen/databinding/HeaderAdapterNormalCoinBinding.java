/*
 * Binds the header_adapter_normal_coin layout to typed fields. inflate builds the view tree, adds
 * it to a parent only on request, and passes the root to bind. bind finds three ImageViews and
 * three LinearLayouts under that root and stores them, with the root, in final fields of a new
 * instance. Callers then reach every header view through that one object, and getRoot returns the
 * RelativeLayout at the top.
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

public final class HeaderAdapterNormalCoinBinding implements ViewBinding {
  /**
   * Top of the inflated tree; rootLayout below refers to this same object.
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
   * Not found by ID: bind casts the root itself, so this and rootView are always the same view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout layoutChgHeader;

  @NonNull
  public final LinearLayout layoutPriceHeader;

  @NonNull
  public final LinearLayout layoutSymbolHeader;

  private HeaderAdapterNormalCoinBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderAdapterNormalCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdapterNormalCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // the parent, and attaching is left to the check below. Calling with attachToParent true and a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.header_adapter_normal_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdapterNormalCoinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found. Only a complete set of views reaches the return inside the block.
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

      // This cast throws ClassCastException if the root is not a RelativeLayout. Because it comes
      // after the icon lookups, a missing icon is reported before a wrong root type.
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

      return new HeaderAdapterNormalCoinBinding((RelativeLayout) rootView, iconChgHeader,
          iconPriceHeader, iconSymbolHeader, rootLayout, layoutChgHeader, layoutPriceHeader,
          layoutSymbolHeader);
    }
    // If icon_price_header is absent, for example, the message ends with its full resource name in
    // package:id/icon_price_header form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
