/*
 * Binds the activity_currency_ranking layout: a LinearLayout root holding a TopBarView, a
 * MagicIndicator and a ViewPager2. bind looks each of these up once and exposes it as a final
 * field. The inflate overloads build the view tree and delegate to bind. bind throws a
 * NullPointerException naming the first of the three ids it cannot find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("all")
public final class ActivityCurrencyRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityCurrencyRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarView bar, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bar = bar;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not parent, is returned and handed
    // to bind. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_currency_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if bar and magic_indicator are found but viewpager is not, id ends as
    // R.ResourceIds.viewpager and the message names it. When several views are missing, the lookup
    // order decides which id is reported.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.ResourceIds.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCurrencyRankingBinding((LinearLayout) rootView, bar, magicIndicator,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
