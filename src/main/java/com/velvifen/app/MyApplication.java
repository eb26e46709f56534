package com.velvifen.app;

import android.content.pm.ApplicationInfo;

import com.velvifen.entity.uc.UserResponse;
import com.velvifen.utils.UCManagerKt;

/**
 * The Application the manifest names; its start-up is {@link App}'s. Login state is the stored user.
 */
public class MyApplication extends App {
    public static MyApplication app;

    /** Set on login so the main screen refreshes once. */
    public boolean loginStatusChange;

    public static MyApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        app = this;
        super.onCreate();
    }

    public boolean isLogin() {
        return UCManagerKt.getUser() != null;
    }

    public UserResponse getCurrentUser() {
        return UCManagerKt.getUser();
    }

    public boolean isLoginStatusChange() {
        return loginStatusChange;
    }

    public void setLoginStatusChange(boolean loginStatusChange) {
        this.loginStatusChange = loginStatusChange;
    }

    public boolean isReleased() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
