/*
 * Gives typed access to the views of the fragment_asset_finance_account layout. These are deposit
 * and transfer actions, a bill entry, an eye icon, a ticker-style balance with its unit, a profit
 * label, and a refreshable list with an empty-state layout. inflate inflates unattached, adds the
 * root to the parent when asked, then bind looks up all twelve children in a fixed order. bind
 * returns a new binding when every child is present and otherwise throws a NullPointerException
 * naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.widget.CustomTickerView;

/**
 * Compared with FragmentAssetAccountBinding it has no record view, profit card, withdraw button,
 * search card, search field, hide toggle or rate price, and adds tvProfit; fields that share a
 * name are looked up by the same resource IDs.
 */
public final class FragmentAssetFinanceAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout assetActionLay;

  @NonNull
  public final TextView btnDeposit;

  @NonNull
  public final TextView btnTrans;

  @NonNull
  public final TextView ivBill;

  @NonNull
  public final ImageView ivEye;

  /**
   * Holds the nested binding of the included empty-state layout rather than the view itself.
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
  public final TextView tvProfit;

  @NonNull
  public final TextView tvTxt1;

  /**
   * Private and does no checks; bind calls it only after every lookup has succeeded.
   */
  private FragmentAssetFinanceAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout assetActionLay, @NonNull TextView btnDeposit,
      @NonNull TextView btnTrans, @NonNull TextView ivBill, @NonNull ImageView ivEye,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTickerView tvBanlance,
      @NonNull TextView tvBanlanceUnit, @NonNull TextView tvProfit, @NonNull TextView tvTxt1) {
    this.rootView = rootView;
    this.assetActionLay = assetActionLay;
    this.btnDeposit = btnDeposit;
    this.btnTrans = btnTrans;
    this.ivBill = ivBill;
    this.ivEye = ivEye;
    this.noData = noData;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvBanlance = tvBanlance;
    this.tvBanlanceUnit = tvBanlanceUnit;
    this.tvProfit = tvProfit;
    this.tvTxt1 = tvTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetFinanceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetFinanceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false even when attaching, so inflate returns the layout's root
    // rather than parent; the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_asset_finance_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetFinanceAccountBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id left at the ID that failed, skipping the
    // return and reaching the throw. For instance, with ivEye absent, four lookups succeed and the
    // message names the ivEye resource.
    missingId: {
      id = R.ResourceIds.assetActionLay;
      LinearLayout assetActionLay = ViewBindings.findChildViewById(rootView, id);
      if (assetActionLay == null) {
        break missingId;
      }

      id = R.ResourceIds.btnDeposit;
      TextView btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.ResourceIds.btnTrans;
      TextView btnTrans = ViewBindings.findChildViewById(rootView, id);
      if (btnTrans == null) {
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

      // The resource name is no_data, while the field and local variable are noData.
      id = R.ResourceIds.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Wrapped before the later lookups run, so the constructor gets this nested binding in the
      // noData slot.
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

      id = R.ResourceIds.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the root is cast to ConstraintLayout without a
      // prior check.
      return new FragmentAssetFinanceAccountBinding((ConstraintLayout) rootView, assetActionLay,
          btnDeposit, btnTrans, ivBill, ivEye, binding_noData, recycler, refreshLayout, tvBanlance,
          tvBanlanceUnit, tvProfit, tvTxt1);
    }
    // Converts the numeric ID into its resource name for the message; once one view is missing,
    // the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
