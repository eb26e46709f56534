/*
 * Typed view holder for the activity_contract_calculator layout, with no data variable. Its final
 * fields cover a title row with icons and labels, a MagicIndicator, a divider and a ViewPager2.
 * Static inflate overloads create the tree from that layout through the data binding library, and
 * bind overloads attach to a tree already inflated from it. Both use the default binding component
 * unless the caller gives one. The concrete subclass resolves the views and passes them to the
 * protected constructor.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityContractCalculatorBinding extends ViewDataBinding {
  /**
   * Each field is assigned once, in the constructor, and callers read it directly instead of using
   * findViewById; divider is typed as a plain View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightSecondIcon;

  @NonNull
  public final MediumBoldTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSymbolTag;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in a fixed order that the subclass fills from its bindings array. For example,
   * tvSymbolTag comes from slot 4, where the id tv_symbol_tag is mapped.
   */
  protected ActivityContractCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView leftIcon, RelativeLayout llTitle,
      MagicIndicator magicIndicator, ImageView rightIcon, ImageView rightSecondIcon,
      MediumBoldTextView tvRight, AppCompatTextView tvSymbolTag, MediumBoldTextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.rightIcon = rightIcon;
    this.rightSecondIcon = rightSecondIcon;
    this.tvRight = tvRight;
    this.tvSymbolTag = tvSymbolTag;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityContractCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_contract_calculator and returns the library's
    // binding for it, cast to this type.
    return ViewDataBinding.<ActivityContractCalculatorBinding>inflateInternal(inflater, R.layout.activity_contract_calculator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving layout parameters unresolved until the
   * caller adds the view.
   */
  @NonNull
  public static ActivityContractCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractCalculatorBinding>inflateInternal(inflater, R.layout.activity_contract_calculator, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_contract_calculator; the default component is
   * supplied.
   */
  public static ActivityContractCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the view inflated for the xml file associated to this binding,
   * associates all the variables on that layout file to the corresponding views on the passed in View object.
   *  @param view
   *  It should be the View returned by the method inflate.
   */
  @Deprecated
  public static ActivityContractCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view, and the result is cast to
    // this type.
    return (ActivityContractCalculatorBinding)bind(component, view, R.layout.activity_contract_calculator);
  }
}
