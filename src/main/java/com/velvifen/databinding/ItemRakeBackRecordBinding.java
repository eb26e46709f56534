/*
 * Holds typed references to the seven text views of the item_rake_back_record layout under a
 * LinearLayout root. Callers either inflate the layout through an inflate overload or pass an
 * already inflated view to bind. Both paths end in bind, which looks up every child by id and
 * builds the holder only when all of them are found. The fields are set once in the private
 * constructor, so a returned instance never lacks a view.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemRakeBackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTips1Value;

  @NonNull
  public final TextView tvTips2Value;

  @NonNull
  public final TextView tvTips3Value;

  @NonNull
  public final TextView tvTips4Value;

  @NonNull
  public final TextView tvTips5Value;

  @NonNull
  public final TextView tvUser;

  private ItemRakeBackRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRemark,
      @NonNull TextView tvTips1Value, @NonNull TextView tvTips2Value, @NonNull TextView tvTips3Value,
      @NonNull TextView tvTips4Value, @NonNull TextView tvTips5Value, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvRemark = tvRemark;
    this.tvTips1Value = tvTips1Value;
    this.tvTips2Value = tvTips2Value;
    this.tvTips3Value = tvTips3Value;
    this.tvTips4Value = tvTips4Value;
    this.tvTips5Value = tvTips5Value;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root are not turned into layout
   * params, and the view is left detached.
   */
  @NonNull
  public static ItemRakeBackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that parent only supplies layout params for the root,
   * then adds the view explicitly. When attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemRakeBackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rake_back_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRakeBackRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of this block, skipping
    // the remaining lookups and the constructor. Example: if tvTips3Value is absent, id stays at
    // its id, and tvTips4Value, tvTips5Value and tvUser are never searched.
    missingId: {
      id = R.ResourceIds.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips1Value;
      TextView tvTips1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips2Value;
      TextView tvTips2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips3Value;
      TextView tvTips3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips4Value;
      TextView tvTips4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips5Value;
      TextView tvTips5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRakeBackRecordBinding((LinearLayout) rootView, tvRemark, tvTips1Value,
          tvTips2Value, tvTips3Value, tvTips4Value, tvTips5Value, tvUser);
    }
    // Only a break reaches this line. It turns the remembered id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
