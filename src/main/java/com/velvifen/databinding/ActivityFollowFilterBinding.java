/*
 * Holds typed references to the views of the follow-filter layout so that callers can reach its
 * controls without repeated id lookups. An instance comes from one of the two inflate methods,
 * which both end in bind, or from calling bind directly on a hierarchy the caller already has.
 * bind resolves twenty child views by resource id and fails on the first one that is absent. Only
 * after all twenty are found does it run the private constructor, so every public field of a
 * returned instance is non-null. getRoot hands back the top-level ConstraintLayout the fields were
 * found under.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.velvifen.R;
import com.velvifen.R.ResourceIds;
import com.velvifen.customview.TopBarView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one
 * hierarchy it was built from; inflating the layout again means building a new binding.
 */
public final class ActivityFollowFilterBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires; its
   * ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout rangeBar;

  @NonNull
  public final RangeSeekBar rangeSeekBarAsset;

  @NonNull
  public final RangeSeekBar rangeSeekBarScale;

  /**
   * No adapter is set on either RecyclerView here, so whoever uses this binding must attach one
   * before a list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final RecyclerView recyclerWinRate;

  @NonNull
  public final SwitchCompat switchHide;

  @NonNull
  public final TextView tvFollowScale;

  @NonNull
  public final TextView tvFollowScaleAsset;

  @NonNull
  public final TextView tvFollowScaleTxt;

  @NonNull
  public final TextView tvHideTrader;

  @NonNull
  public final TextView tvMaxTraderAsset;

  @NonNull
  public final TextView tvMinFollowScaleAsset;

  @NonNull
  public final TextView tvMinTraderAsset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeDuring;

  @NonNull
  public final TextView tvTraderAsset;

  @NonNull
  public final TextView tvTraderAssetTxt;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Private, so bind is the only way to build an instance, and it guarantees each argument is a
   * non-null view found under rootView. The argument order must match the call in bind exactly:
   * most parameters share the type TextView, so swapping two would still compile but wire the
   * wrong view to a field.
   */
  private ActivityFollowFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull TextView btnReset, @NonNull LinearLayout rangeBar,
      @NonNull RangeSeekBar rangeSeekBarAsset, @NonNull RangeSeekBar rangeSeekBarScale,
      @NonNull RecyclerView recyclerTime, @NonNull RecyclerView recyclerWinRate,
      @NonNull SwitchCompat switchHide, @NonNull TextView tvFollowScale,
      @NonNull TextView tvFollowScaleAsset, @NonNull TextView tvFollowScaleTxt,
      @NonNull TextView tvHideTrader, @NonNull TextView tvMaxTraderAsset,
      @NonNull TextView tvMinFollowScaleAsset, @NonNull TextView tvMinTraderAsset,
      @NonNull TextView tvSave, @NonNull TextView tvTimeDuring, @NonNull TextView tvTraderAsset,
      @NonNull TextView tvTraderAssetTxt, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnReset = btnReset;
    this.rangeBar = rangeBar;
    this.rangeSeekBarAsset = rangeSeekBarAsset;
    this.rangeSeekBarScale = rangeSeekBarScale;
    this.recyclerTime = recyclerTime;
    this.recyclerWinRate = recyclerWinRate;
    this.switchHide = switchHide;
    this.tvFollowScale = tvFollowScale;
    this.tvFollowScaleAsset = tvFollowScaleAsset;
    this.tvFollowScaleTxt = tvFollowScaleTxt;
    this.tvHideTrader = tvHideTrader;
    this.tvMaxTraderAsset = tvMaxTraderAsset;
    this.tvMinFollowScaleAsset = tvMinFollowScaleAsset;
    this.tvMinTraderAsset = tvMinTraderAsset;
    this.tvSave = tvSave;
    this.tvTimeDuring = tvTimeDuring;
    this.tvTraderAsset = tvTraderAsset;
    this.tvTraderAssetTxt = tvTraderAssetTxt;
    this.tvWinRate = tvWinRate;
  }

  /**
   * Returns the same object that bind cast to ConstraintLayout, so an activity can pass it to
   * setContentView without casting it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityFollowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root to cast it. The parent is still passed so that it can generate
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_follow_filter, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers who ask to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a hierarchy inflated elsewhere. A root that is not a ConstraintLayout passes
   * every lookup and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityFollowFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. The
    // block can't end any other way, because its last statement returns.
    missingId: {
      id = ResourceIds.bar;
      // findChildViewById searches below rootView rather than rootView itself and yields null when
      // nothing matches. Assigning the result to the declared type checks its class, so a view of
      // the wrong class throws ClassCastException here instead of being reported as missing.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = ResourceIds.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = ResourceIds.rangeBar;
      LinearLayout rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = ResourceIds.rangeSeekBarAsset;
      RangeSeekBar rangeSeekBarAsset = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBarAsset == null) {
        break missingId;
      }

      id = ResourceIds.rangeSeekBarScale;
      RangeSeekBar rangeSeekBarScale = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBarScale == null) {
        break missingId;
      }

      id = ResourceIds.recyclerTime;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = ResourceIds.recyclerWinRate;
      RecyclerView recyclerWinRate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWinRate == null) {
        break missingId;
      }

      id = ResourceIds.switchHide;
      SwitchCompat switchHide = ViewBindings.findChildViewById(rootView, id);
      if (switchHide == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowScale;
      TextView tvFollowScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowScale == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowScaleAsset;
      TextView tvFollowScaleAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowScaleAsset == null) {
        break missingId;
      }

      id = ResourceIds.tvFollowScaleTxt;
      TextView tvFollowScaleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowScaleTxt == null) {
        break missingId;
      }

      id = ResourceIds.tvHideTrader;
      TextView tvHideTrader = ViewBindings.findChildViewById(rootView, id);
      if (tvHideTrader == null) {
        break missingId;
      }

      id = ResourceIds.tvMaxTraderAsset;
      TextView tvMaxTraderAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTraderAsset == null) {
        break missingId;
      }

      id = ResourceIds.tvMinFollowScaleAsset;
      TextView tvMinFollowScaleAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvMinFollowScaleAsset == null) {
        break missingId;
      }

      id = ResourceIds.tvMinTraderAsset;
      TextView tvMinTraderAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTraderAsset == null) {
        break missingId;
      }

      id = ResourceIds.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ResourceIds.tvTimeDuring;
      TextView tvTimeDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuring == null) {
        break missingId;
      }

      id = ResourceIds.tvTraderAsset;
      TextView tvTraderAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderAsset == null) {
        break missingId;
      }

      id = ResourceIds.tvTraderAssetTxt;
      TextView tvTraderAssetTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderAssetTxt == null) {
        break missingId;
      }

      id = ResourceIds.tvWinRate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which keeps the constructor's
      // non-null contract.
      return new ActivityFollowFilterBinding((ConstraintLayout) rootView, bar, btnReset, rangeBar,
          rangeSeekBarAsset, rangeSeekBarScale, recyclerTime, recyclerWinRate, switchHide,
          tvFollowScale, tvFollowScaleAsset, tvFollowScaleTxt, tvHideTrader, tvMaxTraderAsset,
          tvMinFollowScaleAsset, tvMinTraderAsset, tvSave, tvTimeDuring, tvTraderAsset,
          tvTraderAssetTxt, tvWinRate);
    }
    // getResourceName turns the numeric id into its full resource name so that the message names
    // the view. It throws Resources.NotFoundException instead if the id has no entry in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with an absent
    // field; the screen fails when it is built and reports the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
