/*
 * Binds the settings layout to typed fields: a top bar, a log-out card, two round images, four
 * clickable rows, two switches and seven text views. The inflate overloads build the tree from the
 * layout resource and pass the root to bind. bind resolves all seventeen children one by one, in a
 * fixed order, and builds the object only if every one exists. The constructor is private, so bind
 * is the only way to get an instance, and each field is set once.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.RoundImageView;
import com.velvifen.customview.TopBarView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, returned unchanged by getRoot and not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView btnLoginOut;

  @NonNull
  public final RoundImageView ivColor;

  @NonNull
  public final RoundImageView ivRate;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llLang;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llRateSet;

  @NonNull
  public final SwitchCompat switchMenu;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvColorValue;

  @NonNull
  public final TextView tvDownUpBase;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final TextView tvThemeStyle;

  /**
   * Arguments are in the same order as the lookups in bind; since they share types, such as the
   * seven TextViews, a reordered call would still compile but attach views to the wrong fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView btnLoginOut, @NonNull RoundImageView ivColor,
      @NonNull RoundImageView ivRate, @NonNull LinearLayout llAbout, @NonNull LinearLayout llLang,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llRateSet,
      @NonNull SwitchCompat switchMenu, @NonNull SwitchCompat switchTheme,
      @NonNull TextView tvAbout, @NonNull TextView tvColorValue, @NonNull TextView tvDownUpBase,
      @NonNull TextView tvLang, @NonNull TextView tvMessage, @NonNull TextView tvRateValue,
      @NonNull TextView tvThemeStyle) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLoginOut = btnLoginOut;
    this.ivColor = ivColor;
    this.ivRate = ivRate;
    this.llAbout = llAbout;
    this.llLang = llLang;
    this.llNotification = llNotification;
    this.llRateSet = llRateSet;
    this.switchMenu = switchMenu;
    this.switchTheme = switchTheme;
    this.tvAbout = tvAbout;
    this.tvColorValue = tvColorValue;
    this.tvDownUpBase = tvDownUpBase;
    this.tvLang = tvLang;
    this.tvMessage = tvMessage;
    this.tvRateValue = tvRateValue;
    this.tvThemeStyle = tvThemeStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, so callers get the concrete type without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves its own id in id before the break; with bar and btnLoginOut found
    // but ivColor absent, ivColor is the one reported, and later views are never looked up.
    missingId: {
      id = R.ResourceIds.bar;
      // findChildViewById searches below rootView and returns null when no descendant has this id.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.btnLoginOut;
      CardView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.ResourceIds.ivColor;
      RoundImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.ResourceIds.ivRate;
      RoundImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.ResourceIds.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.ResourceIds.llLang;
      LinearLayout llLang = ViewBindings.findChildViewById(rootView, id);
      if (llLang == null) {
        break missingId;
      }

      id = R.ResourceIds.llNotification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.ResourceIds.llRateSet;
      LinearLayout llRateSet = ViewBindings.findChildViewById(rootView, id);
      if (llRateSet == null) {
        break missingId;
      }

      id = R.ResourceIds.switchMenu;
      SwitchCompat switchMenu = ViewBindings.findChildViewById(rootView, id);
      if (switchMenu == null) {
        break missingId;
      }

      id = R.ResourceIds.switchTheme;
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.ResourceIds.tvColorValue;
      TextView tvColorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvColorValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvDownUpBase;
      TextView tvDownUpBase = ViewBindings.findChildViewById(rootView, id);
      if (tvDownUpBase == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRateValue;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvThemeStyle;
      TextView tvThemeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeStyle == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, bar, btnLoginOut, ivColor, ivRate,
          llAbout, llLang, llNotification, llRateSet, switchMenu, switchTheme, tvAbout,
          tvColorValue, tvDownUpBase, tvLang, tvMessage, tvRateValue, tvThemeStyle);
    }
    // Converts the failing id to its package:type/entry name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
