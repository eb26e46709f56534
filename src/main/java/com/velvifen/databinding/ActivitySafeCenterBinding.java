/*
 * Binds the activity_safe_center layout, whose root is a LinearLayout, to 33 typed fields so the
 * screen's code can reach each view directly. inflate builds the view tree from a LayoutInflater
 * and passes the root to bind, and bind can also be called on its own with a root that is already
 * inflated. bind checks each view below the root in the order the fields are declared, and the
 * private constructor is reached only after every check passes, so no field of a returned binding
 * is null. If any view is absent, binding stops at the first one and throws a NullPointerException
 * that names that resource.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.velvifen.R;
import com.velvifen.customview.SemiCircleProgressView;
import com.velvifen.customview.TopBarView;

public final class ActivitySafeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvBio;

  @NonNull
  public final ImageView IvEmail;

  @NonNull
  public final ImageView IvGa;

  @NonNull
  public final ImageView IvPhone;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final BLFrameLayout cardBio;

  @NonNull
  public final BLLinearLayout cardEmail;

  @NonNull
  public final BLLinearLayout cardGa;

  @NonNull
  public final BLLinearLayout cardPhone;

  @NonNull
  public final LinearLayout llAccountManager;

  @NonNull
  public final LinearLayout llChangePsw;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llFunPsw;

  @NonNull
  public final LinearLayout llWithdrawAddress;

  @NonNull
  public final SemiCircleProgressView semiCircleProgress;

  @NonNull
  public final SwitchCompat switchAddress;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvBioValue;

  @NonNull
  public final TextView tvBiologicalverification;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFunPsw;

  @NonNull
  public final TextView tvGa;

  @NonNull
  public final TextView tvGaValue;

  @NonNull
  public final TextView tvLoginPsw;

  @NonNull
  public final TextView tvManagerAccount;

  @NonNull
  public final TextView tvManagerDevice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvSafeValue;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvWithdrawAddress;

  /**
   * Takes the root plus all 33 child views in declaration order; it is private, so every instance
   * comes from bind after each argument has been checked for null.
   */
  private ActivitySafeCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvBio,
      @NonNull ImageView IvEmail, @NonNull ImageView IvGa, @NonNull ImageView IvPhone,
      @NonNull TopBarView bar, @NonNull BLFrameLayout cardBio, @NonNull BLLinearLayout cardEmail,
      @NonNull BLLinearLayout cardGa, @NonNull BLLinearLayout cardPhone,
      @NonNull LinearLayout llAccountManager, @NonNull LinearLayout llChangePsw,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llDevice, @NonNull LinearLayout llFunPsw,
      @NonNull LinearLayout llWithdrawAddress, @NonNull SemiCircleProgressView semiCircleProgress,
      @NonNull SwitchCompat switchAddress, @NonNull TextView tvBio, @NonNull TextView tvBioValue,
      @NonNull TextView tvBiologicalverification, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailValue, @NonNull TextView tvFunPsw, @NonNull TextView tvGa,
      @NonNull TextView tvGaValue, @NonNull TextView tvLoginPsw,
      @NonNull TextView tvManagerAccount, @NonNull TextView tvManagerDevice,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneValue, @NonNull TextView tvSafeValue,
      @NonNull TextView tvTips1, @NonNull TextView tvWithdrawAddress) {
    // The assignments only store references; the views stay owned by the inflated tree under
    // rootView.
    this.rootView = rootView;
    this.IvBio = IvBio;
    this.IvEmail = IvEmail;
    this.IvGa = IvGa;
    this.IvPhone = IvPhone;
    this.bar = bar;
    this.cardBio = cardBio;
    this.cardEmail = cardEmail;
    this.cardGa = cardGa;
    this.cardPhone = cardPhone;
    this.llAccountManager = llAccountManager;
    this.llChangePsw = llChangePsw;
    this.llCheck = llCheck;
    this.llDevice = llDevice;
    this.llFunPsw = llFunPsw;
    this.llWithdrawAddress = llWithdrawAddress;
    this.semiCircleProgress = semiCircleProgress;
    this.switchAddress = switchAddress;
    this.tvBio = tvBio;
    this.tvBioValue = tvBioValue;
    this.tvBiologicalverification = tvBiologicalverification;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvFunPsw = tvFunPsw;
    this.tvGa = tvGa;
    this.tvGaValue = tvGaValue;
    this.tvLoginPsw = tvLoginPsw;
    this.tvManagerAccount = tvManagerAccount;
    this.tvManagerDevice = tvManagerDevice;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvSafeValue = tvSafeValue;
    this.tvTips1 = tvTips1;
    this.tvWithdrawAddress = tvWithdrawAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, cast there; unlike the other bindings in
    // this package, this root is not a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own LinearLayout root, which
    // bind casts; with true, inflate would return the parent, and that cast would fail unless the
    // parent were a LinearLayout.
    View root = inflater.inflate(com.velvifen.R.layout.activity_safe_center, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check leaves id set to the view that was missing and jumps past the return
    // below. For example, if cardGa is absent, the first eight lookups succeed, id is left holding
    // the cardGa resource, and the later lookups never run.
    missingId: {
      id = R.ResourceIds.IvBio;
      // findChildViewById searches below rootView; the assignment to ImageView casts its generic
      // result, so a view of the wrong type with this id throws ClassCastException instead of
      // reaching the null check.
      ImageView IvBio = ViewBindings.findChildViewById(rootView, id);
      if (IvBio == null) {
        break missingId;
      }

      id = R.ResourceIds.IvEmail;
      ImageView IvEmail = ViewBindings.findChildViewById(rootView, id);
      if (IvEmail == null) {
        break missingId;
      }

      id = R.ResourceIds.IvGa;
      ImageView IvGa = ViewBindings.findChildViewById(rootView, id);
      if (IvGa == null) {
        break missingId;
      }

      id = R.ResourceIds.IvPhone;
      ImageView IvPhone = ViewBindings.findChildViewById(rootView, id);
      if (IvPhone == null) {
        break missingId;
      }

      id = R.ResourceIds.bar;
      // The order of the checks sets which resource is reported: if both bar and tvTips1 are
      // missing, only bar appears in the message because it is checked first.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.cardBio;
      // cardBio is bound as a BLFrameLayout while the other three card views are BLLinearLayout,
      // so the element type in the layout must match each of these declared types.
      BLFrameLayout cardBio = ViewBindings.findChildViewById(rootView, id);
      if (cardBio == null) {
        break missingId;
      }

      id = R.ResourceIds.cardEmail;
      BLLinearLayout cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.ResourceIds.cardGa;
      BLLinearLayout cardGa = ViewBindings.findChildViewById(rootView, id);
      if (cardGa == null) {
        break missingId;
      }

      id = R.ResourceIds.cardPhone;
      BLLinearLayout cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.ResourceIds.llAccountManager;
      LinearLayout llAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (llAccountManager == null) {
        break missingId;
      }

      id = R.ResourceIds.llChangePsw;
      LinearLayout llChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (llChangePsw == null) {
        break missingId;
      }

      id = R.ResourceIds.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.ResourceIds.llDevice;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.ResourceIds.llFunPsw;
      LinearLayout llFunPsw = ViewBindings.findChildViewById(rootView, id);
      if (llFunPsw == null) {
        break missingId;
      }

      id = R.ResourceIds.llWithdrawAddress;
      LinearLayout llWithdrawAddress = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawAddress == null) {
        break missingId;
      }

      id = R.ResourceIds.semiCircleProgress;
      // Bound as the custom SemiCircleProgressView, so the layout must use that exact class (or a
      // subclass) for this id.
      SemiCircleProgressView semiCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (semiCircleProgress == null) {
        break missingId;
      }

      id = R.ResourceIds.switchAddress;
      // The switch is bound as SwitchCompat, so a different switch class at this id would fail the
      // cast here.
      SwitchCompat switchAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchAddress == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBioValue;
      TextView tvBioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBioValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBiologicalverification;
      TextView tvBiologicalverification = ViewBindings.findChildViewById(rootView, id);
      if (tvBiologicalverification == null) {
        break missingId;
      }

      id = R.ResourceIds.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.ResourceIds.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFunPsw;
      TextView tvFunPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvFunPsw == null) {
        break missingId;
      }

      id = R.ResourceIds.tvGa;
      TextView tvGa = ViewBindings.findChildViewById(rootView, id);
      if (tvGa == null) {
        break missingId;
      }

      id = R.ResourceIds.tvGaValue;
      TextView tvGaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGaValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLoginPsw;
      TextView tvLoginPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPsw == null) {
        break missingId;
      }

      id = R.ResourceIds.tvManagerAccount;
      TextView tvManagerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerAccount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvManagerDevice;
      TextView tvManagerDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerDevice == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPhoneValue;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSafeValue;
      TextView tvSafeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeValue == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvWithdrawAddress;
      // This is the last check; once it passes, every one of the 33 lookups has returned a
      // non-null view.
      TextView tvWithdrawAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAddress == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; because 18 of them are TextView,
      // swapping two of them would still compile but would point the fields at the wrong views.
      return new ActivitySafeCenterBinding((LinearLayout) rootView, IvBio, IvEmail, IvGa, IvPhone,
          bar, cardBio, cardEmail, cardGa, cardPhone, llAccountManager, llChangePsw, llCheck,
          llDevice, llFunPsw, llWithdrawAddress, semiCircleProgress, switchAddress, tvBio, tvBioValue,
          tvBiologicalverification, tvEmail, tvEmailValue, tvFunPsw, tvGa, tvGaValue, tvLoginPsw,
          tvManagerAccount, tvManagerDevice, tvPhone, tvPhoneValue, tvSafeValue, tvTips1,
          tvWithdrawAddress);
    }
    // Runs only after a break, so id is the first resource whose lookup came back null, and
    // getResourceName turns it into its readable package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised directly from bind, so a layout that lacks one of these views fails
    // when inflate or bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
