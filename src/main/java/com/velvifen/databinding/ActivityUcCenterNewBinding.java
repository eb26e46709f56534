/*
 * Holds typed references to the views of the activity_uc_center_new layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up 37 child views by resource id in a fixed order and passes them, with the
 * root cast to LinearLayout, to the private constructor. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming it, so an instance exists only when every view
 * was found. All references are final and set once, so the object keeps no mutable state of its
 * own.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.NoDoubleClickTextView;
import com.velvifen.customview.RoundImageView;
import com.velvifen.customview.TopBarView;
import com.velvifen.widget.roundview.RoundTextView;

/**
 * Implementing ViewBinding lets code that holds only the interface type still reach the root
 * through getRoot. The covariant return type here narrows that root to LinearLayout for callers
 * that know the concrete class.
 */
public final class ActivityUcCenterNewBinding implements ViewBinding {
  /**
   * Private and final, so it can be reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final TextView btnRz;

  @NonNull
  public final NoDoubleClickTextView cancle;

  @NonNull
  public final CardView cardRed;

  @NonNull
  public final FrameLayout flVipPower;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout layoutYesLogin;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final LinearLayout llUpdata;

  /**
   * The binding sets no adapter or layout manager on any of the seven RecyclerView fields, so
   * callers must configure each one before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final RecyclerView recyclerFinance;

  @NonNull
  public final RecyclerView recyclerHelp;

  @NonNull
  public final RecyclerView recyclerNoLogin;

  @NonNull
  public final RecyclerView recyclerTool;

  @NonNull
  public final RecyclerView recyclerTrade;

  @NonNull
  public final RecyclerView recyclerWelfare;

  @NonNull
  public final NoDoubleClickTextView save;

  @NonNull
  public final TextView shortips;

  @NonNull
  public final MediumBoldTextView textCommon;

  @NonNull
  public final MediumBoldTextView textFinances;

  @NonNull
  public final MediumBoldTextView textTool;

  @NonNull
  public final MediumBoldTextView textTrade;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUzx;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final RoundTextView verifyTips;

  /**
   * Private, so within this class the only route to an instance is bind, which ensures every
   * argument is a found view. Many parameters share a type, so the parameter order must match the
   * argument order in bind's final new call; a swap would still compile but wire the wrong view to
   * a field.
   */
  private ActivityUcCenterNewBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView btnLogin, @NonNull TextView btnRz, @NonNull NoDoubleClickTextView cancle,
      @NonNull CardView cardRed, @NonNull FrameLayout flVipPower, @NonNull ImageView iconRight,
      @NonNull ImageView ivEdit, @NonNull RoundImageView ivHeader, @NonNull ImageView ivScan,
      @NonNull ImageView ivSet, @NonNull ImageView ivTheme, @NonNull LinearLayout layoutUser,
      @NonNull LinearLayout layoutYesLogin, @NonNull LinearLayout llUnLogin,
      @NonNull LinearLayout llUpdata, @NonNull RecyclerView recyclerCommon,
      @NonNull RecyclerView recyclerFinance, @NonNull RecyclerView recyclerHelp,
      @NonNull RecyclerView recyclerNoLogin, @NonNull RecyclerView recyclerTool,
      @NonNull RecyclerView recyclerTrade, @NonNull RecyclerView recyclerWelfare,
      @NonNull NoDoubleClickTextView save, @NonNull TextView shortips,
      @NonNull MediumBoldTextView textCommon, @NonNull MediumBoldTextView textFinances,
      @NonNull MediumBoldTextView textTool, @NonNull MediumBoldTextView textTrade,
      @NonNull TextView tvNickName, @NonNull TextView tvRegist, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUzx, @NonNull TextView tvVersion, @NonNull TextView tvVip,
      @NonNull TextView tvVipLevel, @NonNull RoundTextView verifyTips) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.bar = bar;
    this.btnLogin = btnLogin;
    this.btnRz = btnRz;
    this.cancle = cancle;
    this.cardRed = cardRed;
    this.flVipPower = flVipPower;
    this.iconRight = iconRight;
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.ivScan = ivScan;
    this.ivSet = ivSet;
    this.ivTheme = ivTheme;
    this.layoutUser = layoutUser;
    this.layoutYesLogin = layoutYesLogin;
    this.llUnLogin = llUnLogin;
    this.llUpdata = llUpdata;
    this.recyclerCommon = recyclerCommon;
    this.recyclerFinance = recyclerFinance;
    this.recyclerHelp = recyclerHelp;
    this.recyclerNoLogin = recyclerNoLogin;
    this.recyclerTool = recyclerTool;
    this.recyclerTrade = recyclerTrade;
    this.recyclerWelfare = recyclerWelfare;
    this.save = save;
    this.shortips = shortips;
    this.textCommon = textCommon;
    this.textFinances = textFinances;
    this.textTool = textTool;
    this.textTrade = textTrade;
    this.tvNickName = tvNickName;
    this.tvRegist = tvRegist;
    this.tvUserInfo = tvUserInfo;
    this.tvUzx = tvUzx;
    this.tvVersion = tvVersion;
    this.tvVip = tvVip;
    this.tvVipLevel = tvVipLevel;
    this.verifyTips = verifyTips;
  }

  /**
   * Returns the same root instance on every call; the binding never re-inflates.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root, so the layout_
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityUcCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams from the root's layout_ attributes, but
    // always passes false for attaching. With true the inflater would return parent instead of the
    // new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_uc_center_new, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so a missing child still throws after the root
    // is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind; inflate only creates the root and optionally attaches it.
    return bind(root);
  }

  @NonNull
  public static ActivityUcCenterNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which is the id the error message reports.
    int id;
    // Labelled block used as a single exit for every failed lookup. Each null check breaks out to
    // the shared throw below instead of repeating it, and only falling through to the return means
    // success.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the first is reported. For example, if ivScan and tvVip are both missing, the
      // checks from bar through ivHeader pass, id becomes ivScan's id, the break fires and the
      // message names ivScan; tvVip is never looked up. A found view of the wrong class fails
      // instead with ClassCastException at its assignment, because the generic result is cast to
      // the declared type.
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.btnLogin;
      CardView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_rz;
      TextView btnRz = ViewBindings.findChildViewById(rootView, id);
      if (btnRz == null) {
        break missingId;
      }

      id = R.ResourceIds.cancle;
      NoDoubleClickTextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.ResourceIds.cardRed;
      CardView cardRed = ViewBindings.findChildViewById(rootView, id);
      if (cardRed == null) {
        break missingId;
      }

      id = R.ResourceIds.flVipPower;
      FrameLayout flVipPower = ViewBindings.findChildViewById(rootView, id);
      if (flVipPower == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.ResourceIds.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.ResourceIds.ivHeader;
      RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.ResourceIds.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.ResourceIds.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.ResourceIds.ivTheme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.ResourceIds.layoutUser;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.ResourceIds.layoutYesLogin;
      LinearLayout layoutYesLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutYesLogin == null) {
        break missingId;
      }

      id = R.ResourceIds.llUnLogin;
      LinearLayout llUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (llUnLogin == null) {
        break missingId;
      }

      id = R.ResourceIds.llUpdata;
      LinearLayout llUpdata = ViewBindings.findChildViewById(rootView, id);
      if (llUpdata == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerFinance;
      RecyclerView recyclerFinance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFinance == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerHelp;
      RecyclerView recyclerHelp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHelp == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerNoLogin;
      RecyclerView recyclerNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNoLogin == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerTool;
      RecyclerView recyclerTool = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTool == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerTrade;
      RecyclerView recyclerTrade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrade == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerWelfare;
      RecyclerView recyclerWelfare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWelfare == null) {
        break missingId;
      }

      id = R.ResourceIds.save;
      NoDoubleClickTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.ResourceIds.shortips;
      TextView shortips = ViewBindings.findChildViewById(rootView, id);
      if (shortips == null) {
        break missingId;
      }

      id = R.ResourceIds.text_common;
      MediumBoldTextView textCommon = ViewBindings.findChildViewById(rootView, id);
      if (textCommon == null) {
        break missingId;
      }

      id = R.ResourceIds.text_finances;
      MediumBoldTextView textFinances = ViewBindings.findChildViewById(rootView, id);
      if (textFinances == null) {
        break missingId;
      }

      id = R.ResourceIds.text_tool;
      MediumBoldTextView textTool = ViewBindings.findChildViewById(rootView, id);
      if (textTool == null) {
        break missingId;
      }

      id = R.ResourceIds.text_trade;
      MediumBoldTextView textTrade = ViewBindings.findChildViewById(rootView, id);
      if (textTrade == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRegist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUzx;
      TextView tvUzx = ViewBindings.findChildViewById(rootView, id);
      if (tvUzx == null) {
        break missingId;
      }

      id = R.ResourceIds.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.ResourceIds.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.ResourceIds.tvVipLevel;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      // Last required view; getting past this check means all 37 lookups succeeded.
      id = R.ResourceIds.verifyTips;
      RoundTextView verifyTips = ViewBindings.findChildViewById(rootView, id);
      if (verifyTips == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the view passed in has
      // another type, for example a root from a different layout. The argument order must line up
      // with the constructor's parameters.
      return new ActivityUcCenterNewBinding((LinearLayout) rootView, bar, btnLogin, btnRz, cancle,
          cardRed, flVipPower, iconRight, ivEdit, ivHeader, ivScan, ivSet, ivTheme, layoutUser,
          layoutYesLogin, llUnLogin, llUpdata, recyclerCommon, recyclerFinance, recyclerHelp,
          recyclerNoLogin, recyclerTool, recyclerTrade, recyclerWelfare, save, shortips, textCommon,
          textFinances, textTool, textTrade, tvNickName, tvRegist, tvUserInfo, tvUzx, tvVersion,
          tvVip, tvVipLevel, verifyTips);
    }
    // Reached only by a break, so id holds the missing view's id. getResourceName returns the full
    // package:type/entry name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the declared @NonNull return true: callers get
    // either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
