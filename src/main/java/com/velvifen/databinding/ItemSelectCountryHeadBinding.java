/*
 * Binds item_select_country_head, a LinearLayout root with a single text view, tvCountryHead. Both
 * inflate overloads inflate the layout and then delegate to bind, which needs only that one
 * lookup.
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

public final class ItemSelectCountryHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountryHead;

  private ItemSelectCountryHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountryHead) {
    this.rootView = rootView;
    this.tvCountryHead = tvCountryHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params. Attaching happens below only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_country_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryHeadBinding bind(@NonNull View rootView) {
    int id = R.ResourceIds.tvCountryHead;
    TextView tvCountryHead = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block: a miss throws at once with
    // tvCountryHead's resource name.
    if (tvCountryHead == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the bound root is not a LinearLayout.
    return new ItemSelectCountryHeadBinding((LinearLayout) rootView, tvCountryHead);
  }
}
