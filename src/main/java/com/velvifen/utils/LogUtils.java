/*
 * Sends log messages only while the application reports itself as not released. Level 0 goes to
 * Logcat as info, and level 1 goes through Sentry's Logcat adapter as an error.
 */
package com.velvifen.utils;

import android.util.Log;

import com.velvifen.app.MyApplication;

import io.sentry.android.core.SentryLogcatAdapter;

public class LogUtils {
    
    public static void i(String tag, String msg){
        log(0, tag, msg);
    }
    
    public static void e(String tag, String msg){
        log(1, tag, msg);
    }
    
    private static void log(int level, String tag, String msg){
        if(!MyApplication.getApp().isReleased()){
            // Any other level value is dropped.
            switch (level){
                case 0:
                    Log.i(tag, msg);
                    break;
                case 1:
                    SentryLogcatAdapter.e(tag, msg);
                    break;
            }
        }
    }
}
