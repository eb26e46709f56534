/*
 * Gives typed access to the eleven child views of the view_kline_trade layout, rooted in a
 * ConstraintLayout. Both inflate overloads end in bind, which can also be called on a root
 * inflated elsewhere. bind resolves every child id in declaration order, stops at the first one
 * not found, and otherwise hands all views to the private constructor. Each public field is
 * therefore final, set once and non-null. getRoot returns the root with its ConstraintLayout type.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.NoDoubleClickTextView;

public final class ViewKlineTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card1;

  /**
   * card2 is typed as LinearLayout, unlike card1 and card3, and bind requires that class or a
   * subclass for this id.
   */
  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final EditText etAccount;

  /**
   * NoDoubleClickTextView is a class from the app's customview package. bind casts to it, so the
   * layout must declare that class or a subclass under oneKeyFlat.
   */
  @NonNull
  public final NoDoubleClickTextView oneKeyFlat;

  @NonNull
  public final TextView textOrderNum;

  @NonNull
  public final TextView tvCanUseAsset1;

  @NonNull
  public final TextView tvCanUseAsset2;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private ViewKlineTradeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card1,
      @NonNull LinearLayout card2, @NonNull CardView card3, @NonNull EditText etAccount,
      @NonNull NoDoubleClickTextView oneKeyFlat, @NonNull TextView textOrderNum,
      @NonNull TextView tvCanUseAsset1, @NonNull TextView tvCanUseAsset2,
      @NonNull TextView tvOrderNum, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.etAccount = etAccount;
    this.oneKeyFlat = oneKeyFlat;
    this.textOrderNum = textOrderNum;
    this.tvCanUseAsset1 = tvCanUseAsset1;
    this.tvCanUseAsset2 = tvCanUseAsset2;
    this.tvOrderNum = tvOrderNum;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so the layout's own
    // size attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_kline_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineTradeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still naming the missing view. The
    // String declared after the block reuses the label's name without conflict, since Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.etAccount;
      // The generic lookup casts to EditText here. A non-EditText view under etAccount throws
      // ClassCastException rather than being treated as missing.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.oneKeyFlat;
      NoDoubleClickTextView oneKeyFlat = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyFlat == null) {
        break missingId;
      }

      id = R.id.textOrderNum;
      TextView textOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNum == null) {
        break missingId;
      }

      id = R.id.tvCanUseAsset1;
      TextView tvCanUseAsset1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseAsset1 == null) {
        break missingId;
      }

      id = R.id.tvCanUseAsset2;
      TextView tvCanUseAsset2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseAsset2 == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new ViewKlineTradeBinding((ConstraintLayout) rootView, card1, card2, card3, etAccount,
          oneKeyFlat, textOrderNum, tvCanUseAsset1, tvCanUseAsset2, tvOrderNum, tvTitle, tvTitle1);
    }
    // Example: if the first ten lookups succeed and tvTitle1 is absent, id is R.id.tvTitle1 when
    // the block exits and the message ends in id/tvTitle1. getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
