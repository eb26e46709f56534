/*
 * Gives typed access to thirty-five child views of the fragment_account_security layout, whose
 * root is a LinearLayout. The inflate overloads produce the view tree and pass its root to bind.
 * bind checks each ID in declaration order and either builds the binding through the private
 * constructor or throws on the first missing view. Since construction succeeds only with all
 * thirty-five children present, any code holding an instance can use every public field without a
 * null check. The class has no behaviour beyond holding these final references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class FragmentAccountSecurityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Its LinearLayout type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Starts with a capital letter, unlike most fields, because the name mirrors the resource ID
   * IvPhone exactly.
   */
  @NonNull
  public final ImageView IvPhone;

  /**
   * Declared as plain View, so the lookup accepts any view type under this ID, and callers need a
   * cast to use subtype methods. The same holds for Step2 through Step5.
   */
  @NonNull
  public final View Step1;

  @NonNull
  public final View Step2;

  @NonNull
  public final View Step3;

  @NonNull
  public final View Step4;

  @NonNull
  public final View Step5;

  /**
   * Typed as LinearLayout, while cardPhone and cardSafe below are CardView. The declared type, not
   * the name prefix, determines what the lookup must find.
   */
  @NonNull
  public final LinearLayout cardBio;

  @NonNull
  public final LinearLayout cardEmail;

  @NonNull
  public final LinearLayout cardGa;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final CardView cardSafe;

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
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWithdrawAddress;

  /**
   * The lookup casts to androidx SwitchCompat, so a platform Switch or another widget under this
   * ID throws ClassCastException in bind.
   */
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
   * Takes the root and all thirty-five children in the order bind finds them. Parameter order must
   * match the call in bind, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private FragmentAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvPhone, @NonNull View Step1, @NonNull View Step2, @NonNull View Step3,
      @NonNull View Step4, @NonNull View Step5, @NonNull LinearLayout cardBio,
      @NonNull LinearLayout cardEmail, @NonNull LinearLayout cardGa, @NonNull CardView cardPhone,
      @NonNull CardView cardSafe, @NonNull LinearLayout llAccountManager,
      @NonNull LinearLayout llChangePsw, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llDevice, @NonNull LinearLayout llFunPsw, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWithdrawAddress, @NonNull SwitchCompat switchAddress,
      @NonNull TextView tvBio, @NonNull TextView tvBioValue,
      @NonNull TextView tvBiologicalverification, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailValue, @NonNull TextView tvFunPsw, @NonNull TextView tvGa,
      @NonNull TextView tvGaValue, @NonNull TextView tvLoginPsw, @NonNull TextView tvManagerAccount,
      @NonNull TextView tvManagerDevice, @NonNull TextView tvPhone, @NonNull TextView tvPhoneValue,
      @NonNull TextView tvSafeValue, @NonNull TextView tvTips1,
      @NonNull TextView tvWithdrawAddress) {
    this.rootView = rootView;
    this.IvPhone = IvPhone;
    this.Step1 = Step1;
    this.Step2 = Step2;
    this.Step3 = Step3;
    this.Step4 = Step4;
    this.Step5 = Step5;
    this.cardBio = cardBio;
    this.cardEmail = cardEmail;
    this.cardGa = cardGa;
    this.cardPhone = cardPhone;
    this.cardSafe = cardSafe;
    this.llAccountManager = llAccountManager;
    this.llChangePsw = llChangePsw;
    this.llCheck = llCheck;
    this.llDevice = llDevice;
    this.llFunPsw = llFunPsw;
    this.llTop = llTop;
    this.llWithdrawAddress = llWithdrawAddress;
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
    return rootView;
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout root itself.
    // Attachment, when requested, happens with addView afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSecurityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each of the thirty-five lookups below either assigns its local and continues or breaks out
    // with id naming the failure. If only Step3 and tvTips1 were missing, the message would name
    // Step3, since the Step views are checked before the TextViews.
    missingId: {
      id = R.ResourceIds.IvPhone;
      ImageView IvPhone = ViewBindings.findChildViewById(rootView, id);
      if (IvPhone == null) {
        break missingId;
      }

      id = R.ResourceIds.Step1;
      // Assigning to View gives no type check beyond View, so Step1 through Step5 fail in bind
      // only when the ID is absent.
      View Step1 = ViewBindings.findChildViewById(rootView, id);
      if (Step1 == null) {
        break missingId;
      }

      id = R.ResourceIds.Step2;
      View Step2 = ViewBindings.findChildViewById(rootView, id);
      if (Step2 == null) {
        break missingId;
      }

      id = R.ResourceIds.Step3;
      View Step3 = ViewBindings.findChildViewById(rootView, id);
      if (Step3 == null) {
        break missingId;
      }

      id = R.ResourceIds.Step4;
      View Step4 = ViewBindings.findChildViewById(rootView, id);
      if (Step4 == null) {
        break missingId;
      }

      id = R.ResourceIds.Step5;
      View Step5 = ViewBindings.findChildViewById(rootView, id);
      if (Step5 == null) {
        break missingId;
      }

      // The result is cast to LinearLayout here, so a CardView placed under cardBio in the layout
      // would throw ClassCastException rather than the missing-view error.
      id = R.ResourceIds.cardBio;
      LinearLayout cardBio = ViewBindings.findChildViewById(rootView, id);
      if (cardBio == null) {
        break missingId;
      }

      id = R.ResourceIds.cardEmail;
      LinearLayout cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.ResourceIds.cardGa;
      LinearLayout cardGa = ViewBindings.findChildViewById(rootView, id);
      if (cardGa == null) {
        break missingId;
      }

      // cardPhone and cardSafe are the only children checked as CardView, so layout changes to
      // them must keep that type.
      id = R.ResourceIds.cardPhone;
      CardView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.ResourceIds.cardSafe;
      CardView cardSafe = ViewBindings.findChildViewById(rootView, id);
      if (cardSafe == null) {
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

      id = R.ResourceIds.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.ResourceIds.llWithdrawAddress;
      LinearLayout llWithdrawAddress = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawAddress == null) {
        break missingId;
      }

      // The first non-View lookup after the LinearLayout group. Any later null still reports its
      // own ID, because id is overwritten before each lookup.
      id = R.ResourceIds.switchAddress;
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

      // The ID tvBiologicalverification keeps its mixed casing, and the field uses the same
      // spelling.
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

      // Last lookup. Passing this check means every child exists with a compatible type.
      id = R.ResourceIds.tvWithdrawAddress;
      TextView tvWithdrawAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAddress == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAccountSecurityBinding((LinearLayout) rootView, IvPhone, Step1, Step2,
          Step3, Step4, Step5, cardBio, cardEmail, cardGa, cardPhone, cardSafe, llAccountManager,
          llChangePsw, llCheck, llDevice, llFunPsw, llTop, llWithdrawAddress, switchAddress, tvBio,
          tvBioValue, tvBiologicalverification, tvEmail, tvEmailValue, tvFunPsw, tvGa, tvGaValue,
          tvLoginPsw, tvManagerAccount, tvManagerDevice, tvPhone, tvPhoneValue, tvSafeValue, tvTips1,
          tvWithdrawAddress);
    }
    // Only a break reaches this line, with id holding the ID that returned null. getResourceName
    // resolves it into the full resource name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
