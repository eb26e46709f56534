/*
 * Binds the activity_financial_product layout, holding the ConstraintLayout root and typed,
 * non-null references to twenty-seven named descendant views. These include an EditText, a
 * ConstraintLayout Group, three views typed only as View, two app seek-bar widgets, a RecyclerView
 * and fifteen TextViews. The inflate methods inflate the layout and then call bind. bind resolves
 * each id once, in a fixed order, and passes the results to the private constructor, after which
 * the fields never change. Any absent id makes bind throw, so a binding exists only for a complete
 * layout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;
import com.velvifen.widget.seekbar.BubbleSeekBar;
import com.velvifen.widget.seekbar.EqualSplitLayout;

public final class ActivityFinancialProductBinding implements ViewBinding {
  /**
   * Set from the view passed to bind by a cast, not by a lookup, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final CardView cardInput;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final EditText etAmount;

  /**
   * Group is a ConstraintLayout helper, but it is still a View with an id, so it is looked up and
   * required exactly like the visible views.
   */
  @NonNull
  public final Group groupRegConfig;

  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup; the lookup can
   * fail only when the id is absent, never with ClassCastException. The same holds for line2 and
   * view1.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llDate;

  /**
   * App-defined seek bar type: the layout must declare this id with BubbleSeekBar or a subclass,
   * otherwise bind throws ClassCastException at this lookup. mSeekBarLayout has the same
   * requirement for EqualSplitLayout.
   */
  @NonNull
  public final BubbleSeekBar mOneSeekBar;

  @NonNull
  public final EqualSplitLayout mSeekBarLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvRegularTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips3Value;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips4Value;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips5Value;

  @NonNull
  public final TextView tvTips6;

  @NonNull
  public final TextView tvTips7;

  @NonNull
  public final TextView tvTips7Value;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after all twenty-seven lookups succeed. Fifteen TextView parameters sit
   * in a row, so reordering them here or in bind's return statement still compiles but sends text
   * views to the wrong fields.
   */
  private ActivityFinancialProductBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarView bar,
      @NonNull CardView cardInput, @NonNull CardView cardTop, @NonNull EditText etAmount,
      @NonNull Group groupRegConfig, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llDate, @NonNull BubbleSeekBar mOneSeekBar,
      @NonNull EqualSplitLayout mSeekBarLayout, @NonNull RecyclerView recycler,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvMax, @NonNull TextView tvRegularTime,
      @NonNull TextView tvSave, @NonNull TextView tvTips, @NonNull TextView tvTips2,
      @NonNull TextView tvTips3, @NonNull TextView tvTips3Value, @NonNull TextView tvTips4,
      @NonNull TextView tvTips4Value, @NonNull TextView tvTips5, @NonNull TextView tvTips5Value,
      @NonNull TextView tvTips6, @NonNull TextView tvTips7, @NonNull TextView tvTips7Value,
      @NonNull View view1) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardInput = cardInput;
    this.cardTop = cardTop;
    this.etAmount = etAmount;
    this.groupRegConfig = groupRegConfig;
    this.line1 = line1;
    this.line2 = line2;
    this.llDate = llDate;
    this.mOneSeekBar = mOneSeekBar;
    this.mSeekBarLayout = mSeekBarLayout;
    this.recycler = recycler;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMax = tvMax;
    this.tvRegularTime = tvRegularTime;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips3Value = tvTips3Value;
    this.tvTips4 = tvTips4;
    this.tvTips4Value = tvTips4Value;
    this.tvTips5 = tvTips5;
    this.tvTips5Value = tvTips5Value;
    this.tvTips6 = tvTips6;
    this.tvTips7 = tvTips7;
    this.tvTips7Value = tvTips7Value;
    this.view1 = view1;
  }

  /**
   * Meets the ViewBinding contract with the root already typed as ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so layout parameters on the root in the XML are dropped
   * and the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static ActivityFinancialProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater build matching layout parameters. attachToRoot stays
    // false so the returned view is the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_financial_product, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException. The view is attached before bind runs, so it stays attached
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id for the error code
    // after the block. The lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.ResourceIds.bar;
      // findChildViewById is generic and searches rootView's descendants. The result is cast to
      // the variable's declared type, so each lookup also checks the view's class.
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.cardInput;
      CardView cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.ResourceIds.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.ResourceIds.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.ResourceIds.groupRegConfig;
      Group groupRegConfig = ViewBindings.findChildViewById(rootView, id);
      if (groupRegConfig == null) {
        break missingId;
      }

      id = R.ResourceIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.ResourceIds.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.ResourceIds.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.ResourceIds.mOneSeekBar;
      BubbleSeekBar mOneSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mOneSeekBar == null) {
        break missingId;
      }

      id = R.ResourceIds.mSeekBarLayout;
      EqualSplitLayout mSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarLayout == null) {
        break missingId;
      }

      id = R.ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ResourceIds.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.ResourceIds.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.ResourceIds.tvRegularTime;
      TextView tvRegularTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularTime == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips3Value;
      TextView tvTips3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips4Value;
      TextView tvTips4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips5Value;
      TextView tvTips5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5Value == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips7;
      TextView tvTips7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTips7Value;
      TextView tvTips7Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7Value == null) {
        break missingId;
      }

      id = R.ResourceIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Runs only when all twenty-seven lookups have succeeded. The cast to ConstraintLayout comes
      // after them, so a root of another type fails with ClassCastException only if every id is
      // present.
      return new ActivityFinancialProductBinding((ConstraintLayout) rootView, bar, cardInput,
          cardTop, etAmount, groupRegConfig, line1, line2, llDate, mOneSeekBar, mSeekBarLayout,
          recycler, tvCurrentTime, tvMax, tvRegularTime, tvSave, tvTips, tvTips2, tvTips3,
          tvTips3Value, tvTips4, tvTips4Value, tvTips5, tvTips5Value, tvTips6, tvTips7,
          tvTips7Value, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view. For example, if only tvTips6 is absent, every earlier lookup passes and id
    // holds tvTips6's id when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise: no partial binding escapes, because the constructor
    // is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
