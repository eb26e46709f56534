/*
 * Binds the activity_rakeback_transfer layout, a LinearLayout root holding a TopBarView, an
 * EditText, a RoundImageView, a RelativeLayout, four TextViews and a MediumBoldTextView, to one
 * final field per view. Callers either inflate the layout through one of the two inflate overloads
 * or pass an existing root to bind. bind walks nine IDs in declaration order, stops at the first
 * absent one and reports it by resource name in a NullPointerException; only when every lookup
 * succeeds is the private constructor called. The order of lookups decides which ID appears in the
 * message when several are absent.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.RoundImageView;
import com.velvifen.customview.TopBarView;

public final class ActivityRakebackTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final RoundImageView riLogo;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final TextView textUsable;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final MediumBoldTextView tvOverturn;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private ActivityRakebackTransferBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull EditText editNumber, @NonNull RoundImageView riLogo,
      @NonNull RelativeLayout rlCoin, @NonNull TextView textUsable, @NonNull TextView tvAll,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinName,
      @NonNull MediumBoldTextView tvOverturn) {
    this.rootView = rootView;
    this.bar = bar;
    this.editNumber = editNumber;
    this.riLogo = riLogo;
    this.rlCoin = rlCoin;
    this.textUsable = textUsable;
    this.tvAll = tvAll;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
    this.tvOverturn = tvOverturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRakebackTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRakebackTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout root because attachToRoot is false; attaching, if asked for,
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rakeback_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRakebackTransferBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.edit_number;
      // A found view whose class is not EditText throws ClassCastException at this assignment,
      // since the lookup takes its type from the variable.
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.ResourceIds.ri_logo;
      RoundImageView riLogo = ViewBindings.findChildViewById(rootView, id);
      if (riLogo == null) {
        break missingId;
      }

      id = R.ResourceIds.rlCoin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.text_usable;
      TextView textUsable = ViewBindings.findChildViewById(rootView, id);
      if (textUsable == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOverturn;
      MediumBoldTextView tvOverturn = ViewBindings.findChildViewById(rootView, id);
      if (tvOverturn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, after all nine lookups have succeeded.
      return new ActivityRakebackTransferBinding((LinearLayout) rootView, bar, editNumber, riLogo,
          rlCoin, textUsable, tvAll, tvCoin, tvCoinName, tvOverturn);
    }
    // For example, if tv_coin is absent, the seventh lookup breaks out, id still holds
    // R.ResourceIds.tv_coin and the message ends with that resource's name; tv_coin_name and
    // tvOverturn are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
