/*
 * Binds the view_color_quantity_selector layout, a LinearLayout root holding a color swatch and a
 * quantity stepper with decrease and increase buttons and a number field. Both inflate overloads
 * delegate to bind. bind checks the six child IDs in a fixed order and throws at the first one
 * that is absent. Only that first missing ID appears in the message.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.R.ResourceIds;

public final class ViewColorQuantitySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final FrameLayout colorView;

  @NonNull
  public final EditText etNumber;

  /**
   * Typed as plain View, so any view class at innerColorView satisfies bind.
   */
  @NonNull
  public final View innerColorView;

  /**
   * A child LinearLayout found by ID, separate from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout quantitySelector;

  private ViewColorQuantitySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDecrease, @NonNull TextView btnIncrease,
      @NonNull FrameLayout colorView, @NonNull EditText etNumber, @NonNull View innerColorView,
      @NonNull LinearLayout quantitySelector) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.colorView = colorView;
    this.etNumber = etNumber;
    this.innerColorView = innerColorView;
    this.quantitySelector = quantitySelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the selector's own root; the addView below handles
    // attaching when requested.
    View root = inflater.inflate(R.layout.view_color_quantity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorQuantitySelectorBinding bind(@NonNull View rootView) {
    // Reassigned before each of the six lookups, so after a break it holds the ID that failed.
    int id;
    // Labeled block: every failed lookup breaks out to the exception, and the binding is built
    // only when all six children are found.
    missingId: {
      id = ResourceIds.btnDecrease;
      TextView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = ResourceIds.btnIncrease;
      TextView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = ResourceIds.colorView;
      FrameLayout colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = ResourceIds.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = ResourceIds.innerColorView;
      // Found without a type constraint beyond View, unlike the typed lookups around it.
      View innerColorView = ViewBindings.findChildViewById(rootView, id);
      if (innerColorView == null) {
        break missingId;
      }

      id = ResourceIds.quantitySelector;
      // Looked up last, so it is reported missing only when the five lookups before it have all
      // succeeded.
      LinearLayout quantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (quantitySelector == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewColorQuantitySelectorBinding((LinearLayout) rootView, btnDecrease, btnIncrease,
          colorView, etNumber, innerColorView, quantitySelector);
    }
    // For example, if etNumber is absent while btnDecrease, btnIncrease and colorView are found,
    // id still holds etNumber here, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
