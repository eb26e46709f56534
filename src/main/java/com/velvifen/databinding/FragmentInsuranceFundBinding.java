/*
 * Binds the root of the fragment_insurance_fund layout, which has no child views to look up, so
 * the binding holds only its root. Both inflate overloads end in bind, which callers may also use
 * on a view they inflated themselves.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvifen.R;

public final class FragmentInsuranceFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentInsuranceFundBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root rather than parent, while a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_insurance_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceFundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentInsuranceFundBinding((ConstraintLayout) rootView);
  }
}
