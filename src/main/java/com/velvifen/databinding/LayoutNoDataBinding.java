package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velvifen.R;

/**
 * Layout whose root is its only bound view. tvNoData and rootView are the same TextView, and no
 * child lookup is done.
 */
public final class LayoutNoDataBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * The view that binding corresponds to.
   */
  public final TextView tvNoData;

  private LayoutNoDataBinding(TextView rootView, TextView tvNoData) {
    this.rootView = rootView;
    this.tvNoData = tvNoData;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of LayoutNoDataBinding by {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the View.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of LayoutNoDataBinding by {@link LayoutInflater} and a parent View.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent for the inflated View which is determined by attachToParent.
   * @param attachToParent Whether the inflated View is added to the parent or not.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a ViewBinding which allows access to the child Views.
   */
  public static LayoutNoDataBinding bind(View view) {
    // With no children to look up there is no missing-ID path. A null view is the only failure
    // reported as NullPointerException.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView tvNoData = (TextView) view;
    return new LayoutNoDataBinding((TextView) view, tvNoData);
  }
}
