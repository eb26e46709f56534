/*
 * Binds the fragment_market layout, whose root is a LinearLayout, to four required children: a
 * MagicIndicator, a RecyclerView, a RoundTextView and a ViewPager2. Both inflate methods end in
 * bind, which finds each child by ID in a fixed order and throws with the first missing ID's
 * resource name. Only when all four lookups succeed does the private constructor receive them,
 * together with the root.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.widget.roundview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 行情
 */
public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView newRecyclerView;

  /**
   * Found under the search_input ID and must be a RoundTextView; a plain TextView under that ID
   * passes the null check but fails the cast on assignment in bind.
   */
  @NonNull
  public final RoundTextView searchInput;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMarketBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView newRecyclerView,
      @NonNull RoundTextView searchInput, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.newRecyclerView = newRecyclerView;
    this.searchInput = searchInput;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is attached below only if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs use underscores while the fields use camel case, for example
      // magic_indicator for magicIndicator and search_input for searchInput.
      id = R.ResourceIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.ResourceIds.newRecyclerView;
      RecyclerView newRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newRecyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.search_input;
      RoundTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all four lookups, so a root of another type with every
      // child present throws ClassCastException here.
      return new FragmentMarketBinding((LinearLayout) rootView, magicIndicator, newRecyclerView,
          searchInput, viewPager);
    }
    // id still holds the last ID tried; if viewPager alone is missing, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
