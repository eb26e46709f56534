/*
 * Gives typed access to ten child views of the dialog_updata_version layout. Either inflate
 * overload builds the layout and passes its root to bind, which looks up each child by ID in a
 * fixed order and hands them all to the private constructor. An instance exists only if every
 * child was found; otherwise bind throws a NullPointerException naming the first missing ID. All
 * fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class DialogUpdataVersionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which narrows
   * ViewBinding's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBot;

  @NonNull
  public final CardView cardVersion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvUpdata;

  @NonNull
  public final TextView tvUpdataTxt;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of the public
   * fields can hold null.
   */
  private DialogUpdataVersionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBot,
      @NonNull CardView cardVersion, @NonNull ImageView ivClose, @NonNull SeekBar seekBar,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTxt1,
      @NonNull TextView tvUpdata, @NonNull TextView tvUpdataTxt, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cardBot = cardBot;
    this.cardVersion = cardVersion;
    this.ivClose = ivClose;
    this.seekBar = seekBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTxt1 = tvTxt1;
    this.tvUpdata = tvUpdata;
    this.tvUpdataTxt = tvUpdataTxt;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdataVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdataVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root rather than the
    // parent, which is what bind needs. When attachment is requested, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_updata_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdataVersionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor while id still holds
    // the ID just tried. Lookups follow field order, so with both seekBar and tvTitle absent, the
    // message names seekBar (checked fourth), not tvTitle (checked sixth).
    missingId: {
      id = R.ResourceIds.cardBot;
      // findChildViewById returns a generic type, so a view found under this ID that is not a
      // CardView fails with ClassCastException at this assignment, not with the missing-view
      // error.
      CardView cardBot = ViewBindings.findChildViewById(rootView, id);
      if (cardBot == null) {
        break missingId;
      }

      id = R.ResourceIds.cardVersion;
      CardView cardVersion = ViewBindings.findChildViewById(rootView, id);
      if (cardVersion == null) {
        break missingId;
      }

      id = R.ResourceIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ResourceIds.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.ResourceIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUpdata;
      TextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUpdataTxt;
      TextView tvUpdataTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataTxt == null) {
        break missingId;
      }

      id = R.ResourceIds.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new DialogUpdataVersionBinding((ConstraintLayout) rootView, cardBot, cardVersion,
          ivClose, seekBar, tvContent, tvTitle, tvTxt1, tvUpdata, tvUpdataTxt, tvVersion);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
