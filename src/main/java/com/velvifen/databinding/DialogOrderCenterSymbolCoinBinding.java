/*
 * Binds the views of the dialog_order_center_symbol_coin layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The included no_data layout is
 * wrapped in its own LayoutNoDataBinding, and each reference is fixed once at construction.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.MediumBoldTextView;

/**
 * Only bind can create instances, because the constructor is private, so every field points into
 * the tree that getRoot returns.
 */
public final class DialogOrderCenterSymbolCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final ImageView iconClose;

  /**
   * This is a nested binding for the included no_data layout, so its children are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private DialogOrderCenterSymbolCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSearch, @NonNull ImageView iconClose, @NonNull LayoutNoDataBinding noData,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle,
      @NonNull ClearEditText searchInput, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.iconClose = iconClose;
    this.noData = noData;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.searchInput = searchInput;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout root itself, not a child; the narrowed return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCenterSymbolCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have no container to resolve
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCenterSymbolCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and addView below
    // does the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_center_symbol_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCenterSymbolCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardSearch;
      // findChildViewById searches the root's children, and the order of these checks decides
      // which id is reported when several views are missing, since only the first miss escapes the
      // block.
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs only after no_data was found, so the nested binding is always given a non-null view.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs the root to be a
      // RelativeLayout, so another root type fails here with ClassCastException instead of the
      // missing-view error.
      return new DialogOrderCenterSymbolCoinBinding((RelativeLayout) rootView, cardSearch,
          iconClose, binding_noData, recycleView, rlTitle, searchInput, tvTitle);
    }
    // Resolves the id to a readable name in the form package:id/entry, e.g. com.velvifen:id/cardSearch
    // when the search card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
