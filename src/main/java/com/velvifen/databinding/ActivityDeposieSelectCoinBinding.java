/*
 * Gives typed access to the 11 required views under the ConstraintLayout root of the
 * activity_deposie_select_coin layout. These include a ClearEditText, two RecyclerViews, a nested
 * ConstraintLayout, and a QuickSideBarView alongside a QuickSideBarTipsView. inflate builds the
 * tree and delegates to bind. bind resolves each id in declaration order. It then either
 * constructs the binding with all of them or throws a NullPointerException naming the first
 * missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.widget.sidebar.QuickSideBarTipsView;
import com.velvifen.widget.sidebar.QuickSideBarView;

@SuppressWarnings("all")
public final class ActivityDeposieSelectCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearch;

  /**
   * A nested ConstraintLayout, distinct from rootView even though both share the type. bind finds
   * it by its own id, never by the root.
   */
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final View line1;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  /**
   * One of two RecyclerView fields. bind resolves them by different ids, recyclerCoin and
   * text_recyclerview, and the constructor takes them in separate positions. Swapping those
   * arguments would compile but bind the wrong list.
   */
  @NonNull
  public final RecyclerView recyclerCoin;

  @NonNull
  public final ClearEditText searchView;

  @NonNull
  public final TextView textHistory;

  @NonNull
  public final RecyclerView textRecyclerview;

  @NonNull
  public final TextView tvCancle;

  private ActivityDeposieSelectCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearch, @NonNull ConstraintLayout clHistory,
      @NonNull ImageView imgDel, @NonNull View line1,
      @NonNull QuickSideBarTipsView quickSideBarTipsView,
      @NonNull QuickSideBarView quickSideBarView, @NonNull RecyclerView recyclerCoin,
      @NonNull ClearEditText searchView, @NonNull TextView textHistory,
      @NonNull RecyclerView textRecyclerview, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.clHistory = clHistory;
    this.imgDel = imgDel;
    this.line1 = line1;
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.recyclerCoin = recyclerCoin;
    this.searchView = searchView;
    this.textHistory = textHistory;
    this.textRecyclerview = textRecyclerview;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeposieSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeposieSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent. Attaching
    // is done only by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deposie_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeposieSelectCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if nothing has searchView's id, the seven lookups before it have succeeded, id
    // holds R.ResourceIds.searchView when the block is left, and the later views are not searched.
    missingId: {
      id = R.ResourceIds.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.ResourceIds.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      // The resource is named img_del while the field is imgDel. The ids used in bind, not the
      // field names, are what must match the layout.
      id = R.ResourceIds.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.ResourceIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.ResourceIds.quickSideBarTipsView;
      QuickSideBarTipsView quickSideBarTipsView = ViewBindings.findChildViewById(rootView, id);
      if (quickSideBarTipsView == null) {
        break missingId;
      }

      id = R.ResourceIds.quickSideBarView;
      QuickSideBarView quickSideBarView = ViewBindings.findChildViewById(rootView, id);
      if (quickSideBarView == null) {
        break missingId;
      }

      id = R.ResourceIds.recyclerCoin;
      RecyclerView recyclerCoin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoin == null) {
        break missingId;
      }

      id = R.ResourceIds.searchView;
      ClearEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.ResourceIds.text_history;
      TextView textHistory = ViewBindings.findChildViewById(rootView, id);
      if (textHistory == null) {
        break missingId;
      }

      id = R.ResourceIds.text_recyclerview;
      RecyclerView textRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (textRecyclerview == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // Runs only after all 11 lookups succeed. The cast needs a ConstraintLayout root or throws
      // ClassCastException.
      return new ActivityDeposieSelectCoinBinding((ConstraintLayout) rootView, cardSearch,
          clHistory, imgDel, line1, quickSideBarTipsView, quickSideBarView, recyclerCoin, searchView,
          textHistory, textRecyclerview, tvCancle);
    }
    // Converts the last attempted id into its resource name, so the exception identifies the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
