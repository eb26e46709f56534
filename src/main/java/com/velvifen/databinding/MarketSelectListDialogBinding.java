/*
 * Keeps typed references to the views of the market_select_list_dialog layout, so callers do not
 * need to look them up again and again. A caller gets an instance in one of two ways: call one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child view by resource id and builds the instance only when every
 * lookup succeeds. If any lookup fails, it throws, naming the first id it could not find. The
 * private constructor sets every field once, and all fields are final.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.DispatchConstraintLayout;
import com.velvifen.customview.MediumBoldTextView;

public final class MarketSelectListDialogBinding implements ViewBinding {
  /**
   * The view that getRoot hands out; it is the same object as layoutRoot.
   */
  @NonNull
  private final DispatchConstraintLayout rootView;

  @NonNull
  public final View allUnderline;

  @NonNull
  public final View allUnderline1;

  @NonNull
  public final View allUnderline2;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  @NonNull
  public final ImageView iconClose;

  /**
   * This is not a child view: bind fills it by casting the root itself, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final DispatchConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llAll1;

  @NonNull
  public final LinearLayout llAll2;

  @NonNull
  public final LinearLayout llChiNextAll;

  @NonNull
  public final LinearLayout llChiNextLay;

  @NonNull
  public final LinearLayout llCurrentTrust;

  @NonNull
  public final LinearLayout llCurrentTrust1;

  @NonNull
  public final LinearLayout llCurrentTrust2;

  @NonNull
  public final LinearLayout llHold;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final View selfUnderline;

  @NonNull
  public final RelativeLayout tab;

  @NonNull
  public final MediumBoldTextView tvAll;

  @NonNull
  public final MediumBoldTextView tvAll1;

  @NonNull
  public final MediumBoldTextView tvAll2;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAllNum1;

  @NonNull
  public final TextView tvAllNum2;

  @NonNull
  public final MediumBoldTextView tvChiNext;

  @NonNull
  public final View tvChiNextUnderline;

  @NonNull
  public final TextView tvChiNextnum;

  @NonNull
  public final MediumBoldTextView tvSelf;

  @NonNull
  public final TextView tvSelfNum;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been checked for null.
   */
  private MarketSelectListDialogBinding(@NonNull DispatchConstraintLayout rootView,
      @NonNull View allUnderline, @NonNull View allUnderline1, @NonNull View allUnderline2,
      @NonNull MediumBoldTextView dialogTitle, @NonNull ImageView iconClose,
      @NonNull DispatchConstraintLayout layoutRoot, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llAll1, @NonNull LinearLayout llAll2,
      @NonNull LinearLayout llChiNextAll, @NonNull LinearLayout llChiNextLay,
      @NonNull LinearLayout llCurrentTrust, @NonNull LinearLayout llCurrentTrust1,
      @NonNull LinearLayout llCurrentTrust2, @NonNull LinearLayout llHold,
      @NonNull LinearLayout llSelf, @NonNull RelativeLayout rlSearch,
      @NonNull ClearEditText searchInput, @NonNull View selfUnderline, @NonNull RelativeLayout tab,
      @NonNull MediumBoldTextView tvAll, @NonNull MediumBoldTextView tvAll1,
      @NonNull MediumBoldTextView tvAll2, @NonNull TextView tvAllNum, @NonNull TextView tvAllNum1,
      @NonNull TextView tvAllNum2, @NonNull MediumBoldTextView tvChiNext,
      @NonNull View tvChiNextUnderline, @NonNull TextView tvChiNextnum,
      @NonNull MediumBoldTextView tvSelf, @NonNull TextView tvSelfNum,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allUnderline = allUnderline;
    this.allUnderline1 = allUnderline1;
    this.allUnderline2 = allUnderline2;
    this.dialogTitle = dialogTitle;
    this.iconClose = iconClose;
    this.layoutRoot = layoutRoot;
    this.llAll = llAll;
    this.llAll1 = llAll1;
    this.llAll2 = llAll2;
    this.llChiNextAll = llChiNextAll;
    this.llChiNextLay = llChiNextLay;
    this.llCurrentTrust = llCurrentTrust;
    this.llCurrentTrust1 = llCurrentTrust1;
    this.llCurrentTrust2 = llCurrentTrust2;
    this.llHold = llHold;
    this.llSelf = llSelf;
    this.rlSearch = rlSearch;
    this.searchInput = searchInput;
    this.selfUnderline = selfUnderline;
    this.tab = tab;
    this.tvAll = tvAll;
    this.tvAll1 = tvAll1;
    this.tvAll2 = tvAll2;
    this.tvAllNum = tvAllNum;
    this.tvAllNum1 = tvAllNum1;
    this.tvAllNum2 = tvAllNum2;
    this.tvChiNext = tvChiNext;
    this.tvChiNextUnderline = tvChiNextUnderline;
    this.tvChiNextnum = tvChiNextnum;
    this.tvSelf = tvSelf;
    this.tvSelfNum = tvSelfNum;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type from View to DispatchConstraintLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public DispatchConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and its layout_ attributes are not turned into
   * layout params until some container adds it.
   */
  @NonNull
  public static MarketSelectListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSelectListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.market_select_list_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSelectListDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // A labeled block rather than a loop: the only way out with a result is the return at its end,
    // and any break skips straight to the throw below it.
    missingId: {
      id = R.ResourceIds.all_underline;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id, which sends control to the error path.
      View allUnderline = ViewBindings.findChildViewById(rootView, id);
      if (allUnderline == null) {
        break missingId;
      }

      id = R.ResourceIds.all_underline1;
      View allUnderline1 = ViewBindings.findChildViewById(rootView, id);
      if (allUnderline1 == null) {
        break missingId;
      }

      id = R.ResourceIds.all_underline2;
      View allUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (allUnderline2 == null) {
        break missingId;
      }

      id = R.ResourceIds.dialog_title;
      MediumBoldTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // This needs no lookup, so it can never break out. If the root is not a
      // DispatchConstraintLayout, the cast throws ClassCastException; but a root that is also
      // missing all_underline fails earlier, with the missing-id error.
      DispatchConstraintLayout layoutRoot = (DispatchConstraintLayout) rootView;

      id = R.ResourceIds.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_all1;
      LinearLayout llAll1 = ViewBindings.findChildViewById(rootView, id);
      if (llAll1 == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_all2;
      LinearLayout llAll2 = ViewBindings.findChildViewById(rootView, id);
      if (llAll2 == null) {
        break missingId;
      }

      id = R.ResourceIds.llChiNextAll;
      LinearLayout llChiNextAll = ViewBindings.findChildViewById(rootView, id);
      if (llChiNextAll == null) {
        break missingId;
      }

      id = R.ResourceIds.llChiNextLay;
      LinearLayout llChiNextLay = ViewBindings.findChildViewById(rootView, id);
      if (llChiNextLay == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_current_trust;
      LinearLayout llCurrentTrust = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentTrust == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_current_trust1;
      LinearLayout llCurrentTrust1 = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentTrust1 == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_current_trust2;
      LinearLayout llCurrentTrust2 = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentTrust2 == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_hold;
      LinearLayout llHold = ViewBindings.findChildViewById(rootView, id);
      if (llHold == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_self;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.ResourceIds.self_underline;
      View selfUnderline = ViewBindings.findChildViewById(rootView, id);
      if (selfUnderline == null) {
        break missingId;
      }

      id = R.ResourceIds.tab;
      RelativeLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_all;
      MediumBoldTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_all1;
      MediumBoldTextView tvAll1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAll1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_all2;
      MediumBoldTextView tvAll2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAll2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_all_num1;
      TextView tvAllNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_all_num2;
      TextView tvAllNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChiNext;
      MediumBoldTextView tvChiNext = ViewBindings.findChildViewById(rootView, id);
      if (tvChiNext == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChiNextUnderline;
      View tvChiNextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvChiNextUnderline == null) {
        break missingId;
      }

      id = R.ResourceIds.tvChiNextnum;
      TextView tvChiNextnum = ViewBindings.findChildViewById(rootView, id);
      if (tvChiNextnum == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_self;
      MediumBoldTextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_self_num;
      TextView tvSelfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfNum == null) {
        break missingId;
      }

      // This is the last check: once it passes, all 31 looked-up children are known to be
      // non-null.
      id = R.ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. rootView is cast again
      // here, so layoutRoot and the root are the same object.
      return new MarketSelectListDialogBinding((DispatchConstraintLayout) rootView, allUnderline,
          allUnderline1, allUnderline2, dialogTitle, iconClose, layoutRoot, llAll, llAll1, llAll2,
          llChiNextAll, llChiNextLay, llCurrentTrust, llCurrentTrust1, llCurrentTrust2, llHold,
          llSelf, rlSearch, searchInput, selfUnderline, tab, tvAll, tvAll1, tvAll2, tvAllNum,
          tvAllNum1, tvAllNum2, tvChiNext, tvChiNextUnderline, tvChiNextnum, tvSelf, tvSelfNum,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if every
    // view up to tv_self is found but tv_self is missing, id still holds tv_self's id, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not returning null, so callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
