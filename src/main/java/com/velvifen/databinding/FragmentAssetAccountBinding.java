/*
 * Gives typed access to the views of the fragment_asset_account layout. These are deposit,
 * transfer and withdraw actions, a profit card, a search field, a hide toggle and eye icon, a
 * ticker-style balance with its unit and rate price, a deposit/withdraw record view, and a
 * refreshable list with an empty-state layout. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then goes through bind, the single place where child
 * views are resolved. bind either finds all eighteen children and builds the binding, or throws
 * naming the first ID it could not find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.ui.asset.widget.AssetsDeopsitWithdrawRecordView;
import com.velvifen.widget.CustomTickerView;

public final class FragmentAssetAccountBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout assetActionLay;

  @NonNull
  public final AssetsDeopsitWithdrawRecordView assetRecordView;

  @NonNull
  public final TextView btnDeposit;

  @NonNull
  public final CardView btnProfit;

  @NonNull
  public final TextView btnTrans;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CheckedTextView checkHide;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TextView ivBill;

  @NonNull
  public final ImageView ivEye;

  /**
   * Not a raw view but a nested binding for the layout included under the no_data ID, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTickerView tvBanlance;

  @NonNull
  public final TextView tvBanlanceUnit;

  @NonNull
  public final TextView tvTRatePrice;

  @NonNull
  public final TextView tvTxt1;

  /**
   * Private so that bind is the only way in; it only stores references and does no lookups.
   */
  private FragmentAssetAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout assetActionLay, @NonNull AssetsDeopsitWithdrawRecordView assetRecordView,
      @NonNull TextView btnDeposit, @NonNull CardView btnProfit, @NonNull TextView btnTrans,
      @NonNull TextView btnWithdraw, @NonNull CardView cardSearch,
      @NonNull CheckedTextView checkHide, @NonNull ClearEditText etSearch, @NonNull TextView ivBill,
      @NonNull ImageView ivEye, @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTickerView tvBanlance,
      @NonNull TextView tvBanlanceUnit, @NonNull TextView tvTRatePrice, @NonNull TextView tvTxt1) {
    this.rootView = rootView;
    this.assetActionLay = assetActionLay;
    this.assetRecordView = assetRecordView;
    this.btnDeposit = btnDeposit;
    this.btnProfit = btnProfit;
    this.btnTrans = btnTrans;
    this.btnWithdraw = btnWithdraw;
    this.cardSearch = cardSearch;
    this.checkHide = checkHide;
    this.etSearch = etSearch;
    this.ivBill = ivBill;
    this.ivEye = ivEye;
    this.noData = noData;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvBanlance = tvBanlance;
    this.tvBanlanceUnit = tvBanlanceUnit;
    this.tvTRatePrice = tvTRatePrice;
    this.tvTxt1 = tvTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout's own root rather
    // than the parent; when attachToParent is true the root is added with addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_asset_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups happen in bind, so a missing view surfaces from this call as a
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static FragmentAssetAccountBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below, with id still holding the ID that failed. For example, if btnTrans is
    // absent, the first four lookups succeed, id is set to R.ResourceIds.btnTrans, and the message
    // names that resource.
    missingId: {
      id = R.ResourceIds.assetActionLay;
      LinearLayout assetActionLay = ViewBindings.findChildViewById(rootView, id);
      if (assetActionLay == null) {
        break missingId;
      }

      id = R.ResourceIds.assetRecordView;
      AssetsDeopsitWithdrawRecordView assetRecordView = ViewBindings.findChildViewById(rootView, id);
      if (assetRecordView == null) {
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

      id = R.ResourceIds.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.checkHide;
      CheckedTextView checkHide = ViewBindings.findChildViewById(rootView, id);
      if (checkHide == null) {
        break missingId;
      }

      id = R.ResourceIds.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.ivBill;
      TextView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.ResourceIds.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // The resource ID is no_data while the field is noData; only the presence of the included
      // view is checked here.
      id = R.ResourceIds.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The included view is wrapped through LayoutNoDataBinding.bind, and that nested binding,
      // not the view, is what the constructor receives.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.ResourceIds.tvTRatePrice;
      TextView tvTRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTRatePrice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root cast is not checked
      // beforehand.
      return new FragmentAssetAccountBinding((ConstraintLayout) rootView, assetActionLay,
          assetRecordView, btnDeposit, btnProfit, btnTrans, btnWithdraw, cardSearch, checkHide,
          etSearch, ivBill, ivEye, binding_noData, recycler, refreshLayout, tvBanlance,
          tvBanlanceUnit, tvTRatePrice, tvTxt1);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; lookups
    // stop at the first gap, so any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
