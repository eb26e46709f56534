/*
 * Forwards pushes, pops and lookups to ActivityStackManager. Adding and removing are static, while
 * the two lookups go through the single instance. Callers therefore need getInstance only for
 * reads.
 */
package com.velvifen.base;

import android.app.Activity;

import com.velvifen.ext.lifecycle.ActivityStackManager;
import com.velvifen.ui.home.MainActivity;

/**
 * The activity stack as the screens reach it; the stack itself is {@link ActivityStackManager}'s.
 */
public class ActivityManage {
    private static final ActivityManage instance = new ActivityManage();

    public static ActivityManage getInstance() {
        return instance;
    }

    public static void addActivity(Activity activity) {
        ActivityStackManager.INSTANCE.pushActivity(activity);
    }

    public static void removeActivity(Activity activity) {
        ActivityStackManager.INSTANCE.popActivity(activity);
    }

    public Activity getTopActivity() {
        return ActivityStackManager.INSTANCE.getCurrentActivity();
    }

    /**
     * Looks MainActivity up by its class in the shared stack.
     */
    public MainActivity getMainActivity() {
        return ActivityStackManager.INSTANCE.getActivity(MainActivity.class);
    }
}
