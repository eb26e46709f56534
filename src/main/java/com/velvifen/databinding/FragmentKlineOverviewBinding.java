/*
 * Holds typed references to the required child views of the fragment_kline_overview layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout with one of the two inflate
 * methods, which both end in bind, or call bind on a view that is already inflated. bind looks up
 * each view by ID in a fixed order and stops at the first one it cannot find, throwing with that
 * ID's resource name. Otherwise it passes every view to the private constructor, so a built
 * instance never holds a null field. The binding only collects views and sets none of their text,
 * images or listeners.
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

/**
 * K线页面 - 概览
 */
public final class FragmentKlineOverviewBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot; bind casts the view
   * it is given to ConstraintLayout, so binding a view of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnGF, btnGitgub and btnWeb are each found under the ID of the same name and must be
   * CardViews; a different widget type under one of those IDs fails at the typed assignment in
   * bind, not with the missing-view message.
   */
  @NonNull
  public final CardView btnGF;

  @NonNull
  public final CardView btnGitgub;

  @NonNull
  public final CardView btnWeb;

  @NonNull
  public final CardView cardLeft;

  @NonNull
  public final CardView cardLow;

  @NonNull
  public final CardView cardRight;

  //原币数据来源
  @NonNull
  public final ImageView ivFrom;

  //币种图标
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSwapCheck;

  /**
   * line1, line2 and line3 are typed as plain View, so any widget under those IDs is accepted
   * without a cast failure; only their absence makes bind throw.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The LinearLayout fields are containers found by ID like the others; the binding adds no
   * children and sets no visibility, so anything shown inside them is set by the code holding this
   * binding.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llReddit;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final LinearLayout llTelegram;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final TextView tvBaseInfo;

  //币种的流通率
  @NonNull
  public final TextView tvCirculationRate;

  //币种的流通量
  @NonNull
  public final TextView tvCirculationValue;

  //原币信息数据来源
  @NonNull
  public final TextView tvDataFrom;

  //币种简介
  @NonNull
  public final TextView tvDec;

  //K线页面的首价
  @NonNull
  public final TextView tvFirstPrice;

  /**
   * Found under the tvFirstTime ID; like every TextView here, it keeps whatever text the layout
   * declares until a caller sets it.
   */
  @NonNull
  public final TextView tvFirstTime;

  //K线页面最高价格
  @NonNull
  public final TextView tvHightPrice;

  @NonNull
  public final TextView tvHightPriceDate;

  //币种热搜排名
  @NonNull
  public final TextView tvHotRank;

  //K线页面最低价格
  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvLowPriceDate;

  @NonNull
  public final TextView tvMarketRank;

  //币种市值
  @NonNull
  public final TextView tvMarketValue;

  //总流通市值
  @NonNull
  public final TextView tvMaxMarket;

  //币种占总市值的比重
  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvRedditName;

  @NonNull
  public final TextView tvSocialMedia;

  @NonNull
  public final TextView tvSwapCheck;

  @NonNull
  public final TextView tvSwapValue;

  //币种的名称
  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbol2;

  @NonNull
  public final TextView tvTalkName;

  @NonNull
  public final TextView tvTelegramName;

  @NonNull
  public final TextView tvTwitterName;

  private FragmentKlineOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnGF, @NonNull CardView btnGitgub, @NonNull CardView btnWeb,
      @NonNull CardView cardLeft, @NonNull CardView cardLow, @NonNull CardView cardRight,
      @NonNull ImageView ivFrom, @NonNull ImageView ivLogo, @NonNull ImageView ivSwapCheck,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llReddit, @NonNull LinearLayout llTalk,
      @NonNull LinearLayout llTelegram, @NonNull LinearLayout llTwitter,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvCirculationRate,
      @NonNull TextView tvCirculationValue, @NonNull TextView tvDataFrom, @NonNull TextView tvDec,
      @NonNull TextView tvFirstPrice, @NonNull TextView tvFirstTime,
      @NonNull TextView tvHightPrice, @NonNull TextView tvHightPriceDate,
      @NonNull TextView tvHotRank, @NonNull TextView tvLowPrice, @NonNull TextView tvLowPriceDate,
      @NonNull TextView tvMarketRank, @NonNull TextView tvMarketValue,
      @NonNull TextView tvMaxMarket, @NonNull TextView tvProportion, @NonNull TextView tvRedditName,
      @NonNull TextView tvSocialMedia, @NonNull TextView tvSwapCheck,
      @NonNull TextView tvSwapValue, @NonNull TextView tvSymbol, @NonNull TextView tvSymbol2,
      @NonNull TextView tvTalkName, @NonNull TextView tvTelegramName,
      @NonNull TextView tvTwitterName) {
    // Each assignment copies one argument into the final field of the same name; the argument
    // order must match the call in bind exactly, because many parameters share a type and a swap
    // would still compile.
    this.rootView = rootView;
    this.btnGF = btnGF;
    this.btnGitgub = btnGitgub;
    this.btnWeb = btnWeb;
    this.cardLeft = cardLeft;
    this.cardLow = cardLow;
    this.cardRight = cardRight;
    this.ivFrom = ivFrom;
    this.ivLogo = ivLogo;
    this.ivSwapCheck = ivSwapCheck;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llBtn = llBtn;
    this.llInfo = llInfo;
    this.llReddit = llReddit;
    this.llTalk = llTalk;
    this.llTelegram = llTelegram;
    this.llTwitter = llTwitter;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCirculationRate = tvCirculationRate;
    this.tvCirculationValue = tvCirculationValue;
    this.tvDataFrom = tvDataFrom;
    this.tvDec = tvDec;
    this.tvFirstPrice = tvFirstPrice;
    this.tvFirstTime = tvFirstTime;
    this.tvHightPrice = tvHightPrice;
    this.tvHightPriceDate = tvHightPriceDate;
    this.tvHotRank = tvHotRank;
    this.tvLowPrice = tvLowPrice;
    this.tvLowPriceDate = tvLowPriceDate;
    this.tvMarketRank = tvMarketRank;
    this.tvMarketValue = tvMarketValue;
    this.tvMaxMarket = tvMaxMarket;
    this.tvProportion = tvProportion;
    this.tvRedditName = tvRedditName;
    this.tvSocialMedia = tvSocialMedia;
    this.tvSwapCheck = tvSwapCheck;
    this.tvSwapValue = tvSwapValue;
    this.tvSymbol = tvSymbol;
    this.tvSymbol2 = tvSymbol2;
    this.tvTalkName = tvTalkName;
    this.tvTelegramName = tvTelegramName;
    this.tvTwitterName = tvTwitterName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, for example to return from a fragment's
   * view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root has no parent-derived
   * LayoutParams until some container later adds it.
   */
  @NonNull
  public static FragmentKlineOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentKlineOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so that the inflated root, not the parent, is
    // returned; passing parent still lets the inflater build LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.fragment_kline_overview, parent, false);
    // Attaching is done by hand after inflating, so bind always receives the layout's own root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_kline_overview layout: a ConstraintLayout whose
   * children hold every ID looked up below. Views are searched only below rootView, never rootView
   * itself.
   */
  @NonNull
  public static FragmentKlineOverviewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and only if every
    // lookup succeeds does the return inside the block run.
    missingId: {
      id = R.ResourceIds.btnGF;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup or when none
      // of its children contains the ID; the generic result is cast to the type of the local
      // variable on assignment.
      CardView btnGF = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and the first miss ends the search. For example, if cardLow is
      // absent, btnGF through cardLeft are found, id stays at R.ResourceIds.cardLow, and the
      // message reports that name.
      if (btnGF == null) {
        break missingId;
      }

      id = R.ResourceIds.btnGitgub;
      CardView btnGitgub = ViewBindings.findChildViewById(rootView, id);
      if (btnGitgub == null) {
        break missingId;
      }

      id = R.ResourceIds.btnWeb;
      CardView btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.ResourceIds.cardLeft;
      CardView cardLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardLeft == null) {
        break missingId;
      }

      id = R.ResourceIds.cardLow;
      CardView cardLow = ViewBindings.findChildViewById(rootView, id);
      if (cardLow == null) {
        break missingId;
      }

      id = R.ResourceIds.cardRight;
      CardView cardRight = ViewBindings.findChildViewById(rootView, id);
      if (cardRight == null) {
        break missingId;
      }

      id = R.ResourceIds.ivFrom;
      ImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.ivSwapCheck;
      ImageView ivSwapCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapCheck == null) {
        break missingId;
      }

      // Assigned as a plain View, so no cast to a narrower widget type takes place for this ID.
      id = R.ResourceIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.ResourceIds.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.ResourceIds.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.ResourceIds.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.ResourceIds.llReddit;
      LinearLayout llReddit = ViewBindings.findChildViewById(rootView, id);
      if (llReddit == null) {
        break missingId;
      }

      id = R.ResourceIds.llTalk;
      LinearLayout llTalk = ViewBindings.findChildViewById(rootView, id);
      if (llTalk == null) {
        break missingId;
      }

      id = R.ResourceIds.llTelegram;
      LinearLayout llTelegram = ViewBindings.findChildViewById(rootView, id);
      if (llTelegram == null) {
        break missingId;
      }

      id = R.ResourceIds.llTwitter;
      LinearLayout llTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llTwitter == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBaseInfo;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCirculationRate;
      TextView tvCirculationRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculationRate == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCirculationValue;
      TextView tvCirculationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculationValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvDataFrom;
      TextView tvDataFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFrom == null) {
        break missingId;
      }

      id = R.ResourceIds.tvDec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFirstPrice;
      TextView tvFirstPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFirstTime;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.ResourceIds.tvHightPrice;
      TextView tvHightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHightPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvHightPriceDate;
      TextView tvHightPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHightPriceDate == null) {
        break missingId;
      }

      id = R.ResourceIds.tvHotRank;
      TextView tvHotRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRank == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLowPrice;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLowPriceDate;
      TextView tvLowPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPriceDate == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMarketRank;
      TextView tvMarketRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketRank == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMarketValue;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMaxMarket;
      TextView tvMaxMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMarket == null) {
        break missingId;
      }

      id = R.ResourceIds.tvProportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRedditName;
      TextView tvRedditName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedditName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSocialMedia;
      TextView tvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMedia == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSwapCheck;
      TextView tvSwapCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapCheck == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSwapValue;
      TextView tvSwapValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSymbol2;
      TextView tvSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTalkName;
      TextView tvTalkName = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTelegramName;
      TextView tvTelegramName = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegramName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTwitterName;
      TextView tvTwitterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterName == null) {
        break missingId;
      }

      // Reached only when all the lookups have succeeded; rootView is cast to ConstraintLayout
      // here, after the child lookups, so a root of the wrong type with every ID present throws
      // ClassCastException at this point.
      return new FragmentKlineOverviewBinding((ConstraintLayout) rootView, btnGF, btnGitgub, btnWeb,
          cardLeft, cardLow, cardRight, ivFrom, ivLogo, ivSwapCheck, line1, line2, line3, llBtn,
          llInfo, llReddit, llTalk, llTelegram, llTwitter, tvBaseInfo, tvCirculationRate,
          tvCirculationValue, tvDataFrom, tvDec, tvFirstPrice, tvFirstTime, tvHightPrice,
          tvHightPriceDate, tvHotRank, tvLowPrice, tvLowPriceDate, tvMarketRank, tvMarketValue,
          tvMaxMarket, tvProportion, tvRedditName, tvSocialMedia, tvSwapCheck, tvSwapValue,
          tvSymbol, tvSymbol2, tvTalkName, tvTelegramName, tvTwitterName);
    }
    // Turns the numeric ID left in id into its full resource name for the message; getResourceName
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with a message such as the prefix
    // followed by the resource name; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
