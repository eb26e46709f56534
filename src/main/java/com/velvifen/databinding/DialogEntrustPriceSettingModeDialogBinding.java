/*
 * Binds the dialog_entrust_price_setting_mode_dialog layout to typed fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up twelve child views by id
 * (three RelativeLayouts, three AppCompatImageViews and six TextViews) and passes them with the
 * root to the private constructor. Callers then read final fields instead of repeating
 * findViewById. If any of the twelve ids is absent, bind throws a NullPointerException naming the
 * first missing id in lookup order, so a returned binding never holds a null view.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class DialogEntrustPriceSettingModeDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item1Desc;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item2Desc;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item3Desc;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final AppCompatImageView rlItem1Icon;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final AppCompatImageView rlItem2Icon;

  @NonNull
  public final RelativeLayout rlItem3;

  @NonNull
  public final AppCompatImageView rlItem3Icon;

  /**
   * Private, so instances come only from bind and only after every lookup succeeded, which keeps
   * each final field non-null for the object's life.
   */
  private DialogEntrustPriceSettingModeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView item1, @NonNull TextView item1Desc, @NonNull TextView item2,
      @NonNull TextView item2Desc, @NonNull TextView item3, @NonNull TextView item3Desc,
      @NonNull RelativeLayout rlItem1, @NonNull AppCompatImageView rlItem1Icon,
      @NonNull RelativeLayout rlItem2, @NonNull AppCompatImageView rlItem2Icon,
      @NonNull RelativeLayout rlItem3, @NonNull AppCompatImageView rlItem3Icon) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item1Desc = item1Desc;
    this.item2 = item2;
    this.item2Desc = item2Desc;
    this.item3 = item3;
    this.item3Desc = item3Desc;
    this.rlItem1 = rlItem1;
    this.rlItem1Icon = rlItem1Icon;
    this.rlItem2 = rlItem2;
    this.rlItem2Icon = rlItem2Icon;
    this.rlItem3 = rlItem3;
    this.rlItem3Icon = rlItem3Icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntrustPriceSettingModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntrustPriceSettingModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When a parent is given it only supplies LayoutParams
    // for the root, and the attach happens below, so root stays the inflated view rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_entrust_price_setting_mode_dialog, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called without a
    // check and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere from the same layout. rootView must be a LinearLayout, or
   * the cast in the return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static DialogEntrustPriceSettingModeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id just tried. Lookups stop at the first miss, so if item1 and item2_desc were
    // both absent only item1 would be reported.
    missingId: {
      id = R.ResourceIds.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.ResourceIds.item1_desc;
      TextView item1Desc = ViewBindings.findChildViewById(rootView, id);
      if (item1Desc == null) {
        break missingId;
      }

      id = R.ResourceIds.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.ResourceIds.item2_desc;
      TextView item2Desc = ViewBindings.findChildViewById(rootView, id);
      if (item2Desc == null) {
        break missingId;
      }

      id = R.ResourceIds.item3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.ResourceIds.item3_desc;
      TextView item3Desc = ViewBindings.findChildViewById(rootView, id);
      if (item3Desc == null) {
        break missingId;
      }

      id = R.ResourceIds.rlItem1;
      RelativeLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.ResourceIds.rlItem1_icon;
      AppCompatImageView rlItem1Icon = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1Icon == null) {
        break missingId;
      }

      id = R.ResourceIds.rlItem2;
      RelativeLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.ResourceIds.rlItem2_icon;
      AppCompatImageView rlItem2Icon = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2Icon == null) {
        break missingId;
      }

      id = R.ResourceIds.rlItem3;
      RelativeLayout rlItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem3 == null) {
        break missingId;
      }

      id = R.ResourceIds.rlItem3_icon;
      AppCompatImageView rlItem3Icon = ViewBindings.findChildViewById(rootView, id);
      if (rlItem3Icon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new DialogEntrustPriceSettingModeDialogBinding((LinearLayout) rootView, item1,
          item1Desc, item2, item2Desc, item3, item3Desc, rlItem1, rlItem1Icon, rlItem2, rlItem2Icon,
          rlItem3, rlItem3Icon);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing rlItem2_icon
    // gives a message ending in id/rlItem2_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
