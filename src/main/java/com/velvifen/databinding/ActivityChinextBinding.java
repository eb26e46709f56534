/*
 * Declares the typed view holder for the activity_chinext layout. It has one final field per view
 * that carries an id, plus a bindable ChiNextViewModel reference. Static inflate overloads build
 * the view tree from that layout through the data binding library. The bind overloads attach to a
 * tree already inflated from it. Each overload either supplies the default binding component or
 * forwards one given by the caller. The concrete subclass locates the views, passes them to the
 * protected constructor and owns setViewModel.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.velvifen.R;
import com.velvifen.ui.chinext.ChiNextViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityChinextBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, so callers read these references
   * directly instead of repeating findViewById lookups.
   */
  @NonNull
  public final ConstraintLayout bannerCard;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView btnFree;

  @NonNull
  public final BLTextView btnGo;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final ViewPager2 chinextBanner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBannerArt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvBannerSub;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvStarTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLFrameLayout vSearch;

  /**
   * This is the only data variable of this layout; it stays null until the subclass's setViewModel
   * stores a value.
   */
  @Bindable
  protected ChiNextViewModel mViewModel;

  /**
   * Views arrive in a fixed parameter order that the subclass fills from its bindings array. For
   * example, the view with id chinext_banner sits at slot 16 there and arrives as chinextBanner,
   * the sixth view argument. _localFieldCount tells the base class how many observable fields it
   * may track.
   */
  protected ActivityChinextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerCard, FrameLayout bannerContainer, TextView btnFree, BLTextView btnGo,
      CardView cardBanner, ViewPager2 chinextBanner, EditText etSearch,
      LinearLayout indicatorLayout, AppCompatImageView ivBack, ImageView ivBannerArt,
      ImageView ivClose, LinearLayout llSearch, MagicIndicator magicIndicator, RecyclerView rvList,
      RecyclerView rvStar, NestedScrollView scroll, ConstraintLayout topBar, TextView tvBannerSub,
      TextView tvBannerTitle, TextView tvStarTitle, TextView tvTitle, BLFrameLayout vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerContainer = bannerContainer;
    this.btnFree = btnFree;
    this.btnGo = btnGo;
    this.cardBanner = cardBanner;
    this.chinextBanner = chinextBanner;
    this.etSearch = etSearch;
    this.indicatorLayout = indicatorLayout;
    this.ivBack = ivBack;
    this.ivBannerArt = ivBannerArt;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.rvList = rvList;
    this.rvStar = rvStar;
    this.scroll = scroll;
    this.topBar = topBar;
    this.tvBannerSub = tvBannerSub;
    this.tvBannerTitle = tvBannerTitle;
    this.tvStarTitle = tvStarTitle;
    this.tvTitle = tvTitle;
    this.vSearch = vSearch;
  }

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public ChiNextViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChiNextViewModel mViewModel);

  /**
   * Uses the process-wide default binding component. With attachToRoot true the inflated tree is
   * added to root; otherwise root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityChinextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChinextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chinext and returns the binding object the
    // library creates for that layout, cast to this type.
    return ViewDataBinding.<ActivityChinextBinding>inflateInternal(inflater, R.layout.activity_chinext, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityChinextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChinextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChinextBinding>inflateInternal(inflater, R.layout.activity_chinext, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_chinext, such as one passed to setContentView;
   * the default component is supplied.
   */
  public static ActivityChinextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the view inflated for the xml file associated to this binding,
   * associates all the variables on that layout file to the corresponding views on the passed in View object.
   *  @param view
   *  It should be the View returned by the method inflate.
   */
  @Deprecated
  public static ActivityChinextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to construct for the view, and the result is
    // cast to this type.
    return (ActivityChinextBinding)bind(component, view, R.layout.activity_chinext);
  }
}
