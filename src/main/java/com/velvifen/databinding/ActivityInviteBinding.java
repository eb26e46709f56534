/*
 * Holds typed references to the views of the invite screen layout so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree from R.layout.activity_invite
 * and hands it to bind. bind finds each required child by id and throws if any is absent. Only
 * after that does it call the private constructor, so an instance exists only when every view was
 * found. Callers that already hold an inflated tree can call bind directly, and getRoot returns
 * the top LinearLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;
import com.velvifen.customview.ResizableImageView;
import com.velvifen.customview.TopBarView;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final ResizableImageView box;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final MediumBoldTextView textTitle;

  @NonNull
  public final AppCompatTextView viewStrategy1;

  @NonNull
  public final AppCompatTextView viewStrategy2;

  /**
   * Only bind calls this, after each argument has passed its null check, so every NonNull field
   * holds a real view.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull ResizableImageView box, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull TextView textCode, @NonNull TextView textLink,
      @NonNull MediumBoldTextView textTitle, @NonNull AppCompatTextView viewStrategy1,
      @NonNull AppCompatTextView viewStrategy2) {
    this.rootView = rootView;
    this.bar = bar;
    this.box = box;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.textCode = textCode;
    this.textLink = textLink;
    this.textTitle = textTitle;
    this.viewStrategy1 = viewStrategy1;
    this.viewStrategy2 = viewStrategy2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root receives no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets parent supply layout params while
    // inflate still returns the layout root rather than parent; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // A break jumps past the return to the error path below; reaching the return means all lookups
    // succeeded.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.box;
      ResizableImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.ResourceIds.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.ResourceIds.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.ResourceIds.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.ResourceIds.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.ResourceIds.textLink;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.ResourceIds.textTitle;
      MediumBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Snake-case ids map to camelCase fields, so view_strategy1 is stored as viewStrategy1.
      id = R.ResourceIds.view_strategy1;
      AppCompatTextView viewStrategy1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStrategy1 == null) {
        break missingId;
      }

      id = R.ResourceIds.view_strategy2;
      AppCompatTextView viewStrategy2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStrategy2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, such as a view
      // taken from a different layout.
      return new ActivityInviteBinding((LinearLayout) rootView, bar, box, image1, image2, image3,
          textCode, textLink, textTitle, viewStrategy1, viewStrategy2);
    }
    // Example: if image2 is absent, bar, box and image1 are found, id is set to
    // R.ResourceIds.image2, the break lands here, and the message ends with the name
    // getResourceName reports for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
