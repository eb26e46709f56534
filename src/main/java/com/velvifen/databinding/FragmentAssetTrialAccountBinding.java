/*
 * Gives typed access to the nineteen required child views of the fragment_asset_trial_account
 * layout, whose root is a NestedScrollView. Each inflate overload passes its result to bind. bind
 * looks up every child in a fixed order and throws on the first id it cannot find. The no_data
 * child is wrapped in a LayoutNoDataBinding rather than stored as a view. Several resource ids use
 * underscores while their fields use camel case, so the id lines in bind are the ones that must
 * match the layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.widget.CustomTickerView;

public final class FragmentAssetTrialAccountBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as NestedScrollView, so bind must be given a view of that
   * class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnNewbie;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final LinearLayout cardTop;

  @NonNull
  public final ImageView ivEye;

  /**
   * A nested binding built in bind from the no_data child, not a view.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAllowWithdraw;

  @NonNull
  public final TextView tvIncome;

  /**
   * The element with this id must be a CustomTickerView or a subclass, or bind fails with
   * ClassCastException when it assigns it.
   */
  @NonNull
  public final CustomTickerView tvTotalAmount;

  @NonNull
  public final TextView tvTxtAccountAsset;

  /**
   * Private, and filled by bind with values that have each passed a null check. Fifteen of the
   * parameters are TextViews, so the argument order at the call in bind must follow this list
   * exactly; a swapped pair would compile and bind the wrong views.
   */
  private FragmentAssetTrialAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnNewbie, @NonNull TextView btnWithdraw, @NonNull LinearLayout cardTop,
      @NonNull ImageView ivEye, @NonNull LayoutNoDataBinding noData,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView textTotal, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvAllowWithdraw,
      @NonNull TextView tvIncome, @NonNull CustomTickerView tvTotalAmount,
      @NonNull TextView tvTxtAccountAsset) {
    this.rootView = rootView;
    this.btnNewbie = btnNewbie;
    this.btnWithdraw = btnWithdraw;
    this.cardTop = cardTop;
    this.ivEye = ivEye;
    this.noData = noData;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textTotal = textTotal;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAllowWithdraw = tvAllowWithdraw;
    this.tvIncome = tvIncome;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTxtAccountAsset = tvTxtAccountAsset;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetTrialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetTrialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately because inflating
    // with attach set to true would return the parent, not the layout's root that bind needs.
    View root = inflater.inflate(R.layout.fragment_asset_trial_account, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetTrialAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block and skips the return, with id still holding the id
    // that failed. For example, if btn_newbie and btnWithdraw are found but cardTop is not, id is
    // left at cardTop's id, and the exception below names it.
    missingId: {
      // The id is btn_newbie but the field is btnNewbie; a layout rename must change this line,
      // not the field.
      id = R.ResourceIds.btn_newbie;
      // findChildViewById searches rootView's descendants, excluding rootView, and returns null
      // when nothing matches.
      TextView btnNewbie = ViewBindings.findChildViewById(rootView, id);
      if (btnNewbie == null) {
        break missingId;
      }

      id = R.ResourceIds.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.ResourceIds.cardTop;
      LinearLayout cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.ResourceIds.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.ResourceIds.no_data;
      // Fetched as a plain View because the field holds the binding built from it, not the view.
      View no_data = ViewBindings.findChildViewById(rootView, id);
      if (no_data == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutNoDataBinding.bind gets a non-null view.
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

      id = R.ResourceIds.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.ResourceIds.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.ResourceIds.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.ResourceIds.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.ResourceIds.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.ResourceIds.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.ResourceIds.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Like tv_income and tv_total_amount below, this id uses underscores where its field uses
      // camel case.
      id = R.ResourceIds.tv_allow_withdraw;
      TextView tvAllowWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowWithdraw == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_total_amount;
      CustomTickerView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxtAccountAsset;
      TextView tvTxtAccountAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtAccountAsset == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a root that is not a NestedScrollView throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentAssetTrialAccountBinding((NestedScrollView) rootView, btnNewbie,
          btnWithdraw, cardTop, ivEye, noData, recycler, refreshLayout, text1, text2, text3, text4,
          textTotal, tv1, tv3, tv4, tvAllowWithdraw, tvIncome, tvTotalAmount, tvTxtAccountAsset);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
