/*
 * Gives typed access to every view of the fragment_home layout that has an id, so fragment code
 * reads and updates them without its own lookups. Each inflate method creates the view tree and
 * passes its root to bind. bind finds each required child in a fixed order and calls the private
 * constructor only after all of them are found. If any child is missing, binding stops at the
 * first gap with an exception that names that id, and no binding is returned. The binding only
 * holds references and adds no behaviour to the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.ResizableImageView;
import com.velvifen.customview.RoundImageView;
import com.velvifen.widget.CustomTickerView;
import com.velvifen.widget.DynamicHeightViewPager;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final LinearLayout clAssets;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView iconInvite;

  @NonNull
  public final RoundImageView iconMenu;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final ImageView iconScan;

  @NonNull
  public final ImageView imageNewbie;

  @NonNull
  public final RecyclerView increaseRecyclerView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final LinearLayout ivCard;

  @NonNull
  public final ImageView ivNewCoin;

  @NonNull
  public final ConstraintLayout layoutAssetText;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTopAsset;

  @NonNull
  public final LinearLayout layoutTopImage;

  @NonNull
  public final RelativeLayout layoutTopTools;

  @NonNull
  public final RelativeLayout layoutTopToolsP;

  @NonNull
  public final LinearLayout llFinancial;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llTitleAmount;

  /**
   * This indicator and magicNoticeIndicator have the same class. bind tells them apart only by
   * their ids, magic_indicator and magic_notice_indicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicNoticeIndicator;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final RecyclerView newRecyclerView;

  /**
   * This pager and viewPager2 share the DynamicHeightViewPager class and, like the indicator pair,
   * differ only by the id used to find them.
   */
  @NonNull
  public final DynamicHeightViewPager noticeViewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlNew;

  @NonNull
  public final RelativeLayout rlNewBottom;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a plain View, so callers get only View methods on it, and a view of any class
   * under special_line satisfies bind.
   */
  @NonNull
  public final View specialLine;

  @NonNull
  public final MediumBoldTextView textAsset;

  @NonNull
  public final AppCompatTextView textAssetUnit;

  @NonNull
  public final CustomTickerView textAssetValue;

  @NonNull
  public final MediumBoldTextView textMessageCount;

  @NonNull
  public final AppCompatTextView textRate;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final ResizableImageView topBg;

  @NonNull
  public final MediumBoldTextView topBtn;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RecyclerView topRecyclerview;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvNewUserTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final DynamicHeightViewPager viewPager2;

  /**
   * The constructor is private, so instances come only from bind, which checks each argument for
   * null before passing it. The constructor itself only stores the references, and its parameter
   * order must match the argument order in bind.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRecharge,
      @NonNull LinearLayout clAssets, @NonNull Banner homeBanner, @NonNull ImageView iconInvite,
      @NonNull RoundImageView iconMenu, @NonNull ImageView iconMessage, @NonNull ImageView iconScan,
      @NonNull ImageView imageNewbie, @NonNull RecyclerView increaseRecyclerView,
      @NonNull LinearLayout indicatorLayout, @NonNull LinearLayout ivCard,
      @NonNull ImageView ivNewCoin, @NonNull ConstraintLayout layoutAssetText,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutTopAsset,
      @NonNull LinearLayout layoutTopImage, @NonNull RelativeLayout layoutTopTools,
      @NonNull RelativeLayout layoutTopToolsP, @NonNull LinearLayout llFinancial,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llTitleAmount,
      @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator magicNoticeIndicator,
      @NonNull LinearLayout mainContentLayout, @NonNull RecyclerView newRecyclerView,
      @NonNull DynamicHeightViewPager noticeViewPager, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlNew,
      @NonNull RelativeLayout rlNewBottom, @NonNull NestedScrollView scrollView,
      @NonNull View specialLine, @NonNull MediumBoldTextView textAsset,
      @NonNull AppCompatTextView textAssetUnit, @NonNull CustomTickerView textAssetValue,
      @NonNull MediumBoldTextView textMessageCount, @NonNull AppCompatTextView textRate,
      @NonNull TextView textValue, @NonNull ResizableImageView topBg,
      @NonNull MediumBoldTextView topBtn, @NonNull ImageView topImage,
      @NonNull RecyclerView topRecyclerview, @NonNull TextView tvAmountValue,
      @NonNull TextView tvCard, @NonNull TextView tvCardDesc, @NonNull TextView tvContentOne,
      @NonNull TextView tvContentTwo, @NonNull TextView tvNewUserTitle,
      @NonNull TextView tvSubtitle, @NonNull DynamicHeightViewPager viewPager2) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.clAssets = clAssets;
    this.homeBanner = homeBanner;
    this.iconInvite = iconInvite;
    this.iconMenu = iconMenu;
    this.iconMessage = iconMessage;
    this.iconScan = iconScan;
    this.imageNewbie = imageNewbie;
    this.increaseRecyclerView = increaseRecyclerView;
    this.indicatorLayout = indicatorLayout;
    this.ivCard = ivCard;
    this.ivNewCoin = ivNewCoin;
    this.layoutAssetText = layoutAssetText;
    this.layoutSearch = layoutSearch;
    this.layoutTopAsset = layoutTopAsset;
    this.layoutTopImage = layoutTopImage;
    this.layoutTopTools = layoutTopTools;
    this.layoutTopToolsP = layoutTopToolsP;
    this.llFinancial = llFinancial;
    this.llInvite = llInvite;
    this.llTitleAmount = llTitleAmount;
    this.magicIndicator = magicIndicator;
    this.magicNoticeIndicator = magicNoticeIndicator;
    this.mainContentLayout = mainContentLayout;
    this.newRecyclerView = newRecyclerView;
    this.noticeViewPager = noticeViewPager;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.rlNew = rlNew;
    this.rlNewBottom = rlNewBottom;
    this.scrollView = scrollView;
    this.specialLine = specialLine;
    this.textAsset = textAsset;
    this.textAssetUnit = textAssetUnit;
    this.textAssetValue = textAssetValue;
    this.textMessageCount = textMessageCount;
    this.textRate = textRate;
    this.textValue = textValue;
    this.topBg = topBg;
    this.topBtn = topBtn;
    this.topImage = topImage;
    this.topRecyclerview = topRecyclerview;
    this.tvAmountValue = tvAmountValue;
    this.tvCard = tvCard;
    this.tvCardDesc = tvCardDesc;
    this.tvContentOne = tvContentOne;
    this.tvContentTwo = tvContentTwo;
    this.tvNewUserTitle = tvNewUserTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, which is the view a fragment hands back as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller adds the returned root to a
    // hierarchy, for example by returning it as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards. This way the
    // inflater returns the layout's own root instead of the parent, and bind needs that root. A
    // true attachToParent therefore requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the returned binding points at the same views that now
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is written before each lookup, so it still names
    // the failing view when control leaves the labeled block.
    int id;
    // Each null result breaks out of this labeled block and skips the constructor call. The only
    // normal exit is the return at the end of the block, so reaching the code after it always
    // means a required view was absent.
    missingId: {
      id = R.ResourceIds.btnRecharge;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with the right id but an unrelated class throws ClassCastException here instead of
      // breaking out.
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.ResourceIds.cl_assets;
      LinearLayout clAssets = ViewBindings.findChildViewById(rootView, id);
      if (clAssets == null) {
        break missingId;
      }

      id = R.ResourceIds.home_banner;
      // Views from libraries, such as this banner, the indicators and the refresh layout, go
      // through the same lookup as platform views. Only the declared class and the id differ.
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_invite;
      ImageView iconInvite = ViewBindings.findChildViewById(rootView, id);
      if (iconInvite == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_menu;
      RoundImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_message;
      ImageView iconMessage = ViewBindings.findChildViewById(rootView, id);
      if (iconMessage == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_scan;
      ImageView iconScan = ViewBindings.findChildViewById(rootView, id);
      if (iconScan == null) {
        break missingId;
      }

      id = R.ResourceIds.image_newbie;
      ImageView imageNewbie = ViewBindings.findChildViewById(rootView, id);
      if (imageNewbie == null) {
        break missingId;
      }

      // From here on the steps repeat one pattern: set id, look up, break on null. Adding a view
      // to the binding needs a new step, a field, a constructor parameter, and a matching argument
      // at the final call.
      id = R.ResourceIds.increase_recyclerView;
      RecyclerView increaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (increaseRecyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.ivCard;
      LinearLayout ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.ResourceIds.ivNewCoin;
      ImageView ivNewCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_asset_text;
      ConstraintLayout layoutAssetText = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetText == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_top_asset;
      LinearLayout layoutTopAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAsset == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_top_image;
      LinearLayout layoutTopImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopImage == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_top_tools;
      RelativeLayout layoutTopTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTools == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_top_tools_p;
      RelativeLayout layoutTopToolsP = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopToolsP == null) {
        break missingId;
      }

      id = R.ResourceIds.llFinancial;
      LinearLayout llFinancial = ViewBindings.findChildViewById(rootView, id);
      if (llFinancial == null) {
        break missingId;
      }

      id = R.ResourceIds.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.ResourceIds.llTitleAmount;
      LinearLayout llTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTitleAmount == null) {
        break missingId;
      }

      // First of the two MagicIndicator lookups. Swapping their ids would bind each field to the
      // other indicator without any error.
      id = R.ResourceIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.ResourceIds.magic_notice_indicator;
      MagicIndicator magicNoticeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicNoticeIndicator == null) {
        break missingId;
      }

      id = R.ResourceIds.main_content_layout;
      LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.new_recyclerView;
      RecyclerView newRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newRecyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.notice_viewPager;
      DynamicHeightViewPager noticeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noticeViewPager == null) {
        break missingId;
      }

      // The same id constant is used for the refresh layout in FragmentHistoryPositionBinding. The
      // lookup searches only beneath this root, so the two layouts do not interfere.
      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_new;
      RelativeLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.ResourceIds.rl_new_bottom;
      RelativeLayout rlNewBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlNewBottom == null) {
        break missingId;
      }

      id = R.ResourceIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ResourceIds.special_line;
      // Typed as a plain View, so this step fails only when special_line is absent, never because
      // of its class.
      View specialLine = ViewBindings.findChildViewById(rootView, id);
      if (specialLine == null) {
        break missingId;
      }

      id = R.ResourceIds.text_asset;
      MediumBoldTextView textAsset = ViewBindings.findChildViewById(rootView, id);
      if (textAsset == null) {
        break missingId;
      }

      id = R.ResourceIds.text_asset_unit;
      AppCompatTextView textAssetUnit = ViewBindings.findChildViewById(rootView, id);
      if (textAssetUnit == null) {
        break missingId;
      }

      id = R.ResourceIds.text_asset_value;
      // CustomTickerView is looked up like any text view. Its own class decides how values shown
      // through it are displayed.
      CustomTickerView textAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (textAssetValue == null) {
        break missingId;
      }

      id = R.ResourceIds.text_message_count;
      MediumBoldTextView textMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (textMessageCount == null) {
        break missingId;
      }

      id = R.ResourceIds.text_rate;
      AppCompatTextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.ResourceIds.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.ResourceIds.top_bg;
      ResizableImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.ResourceIds.top_btn;
      MediumBoldTextView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.ResourceIds.topRecyclerview;
      RecyclerView topRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerview == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCardDesc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.ResourceIds.tvContentOne;
      TextView tvContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.ResourceIds.tvContentTwo;
      TextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNewUserTitle;
      TextView tvNewUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ResourceIds.viewPager2;
      // Last lookup. Once it passes, every local in the block is non-null, which matches the
      // @NonNull promise on each field.
      DynamicHeightViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Because many parameters
      // share a type, such as TextView or LinearLayout, putting two of them in the wrong order
      // would still compile and would bind the wrong views.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnRecharge, clAssets, homeBanner,
          iconInvite, iconMenu, iconMessage, iconScan, imageNewbie, increaseRecyclerView,
          indicatorLayout, ivCard, ivNewCoin, layoutAssetText, layoutSearch, layoutTopAsset,
          layoutTopImage, layoutTopTools, layoutTopToolsP, llFinancial, llInvite, llTitleAmount,
          magicIndicator, magicNoticeIndicator, mainContentLayout, newRecyclerView, noticeViewPager,
          refreshLayout, rlBanner, rlNew, rlNewBottom, scrollView, specialLine, textAsset,
          textAssetUnit, textAssetValue, textMessageCount, textRate, textValue, topBg, topBtn,
          topImage, topRecyclerview, tvAmountValue, tvCard, tvCardDesc, tvContentOne, tvContentTwo,
          tvNewUserTitle, tvSubtitle, viewPager2);
    }
    // Turns the failing id into its resource name, in package:type/entry form. For example, if
    // text_rate were absent, every lookup up to text_asset_value would succeed, id would then hold
    // R.ResourceIds.text_rate, and the message would end with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see a null field.
    // Views looked up before the failure are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
