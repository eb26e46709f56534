/*
 * Holds the eighteen required views of the change-password layout under a LinearLayout root. They
 * are three EditText fields, each with hint and error-hint TextViews and a RelativeLayout
 * container, plus three ImageViews, a top bar, a card and the tvNext TextView. inflate creates the
 * layout, and bind resolves every view by id, failing with the resource name of the first one it
 * cannot find. The object keeps only these references and adds no behavior.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityChangePswBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardTips;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOriPassword;

  @NonNull
  public final EditText etSurePassword;

  @NonNull
  public final TextView hintNewPass;

  @NonNull
  public final TextView hintOriPass;

  @NonNull
  public final TextView hintSurePass;

  @NonNull
  public final RelativeLayout layoutNewPass;

  @NonNull
  public final RelativeLayout layoutOriPass;

  @NonNull
  public final RelativeLayout layoutSurePass;

  @NonNull
  public final TextView newPassErrorHint;

  @NonNull
  public final TextView oriPassErrorHint;

  @NonNull
  public final TextView surePassErrorHint;

  @NonNull
  public final TextView tvNext;

  /**
   * yan1 to yan3 are ImageViews found by those ids; nothing here links them to a particular field.
   */
  @NonNull
  public final ImageView yan1;

  @NonNull
  public final ImageView yan2;

  @NonNull
  public final ImageView yan3;

  /**
   * Takes nineteen parameters: the root first, then the views in the alphabetical field order bind
   * passes them. Swapping two arguments of the same type would still compile and mis-wire the
   * fields, so keep this order in step with bind.
   */
  private ActivityChangePswBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView cardTips, @NonNull EditText etNewPassword, @NonNull EditText etOriPassword,
      @NonNull EditText etSurePassword, @NonNull TextView hintNewPass,
      @NonNull TextView hintOriPass, @NonNull TextView hintSurePass,
      @NonNull RelativeLayout layoutNewPass, @NonNull RelativeLayout layoutOriPass,
      @NonNull RelativeLayout layoutSurePass, @NonNull TextView newPassErrorHint,
      @NonNull TextView oriPassErrorHint, @NonNull TextView surePassErrorHint,
      @NonNull TextView tvNext, @NonNull ImageView yan1, @NonNull ImageView yan2,
      @NonNull ImageView yan3) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardTips = cardTips;
    this.etNewPassword = etNewPassword;
    this.etOriPassword = etOriPassword;
    this.etSurePassword = etSurePassword;
    this.hintNewPass = hintNewPass;
    this.hintOriPass = hintOriPass;
    this.hintSurePass = hintSurePass;
    this.layoutNewPass = layoutNewPass;
    this.layoutOriPass = layoutOriPass;
    this.layoutSurePass = layoutSurePass;
    this.newPassErrorHint = newPassErrorHint;
    this.oriPassErrorHint = oriPassErrorHint;
    this.surePassErrorHint = surePassErrorHint;
    this.tvNext = tvNext;
    this.yan1 = yan1;
    this.yan2 = yan2;
    this.yan3 = yan3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating detached, so the returned binding's
    // root is always the inflated LinearLayout. parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacks etOriPassword, then bar, cardTips and etNewPassword are found,
    // id takes etOriPassword's value, and the lookup returns null. The break then skips the
    // remaining fourteen views, and the code after the block throws a NullPointerException whose
    // message ends with that resource name.
    missingId: {
      // Each result goes into a typed local, so a view whose class doesn't match the declared type
      // fails with a ClassCastException here, not a missing-id error.
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.cardTips;
      CardView cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      id = R.ResourceIds.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.ResourceIds.etOriPassword;
      EditText etOriPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOriPassword == null) {
        break missingId;
      }

      id = R.ResourceIds.etSurePassword;
      EditText etSurePassword = ViewBindings.findChildViewById(rootView, id);
      if (etSurePassword == null) {
        break missingId;
      }

      id = R.ResourceIds.hint_new_pass;
      TextView hintNewPass = ViewBindings.findChildViewById(rootView, id);
      if (hintNewPass == null) {
        break missingId;
      }

      id = R.ResourceIds.hint_ori_pass;
      TextView hintOriPass = ViewBindings.findChildViewById(rootView, id);
      if (hintOriPass == null) {
        break missingId;
      }

      id = R.ResourceIds.hint_sure_pass;
      TextView hintSurePass = ViewBindings.findChildViewById(rootView, id);
      if (hintSurePass == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_new_pass;
      RelativeLayout layoutNewPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPass == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_ori_pass;
      RelativeLayout layoutOriPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriPass == null) {
        break missingId;
      }

      id = R.ResourceIds.layout_sure_pass;
      RelativeLayout layoutSurePass = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurePass == null) {
        break missingId;
      }

      id = R.ResourceIds.new_pass_error_hint;
      TextView newPassErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (newPassErrorHint == null) {
        break missingId;
      }

      id = R.ResourceIds.ori_pass_error_hint;
      TextView oriPassErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (oriPassErrorHint == null) {
        break missingId;
      }

      id = R.ResourceIds.sure_pass_error_hint;
      TextView surePassErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (surePassErrorHint == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.ResourceIds.yan1;
      ImageView yan1 = ViewBindings.findChildViewById(rootView, id);
      if (yan1 == null) {
        break missingId;
      }

      id = R.ResourceIds.yan2;
      ImageView yan2 = ViewBindings.findChildViewById(rootView, id);
      if (yan2 == null) {
        break missingId;
      }

      id = R.ResourceIds.yan3;
      ImageView yan3 = ViewBindings.findChildViewById(rootView, id);
      if (yan3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the arguments follow the constructor's
      // parameter order.
      return new ActivityChangePswBinding((LinearLayout) rootView, bar, cardTips, etNewPassword,
          etOriPassword, etSurePassword, hintNewPass, hintOriPass, hintSurePass, layoutNewPass,
          layoutOriPass, layoutSurePass, newPassErrorHint, oriPassErrorHint, surePassErrorHint,
          tvNext, yan1, yan2, yan3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
