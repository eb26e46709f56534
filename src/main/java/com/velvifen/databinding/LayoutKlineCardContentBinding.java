package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.widget.KlineTabSelectView;
import com.velvifen.widget.kline.KLineView;

/**
 * Typed handles for layout_kline_card_content. llKline and rootView always refer to the same root
 * LinearLayout.
 */
public final class LayoutKlineCardContentBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView iconClose;

  public final KLineView klineChart;

  public final KlineTabSelectView klineTab;

  /**
   * The view that binding corresponds to.
   */
  public final LinearLayout llKline;

  public final View line;

  public final ProgressBar progressBar;

  private LayoutKlineCardContentBinding(LinearLayout rootView, AppCompatTextView iconClose,
      KLineView klineChart, KlineTabSelectView klineTab, View line, LinearLayout llKline,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.klineChart = klineChart;
    this.klineTab = klineTab;
    this.line = line;
    this.llKline = llKline;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of LayoutKlineCardContentBinding by {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the View.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutKlineCardContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of LayoutKlineCardContentBinding by {@link LayoutInflater} and a parent View.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent for the inflated View which is determined by attachToParent.
   * @param attachToParent Whether the inflated View is added to the parent or not.
   * @return ViewBinding instance corresponding to the inflated root View.
   */
  public static LayoutKlineCardContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the result of inflate equal to the
    // inflated root. A null parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kline_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a ViewBinding which allows access to the child Views.
   */
  public static LayoutKlineCardContentBinding bind(View view) {
    int id;
    // Every child is required. The first null lookup leaves the block with id still set to that
    // child, and the code after it turns id into a resource name for the message.
    missingId: {
      id = R.ResourceIds.iconClose;
      AppCompatTextView iconClose = ViewBindings.findChildViewById(view, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.klineChart;
      // The result type is taken from the variable. A view with this ID that is not a KLineView
      // throws ClassCastException rather than the missing-view error.
      KLineView klineChart = ViewBindings.findChildViewById(view, id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.ResourceIds.klineTab;
      KlineTabSelectView klineTab = ViewBindings.findChildViewById(view, id);
      if (klineTab == null) {
        break missingId;
      }

      id = R.ResourceIds.line;
      View line = ViewBindings.findChildViewById(view, id);
      if (line == null) {
        break missingId;
      }

      // This comes from the root itself, not a lookup. A root that is not a LinearLayout throws
      // ClassCastException, but only after the four lookups above succeed.
      LinearLayout llKline = (LinearLayout) view;

      id = R.ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutKlineCardContentBinding((LinearLayout) view, iconClose, klineChart, klineTab,
          line, llKline, progressBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
