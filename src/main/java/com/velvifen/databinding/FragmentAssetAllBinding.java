/*
 * Holds typed references to every view of the fragment_asset_all layout, so callers reach each one
 * through a field instead of repeated lookups. The inflate methods build the layout from a
 * LayoutInflater and pass its root to bind. Bind searches for each required child by resource ID
 * in declaration order and stops at the first one absent by throwing a NullPointerException. When
 * all are found, bind hands them to the private constructor, which stores them in public final
 * fields, makes two further lookups of its own and keeps the root for getRoot. Each field is set
 * once and never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.RoundImageView;
import com.velvifen.ui.asset.widget.AssetsDeopsitWithdrawRecordView;
import com.velvifen.widget.CustomTickerView;
import com.velvifen.widget.roundview.RoundLinearLayout;
import com.velvifen.widget.roundview.RoundTextView;

/**
 * Implements ViewBinding, whose only method here is getRoot; every other view is reached through a
 * public final field. Instances come from inflate or bind, because the constructor is private.
 */
public final class FragmentAssetAllBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and exposed only through getRoot. It is the same object bind
   * received, narrowed to ConstraintLayout by the cast in bind before the constructor is called.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First view bind searches for; when it is missing, no other lookup runs and the error names
   * this ID.
   */
  @NonNull
  public final LinearLayout accountAssetTitle;

  @NonNull
  public final LinearLayout assetActionLay;

  @NonNull
  public final ImageView assetPointImg;

  /**
   * Typed as the app's AssetsDeopsitWithdrawRecordView, so the layout must place that class, or a
   * subclass, under this ID for the cast in bind to succeed.
   */
  @NonNull
  public final AssetsDeopsitWithdrawRecordView assetRecordView;

  @NonNull
  public final TextView assetTips;

  @NonNull
  public final TextView btnDeposit;

  /**
   * A CardView, unlike btnDeposit, btnTrans and btnWithdraw, which are TextViews; the field type
   * follows the layout element, not the btn prefix.
   */
  @NonNull
  public final CardView btnProfit;

  @NonNull
  public final TextView btnTrans;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final RoundLinearLayout cardAssetsProof;

  /**
   * First of five CardView fields whose names end in Finanical, Fun, RakeBack, Trade and Trial.
   * Each of these names also appears in matching Per, CoinLogo, recycler and tv fields, but bind
   * does not look them up group by group: it follows the order in which the fields are declared.
   */
  @NonNull
  public final CardView cardPerFinanical;

  @NonNull
  public final CardView cardPerFun;

  @NonNull
  public final CardView cardPerRakeBack;

  @NonNull
  public final CardView cardPerTrade;

  @NonNull
  public final CardView cardPerTrial;

  @NonNull
  public final LinearLayout clPieChart;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ImageView imgProof;

  /**
   * A TextView despite the iv prefix; bind casts the found view to TextView, so an ImageView under
   * this ID would throw ClassCastException.
   */
  @NonNull
  public final TextView ivBill;

  @NonNull
  public final ImageView ivBillSmall;

  @NonNull
  public final ImageView ivEye;

  /**
   * ivLogo1 to ivLogo5 are five separate required fields of the app's RoundImageView type;
   * removing any one of them from the layout makes bind throw for that ID.
   */
  @NonNull
  public final RoundImageView ivLogo1;

  @NonNull
  public final RoundImageView ivLogo2;

  @NonNull
  public final RoundImageView ivLogo3;

  @NonNull
  public final RoundImageView ivLogo4;

  @NonNull
  public final RoundImageView ivLogo5;

  /**
   * line1 to line4 are typed as plain View, the widest view type, so whatever class the layout
   * uses for them passes the cast in bind and only a missing ID fails.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Spelled with a capital U, unlike llFunPer; the field, the constructor parameter and the
   * R.ResourceIds entry all share this spelling, so a rename has to touch every one of them.
   */
  @NonNull
  public final LinearLayout llFUnCoinLogo;

  @NonNull
  public final LinearLayout llFinanicalCoinLogo;

  @NonNull
  public final LinearLayout llFinanicalPer;

  @NonNull
  public final LinearLayout llFunPer;

  @NonNull
  public final LinearLayout llRakeBackCoinLogo;

  @NonNull
  public final LinearLayout llRakeBackPer;

  @NonNull
  public final LinearLayout llTradeCoinLogo;

  @NonNull
  public final LinearLayout llTradePer;

  @NonNull
  public final LinearLayout llTrialCoinLogo;

  @NonNull
  public final LinearLayout llTrialPer;

  @NonNull
  public final RoundTextView newAccountLearnMoreBtn;

  @NonNull
  public final TextView newAccountMoreGetTips;

  @NonNull
  public final TextView newAccountMostRewardValue;

  @NonNull
  public final RoundLinearLayout newAccountTipsLay;

  /**
   * MPAndroidChart's PieChart. Nothing in this class sets its data or styling; the binding only
   * holds the reference.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final LinearLayout pieChartTextLay;

  /**
   * First of five RecyclerView fields for the named groups. No adapter or layout manager is set in
   * this class, and a RecyclerView without a layout manager lays out no items, so the caller must
   * attach both.
   */
  @NonNull
  public final RecyclerView recyclerFinanicalLogo;

  @NonNull
  public final RecyclerView recyclerFunLogo;

  @NonNull
  public final RecyclerView recyclerRakeBackLogo;

  @NonNull
  public final RecyclerView recyclerTradeLogo;

  @NonNull
  public final RecyclerView recyclerTrialLogo;

  /**
   * The SmartRefreshLayout library's container; no listener or header is attached in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundLinearLayout topUpLay;

  /**
   * A ConstraintLayout inside the root ConstraintLayout. It is found with findChildViewById, which
   * does not match the root itself, so this ID must belong to a descendant.
   */
  @NonNull
  public final ConstraintLayout totalAssetContentLay;

  @NonNull
  public final TextView tvAccountAssetValue;

  /**
   * Typed as the app's CustomTickerView rather than TextView despite the tv prefix; the layout
   * element under this ID must be that class or a subclass.
   */
  @NonNull
  public final CustomTickerView tvBanlance;

  @NonNull
  public final TextView tvBanlanceUnit;

  @NonNull
  public final TextView tvFinancesAccountAssetValue;

  @NonNull
  public final TextView tvFinanicalAccount;

  @NonNull
  public final TextView tvFinanicalBalance;

  @NonNull
  public final TextView tvFinanicalCoin;

  @NonNull
  public final TextView tvFinanicalCoinCount;

  @NonNull
  public final TextView tvFunAccount;

  @NonNull
  public final TextView tvFunAccountBalance;

  @NonNull
  public final TextView tvFunCoin;

  @NonNull
  public final TextView tvFunCoinCount;

  @NonNull
  public final TextView tvFunTransBtn;

  @NonNull
  public final TextView tvProofContentTxt;

  @NonNull
  public final TextView tvProofTxt;

  @NonNull
  public final TextView tvRakeBackAccount;

  @NonNull
  public final TextView tvRakeBackAccountAssetValue;

  @NonNull
  public final TextView tvRakeBackBalance;

  @NonNull
  public final TextView tvRakeBackCoin;

  @NonNull
  public final TextView tvRakeBackCoinCount;

  @NonNull
  public final TextView tvTRatePrice;

  @NonNull
  public final TextView tvTradeAccount;

  @NonNull
  public final TextView tvTradeAccountAssetValue;

  @NonNull
  public final TextView tvTradeAccountBalance;

  @NonNull
  public final TextView tvTradeCoin;

  @NonNull
  public final TextView tvTradeCoinCount;

  @NonNull
  public final TextView tvTradeTransBtn;

  @NonNull
  public final TextView tvTrialAccount;

  @NonNull
  public final TextView tvTrialAccountAssetValue;

  @NonNull
  public final TextView tvTrialBalance;

  @NonNull
  public final TextView tvTrialCoin;

  @NonNull
  public final TextView tvTrialCoinCount;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxtAccountAsset;

  /**
   * Last view bind checks. If it alone is missing, every earlier lookup has already run and
   * succeeded before the exception is thrown.
   */
  @NonNull
  public final TextView tvTxtAccountDistribution;

  /** The recent-records title and list, looked up from the root in the constructor. */
  @NonNull
  public final LayoutHeadTitleBinding tvNorecentTitle;

  /**
   * Assigned in the constructor from rootView.findViewById rather than received from bind, so
   * bind's missing-view exception never reports this ID; the field holds whatever findViewById
   * returns.
   */
  @NonNull
  public final RecyclerView rvAssetRecords;

  /**
   * Private, so only bind in this class creates instances, and bind has already found every
   * argument. Parameters are positional and many share the TextView type, so swapping two
   * arguments in bind's call still compiles but binds each field to the other's view. Adding a
   * view therefore means a field, a parameter, an assignment here, a lookup in bind and an
   * argument in the matching position.
   */
  private FragmentAssetAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountAssetTitle, @NonNull LinearLayout assetActionLay,
      @NonNull ImageView assetPointImg, @NonNull AssetsDeopsitWithdrawRecordView assetRecordView,
      @NonNull TextView assetTips, @NonNull TextView btnDeposit, @NonNull CardView btnProfit,
      @NonNull TextView btnTrans, @NonNull TextView btnWithdraw,
      @NonNull RoundLinearLayout cardAssetsProof, @NonNull CardView cardPerFinanical,
      @NonNull CardView cardPerFun, @NonNull CardView cardPerRakeBack,
      @NonNull CardView cardPerTrade, @NonNull CardView cardPerTrial,
      @NonNull LinearLayout clPieChart, @NonNull NestedScrollView contentScrollView,
      @NonNull ImageView imgProof, @NonNull TextView ivBill, @NonNull ImageView ivBillSmall,
      @NonNull ImageView ivEye, @NonNull RoundImageView ivLogo1, @NonNull RoundImageView ivLogo2,
      @NonNull RoundImageView ivLogo3, @NonNull RoundImageView ivLogo4,
      @NonNull RoundImageView ivLogo5, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull LinearLayout llFUnCoinLogo,
      @NonNull LinearLayout llFinanicalCoinLogo, @NonNull LinearLayout llFinanicalPer,
      @NonNull LinearLayout llFunPer, @NonNull LinearLayout llRakeBackCoinLogo,
      @NonNull LinearLayout llRakeBackPer, @NonNull LinearLayout llTradeCoinLogo,
      @NonNull LinearLayout llTradePer, @NonNull LinearLayout llTrialCoinLogo,
      @NonNull LinearLayout llTrialPer, @NonNull RoundTextView newAccountLearnMoreBtn,
      @NonNull TextView newAccountMoreGetTips, @NonNull TextView newAccountMostRewardValue,
      @NonNull RoundLinearLayout newAccountTipsLay, @NonNull PieChart pieChart,
      @NonNull LinearLayout pieChartTextLay, @NonNull RecyclerView recyclerFinanicalLogo,
      @NonNull RecyclerView recyclerFunLogo, @NonNull RecyclerView recyclerRakeBackLogo,
      @NonNull RecyclerView recyclerTradeLogo, @NonNull RecyclerView recyclerTrialLogo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundLinearLayout topUpLay,
      @NonNull ConstraintLayout totalAssetContentLay, @NonNull TextView tvAccountAssetValue,
      @NonNull CustomTickerView tvBanlance, @NonNull TextView tvBanlanceUnit,
      @NonNull TextView tvFinancesAccountAssetValue, @NonNull TextView tvFinanicalAccount,
      @NonNull TextView tvFinanicalBalance, @NonNull TextView tvFinanicalCoin,
      @NonNull TextView tvFinanicalCoinCount, @NonNull TextView tvFunAccount,
      @NonNull TextView tvFunAccountBalance, @NonNull TextView tvFunCoin,
      @NonNull TextView tvFunCoinCount, @NonNull TextView tvFunTransBtn,
      @NonNull TextView tvProofContentTxt, @NonNull TextView tvProofTxt,
      @NonNull TextView tvRakeBackAccount, @NonNull TextView tvRakeBackAccountAssetValue,
      @NonNull TextView tvRakeBackBalance, @NonNull TextView tvRakeBackCoin,
      @NonNull TextView tvRakeBackCoinCount, @NonNull TextView tvTRatePrice,
      @NonNull TextView tvTradeAccount, @NonNull TextView tvTradeAccountAssetValue,
      @NonNull TextView tvTradeAccountBalance, @NonNull TextView tvTradeCoin,
      @NonNull TextView tvTradeCoinCount, @NonNull TextView tvTradeTransBtn,
      @NonNull TextView tvTrialAccount, @NonNull TextView tvTrialAccountAssetValue,
      @NonNull TextView tvTrialBalance, @NonNull TextView tvTrialCoin,
      @NonNull TextView tvTrialCoinCount, @NonNull TextView tvTxt1,
      @NonNull TextView tvTxtAccountAsset, @NonNull TextView tvTxtAccountDistribution) {
    // Set first and returned by getRoot. The two lookups below read the rootView parameter, which
    // is the same object.
    this.rootView = rootView;
    // The view found by ID is passed straight to LayoutHeadTitleBinding.bind, so what happens when
    // no view carries this ID depends on that method. findViewById, unlike
    // ViewBindings.findChildViewById, also checks rootView itself before its descendants.
    this.tvNorecentTitle = LayoutHeadTitleBinding.bind(rootView.findViewById(R.ResourceIds.tvNorecentTitle));
    // The generic findViewById casts its result to RecyclerView on assignment, so a view of
    // another class under this ID throws ClassCastException while the constructor runs.
    this.rvAssetRecords = rootView.findViewById(R.ResourceIds.rvAssetRecords);
    // The rest copy parameters into fields one to one. Java requires each blank final field to be
    // assigned exactly once in the constructor, so dropping or duplicating one of these lines
    // stops the class compiling.
    this.accountAssetTitle = accountAssetTitle;
    this.assetActionLay = assetActionLay;
    this.assetPointImg = assetPointImg;
    this.assetRecordView = assetRecordView;
    this.assetTips = assetTips;
    this.btnDeposit = btnDeposit;
    this.btnProfit = btnProfit;
    this.btnTrans = btnTrans;
    this.btnWithdraw = btnWithdraw;
    this.cardAssetsProof = cardAssetsProof;
    this.cardPerFinanical = cardPerFinanical;
    this.cardPerFun = cardPerFun;
    this.cardPerRakeBack = cardPerRakeBack;
    this.cardPerTrade = cardPerTrade;
    this.cardPerTrial = cardPerTrial;
    this.clPieChart = clPieChart;
    this.contentScrollView = contentScrollView;
    this.imgProof = imgProof;
    this.ivBill = ivBill;
    this.ivBillSmall = ivBillSmall;
    this.ivEye = ivEye;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivLogo3 = ivLogo3;
    this.ivLogo4 = ivLogo4;
    this.ivLogo5 = ivLogo5;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llFUnCoinLogo = llFUnCoinLogo;
    this.llFinanicalCoinLogo = llFinanicalCoinLogo;
    this.llFinanicalPer = llFinanicalPer;
    this.llFunPer = llFunPer;
    this.llRakeBackCoinLogo = llRakeBackCoinLogo;
    this.llRakeBackPer = llRakeBackPer;
    this.llTradeCoinLogo = llTradeCoinLogo;
    this.llTradePer = llTradePer;
    this.llTrialCoinLogo = llTrialCoinLogo;
    this.llTrialPer = llTrialPer;
    this.newAccountLearnMoreBtn = newAccountLearnMoreBtn;
    this.newAccountMoreGetTips = newAccountMoreGetTips;
    this.newAccountMostRewardValue = newAccountMostRewardValue;
    this.newAccountTipsLay = newAccountTipsLay;
    this.pieChart = pieChart;
    this.pieChartTextLay = pieChartTextLay;
    this.recyclerFinanicalLogo = recyclerFinanicalLogo;
    this.recyclerFunLogo = recyclerFunLogo;
    this.recyclerRakeBackLogo = recyclerRakeBackLogo;
    this.recyclerTradeLogo = recyclerTradeLogo;
    this.recyclerTrialLogo = recyclerTrialLogo;
    this.refreshLayout = refreshLayout;
    this.topUpLay = topUpLay;
    this.totalAssetContentLay = totalAssetContentLay;
    this.tvAccountAssetValue = tvAccountAssetValue;
    this.tvBanlance = tvBanlance;
    this.tvBanlanceUnit = tvBanlanceUnit;
    this.tvFinancesAccountAssetValue = tvFinancesAccountAssetValue;
    this.tvFinanicalAccount = tvFinanicalAccount;
    this.tvFinanicalBalance = tvFinanicalBalance;
    this.tvFinanicalCoin = tvFinanicalCoin;
    this.tvFinanicalCoinCount = tvFinanicalCoinCount;
    this.tvFunAccount = tvFunAccount;
    this.tvFunAccountBalance = tvFunAccountBalance;
    this.tvFunCoin = tvFunCoin;
    this.tvFunCoinCount = tvFunCoinCount;
    this.tvFunTransBtn = tvFunTransBtn;
    this.tvProofContentTxt = tvProofContentTxt;
    this.tvProofTxt = tvProofTxt;
    this.tvRakeBackAccount = tvRakeBackAccount;
    this.tvRakeBackAccountAssetValue = tvRakeBackAccountAssetValue;
    this.tvRakeBackBalance = tvRakeBackBalance;
    this.tvRakeBackCoin = tvRakeBackCoin;
    this.tvRakeBackCoinCount = tvRakeBackCoinCount;
    this.tvTRatePrice = tvTRatePrice;
    this.tvTradeAccount = tvTradeAccount;
    this.tvTradeAccountAssetValue = tvTradeAccountAssetValue;
    this.tvTradeAccountBalance = tvTradeAccountBalance;
    this.tvTradeCoin = tvTradeCoin;
    this.tvTradeCoinCount = tvTradeCoinCount;
    this.tvTradeTransBtn = tvTradeTransBtn;
    this.tvTrialAccount = tvTrialAccount;
    this.tvTrialAccountAssetValue = tvTrialAccountAssetValue;
    this.tvTrialBalance = tvTrialBalance;
    this.tvTrialCoin = tvTrialCoin;
    this.tvTrialCoinCount = tvTrialCoinCount;
    this.tvTxt1 = tvTxt1;
    this.tvTxtAccountAsset = tvTxtAccountAsset;
    this.tvTxtAccountDistribution = tvTxtAccountDistribution;
  }

  /**
   * Covariant override: ViewBinding declares getRoot as returning View, and narrowing it to
   * ConstraintLayout lets callers use layout methods without a cast. Returns the same root on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater builds no
   * LayoutParams for the root, so layout_ attributes on the root element are not applied until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentAssetAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout against parent and optionally adds it there before binding. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentAssetAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. LayoutInflater then
    // returns the inflated root instead of the parent, which is what bind needs, while a non-null
    // parent still supplies LayoutParams built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_asset_all, parent, false);
    // addView without an index appends root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Usable on its own for a view inflated elsewhere, provided it is a ConstraintLayout and every
   * required ID sits below it. It changes nothing on the views; it only finds them.
   */
  @NonNull
  public static FragmentAssetAllBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block gives every lookup one exit: a break skips the constructor call and falls
    // through to the throw after the block. id is set just before each search, so after a break it
    // holds the ID that failed.
    missingId: {
      // Example: if accountAssetTitle and assetActionLay are found but assetPointImg is not, the
      // third search returns null, id stays at R.ResourceIds.assetPointImg, and the message names
      // that resource rather than either of the first two.
      id = R.ResourceIds.accountAssetTitle;
      // findChildViewById searches the subtree of each child of rootView and never matches
      // rootView itself, so none of these IDs may be the root's own. It returns null rather than
      // throwing when nothing matches, and it returns null for every ID when rootView is not a
      // ViewGroup, so this first lookup then fails.
      LinearLayout accountAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.assetActionLay;
      LinearLayout assetActionLay = ViewBindings.findChildViewById(rootView, id);
      if (assetActionLay == null) {
        break missingId;
      }

      id = R.ResourceIds.assetPointImg;
      ImageView assetPointImg = ViewBindings.findChildViewById(rootView, id);
      if (assetPointImg == null) {
        break missingId;
      }

      id = R.ResourceIds.assetRecordView;
      // The generic result is cast to the local's declared type on assignment, so a view of
      // another class under this ID throws ClassCastException here rather than taking the break to
      // the missing-ID message.
      AssetsDeopsitWithdrawRecordView assetRecordView = ViewBindings.findChildViewById(rootView, id);
      if (assetRecordView == null) {
        break missingId;
      }

      id = R.ResourceIds.assetTips;
      TextView assetTips = ViewBindings.findChildViewById(rootView, id);
      if (assetTips == null) {
        break missingId;
      }

      id = R.ResourceIds.btnDeposit;
      TextView btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.ResourceIds.btnProfit;
      CardView btnProfit = ViewBindings.findChildViewById(rootView, id);
      if (btnProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.btnTrans;
      TextView btnTrans = ViewBindings.findChildViewById(rootView, id);
      if (btnTrans == null) {
        break missingId;
      }

      id = R.ResourceIds.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.ResourceIds.cardAssetsProof;
      // RoundLinearLayout is the app's class; cardAssetsProof, newAccountTipsLay and topUpLay all
      // use it, and each must be that class or a subclass in the layout.
      RoundLinearLayout cardAssetsProof = ViewBindings.findChildViewById(rootView, id);
      if (cardAssetsProof == null) {
        break missingId;
      }

      id = R.ResourceIds.cardPerFinanical;
      CardView cardPerFinanical = ViewBindings.findChildViewById(rootView, id);
      if (cardPerFinanical == null) {
        break missingId;
      }

      id = R.ResourceIds.cardPerFun;
      CardView cardPerFun = ViewBindings.findChildViewById(rootView, id);
      if (cardPerFun == null) {
        break missingId;
      }

      id = R.ResourceIds.cardPerRakeBack;
      CardView cardPerRakeBack = ViewBindings.findChildViewById(rootView, id);
      if (cardPerRakeBack == null) {
        break missingId;
      }

      id = R.ResourceIds.cardPerTrade;
      CardView cardPerTrade = ViewBindings.findChildViewById(rootView, id);
      if (cardPerTrade == null) {
        break missingId;
      }

      id = R.ResourceIds.cardPerTrial;
      CardView cardPerTrial = ViewBindings.findChildViewById(rootView, id);
      if (cardPerTrial == null) {
        break missingId;
      }

      id = R.ResourceIds.clPieChart;
      LinearLayout clPieChart = ViewBindings.findChildViewById(rootView, id);
      if (clPieChart == null) {
        break missingId;
      }

      id = R.ResourceIds.contentScrollView;
      // Found by ID like every other view, however deep it sits; moving it inside another
      // container in the layout does not affect this lookup as long as it stays below the root.
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      // The resource entry is img_proof while the field is imgProof, so a missing view here is
      // reported under the name img_proof, not the field name.
      id = R.ResourceIds.img_proof;
      ImageView imgProof = ViewBindings.findChildViewById(rootView, id);
      if (imgProof == null) {
        break missingId;
      }

      id = R.ResourceIds.ivBill;
      // Looked up as TextView to match the field; the iv prefix does not change the cast.
      TextView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.ResourceIds.ivBillSmall;
      ImageView ivBillSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivBillSmall == null) {
        break missingId;
      }

      id = R.ResourceIds.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLogo1;
      RoundImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLogo2;
      RoundImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLogo3;
      RoundImageView ivLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo3 == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLogo4;
      RoundImageView ivLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo4 == null) {
        break missingId;
      }

      id = R.ResourceIds.ivLogo5;
      RoundImageView ivLogo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo5 == null) {
        break missingId;
      }

      id = R.ResourceIds.line1;
      // Declared as View, so any class under this ID passes the cast; only a null result takes the
      // break.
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

      id = R.ResourceIds.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.ResourceIds.llFUnCoinLogo;
      // Comes before llFinanicalCoinLogo because lookups follow field declaration order, where the
      // capital U sorts ahead of lowercase letters; if both are missing, llFUnCoinLogo is the one
      // named.
      LinearLayout llFUnCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (llFUnCoinLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.llFinanicalCoinLogo;
      LinearLayout llFinanicalCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (llFinanicalCoinLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.llFinanicalPer;
      LinearLayout llFinanicalPer = ViewBindings.findChildViewById(rootView, id);
      if (llFinanicalPer == null) {
        break missingId;
      }

      id = R.ResourceIds.llFunPer;
      LinearLayout llFunPer = ViewBindings.findChildViewById(rootView, id);
      if (llFunPer == null) {
        break missingId;
      }

      id = R.ResourceIds.llRakeBackCoinLogo;
      LinearLayout llRakeBackCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (llRakeBackCoinLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.llRakeBackPer;
      LinearLayout llRakeBackPer = ViewBindings.findChildViewById(rootView, id);
      if (llRakeBackPer == null) {
        break missingId;
      }

      id = R.ResourceIds.llTradeCoinLogo;
      LinearLayout llTradeCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (llTradeCoinLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.llTradePer;
      LinearLayout llTradePer = ViewBindings.findChildViewById(rootView, id);
      if (llTradePer == null) {
        break missingId;
      }

      id = R.ResourceIds.llTrialCoinLogo;
      LinearLayout llTrialCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (llTrialCoinLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.llTrialPer;
      LinearLayout llTrialPer = ViewBindings.findChildViewById(rootView, id);
      if (llTrialPer == null) {
        break missingId;
      }

      id = R.ResourceIds.newAccountLearnMoreBtn;
      RoundTextView newAccountLearnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (newAccountLearnMoreBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.newAccountMoreGetTips;
      TextView newAccountMoreGetTips = ViewBindings.findChildViewById(rootView, id);
      if (newAccountMoreGetTips == null) {
        break missingId;
      }

      id = R.ResourceIds.newAccountMostRewardValue;
      TextView newAccountMostRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (newAccountMostRewardValue == null) {
        break missingId;
      }

      id = R.ResourceIds.newAccountTipsLay;
      RoundLinearLayout newAccountTipsLay = ViewBindings.findChildViewById(rootView, id);
      if (newAccountTipsLay == null) {
        break missingId;
      }

      id = R.ResourceIds.pieChart;
      // Must be PieChart or a subclass in the layout; a different chart class under this ID fails
      // the cast.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.ResourceIds.pieChartTextLay;
      LinearLayout pieChartTextLay = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTextLay == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerFinanicalLogo;
      RecyclerView recyclerFinanicalLogo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFinanicalLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerFunLogo;
      RecyclerView recyclerFunLogo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerRakeBackLogo;
      RecyclerView recyclerRakeBackLogo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRakeBackLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerTradeLogo;
      RecyclerView recyclerTradeLogo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTradeLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerTrialLogo;
      RecyclerView recyclerTrialLogo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrialLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.topUpLay;
      RoundLinearLayout topUpLay = ViewBindings.findChildViewById(rootView, id);
      if (topUpLay == null) {
        break missingId;
      }

      id = R.ResourceIds.totalAssetContentLay;
      ConstraintLayout totalAssetContentLay = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetContentLay == null) {
        break missingId;
      }

      id = R.ResourceIds.tvAccountAssetValue;
      TextView tvAccountAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAssetValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBanlance;
      CustomTickerView tvBanlance = ViewBindings.findChildViewById(rootView, id);
      if (tvBanlance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBanlanceUnit;
      TextView tvBanlanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBanlanceUnit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFinancesAccountAssetValue;
      TextView tvFinancesAccountAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancesAccountAssetValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFinanicalAccount;
      TextView tvFinanicalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanicalAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFinanicalBalance;
      TextView tvFinanicalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanicalBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFinanicalCoin;
      TextView tvFinanicalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanicalCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFinanicalCoinCount;
      TextView tvFinanicalCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanicalCoinCount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFunAccount;
      TextView tvFunAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFunAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFunAccountBalance;
      TextView tvFunAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFunAccountBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFunCoin;
      TextView tvFunCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFunCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFunCoinCount;
      TextView tvFunCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFunCoinCount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFunTransBtn;
      TextView tvFunTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTransBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.tvProofContentTxt;
      TextView tvProofContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvProofContentTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvProofTxt;
      TextView tvProofTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvProofTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRakeBackAccount;
      TextView tvRakeBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRakeBackAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRakeBackAccountAssetValue;
      TextView tvRakeBackAccountAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRakeBackAccountAssetValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRakeBackBalance;
      TextView tvRakeBackBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRakeBackBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRakeBackCoin;
      TextView tvRakeBackCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRakeBackCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRakeBackCoinCount;
      TextView tvRakeBackCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRakeBackCoinCount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTRatePrice;
      // The capital R after T sorts ahead of the lowercase r in tvTradeAccount, so this lookup
      // runs, and is reported, first when both are missing.
      TextView tvTRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTRatePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeAccount;
      TextView tvTradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeAccountAssetValue;
      TextView tvTradeAccountAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccountAssetValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeAccountBalance;
      TextView tvTradeAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccountBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeCoin;
      TextView tvTradeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeCoinCount;
      TextView tvTradeCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCoinCount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeTransBtn;
      TextView tvTradeTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTransBtn == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTrialAccount;
      TextView tvTrialAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTrialAccountAssetValue;
      TextView tvTrialAccountAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialAccountAssetValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTrialBalance;
      TextView tvTrialBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTrialCoin;
      TextView tvTrialCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTrialCoinCount;
      TextView tvTrialCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialCoinCount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxtAccountAsset;
      TextView tvTxtAccountAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtAccountAsset == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxtAccountDistribution;
      // Last lookup. When it succeeds, control leaves the labeled block only through the return
      // below, so the throw after the block is reached only by a break.
      TextView tvTxtAccountDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtAccountDistribution == null) {
        break missingId;
      }

      // Runs only when every lookup found its view. The cast assumes the root is a
      // ConstraintLayout; any other root throws ClassCastException here, after all lookups
      // succeeded. Arguments must stay in the constructor's parameter order.
      return new FragmentAssetAllBinding((ConstraintLayout) rootView, accountAssetTitle,
          assetActionLay, assetPointImg, assetRecordView, assetTips, btnDeposit, btnProfit,
          btnTrans, btnWithdraw, cardAssetsProof, cardPerFinanical, cardPerFun, cardPerRakeBack,
          cardPerTrade, cardPerTrial, clPieChart, contentScrollView, imgProof, ivBill, ivBillSmall,
          ivEye, ivLogo1, ivLogo2, ivLogo3, ivLogo4, ivLogo5, line1, line2, line3, line4,
          llFUnCoinLogo, llFinanicalCoinLogo, llFinanicalPer, llFunPer, llRakeBackCoinLogo,
          llRakeBackPer, llTradeCoinLogo, llTradePer, llTrialCoinLogo, llTrialPer,
          newAccountLearnMoreBtn, newAccountMoreGetTips, newAccountMostRewardValue,
          newAccountTipsLay, pieChart, pieChartTextLay, recyclerFinanicalLogo, recyclerFunLogo,
          recyclerRakeBackLogo, recyclerTradeLogo, recyclerTrialLogo, refreshLayout, topUpLay,
          totalAssetContentLay, tvAccountAssetValue, tvBanlance, tvBanlanceUnit,
          tvFinancesAccountAssetValue, tvFinanicalAccount, tvFinanicalBalance, tvFinanicalCoin,
          tvFinanicalCoinCount, tvFunAccount, tvFunAccountBalance, tvFunCoin, tvFunCoinCount,
          tvFunTransBtn, tvProofContentTxt, tvProofTxt, tvRakeBackAccount,
          tvRakeBackAccountAssetValue, tvRakeBackBalance, tvRakeBackCoin, tvRakeBackCoinCount,
          tvTRatePrice, tvTradeAccount, tvTradeAccountAssetValue, tvTradeAccountBalance,
          tvTradeCoin, tvTradeCoinCount, tvTradeTransBtn, tvTrialAccount,
          tvTrialAccountAssetValue, tvTrialBalance, tvTrialCoin, tvTrialCoinCount, tvTxt1,
          tvTxtAccountAsset, tvTxtAccountDistribution);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. If these
    // Resources do not know the ID, it throws Resources.NotFoundException, which then replaces the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type used for a missing view; the message is the fixed prefix
    // followed by that name, so a log line shows which resource was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
