/*
 * Binds the dialog_fragment_close_position layout, rooted in a LinearLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up nineteen child views by id,
 * among them the app's BubbleSeekBar, EqualSplitLayout, MediumBoldEditText and MediumBoldTextView
 * types, and hands them to the private constructor. A twentieth field, rlContent, is not looked up
 * at all but is the root view itself. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldEditText;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.widget.seekbar.BubbleSeekBar;
import com.velvifen.widget.seekbar.EqualSplitLayout;

public final class DialogFragmentClosePositionBinding implements ViewBinding {
  /**
   * Same instance as rlContent; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout availableLayout;

  @NonNull
  public final AppCompatTextView availableNumTv;

  @NonNull
  public final AppCompatTextView coinType;

  @NonNull
  public final RelativeLayout coinTypeLayout;

  /**
   * Typed as the app's BubbleSeekBar. The view with id confirm_count_seekbar must be that class or
   * a subclass, or bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final BubbleSeekBar confirmCountSeekbar;

  @NonNull
  public final EqualSplitLayout confirmCountSeekbarLay;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final RelativeLayout holdNumLayout;

  @NonNull
  public final AppCompatTextView holdNumTv;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RelativeLayout profitPriceLayout;

  @NonNull
  public final AppCompatTextView profitPriceTv;

  /**
   * Not a child: bind assigns the root itself here, so rlContent and getRoot refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final MediumBoldEditText setCountEdittext;

  @NonNull
  public final TextView setCountUnitTv;

  @NonNull
  public final MediumBoldTextView setMarketPriceTv;

  /**
   * Declared as plain EditText, so any EditText subclass under set_price_edittext fits.
   * setCountEdittext, by contrast, must be a MediumBoldEditText.
   */
  @NonNull
  public final EditText setPriceEdittext;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final TextView tvLossPlanUnit;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * rootView and rlContent arrive as separate parameters, though bind passes the same view for
   * both.
   */
  private DialogFragmentClosePositionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout availableLayout, @NonNull AppCompatTextView availableNumTv,
      @NonNull AppCompatTextView coinType, @NonNull RelativeLayout coinTypeLayout,
      @NonNull BubbleSeekBar confirmCountSeekbar, @NonNull EqualSplitLayout confirmCountSeekbarLay,
      @NonNull AppCompatTextView currentPrice, @NonNull RelativeLayout holdNumLayout,
      @NonNull AppCompatTextView holdNumTv, @NonNull ImageView iconClose,
      @NonNull RelativeLayout profitPriceLayout, @NonNull AppCompatTextView profitPriceTv,
      @NonNull LinearLayout rlContent, @NonNull MediumBoldEditText setCountEdittext,
      @NonNull TextView setCountUnitTv, @NonNull MediumBoldTextView setMarketPriceTv,
      @NonNull EditText setPriceEdittext, @NonNull MediumBoldTextView tvConfirm,
      @NonNull TextView tvLossPlanUnit, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.availableLayout = availableLayout;
    this.availableNumTv = availableNumTv;
    this.coinType = coinType;
    this.coinTypeLayout = coinTypeLayout;
    this.confirmCountSeekbar = confirmCountSeekbar;
    this.confirmCountSeekbarLay = confirmCountSeekbarLay;
    this.currentPrice = currentPrice;
    this.holdNumLayout = holdNumLayout;
    this.holdNumTv = holdNumTv;
    this.iconClose = iconClose;
    this.profitPriceLayout = profitPriceLayout;
    this.profitPriceTv = profitPriceTv;
    this.rlContent = rlContent;
    this.setCountEdittext = setCountEdittext;
    this.setCountUnitTv = setCountUnitTv;
    this.setMarketPriceTv = setMarketPriceTv;
    this.setPriceEdittext = setPriceEdittext;
    this.tvConfirm = tvConfirm;
    this.tvLossPlanUnit = tvLossPlanUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not converted into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The parent gives the root its LayoutParams
    // during inflation, and addView below does the attach, so the returned root is the inflated
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_fragment_close_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The first cast happens after twelve lookups, so a wrong root
   * type with all those ids present throws ClassCastException before any later missing id can be
   * reported.
   */
  @NonNull
  public static DialogFragmentClosePositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block
    // with id unchanged. With both hold_num_tv and tvTitle missing, only hold_num_tv is reported.
    missingId: {
      id = R.ResourceIds.available_layout;
      RelativeLayout availableLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.available_num_tv;
      AppCompatTextView availableNumTv = ViewBindings.findChildViewById(rootView, id);
      if (availableNumTv == null) {
        break missingId;
      }

      id = R.ResourceIds.coin_type;
      AppCompatTextView coinType = ViewBindings.findChildViewById(rootView, id);
      if (coinType == null) {
        break missingId;
      }

      id = R.ResourceIds.coin_type_layout;
      RelativeLayout coinTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinTypeLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.confirm_count_seekbar;
      BubbleSeekBar confirmCountSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountSeekbar == null) {
        break missingId;
      }

      id = R.ResourceIds.confirmCountSeekbarLay;
      EqualSplitLayout confirmCountSeekbarLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountSeekbarLay == null) {
        break missingId;
      }

      id = R.ResourceIds.currentPrice;
      AppCompatTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.ResourceIds.hold_num_layout;
      RelativeLayout holdNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdNumLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.hold_num_tv;
      AppCompatTextView holdNumTv = ViewBindings.findChildViewById(rootView, id);
      if (holdNumTv == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_price_layout;
      RelativeLayout profitPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitPriceLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.profit_price_tv;
      AppCompatTextView profitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (profitPriceTv == null) {
        break missingId;
      }

      // This step has no lookup and no null check: the root is reused, id keeps profit_price_tv's
      // value, and nothing can break out here.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.ResourceIds.set_count_edittext;
      MediumBoldEditText setCountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setCountEdittext == null) {
        break missingId;
      }

      id = R.ResourceIds.set_count_unit_tv;
      TextView setCountUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (setCountUnitTv == null) {
        break missingId;
      }

      id = R.ResourceIds.set_market_price_tv;
      MediumBoldTextView setMarketPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (setMarketPriceTv == null) {
        break missingId;
      }

      id = R.ResourceIds.set_price_edittext;
      EditText setPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setPriceEdittext == null) {
        break missingId;
      }

      id = R.ResourceIds.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLossPlanUnit;
      TextView tvLossPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLossPlanUnit == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views.
      return new DialogFragmentClosePositionBinding((LinearLayout) rootView, availableLayout,
          availableNumTv, coinType, coinTypeLayout, confirmCountSeekbar, confirmCountSeekbarLay,
          currentPrice, holdNumLayout, holdNumTv, iconClose, profitPriceLayout, profitPriceTv,
          rlContent, setCountEdittext, setCountUnitTv, setMarketPriceTv, setPriceEdittext, tvConfirm,
          tvLossPlanUnit, tvTitle);
    }
    // getResourceName yields package:type/entry form, so a missing set_count_edittext produces a
    // message ending in id/set_count_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException rather than returning null keeps the @NonNull promise of
    // bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
