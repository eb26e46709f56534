/*
 * Binds the pickerview_custom_time layout: a LinearLayout root holding six WheelView columns, a
 * set of MediumBoldTextView actions, a close icon and two nested LinearLayouts. The inflate
 * methods inflate the layout unattached, add it to the parent only on request, and then call bind.
 * bind resolves each child in turn by id and constructs the binding only when all thirteen are
 * present. Otherwise it throws NullPointerException naming the first id that is missing.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class PickerviewCustomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final WheelView day;

  @NonNull
  public final MediumBoldTextView end;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final MediumBoldTextView reset;

  @NonNull
  public final WheelView second;

  @NonNull
  public final MediumBoldTextView start;

  @NonNull
  public final MediumBoldTextView sure;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private PickerviewCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull WheelView day, @NonNull MediumBoldTextView end, @NonNull WheelView hour,
      @NonNull ImageView iconClose, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull MediumBoldTextView reset, @NonNull WheelView second,
      @NonNull MediumBoldTextView start, @NonNull MediumBoldTextView sure,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.day = day;
    this.end = end;
    this.hour = hour;
    this.iconClose = iconClose;
    this.min = min;
    this.month = month;
    this.reset = reset;
    this.second = second;
    this.start = start;
    this.sure = sure;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root that bind expects to cast
    // to LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    // The caller must supply a non-null parent when asking for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, with id still set to the view that
    // failed.
    missingId: {
      id = R.ResourceIds.bottom;
      // findChildViewById returns null when no descendant of rootView has this id.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.ResourceIds.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.ResourceIds.end;
      MediumBoldTextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.ResourceIds.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // The lookup covers only descendants of this root, so views with the same id name in other
      // layouts have no effect here.
      id = R.ResourceIds.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.ResourceIds.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.ResourceIds.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.ResourceIds.reset;
      MediumBoldTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.ResourceIds.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.ResourceIds.start;
      MediumBoldTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.ResourceIds.sure;
      MediumBoldTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.ResourceIds.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.ResourceIds.year;
      // year is the final check: reaching the return means all thirteen lookups succeeded.
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The order of these arguments must match the constructor's parameters. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PickerviewCustomTimeBinding((LinearLayout) rootView, bottom, day, end, hour,
          iconClose, min, month, reset, second, start, sure, timepicker, year);
    }
    // Converts the numeric id into its resource name for the message. For example, if bottom
    // through reset are found but second is missing, the message names second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
