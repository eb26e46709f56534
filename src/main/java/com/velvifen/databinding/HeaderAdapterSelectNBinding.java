/*
 * Maps the header_adapter_select_n layout onto typed references. There are three header icons and
 * three header layouts, the same set of child IDs the normal coin headers use. inflate produces
 * the view tree and bind resolves each child by ID, building the instance only when every lookup
 * succeeds. The root RelativeLayout is exposed both through getRoot and as the rootLayout field.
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

public final class HeaderAdapterSelectNBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootLayout is this same view.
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
   * Filled by casting the root in bind, not by searching for an ID.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout layoutChgHeader;

  @NonNull
  public final LinearLayout layoutPriceHeader;

  @NonNull
  public final LinearLayout layoutSymbolHeader;

  private HeaderAdapterSelectNBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderAdapterSelectNBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdapterSelectNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the actual attach happens
    // in the check below. Requesting attachment with a null parent throws a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.header_adapter_select_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdapterSelectNBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // On any missing child, break leaves this block while id still identifies that child, and the
    // code after the block reports it. The constructor call is reachable only when all six lookups
    // succeed.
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

      // Throws ClassCastException for a root of another type; the icons have already been checked
      // by then.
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

      return new HeaderAdapterSelectNBinding((RelativeLayout) rootView, iconChgHeader,
          iconPriceHeader, iconSymbolHeader, rootLayout, layoutChgHeader, layoutPriceHeader,
          layoutSymbolHeader);
    }
    // Resolves the failing ID to its package:id/name form, which makes the exception point to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
