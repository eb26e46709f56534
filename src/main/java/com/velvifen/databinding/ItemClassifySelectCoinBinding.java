/*
 * Binds the item_classify_select_coin layout, a LinearLayout root with a classify-name text, a
 * round logo, a coin text and a coin-name text. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks the four ids up in order and returns the binding
 * when every one resolves. Otherwise it throws NullPointerException carrying the first missing
 * id's resource name.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.RoundImageView;

public final class ItemClassifySelectCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classifyName;

  /**
   * Declared as RoundImageView, so the layout must use that class or a subclass for this id. Any
   * other view class makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  private ItemClassifySelectCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classifyName, @NonNull RoundImageView ivLogo, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinName) {
    this.rootView = rootView;
    this.classifyName = classifyName;
    this.ivLogo = ivLogo;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifySelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifySelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, not for attachment, so the returned root is the
    // item itself even when attachToParent is true. In that case the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_classify_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifySelectCoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.ResourceIds.classifyName;
      TextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // For example, with classifyName, ivLogo and tvCoin all present but tvCoinName missing, id
      // now holds tvCoinName's id. The break then reports tvCoinName.
      id = R.ResourceIds.tvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new ItemClassifySelectCoinBinding((LinearLayout) rootView, classifyName, ivLogo,
          tvCoin, tvCoinName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
