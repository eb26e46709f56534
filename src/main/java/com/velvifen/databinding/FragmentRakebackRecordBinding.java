/*
 * Binds the fragment_rakeback_record layout: a LinearLayout root holding a search card, a search
 * field, a no-data section and a list. The inflate overloads build the layout and hand it to bind.
 * bind finds each child by id and returns an object whose final fields point at those views. If
 * any child is absent, no object is built, and a NullPointerException names the first missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;

public final class FragmentRakebackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * Holds a nested binding for the no-data view rather than the View itself, so its inner views
   * are reachable through it.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recycler;

  private FragmentRakebackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSearch, @NonNull ClearEditText etSearch,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.noData = noData;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRakebackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRakebackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the root still gets layout parameters from parent, and then
    // attaches it by hand only when attachToParent is true. A null parent is acceptable only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_rakeback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRakebackRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order cardSearch, etSearch, no_data, recycler, and each sets id first. If
    // cardSearch exists but etSearch does not, the break leaves id at R.ResourceIds.etSearch, and
    // that name goes into the exception.
    missingId: {
      id = R.ResourceIds.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a root of any other type.
      return new FragmentRakebackRecordBinding((LinearLayout) rootView, cardSearch, etSearch,
          binding_noData, recycler);
    }
    // Reached only by a break, so id holds the failed lookup and getResourceName renders it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
