/*
 * Binds the header_adapter_select_all layout, whose header has four column groups instead of
 * three. The extra group, a vol icon and layout, sits beside the chg, price and symbol ones.
 * inflate creates the view tree and hands its root to bind. bind finds the four ImageViews and
 * four LinearLayouts in a fixed order and stores them with the root in final fields. A missing ID
 * stops binding with an exception naming the first absent view.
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

public final class HeaderAdapterSelectAllBinding implements ViewBinding {
  /**
   * Root of the tree, also published as rootLayout.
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
   * The fourth icon, present in this header and absent from the other header bindings.
   */
  @NonNull
  public final ImageView iconVolHeader;

  /**
   * Same object as rootView, obtained by casting rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout layoutChgHeader;

  @NonNull
  public final LinearLayout layoutPriceHeader;

  @NonNull
  public final LinearLayout layoutSymbolHeader;

  /**
   * The fourth column container; bind looks it up last, so a layout lacking only this view fails
   * after every other lookup succeeds.
   */
  @NonNull
  public final LinearLayout layoutVolHeader;

  private HeaderAdapterSelectAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconChgHeader, @NonNull ImageView iconPriceHeader,
      @NonNull ImageView iconSymbolHeader, @NonNull ImageView iconVolHeader,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout layoutChgHeader,
      @NonNull LinearLayout layoutPriceHeader, @NonNull LinearLayout layoutSymbolHeader,
      @NonNull LinearLayout layoutVolHeader) {
    this.rootView = rootView;
    this.iconChgHeader = iconChgHeader;
    this.iconPriceHeader = iconPriceHeader;
    this.iconSymbolHeader = iconSymbolHeader;
    this.iconVolHeader = iconVolHeader;
    this.rootLayout = rootLayout;
    this.layoutChgHeader = layoutChgHeader;
    this.layoutPriceHeader = layoutPriceHeader;
    this.layoutSymbolHeader = layoutSymbolHeader;
    this.layoutVolHeader = layoutVolHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAdapterSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdapterSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the root take layout params from the parent while
    // the addView below does the attaching. Asking to attach with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_adapter_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdapterSelectAllBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each null result breaks to the code after this block with id still set to the failed lookup.
    // Reaching the return means all eight children were found.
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

      id = R.id.icon_vol_header;
      ImageView iconVolHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconVolHeader == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout. This check happens only
      // after all four icons have been found.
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

      id = R.id.layout_vol_header;
      LinearLayout layoutVolHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolHeader == null) {
        break missingId;
      }

      return new HeaderAdapterSelectAllBinding((RelativeLayout) rootView, iconChgHeader,
          iconPriceHeader, iconSymbolHeader, iconVolHeader, rootLayout, layoutChgHeader,
          layoutPriceHeader, layoutSymbolHeader, layoutVolHeader);
    }
    // The numeric ID is turned into its package:id/name resource name, so the message reads like
    // "Missing required view with ID: " followed by, say, the icon_vol_header entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
