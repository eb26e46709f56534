/*
 * Binds the views of the activity_uc_center layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind looks up all 36 required child views in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws, naming the first missing ID. The resulting object holds
 * its references in final fields and exposes the root LinearLayout through getRoot.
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
 * Holds one final reference per required view. The constructor is private, so instances come only
 * from bind, and every field is non-null by the time any caller sees it.
 */
public final class ActivityUcCenterBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so
   * a root of another type fails with a ClassCastException, and only after all children have been
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking this view reports the bar ID whatever else is
   * missing.
   */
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
  public final CardView cardSafe;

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
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout layoutYesLogin;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final LinearLayout llUpdata;

  @NonNull
  public final LinearLayout llUserStatus;

  /**
   * First of seven RecyclerView fields. The binding only fetches them, so adapters and layout
   * managers must be set by whoever holds this binding before any items can appear.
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

  /**
   * First of four MediumBoldTextView fields. The type is enforced when bind assigns the lookup
   * result to a typed local, so changing the layout element to another class breaks binding at
   * runtime with a ClassCastException.
   */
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

  /**
   * Last view checked in bind; it is reached only after all 35 earlier lookups succeed.
   */
  @NonNull
  public final RoundTextView verifyTips;

  /**
   * Stores the arguments without checks. The non-null guarantee comes from bind, which passes only
   * views it has already found, in the same order as the fields are declared.
   */
  private ActivityUcCenterBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView btnLogin, @NonNull TextView btnRz, @NonNull NoDoubleClickTextView cancle,
      @NonNull CardView cardRed, @NonNull CardView cardSafe, @NonNull ImageView iconRight,
      @NonNull ImageView ivEdit, @NonNull RoundImageView ivHeader, @NonNull ImageView ivScan,
      @NonNull ImageView ivSet, @NonNull LinearLayout layoutUser,
      @NonNull LinearLayout layoutYesLogin, @NonNull LinearLayout llUnLogin,
      @NonNull LinearLayout llUpdata, @NonNull LinearLayout llUserStatus,
      @NonNull RecyclerView recyclerCommon, @NonNull RecyclerView recyclerFinance,
      @NonNull RecyclerView recyclerHelp, @NonNull RecyclerView recyclerNoLogin,
      @NonNull RecyclerView recyclerTool, @NonNull RecyclerView recyclerTrade,
      @NonNull RecyclerView recyclerWelfare, @NonNull NoDoubleClickTextView save,
      @NonNull TextView shortips, @NonNull MediumBoldTextView textCommon,
      @NonNull MediumBoldTextView textFinances, @NonNull MediumBoldTextView textTool,
      @NonNull MediumBoldTextView textTrade, @NonNull TextView tvNickName,
      @NonNull TextView tvRegist, @NonNull TextView tvUserInfo, @NonNull TextView tvUzx,
      @NonNull TextView tvVersion, @NonNull TextView tvVip, @NonNull RoundTextView verifyTips) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLogin = btnLogin;
    this.btnRz = btnRz;
    this.cancle = cancle;
    this.cardRed = cardRed;
    this.cardSafe = cardSafe;
    this.iconRight = iconRight;
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.ivScan = ivScan;
    this.ivSet = ivSet;
    this.layoutUser = layoutUser;
    this.layoutYesLogin = layoutYesLogin;
    this.llUnLogin = llUnLogin;
    this.llUpdata = llUpdata;
    this.llUserStatus = llUserStatus;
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
    this.verifyTips = verifyTips;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, for places that need the whole layout,
   * such as setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated without parent-derived layout params and left
   * detached.
   */
  @NonNull
  public static ActivityUcCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static ActivityUcCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent,
    // so bind receives the right view. parent is still passed so its layout params are generated
    // for the root.
    View root = inflater.inflate(R.layout.activity_uc_center, parent, false);
    // Attaching by hand after inflation gives the same tree as attaching during inflation, while
    // root keeps pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains the layout's IDs, for example one inflated
   * elsewhere; it performs no inflation itself.
   */
  @NonNull
  public static ActivityUcCenterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing ID,
    // skipping the constructor. Only a fall-through to the return means all views were found.
    // Example: if bar and btnLogin exist but btn_rz does not, the third check breaks with id equal
    // to R.ResourceIds.btn_rz, and the remaining 33 lookups never run.
    missingId: {
      // id is assigned before each lookup so that the value reaching the error path is the one
      // that just failed.
      id = R.ResourceIds.bar;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID. The assignment to the typed local casts the result.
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

      id = R.ResourceIds.cardSafe;
      CardView cardSafe = ViewBindings.findChildViewById(rootView, id);
      if (cardSafe == null) {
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

      id = R.ResourceIds.llUserStatus;
      LinearLayout llUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatus == null) {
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

      id = R.ResourceIds.verifyTips;
      RoundTextView verifyTips = ViewBindings.findChildViewById(rootView, id);
      if (verifyTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. The argument order must match the
      // constructor's parameter list, because many neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityUcCenterBinding((LinearLayout) rootView, bar, btnLogin, btnRz, cancle,
          cardRed, cardSafe, iconRight, ivEdit, ivHeader, ivScan, ivSet, layoutUser, layoutYesLogin,
          llUnLogin, llUpdata, llUserStatus, recyclerCommon, recyclerFinance, recyclerHelp,
          recyclerNoLogin, recyclerTool, recyclerTrade, recyclerWelfare, save, shortips, textCommon,
          textFinances, textTool, textTrade, tvNickName, tvRegist, tvUserInfo, tvUzx, tvVersion,
          tvVip, verifyTips);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so inflating a mismatched layout crashes
    // at bind time rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
