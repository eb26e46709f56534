/*
 * Binds the item_chinext_list_item layout to typed fields: a BLRelativeLayout root holding a flag
 * label, a logo, an inner LinearLayout and four text views. bind searches for the children by id
 * in a fixed order and stops at the first one missing, throwing NullPointerException with its
 * resource name. The root is exposed twice, through getRoot() and as rootLayout, and both are the
 * same object. inflate adds the view to a parent only when asked and always returns what bind
 * built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.widget.roundview.RoundTextView;

public final class ItemChinextListItemBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final RoundTextView chiNextFlag;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutOne;

  /**
   * Not looked up by id. bind takes it straight from the root view, so it is always the same
   * object getRoot() returns and can never be the cause of a missing-id error.
   */
  @NonNull
  public final BLRelativeLayout rootLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final MediumBoldTextView tvClose;

  @NonNull
  public final MediumBoldTextView tvSymbol;

  @NonNull
  public final TextView tvVol;

  private ItemChinextListItemBinding(@NonNull BLRelativeLayout rootView,
      @NonNull RoundTextView chiNextFlag, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutOne, @NonNull BLRelativeLayout rootLayout,
      @NonNull TextView tvChange, @NonNull MediumBoldTextView tvClose,
      @NonNull MediumBoldTextView tvSymbol, @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.chiNextFlag = chiNextFlag;
    this.ivLogo = ivLogo;
    this.layoutOne = layoutOne;
    this.rootLayout = rootLayout;
    this.tvChange = tvChange;
    this.tvClose = tvClose;
    this.tvSymbol = tvSymbol;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChinextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChinextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chinext_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChinextListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.ResourceIds.chiNextFlag;
      RoundTextView chiNextFlag = ViewBindings.findChildViewById(rootView, id);
      if (chiNextFlag == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The field layoutOne comes from the id layout_one. A view with that id that is not a
      // LinearLayout fails here with ClassCastException rather than the missing-id message.
      id = R.ResourceIds.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      // This cast runs before tvChange, tvClose, tvSymbol and tvVol are searched. A root that is
      // not a BLRelativeLayout throws ClassCastException here, even if one of those later views is
      // also missing.
      BLRelativeLayout rootLayout = (BLRelativeLayout) rootView;

      id = R.ResourceIds.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.ResourceIds.tvClose;
      MediumBoldTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol;
      MediumBoldTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvVol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as rootLayout, which keeps
      // getRoot() and the rootLayout field pointing at one view.
      return new ItemChinextListItemBinding((BLRelativeLayout) rootView, chiNextFlag, ivLogo,
          layoutOne, rootLayout, tvChange, tvClose, tvSymbol, tvVol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
