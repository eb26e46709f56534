/*
 * Inflates or binds adapter_self_select_edit_item and keeps final references to its RelativeLayout
 * root, three ImageViews, a LinearLayout and two TextViews. The field root and getRoot() return
 * the same object, since bind takes root from the root view instead of searching for it. bind
 * checks six child IDs in a fixed order and throws naming the first missing one, so the instance
 * is either complete or never made.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterSelfSelectEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView iconDrag;

  @NonNull
  public final ImageView iconMove;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textSymbolFirst;

  @NonNull
  public final TextView textSymbolSecond;

  /**
   * Private, so instances come only from bind, after every child argument has been checked.
   */
  private AdapterSelfSelectEditItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkbox, @NonNull ImageView iconDrag, @NonNull ImageView iconMove,
      @NonNull LinearLayout llCoin, @NonNull RelativeLayout root,
      @NonNull TextView textSymbolFirst, @NonNull TextView textSymbolSecond) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iconDrag = iconDrag;
    this.iconMove = iconMove;
    this.llCoin = llCoin;
    this.root = root;
    this.textSymbolFirst = textSymbolFirst;
    this.textSymbolSecond = textSymbolSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelfSelectEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelfSelectEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is added at most once, by addView below. A
    // true value therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_self_select_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelfSelectEditItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip to the shared error code below, with id still
    // naming that view.
    missingId: {
      id = R.ResourceIds.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_drag;
      ImageView iconDrag = ViewBindings.findChildViewById(rootView, id);
      if (iconDrag == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_move;
      ImageView iconMove = ViewBindings.findChildViewById(rootView, id);
      if (iconMove == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      // Not a lookup. If the root is not a RelativeLayout, this cast throws ClassCastException
      // before text_symbol_first and text_symbol_second are searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.ResourceIds.text_symbol_first;
      TextView textSymbolFirst = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolFirst == null) {
        break missingId;
      }

      id = R.ResourceIds.text_symbol_second;
      TextView textSymbolSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolSecond == null) {
        break missingId;
      }

      return new AdapterSelfSelectEditItemBinding((RelativeLayout) rootView, checkbox, iconDrag,
          iconMove, llCoin, root, textSymbolFirst, textSymbolSecond);
    }
    // For example, if checkbox exists but icon_drag does not, icon_drag's name is reported and the
    // later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
