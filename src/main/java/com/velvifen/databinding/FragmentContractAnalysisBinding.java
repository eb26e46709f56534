/*
 * Wraps the fragment_contract_analysis layout, whose ConstraintLayout root holds a single
 * ProfitCalendarView that bind locates and exposes as calendarView. Inflating goes through bind,
 * so a layout without that view fails when the binding is created rather than on first use.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.calendar.ProfitCalendarView;

public final class FragmentContractAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfitCalendarView calendarView;

  private FragmentContractAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfitCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, and adds it to the parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_contract_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the calendar view is missing, leaving id set for the
    // error below.
    missingId: {
      id = R.ResourceIds.calendarView;
      ProfitCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      return new FragmentContractAnalysisBinding((ConstraintLayout) rootView, calendarView);
    }
    // getResourceName converts the id to its resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
