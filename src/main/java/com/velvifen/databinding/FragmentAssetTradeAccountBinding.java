/*
 * Gives typed access to the fifteen required child views of the fragment_asset_trade_account
 * layout. The inflate overloads hand the inflated root to bind, or a caller can pass bind a root
 * it already has. bind checks each id in declaration order and throws on the first one that is
 * missing. One child, no_data, is not stored as a view: it is wrapped in a nested
 * LayoutNoDataBinding. The root handed to bind must be a ConstraintLayout, because getRoot exposes
 * it as one.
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
import com.velvifen.widget.CustomTickerView;

public final class FragmentAssetTradeAccountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, which narrows the ViewBinding type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout assetActionLay;

  @NonNull
  public final TextView btnTrans;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final CardView cardSearch;

  /**
   * The view with this id must be a CheckedTextView, or bind throws ClassCastException when it
   * assigns it.
   */
  @NonNull
  public final CheckedTextView checkHide;

  /**
   * Typed as ClearEditText, so the layout must use that class or a subclass for this id.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TextView ivBill;

  @NonNull
  public final ImageView ivEye;

  /**
   * Holds a nested binding object, not a view; bind builds it from the child whose id is no_data.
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
   * Private, so instances come from bind, where every argument has passed a null check. Many
   * arguments share the TextView type, so their order at the call in bind must match this list by
   * position; a swap would compile and bind the wrong views.
   */
  private FragmentAssetTradeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout assetActionLay, @NonNull TextView btnTrans,
      @NonNull TextView btnWithdraw, @NonNull CardView cardSearch,
      @NonNull CheckedTextView checkHide, @NonNull ClearEditText etSearch,
      @NonNull TextView ivBill, @NonNull ImageView ivEye, @NonNull LayoutNoDataBinding noData,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTickerView tvBanlance, @NonNull TextView tvBanlanceUnit,
      @NonNull TextView tvTRatePrice, @NonNull TextView tvTxt1) {
    this.rootView = rootView;
    this.assetActionLay = assetActionLay;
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
  public static FragmentAssetTradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetTradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params. Attaching here would make
    // the inflater return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_asset_trade_account, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetTradeAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every missing view breaks out of this labelled block with id set to the id that failed,
    // skipping the return below. For example, if assetActionLay through cardSearch are found but
    // checkHide is not, the exception names checkHide, and the lookups after it are not run.
    missingId: {
      id = R.ResourceIds.assetActionLay;
      // findChildViewById looks among rootView's descendants, not rootView itself, and returns
      // null when no match exists.
      LinearLayout assetActionLay = ViewBindings.findChildViewById(rootView, id);
      if (assetActionLay == null) {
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

      // The id is no_data while the field is noData; the lookup goes by the id, so renaming the
      // field does not change this step.
      id = R.ResourceIds.no_data;
      // Fetched as a plain View because the stored field is the nested binding, not this view.
      View no_data = ViewBindings.findChildViewById(rootView, id);
      if (no_data == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutNoDataBinding.bind receives a non-null
      // view.
      LayoutNoDataBinding noData = LayoutNoDataBinding.bind(no_data);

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

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new FragmentAssetTradeAccountBinding((ConstraintLayout) rootView, assetActionLay,
          btnTrans, btnWithdraw, cardSearch, checkHide, etSearch, ivBill, ivEye, noData, recycler,
          refreshLayout, tvBanlance, tvBanlanceUnit, tvTRatePrice, tvTxt1);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
