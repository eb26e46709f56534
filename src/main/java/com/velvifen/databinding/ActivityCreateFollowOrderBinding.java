/*
 * Holds typed references to every view of the activity_create_follow_order layout, so callers read
 * fields instead of repeating id lookups. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each of the 25 required child views
 * by id, in a fixed order. If all are found, bind hands them and the root to the private
 * constructor. The first one absent stops the lookups and raises a NullPointerException naming
 * that id. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.seekbar.BubbleSeekBar;
import com.velvifen.widget.seekbar.EqualSplitLayout;

/**
 * Instances come only from bind, so every public field points to a view that was present when the
 * binding was made. The fields are final and are never reassigned.
 */
@SuppressWarnings("all")
public final class ActivityCreateFollowOrderBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. It is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardInput;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final View line;

  /**
   * Declared as the project's BubbleSeekBar, so the view carrying this id in the layout must be
   * that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BubbleSeekBar mOneSeekBar;

  /**
   * Same type rule as mOneSeekBar: the view found under this id must be an EqualSplitLayout.
   */
  @NonNull
  public final EqualSplitLayout mSeekBarLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatioIncome;

  @NonNull
  public final TextView tvRatioIncomeTxt;

  @NonNull
  public final TextView tvTitleSwap;

  @NonNull
  public final TextView tvTradeCount;

  @NonNull
  public final TextView tvTradeCountTxt;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, and only after checking that each argument is non-null, so the
   * constructor stores references without checks of its own.
   */
  private ActivityCreateFollowOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardInput, @NonNull CardView cardTop, @NonNull EditText etAmount,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull ImageView ivMenu,
      @NonNull ImageView ivProgram, @NonNull ImageView ivReturn, @NonNull View line,
      @NonNull BubbleSeekBar mOneSeekBar, @NonNull EqualSplitLayout mSeekBarLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvCountry, @NonNull TextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvRatioIncome,
      @NonNull TextView tvRatioIncomeTxt, @NonNull TextView tvTitleSwap,
      @NonNull TextView tvTradeCount, @NonNull TextView tvTradeCountTxt,
      @NonNull TextView tvTransfer, @NonNull TextView tvTxt1, @NonNull TextView tvTxt2,
      @NonNull TextView tvUnit, @NonNull View view1) {
    this.rootView = rootView;
    this.cardInput = cardInput;
    this.cardTop = cardTop;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivMenu = ivMenu;
    this.ivProgram = ivProgram;
    this.ivReturn = ivReturn;
    this.line = line;
    this.mOneSeekBar = mOneSeekBar;
    this.mSeekBarLayout = mSeekBarLayout;
    this.tvBalance = tvBalance;
    this.tvCountry = tvCountry;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvRatioIncome = tvRatioIncome;
    this.tvRatioIncomeTxt = tvRatioIncomeTxt;
    this.tvTitleSwap = tvTitleSwap;
    this.tvTradeCount = tvTradeCount;
    this.tvTradeCountTxt = tvTradeCountTxt;
    this.tvTransfer = tvTransfer;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvUnit = tvUnit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the very view passed to bind, so identity
    // checks against the inflated tree hold.
    return rootView;
  }

  @NonNull
  public static ActivityCreateFollowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFollowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params from parent
    // without attaching. The returned view is therefore the layout root rather than parent, which
    // is what bind needs. Attachment, if requested, happens separately just below.
    View root = inflater.inflate(R.layout.activity_create_follow_order, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFollowOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the failing lookup.
    // Example: if cardInput and cardTop are found but etAmount is not, id still holds
    // R.ResourceIds.etAmount when the block is left, and the exception names that resource. Views
    // later in the order are never searched.
    missingId: {
      id = R.ResourceIds.cardInput;
      // findChildViewById searches beneath rootView and returns null when no view has this id.
      // That null is the only failure each check handles.
      CardView cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.ResourceIds.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.ResourceIds.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ResourceIds.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.ResourceIds.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.ResourceIds.ivProgram;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.ResourceIds.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.ResourceIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ResourceIds.mOneSeekBar;
      BubbleSeekBar mOneSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mOneSeekBar == null) {
        break missingId;
      }

      id = R.ResourceIds.mSeekBarLayout;
      EqualSplitLayout mSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.ResourceIds.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.ResourceIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRatioIncome;
      TextView tvRatioIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioIncome == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRatioIncomeTxt;
      TextView tvRatioIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioIncomeTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitleSwap;
      TextView tvTitleSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSwap == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeCount;
      TextView tvTradeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCount == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTradeCountTxt;
      TextView tvTradeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCountTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt2;
      TextView tvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.ResourceIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast throws ClassCastException unless the
      // root is a ConstraintLayout. Arguments must follow the constructor's parameter order: many
      // neighbours share the TextView type, so a swap would still compile but bind the wrong view.
      return new ActivityCreateFollowOrderBinding((ConstraintLayout) rootView, cardInput, cardTop,
          etAmount, ivClose, ivHead, ivMenu, ivProgram, ivReturn, line, mOneSeekBar, mSeekBarLayout,
          tvBalance, tvCountry, tvFollow, tvName, tvRatioIncome, tvRatioIncomeTxt, tvTitleSwap,
          tvTradeCount, tvTradeCountTxt, tvTransfer, tvTxt1, tvTxt2, tvUnit, view1);
    }
    // getResourceName turns the numeric id back into its resource name for the message, using
    // rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
