/*
 * Binds the financial details layout, a ConstraintLayout root with twenty-seven views found by ID
 * beneath it, to typed public fields. inflate builds the tree from the layout resource and hands
 * it to bind, which resolves each view by ID in the order the fields are declared and only then
 * calls the private constructor, so a binding either has every reference set or is never created.
 * When a lookup returns null, control leaves the labeled block and the exception message names
 * that view's resource. The instance keeps no other state and does nothing with the views beyond
 * holding them.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityMyFinanicalDetailsBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, cast to ConstraintLayout; getRoot returns it with that
   * type, so it is the view to place in a window or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  /**
   * btnBuy and btnTime are CardViews by type; bind would also accept a MaterialCardView here
   * because it extends CardView, while cardStatus must be a MaterialCardView.
   */
  @NonNull
  public final CardView btnBuy;

  @NonNull
  public final CardView btnTime;

  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final ImageView ivLogo;

  /**
   * line and view1 are declared as plain View, so any view class with these IDs satisfies the
   * lookup and only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * tvTips3 through tvTips9 each come with a matching Value field; the numbering starts at 3 and
   * there is no tvTips1 or tvTips2 in this binding.
   */
  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips3Value;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips4Value;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips5Value;

  @NonNull
  public final TextView tvTips6;

  @NonNull
  public final TextView tvTips6Value;

  @NonNull
  public final TextView tvTips7;

  @NonNull
  public final TextView tvTips7Value;

  @NonNull
  public final TextView tvTips8;

  @NonNull
  public final TextView tvTips8Value;

  @NonNull
  public final TextView tvTips9;

  @NonNull
  public final TextView tvTips9Value;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view1;

  /**
   * The parameter order must match the argument order of the single call in bind; since most
   * parameters share the TextView type, swapping two of them would still compile but put
   * references in the wrong fields.
   */
  private ActivityMyFinanicalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView bar, @NonNull CardView btnBuy, @NonNull CardView btnTime,
      @NonNull MaterialCardView cardStatus, @NonNull ImageView ivLogo, @NonNull View line,
      @NonNull TextView tvName, @NonNull TextView tvProfit, @NonNull TextView tvSave,
      @NonNull TextView tvTime, @NonNull TextView tvTips3, @NonNull TextView tvTips3Value,
      @NonNull TextView tvTips4, @NonNull TextView tvTips4Value, @NonNull TextView tvTips5,
      @NonNull TextView tvTips5Value, @NonNull TextView tvTips6, @NonNull TextView tvTips6Value,
      @NonNull TextView tvTips7, @NonNull TextView tvTips7Value, @NonNull TextView tvTips8,
      @NonNull TextView tvTips8Value, @NonNull TextView tvTips9, @NonNull TextView tvTips9Value,
      @NonNull TextView tvTxt1, @NonNull TextView tvType, @NonNull View view1) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnBuy = btnBuy;
    this.btnTime = btnTime;
    this.cardStatus = cardStatus;
    this.ivLogo = ivLogo;
    this.line = line;
    this.tvName = tvName;
    this.tvProfit = tvProfit;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTips3 = tvTips3;
    this.tvTips3Value = tvTips3Value;
    this.tvTips4 = tvTips4;
    this.tvTips4Value = tvTips4Value;
    this.tvTips5 = tvTips5;
    this.tvTips5Value = tvTips5Value;
    this.tvTips6 = tvTips6;
    this.tvTips6Value = tvTips6Value;
    this.tvTips7 = tvTips7;
    this.tvTips7Value = tvTips7Value;
    this.tvTips8 = tvTips8;
    this.tvTips8Value = tvTips8Value;
    this.tvTips9 = tvTips9;
    this.tvTips9Value = tvTips9Value;
    this.tvTxt1 = tvTxt1;
    this.tvType = tvType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFinanicalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFinanicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, and parent, when given, only
    // supplies layout params unless attachToParent asks for addView. With attachToParent true and
    // a null parent, addView fails with a NullPointerException before bind runs.
    View view = inflater.inflate(R.layout.activity_my_finanical_details, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityMyFinanicalDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from bar down to view1 and stop at the first null, so the reported ID is the
    // earliest missing one in this order; for example, if both tvTips5 and view1 are absent, the
    // message names tvTips5 and the later lookups are never attempted.
    missingId: {
      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      CardView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnTime;
      CardView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // Each assignment casts the found view to the variable's type, so a view with the right ID
      // but a different class, such as a TextView under ivLogo, fails with a ClassCastException
      // rather than taking the missing-ID path.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTips3Value;
      TextView tvTips3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Value == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvTips4Value;
      TextView tvTips4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4Value == null) {
        break missingId;
      }

      id = R.id.tvTips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tvTips5Value;
      TextView tvTips5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5Value == null) {
        break missingId;
      }

      id = R.id.tvTips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      id = R.id.tvTips6Value;
      TextView tvTips6Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6Value == null) {
        break missingId;
      }

      id = R.id.tvTips7;
      TextView tvTips7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7 == null) {
        break missingId;
      }

      id = R.id.tvTips7Value;
      TextView tvTips7Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7Value == null) {
        break missingId;
      }

      id = R.id.tvTips8;
      TextView tvTips8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips8 == null) {
        break missingId;
      }

      id = R.id.tvTips8Value;
      TextView tvTips8Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips8Value == null) {
        break missingId;
      }

      id = R.id.tvTips9;
      TextView tvTips9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips9 == null) {
        break missingId;
      }

      id = R.id.tvTips9Value;
      TextView tvTips9Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips9Value == null) {
        break missingId;
      }

      id = R.id.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups are non-null, which is what lets the
      // constructor's parameters and the fields be marked non-null.
      return new ActivityMyFinanicalDetailsBinding((ConstraintLayout) rootView, bar, btnBuy,
          btnTime, cardStatus, ivLogo, line, tvName, tvProfit, tvSave, tvTime, tvTips3, tvTips3Value,
          tvTips4, tvTips4Value, tvTips5, tvTips5Value, tvTips6, tvTips6Value, tvTips7, tvTips7Value,
          tvTips8, tvTips8Value, tvTips9, tvTips9Value, tvTxt1, tvType, view1);
    }
    // id still holds the ID of the failed lookup here, and getResourceName turns it into a
    // readable resource name for the message; the thrown NullPointerException carries no other
    // detail about which layout was being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
