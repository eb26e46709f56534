/*
 * Holds direct references to the twelve child views of the withdraw address manager list item, so
 * callers can fill and wire them without repeated lookups. Callers get an instance through
 * inflate, which builds the view tree and hands it to bind, or through bind on a view already
 * inflated from the same layout. bind looks up each required child by id in a fixed order and
 * throws on the first one it cannot find. A returned binding therefore never has a null field, and
 * its fields cannot be reassigned after construction.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvifen.R;
import com.velvifen.R.ResourceIds;

/**
 * Provides access to the layout's views.
 */
public final class ItemWithdrawAddressManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardChain;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout llCard;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private, so instances come from bind, which has already checked that every argument was found
   * in the view tree.
   */
  private ItemWithdrawAddressManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardChain, @NonNull CardView cardItem,
      @NonNull CardView cardStatus, @NonNull ImageView ivCopy, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout llCard, @NonNull TextView tvAddress, @NonNull TextView tvChain,
      @NonNull TextView tvDel, @NonNull TextView tvEdit, @NonNull TextView tvFrom,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.cardChain = cardChain;
    this.cardItem = cardItem;
    this.cardStatus = cardStatus;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.llCard = llCard;
    this.tvAddress = tvAddress;
    this.tvChain = tvChain;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvFrom = tvFrom;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the item is placed inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the item's own root rather than the parent, while
    // the parent is still used to build layout params; attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_withdraw_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawAddressManagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks to the error path after the block with id still
    // holding the id that was not found; reaching the end of the block returns the binding
    // instead.
    missingId: {
      id = ResourceIds.cardChain;
      MaterialCardView cardChain = ViewBindings.findChildViewById(rootView, id);
      if (cardChain == null) {
        break missingId;
      }

      id = ResourceIds.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = ResourceIds.cardStatus;
      CardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = ResourceIds.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = ResourceIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.llCard;
      ConstraintLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = ResourceIds.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ResourceIds.tvChain;
      TextView tvChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChain == null) {
        break missingId;
      }

      id = ResourceIds.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = ResourceIds.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = ResourceIds.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other view type throws
      // ClassCastException even when all children are present.
      return new ItemWithdrawAddressManagerBinding((ConstraintLayout) rootView, cardChain, cardItem,
          cardStatus, ivCopy, ivLogo, llCard, tvAddress, tvChain, tvDel, tvEdit, tvFrom, tvSymbol);
    }
    // Example: if tvEdit is absent, the first nine lookups succeed, id is left at
    // ResourceIds.tvEdit, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
