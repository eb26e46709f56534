/*
 * Lazily creates one shared instance that reads and writes typed values in a single private
 * SharedPreferences file. The named methods for language, lock password, lock flag, id and host
 * pass their fixed keys to the generic getters and savers, which callers can also use with their
 * own keys. The token is not stored here: it is read from the user returned by
 * UCManagerKt.getUser().
 */
package com.velvifen.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvifen.entity.uc.UserResponse;
import com.velvifen.ext.ResourcesExtKt;

/**
 * The app's plain settings (language, theme, flags, lock) in one SharedPreferences file; the
 * access token is the stored user's.
 */
public class SharedPreferenceInstance {
    private static final String SP_NAME = "app_config";
    private static final String KEY_LANGUAGE = "language_code";
    private static final String KEY_LOCK_PWD = "lock_pwd";
    private static final String KEY_NEED_SHOW_LOCK = "is_need_show_lock";
    private static final String KEY_ID = "user_id";
    private static final String KEY_HOST_SMLT = "host_url_smlt";

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile SharedPreferenceInstance instance;

    public static SharedPreferenceInstance getInstance() {
        if (instance == null) {
            synchronized (SharedPreferenceInstance.class) {
                // The second null check stops two threads that both saw null from each creating an
                // instance.
                if (instance == null) instance = new SharedPreferenceInstance();
            }
        }
        return instance;
    }

    private SharedPreferences sp() {
        // The preferences are looked up on every call rather than kept in a field, so the instance
        // needs no context when it is created.
        return ResourcesExtKt.getAppCtx().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The access token of the logged-in user, null when nobody is logged in; all callers pass false. */
    public String getaToken(boolean unused) {
        UserResponse user = UCManagerKt.getUser();
        return user == null ? null : user.getToken();
    }

    /** 0 until a language is chosen. */
    public int getLanguageCode() {
        return sp().getInt(KEY_LANGUAGE, 0);
    }

    public void saveLanguageCode(int code) {
        saveIntValue(KEY_LANGUAGE, code);
    }

    public void saveLockPwd(String pwd) {
        saveStringValue(KEY_LOCK_PWD, pwd);
    }

    public void saveIsNeedShowLock(boolean need) {
        saveBooleanValue(KEY_NEED_SHOW_LOCK, need);
    }

    public void saveID(int id) {
        saveIntValue(KEY_ID, id);
    }

    public String getHostUrlSmlt() {
        // Returns an empty string rather than null when no host was saved.
        return getStringValue(KEY_HOST_SMLT, "");
    }

    public int getIntValue(String key, int def) {
        return sp().getInt(key, def);
    }

    public void saveIntValue(String key, int value) {
        // apply() makes the value readable at once and writes it to disk in the background, so a
        // failed disk write is not reported here.
        sp().edit().putInt(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public void saveBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getStringValue(String key, String def) {
        return sp().getString(key, def);
    }

    public void saveStringValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
