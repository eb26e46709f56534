/*
 * Gives typed access to the views of the activity_about_us layout. Either inflate overload builds
 * the view tree and passes its top view to bind. bind looks up all nine required children by id
 * and creates the holder only when every one is found. The constructor is private, so bind is the
 * only way to get an instance. A missing child ends the call with a NullPointerException that
 * names the absent id. getRoot returns the top LinearLayout, which the caller uses as the screen's
 * content.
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
import com.velvifen.customview.TopBarView;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to LinearLayout, so the layout must have a
   * LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aboutUs;

  @NonNull
  public final TopBarView bar;

  @NonNull
  public final TextView btnUrl;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final ImageView newVersion;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView service;

  @NonNull
  public final TextView topVersion;

  @NonNull
  public final AppCompatTextView versionValue;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView aboutUs,
      @NonNull TopBarView bar, @NonNull TextView btnUrl, @NonNull LinearLayout llVersion,
      @NonNull ImageView newVersion, @NonNull AppCompatTextView privacy,
      @NonNull AppCompatTextView service, @NonNull TextView topVersion,
      @NonNull AppCompatTextView versionValue) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.bar = bar;
    this.btnUrl = btnUrl;
    this.llVersion = llVersion;
    this.newVersion = newVersion;
    this.privacy = privacy;
    this.service = service;
    this.topVersion = topVersion;
    this.versionValue = versionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view rather than
    // the parent. A non-null parent still supplies the layout parameters. Attaching is then done
    // by hand below, so bind always receives the layout's top view.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.aboutUs;
      AppCompatTextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btnUrl;
      TextView btnUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.llVersion;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.newVersion;
      ImageView newVersion = ViewBindings.findChildViewById(rootView, id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.service;
      AppCompatTextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.topVersion;
      TextView topVersion = ViewBindings.findChildViewById(rootView, id);
      if (topVersion == null) {
        break missingId;
      }

      id = R.id.versionValue;
      AppCompatTextView versionValue = ViewBindings.findChildViewById(rootView, id);
      if (versionValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUs, bar, btnUrl, llVersion,
          newVersion, privacy, service, topVersion, versionValue);
    }
    // id still holds the lookup that failed. For example, a missing bar makes getResourceName
    // return the full name of R.id.bar in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
