package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

/**
 * Binding for layout_no_asset_u. layoutRoot and rootView are the same LinearLayout, and the three
 * icons are required children.
 */
public final class LayoutNoAssetUBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView iconDemo;

  public final AppCompatTextView iconRecharge;

  public final AppCompatTextView iconTransfer;

  /**
   * The view that binding corresponds to.
   */
  public final LinearLayout layoutRoot;

  private LayoutNoAssetUBinding(LinearLayout rootView, AppCompatTextView iconDemo,
      AppCompatTextView iconRecharge, AppCompatTextView iconTransfer, LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.iconDemo = iconDemo;
    this.iconRecharge = iconRecharge;
    this.iconTransfer = iconTransfer;
    this.layoutRoot = layoutRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of LayoutNoAssetUBinding by {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the View.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutNoAssetUBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of LayoutNoAssetUBinding by {@link LayoutInflater} and a parent View.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent for the inflated View which is determined by attachToParent.
   * @param attachToParent Whether the inflated View is added to the parent or not.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutNoAssetUBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters. The view is attached afterwards, and
    // only when asked, so null is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_asset_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a ViewBinding which allows access to the child Views.
   */
  public static LayoutNoAssetUBinding bind(View view) {
    int id;
    missingId: {
      // Resource names use underscores while fields use camel case, so icon_demo binds to
      // iconDemo.
      id = R.ResourceIds.icon_demo;
      AppCompatTextView iconDemo = ViewBindings.findChildViewById(view, id);
      if (iconDemo == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_recharge;
      AppCompatTextView iconRecharge = ViewBindings.findChildViewById(view, id);
      if (iconRecharge == null) {
        break missingId;
      }

      id = R.ResourceIds.icon_transfer;
      AppCompatTextView iconTransfer = ViewBindings.findChildViewById(view, id);
      if (iconTransfer == null) {
        break missingId;
      }

      // The root is cast only after all three icons are found, so a missing icon is reported
      // before a wrong root type.
      LinearLayout layoutRoot = (LinearLayout) view;

      return new LayoutNoAssetUBinding((LinearLayout) view, iconDemo, iconRecharge, iconTransfer,
          layoutRoot);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
