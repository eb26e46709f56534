/*
 * Holds typed references to the views of the invite-friends screen, a RelativeLayout tree with
 * header controls, three cards, text fields, a refresh layout, an indicator and a pager. Both
 * inflate overloads build the tree from R.layout.activity_invite_friends and pass it to bind. bind
 * looks up every required child by id in a fixed order and stops at the first one missing. If all
 * are present, it hands them to the private constructor in one call, so no instance has an unset
 * field. The binding stores references only and sets no listeners, text or data on the views.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.widget.DynamicHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows the declared type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Typed as plain View, so this lookup accepts whatever view class the layout declares under that
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final ImageView ivCard3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivProgram;

  /**
   * The library widgets here and in refreshLayout are stored like any other view; the binding
   * configures neither.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAgentPlan;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCard1Desc;

  @NonNull
  public final TextView tvCard1Title;

  @NonNull
  public final TextView tvCard2Desc;

  @NonNull
  public final TextView tvCard2Title;

  @NonNull
  public final TextView tvCard3Desc;

  @NonNull
  public final TextView tvCard3Title;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvMaxRate;

  @NonNull
  public final TextView tvSecondText;

  @NonNull
  public final TextView tvSpotContract;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSwap;

  @NonNull
  public final TextView tvTopText;

  /**
   * The field type makes the lookup in bind expect a DynamicHeightViewPager, not a stock pager
   * class.
   */
  @NonNull
  public final DynamicHeightViewPager viewPager2;

  /**
   * Reached only from bind, after each argument has passed a null check, so the NonNull
   * annotations hold for every field.
   */
  private ActivityInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnInvite, @NonNull CardView cardTop, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clInfo, @NonNull View divider,
      @NonNull ConstraintLayout headerTitle, @NonNull ImageView iconBack,
      @NonNull ImageView ivCard1, @NonNull ImageView ivCard2, @NonNull ImageView ivCard3,
      @NonNull ImageView ivClose, @NonNull ImageView ivMenu, @NonNull ImageView ivProgram,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAgentPlan, @NonNull TextView tvAmount, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvCard1Desc, @NonNull TextView tvCard1Title, @NonNull TextView tvCard2Desc,
      @NonNull TextView tvCard2Title, @NonNull TextView tvCard3Desc, @NonNull TextView tvCard3Title,
      @NonNull TextView tvInviteCount, @NonNull TextView tvMaxRate,
      @NonNull TextView tvSecondText, @NonNull TextView tvSpotContract, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSwap, @NonNull TextView tvTopText,
      @NonNull DynamicHeightViewPager viewPager2) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.cardTop = cardTop;
    this.clCard = clCard;
    this.clInfo = clInfo;
    this.divider = divider;
    this.headerTitle = headerTitle;
    this.iconBack = iconBack;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivProgram = ivProgram;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.tvAgentPlan = tvAgentPlan;
    this.tvAmount = tvAmount;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCard1Desc = tvCard1Desc;
    this.tvCard1Title = tvCard1Title;
    this.tvCard2Desc = tvCard2Desc;
    this.tvCard2Title = tvCard2Title;
    this.tvCard3Desc = tvCard3Desc;
    this.tvCard3Title = tvCard3Title;
    this.tvInviteCount = tvInviteCount;
    this.tvMaxRate = tvMaxRate;
    this.tvSecondText = tvSecondText;
    this.tvSpotContract = tvSpotContract;
    this.tvTitle = tvTitle;
    this.tvTitleSwap = tvTitleSwap;
    this.tvTopText = tvTopText;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the root given to bind, not a copy and not a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent provide layout params while
    // inflate still returns the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // Every lookup failure breaks out of this block, skipping the return so control falls to the
    // exception below.
    missingId: {
      // Ids in snake case map to camelCase fields, so btn_invite is stored as btnInvite.
      id = R.ResourceIds.btn_invite;
      // The generic return type is inferred from the variable, so a view with this id but of
      // another class fails with ClassCastException rather than returning null.
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.ResourceIds.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.ResourceIds.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.ResourceIds.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ResourceIds.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.ResourceIds.ivCard1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.ResourceIds.ivCard2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.ResourceIds.ivCard3;
      ImageView ivCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard3 == null) {
        break missingId;
      }

      id = R.ResourceIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ResourceIds.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.ResourceIds.ivProgram;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      // Same mapping rule: magic_indicator becomes magicIndicator, while ids already in camelCase
      // such as ivCard1 keep their spelling.
      id = R.ResourceIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAgentPlan;
      TextView tvAgentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPlan == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCard1Desc;
      TextView tvCard1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1Desc == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCard1Title;
      TextView tvCard1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1Title == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCard2Desc;
      TextView tvCard2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2Desc == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCard2Title;
      TextView tvCard2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2Title == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCard3Desc;
      TextView tvCard3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvCard3Desc == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCard3Title;
      TextView tvCard3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCard3Title == null) {
        break missingId;
      }

      id = R.ResourceIds.tvInviteCount;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMaxRate;
      TextView tvMaxRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRate == null) {
        break missingId;
      }

      // tv_second_text maps to tvSecondText, and tv_top_text further on maps to tvTopText.
      id = R.ResourceIds.tv_second_text;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSpotContract;
      TextView tvSpotContract = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotContract == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitleSwap;
      TextView tvTitleSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSwap == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_top_text;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      // The last lookup, so reaching the constructor below means every earlier view was found.
      id = R.ResourceIds.viewPager2;
      DynamicHeightViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several neighbours
      // share the TextView type and a swap would still compile. The RelativeLayout cast throws
      // ClassCastException if bind gets a root of another class.
      return new ActivityInviteFriendsBinding((RelativeLayout) rootView, btnInvite, cardTop,
          clCard, clInfo, divider, headerTitle, iconBack, ivCard1, ivCard2, ivCard3, ivClose,
          ivMenu, ivProgram, magicIndicator, refreshLayout, tvAgentPlan, tvAmount, tvBottomTitle,
          tvCard1Desc, tvCard1Title, tvCard2Desc, tvCard2Title, tvCard3Desc, tvCard3Title,
          tvInviteCount, tvMaxRate, tvSecondText, tvSpotContract, tvTitle, tvTitleSwap, tvTopText,
          viewPager2);
    }
    // Example: if cardTop is missing, btnInvite is found, id is set to R.ResourceIds.cardTop, the
    // break lands here, and the message names that resource as getResourceName reports it.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at it and later ids are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
