/*
 * Binds the self-select edit layout to typed fields: top bar parts, a list, a bottom bar with
 * delete and select-all buttons, a checkbox, and a header. inflate builds the tree from the layout
 * resource and passes the root to bind, which resolves each child by id in a fixed order. The
 * header alone is not stored as a raw view: its view is passed to
 * HeaderAdapterEditCoinBinding.bind, and the resulting nested binding is kept. An instance exists
 * only after every lookup succeeds; the first absent view makes bind throw.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class ActivitySelfSelectEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final ImageView checkbox;

  /**
   * Holds a nested binding rather than a view, so the header's inner views are reached as header
   * plus that binding's fields.
   */
  @NonNull
  public final HeaderAdapterEditCoinBinding header;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView selectRv;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final MediumBoldTextView tvRight;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View vl;

  /**
   * Takes the nested header binding, not the header view, as its fifth argument.
   */
  private ActivitySelfSelectEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDel, @NonNull TextView btnSelectAll, @NonNull ImageView checkbox,
      @NonNull HeaderAdapterEditCoinBinding header, @NonNull ImageView leftIcon,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView selectRv,
      @NonNull RelativeLayout topBar, @NonNull MediumBoldTextView tvRight,
      @NonNull MediumBoldTextView tvTitle, @NonNull View vl) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnSelectAll = btnSelectAll;
    this.checkbox = checkbox;
    this.header = header;
    this.leftIcon = leftIcon;
    this.llBottom = llBottom;
    this.selectRv = selectRv;
    this.topBar = topBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vl = vl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfSelectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfSelectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout's root comes back; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_self_select_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfSelectEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null, so if both checkbox and tvTitle were absent, only checkbox
    // would be reported, because it comes first.
    missingId: {
      id = R.ResourceIds.btn_del;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.ResourceIds.btn_select_all;
      TextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.ResourceIds.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The header is found like any other child and must be present before it can be wrapped.
      id = R.ResourceIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping happens before leftIcon is checked, so anything this call throws ends bind before
      // the remaining ids are looked up.
      HeaderAdapterEditCoinBinding headerBinding = HeaderAdapterEditCoinBinding.bind(header);

      id = R.ResourceIds.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.ResourceIds.selectRv;
      RecyclerView selectRv = ViewBindings.findChildViewById(rootView, id);
      if (selectRv == null) {
        break missingId;
      }

      id = R.ResourceIds.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRight;
      MediumBoldTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.vl;
      View vl = ViewBindings.findChildViewById(rootView, id);
      if (vl == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the other arguments are all non-null, as only a full
      // pass through the lookups reaches this line.
      return new ActivitySelfSelectEditBinding((RelativeLayout) rootView, btnDel, btnSelectAll,
          checkbox, headerBinding, leftIcon, llBottom, selectRv, topBar, tvRight, tvTitle, vl);
    }
    // Names the id whose lookup failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
