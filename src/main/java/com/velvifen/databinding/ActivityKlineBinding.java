/*
 * Gives typed access to the views of the activity_kline layout, whose root is a LinearLayout.
 * Callers either use inflate, which inflates the layout and hands the new root to bind, or call
 * bind directly on a view tree they already hold. bind looks up twenty-two child views by id in a
 * fixed order. It either returns a binding holding all of them or throws, naming the first one
 * that is missing, so a returned binding never holds a null view. Every view is stored in a final
 * field and never reassigned.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.NoDoubleClickTextView;
import com.velvifen.widget.roundview.RoundTextView;

public final class ActivityKlineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field matches one lookup in bind and is set once by the constructor, so callers
   * can read these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout btnToTrade;

  @NonNull
  public final CardView card1;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final RoundTextView chiNextFlag;

  @NonNull
  public final TextView coinTypeFlag;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final NoDoubleClickTextView oneKeyFlat;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textOrderNum;

  @NonNull
  public final ConstraintLayout tradeView;

  @NonNull
  public final TextView tvCanUseAsset1;

  @NonNull
  public final TextView tvCanUseAsset2;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked
   * non-null and stores them as given.
   */
  private ActivityKlineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnToTrade, @NonNull CardView card1, @NonNull LinearLayout card2,
      @NonNull CardView card3, @NonNull RoundTextView chiNextFlag, @NonNull TextView coinTypeFlag,
      @NonNull EditText etAccount, @NonNull ImageView ivBack, @NonNull ImageView ivLike,
      @NonNull NoDoubleClickTextView oneKeyFlat, @NonNull TabLayout tablayout,
      @NonNull TextView textOrderNum, @NonNull ConstraintLayout tradeView,
      @NonNull TextView tvCanUseAsset1, @NonNull TextView tvCanUseAsset2, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderNum, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTrade, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnToTrade = btnToTrade;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.chiNextFlag = chiNextFlag;
    this.coinTypeFlag = coinTypeFlag;
    this.etAccount = etAccount;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.oneKeyFlat = oneKeyFlat;
    this.tablayout = tablayout;
    this.textOrderNum = textOrderNum;
    this.tradeView = tradeView;
    this.tvCanUseAsset1 = tvCanUseAsset1;
    this.tvCanUseAsset2 = tvCanUseAsset2;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTrade = tvTrade;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so any layout params declared on the root in the
   * layout file are not applied.
   */
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached; attaching happens separately below so that bind always gets the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_kline, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout holding all
   * the ids below.
   */
  @NonNull
  public static ActivityKlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures: a null lookup breaks out with id still
    // holding that view's id and skips the constructor call. If ivBack and tvTrade were both
    // absent, the break after ivBack fires first, so only ivBack is reported.
    missingId: {
      id = ResourceIds.btnToTrade;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // the result is cast to the local's type, so a view of another class under that id throws
      // ClassCastException instead of the missing-id message.
      ConstraintLayout btnToTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnToTrade == null) {
        break missingId;
      }

      id = ResourceIds.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = ResourceIds.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = ResourceIds.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = ResourceIds.chiNextFlag;
      RoundTextView chiNextFlag = ViewBindings.findChildViewById(rootView, id);
      if (chiNextFlag == null) {
        break missingId;
      }

      id = ResourceIds.coinTypeFlag;
      TextView coinTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (coinTypeFlag == null) {
        break missingId;
      }

      id = ResourceIds.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = ResourceIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = ResourceIds.oneKeyFlat;
      NoDoubleClickTextView oneKeyFlat = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyFlat == null) {
        break missingId;
      }

      id = ResourceIds.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = ResourceIds.textOrderNum;
      TextView textOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNum == null) {
        break missingId;
      }

      id = ResourceIds.tradeView;
      ConstraintLayout tradeView = ViewBindings.findChildViewById(rootView, id);
      if (tradeView == null) {
        break missingId;
      }

      id = ResourceIds.tvCanUseAsset1;
      TextView tvCanUseAsset1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseAsset1 == null) {
        break missingId;
      }

      id = ResourceIds.tvCanUseAsset2;
      TextView tvCanUseAsset2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseAsset2 == null) {
        break missingId;
      }

      id = ResourceIds.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = ResourceIds.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = ResourceIds.tvTrade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = ResourceIds.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityKlineBinding((LinearLayout) rootView, btnToTrade, card1, card2, card3,
          chiNextFlag, coinTypeFlag, etAccount, ivBack, ivLike, oneKeyFlat, tablayout,
          textOrderNum, tradeView, tvCanUseAsset1, tvCanUseAsset2, tvOrder, tvOrderNum, tvSymbol,
          tvTitle, tvTitle1, tvTrade, viewPager2);
    }
    // Runs only after a break; getResourceName turns the failing id into its package:type/entry
    // name and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
