/*
 * Binds the activity_notification_set layout, a settings screen with a top bar, four rows of
 * switches (activity, language, system and trade) and a language label. inflate builds the view
 * tree and passes it to bind, which looks up all twelve child views by resource id in declaration
 * order and stores them in final fields. The first view that cannot be found ends bind with an
 * exception naming its id, so a binding that is returned holds every one of these views. The root
 * is exposed through getRoot as a LinearLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

/**
 * A view binding class for the layout activity_notification_set.xml.
 *
 * Provides direct references for each view with a valid ID.
 */
public final class ActivityNotificationSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView bar;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llActivityNotification;

  @NonNull
  public final LinearLayout llChooseLang;

  @NonNull
  public final LinearLayout llChooseLangShow;

  @NonNull
  public final LinearLayout llSystemNotification;

  @NonNull
  public final LinearLayout llTradeNotification;

  @NonNull
  public final SwitchCompat switchActivity;

  @NonNull
  public final SwitchCompat switchLang;

  @NonNull
  public final SwitchCompat switchSystem;

  @NonNull
  public final SwitchCompat switchTrade;

  @NonNull
  public final TextView tvLang;

  private ActivityNotificationSetBinding(@NonNull LinearLayout rootView, @NonNull TopBarView bar,
      @NonNull View line1, @NonNull LinearLayout llActivityNotification,
      @NonNull LinearLayout llChooseLang, @NonNull LinearLayout llChooseLangShow,
      @NonNull LinearLayout llSystemNotification, @NonNull LinearLayout llTradeNotification,
      @NonNull SwitchCompat switchActivity, @NonNull SwitchCompat switchLang,
      @NonNull SwitchCompat switchSystem, @NonNull SwitchCompat switchTrade,
      @NonNull TextView tvLang) {
    this.rootView = rootView;
    this.bar = bar;
    this.line1 = line1;
    this.llActivityNotification = llActivityNotification;
    this.llChooseLang = llChooseLang;
    this.llChooseLangShow = llChooseLangShow;
    this.llSystemNotification = llSystemNotification;
    this.llTradeNotification = llTradeNotification;
    this.switchActivity = switchActivity;
    this.switchLang = switchLang;
    this.switchSystem = switchSystem;
    this.switchTrade = switchTrade;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @CheckResult
  @NonNull
  public static ActivityNotificationSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ActivityNotificationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and then added by hand, so a parent still supplies
    // layout params during inflation; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_notification_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @CheckResult
  @NonNull
  public static ActivityNotificationSetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out with id still holding the resource that
    // was not found. Lookups run in field order, so when several views are absent only the first
    // is reported.
    missingId: {
      id = R.ResourceIds.bar;
      TopBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.ResourceIds.line1;
      // Accepted as a plain View, so this check passes for a view of any class with this id.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.ResourceIds.llActivityNotification;
      LinearLayout llActivityNotification = ViewBindings.findChildViewById(rootView, id);
      if (llActivityNotification == null) {
        break missingId;
      }

      id = R.ResourceIds.llChooseLang;
      LinearLayout llChooseLang = ViewBindings.findChildViewById(rootView, id);
      if (llChooseLang == null) {
        break missingId;
      }

      id = R.ResourceIds.llChooseLangShow;
      LinearLayout llChooseLangShow = ViewBindings.findChildViewById(rootView, id);
      if (llChooseLangShow == null) {
        break missingId;
      }

      id = R.ResourceIds.llSystemNotification;
      LinearLayout llSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (llSystemNotification == null) {
        break missingId;
      }

      id = R.ResourceIds.llTradeNotification;
      LinearLayout llTradeNotification = ViewBindings.findChildViewById(rootView, id);
      if (llTradeNotification == null) {
        break missingId;
      }

      id = R.ResourceIds.switchActivity;
      // findChildViewById returns the type the assignment asks for, so a view of another class
      // under this id would fail with a cast error rather than a null.
      SwitchCompat switchActivity = ViewBindings.findChildViewById(rootView, id);
      if (switchActivity == null) {
        break missingId;
      }

      id = R.ResourceIds.switchLang;
      SwitchCompat switchLang = ViewBindings.findChildViewById(rootView, id);
      if (switchLang == null) {
        break missingId;
      }

      id = R.ResourceIds.switchSystem;
      SwitchCompat switchSystem = ViewBindings.findChildViewById(rootView, id);
      if (switchSystem == null) {
        break missingId;
      }

      id = R.ResourceIds.switchTrade;
      SwitchCompat switchTrade = ViewBindings.findChildViewById(rootView, id);
      if (switchTrade == null) {
        break missingId;
      }

      id = R.ResourceIds.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new ActivityNotificationSetBinding((LinearLayout) rootView, bar, line1,
          llActivityNotification, llChooseLang, llChooseLangShow, llSystemNotification,
          llTradeNotification, switchActivity, switchLang, switchSystem, switchTrade, tvLang);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
