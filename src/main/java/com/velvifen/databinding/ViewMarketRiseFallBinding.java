/*
 * Holds typed references to the thirty-five required views of the view_market_rise_fall layout,
 * under a ConstraintLayout root. The views are nine cards and a progress card, three image views,
 * an info LinearLayout, and nine paired tvNum and tvRange text views, plus rise, fall and title
 * texts. inflate inflates the layout and hands the root to bind. bind finds each child in a fixed
 * order, then either calls the private constructor or throws for the first id it cannot find.
 * Fields are final, so one binding maps exactly one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ViewMarketRiseFallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * card1 through card9 are each required, so a layout variant missing any of the nine cannot be
   * bound.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final CardView card7;

  @NonNull
  public final CardView card8;

  @NonNull
  public final CardView card9;

  /**
   * A CardView distinct from the numbered cards; it is looked up right after card9 and before the
   * image views.
   */
  @NonNull
  public final CardView cardProgress;

  /**
   * The three image views are looked up in the order ivFall, ivMid, ivRise, which decides which
   * missing id is reported when several are absent.
   */
  @NonNull
  public final ImageView ivFall;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView ivRise;

  /**
   * Bound as a LinearLayout, so the view with this id must be a LinearLayout or subclass in the
   * layout, or the typed assignment from findChildViewById fails.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvFall;

  /**
   * tvNum1 to tvNum9 and tvRange1 to tvRange9 are nine views each. Both series are numbered from
   * 1, unlike files where the first entry has no suffix.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvRange1;

  @NonNull
  public final TextView tvRange2;

  @NonNull
  public final TextView tvRange3;

  @NonNull
  public final TextView tvRange4;

  @NonNull
  public final TextView tvRange5;

  @NonNull
  public final TextView tvRange6;

  @NonNull
  public final TextView tvRange7;

  @NonNull
  public final TextView tvRange8;

  @NonNull
  public final TextView tvRange9;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so construction goes only through bind after all thirty-five null checks. Twenty-one
   * of the parameters are TextViews in sequence, so the order here and in the call in bind must
   * stay identical: a swap compiles but binds the wrong view.
   */
  private ViewMarketRiseFallBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull CardView card5, @NonNull CardView card6, @NonNull CardView card7,
      @NonNull CardView card8, @NonNull CardView card9, @NonNull CardView cardProgress,
      @NonNull ImageView ivFall, @NonNull ImageView ivMid, @NonNull ImageView ivRise,
      @NonNull LinearLayout llInfo, @NonNull TextView tvFall, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvRange1,
      @NonNull TextView tvRange2, @NonNull TextView tvRange3, @NonNull TextView tvRange4,
      @NonNull TextView tvRange5, @NonNull TextView tvRange6, @NonNull TextView tvRange7,
      @NonNull TextView tvRange8, @NonNull TextView tvRange9, @NonNull TextView tvRise,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.card9 = card9;
    this.cardProgress = cardProgress;
    this.ivFall = ivFall;
    this.ivMid = ivMid;
    this.ivRise = ivRise;
    this.llInfo = llInfo;
    this.tvFall = tvFall;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvRange3 = tvRange3;
    this.tvRange4 = tvRange4;
    this.tvRange5 = tvRange5;
    this.tvRange6 = tvRange6;
    this.tvRange7 = tvRange7;
    this.tvRange8 = tvRange8;
    this.tvRange9 = tvRange9;
    this.tvRise = tvRise;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ViewMarketRiseFallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached; the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketRiseFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false, so the returned view is the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.view_market_rise_fall, parent, false);
    // attachToParent true with a null parent fails at the addView call, since parent is used
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing view, or with ClassCastException when
   * rootView is not a ConstraintLayout, because the cast runs only after all lookups pass.
   */
  @NonNull
  public static ViewMarketRiseFallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup assigns id before searching, so a break leaves id naming the view that failed.
    // For example, if the nine cards are found but cardProgress is missing, id equals
    // R.ResourceIds.cardProgress at the throw.
    missingId: {
      id = R.ResourceIds.card1;
      // findChildViewById searches the children of rootView and below, so an id on the root itself
      // is never matched here.
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.ResourceIds.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.ResourceIds.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.ResourceIds.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.ResourceIds.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.ResourceIds.card6;
      CardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.ResourceIds.card7;
      CardView card7 = ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = R.ResourceIds.card8;
      CardView card8 = ViewBindings.findChildViewById(rootView, id);
      if (card8 == null) {
        break missingId;
      }

      id = R.ResourceIds.card9;
      CardView card9 = ViewBindings.findChildViewById(rootView, id);
      if (card9 == null) {
        break missingId;
      }

      id = R.ResourceIds.cardProgress;
      CardView cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.ResourceIds.ivFall;
      ImageView ivFall = ViewBindings.findChildViewById(rootView, id);
      if (ivFall == null) {
        break missingId;
      }

      id = R.ResourceIds.ivMid;
      ImageView ivMid = ViewBindings.findChildViewById(rootView, id);
      if (ivMid == null) {
        break missingId;
      }

      id = R.ResourceIds.ivRise;
      ImageView ivRise = ViewBindings.findChildViewById(rootView, id);
      if (ivRise == null) {
        break missingId;
      }

      id = R.ResourceIds.llInfo;
      // The result is assigned to a LinearLayout, so the found view must be of that type.
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFall;
      TextView tvFall = ViewBindings.findChildViewById(rootView, id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNum1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNum2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNum3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNum4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNum5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNum6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNum7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNum8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNum9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRange1;
      TextView tvRange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRange2;
      TextView tvRange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRange3;
      TextView tvRange3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange3 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRange4;
      TextView tvRange4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange4 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRange5;
      TextView tvRange5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange5 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRange6;
      TextView tvRange6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange6 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRange7;
      TextView tvRange7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange7 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRange8;
      TextView tvRange8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange8 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRange9;
      TextView tvRange9 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange9 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRise;
      TextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every one of the thirty-five lookups returned a non-null view.
      return new ViewMarketRiseFallBinding((ConstraintLayout) rootView, card1, card2, card3, card4,
          card5, card6, card7, card8, card9, cardProgress, ivFall, ivMid, ivRise, llInfo, tvFall,
          tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvRange1, tvRange2,
          tvRange3, tvRange4, tvRange5, tvRange6, tvRange7, tvRange8, tvRange9, tvRise, tvTitle);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced; callers catching
    // missing-view failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
