/*
 * Binds the fragment_select_coin_contract_u layout, rooted at a DispatchConstraintLayout that
 * holds a divider line, a MagicIndicator, a search field and a ViewPager2. inflate builds the
 * layout and passes its root to bind. bind casts the root and finds the four children by id in
 * order. The returned object keeps the root twice, as rootView and as layoutRoot. A missing child
 * stops the search and throws a NullPointerException naming that child.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.DispatchConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSelectCoinContractUBinding implements ViewBinding {
  @NonNull
  private final DispatchConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout's root view is itself the element
   * exposed as layoutRoot.
   */
  @NonNull
  public final DispatchConstraintLayout layoutRoot;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSelectCoinContractUBinding(@NonNull DispatchConstraintLayout rootView,
      @NonNull DispatchConstraintLayout layoutRoot, @NonNull View line,
      @NonNull MagicIndicator magicIndicator, @NonNull ClearEditText searchInput,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.searchInput = searchInput;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DispatchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCoinContractUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCoinContractUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only, and attachment is done by addView. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_coin_contract_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCoinContractUBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception. id is not yet set here, and no break can occur
      // before the first assignment.
      DispatchConstraintLayout layoutRoot = (DispatchConstraintLayout) rootView;

      // Order is line, magic_indicator, search_input, viewPager. If search_input is missing, the
      // break leaves id at R.ResourceIds.search_input, and viewPager is never searched.
      id = R.ResourceIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ResourceIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.ResourceIds.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's rootView parameter, so this cast and
      // the earlier one always yield the same object.
      return new FragmentSelectCoinContractUBinding((DispatchConstraintLayout) rootView, layoutRoot,
          line, magicIndicator, searchInput, viewPager);
    }
    // Runs only after a break, turning the last id tried into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
