package com.velvifen.utils.permission;

import android.Manifest;
import android.app.Activity;

import com.velvifen.app.MyApplication;
import com.velvifen.base.ActivityManage;
import com.velvifen.base.BaseActivity;

public class EasyPermissionsUtil {

    public static final String[] permissions_sd = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] permissions_camera = new String[]{Manifest.permission.CAMERA};
    public static final String[] permissions_camera_sd = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};

    public interface OnPermissionResult {
        public void onSuccess();
    }

    public static void hasPermissions(String rationale, OnPermissionResult onPermissionResult,String... perms) {
        // onSuccess runs immediately, on the calling thread, only when every permission in perms
        // is already granted.
        if (EasyPermissions.hasPermissions(MyApplication.getApp().getApplicationContext(), perms)) {
            // Already have permission, do the thing
            onPermissionResult.onSuccess();
        } else {
            // Do not have permissions, request them now
            Activity top = ActivityManage.getInstance().getTopActivity();
            BaseActivity act = top instanceof BaseActivity ? (BaseActivity) top : null;
            // With no top activity, or one that is no BaseActivity, the request is silently
            // dropped, and onPermissionResult is never called.
            if (act != null) {
                act.requestPermissions(onPermissionResult, rationale, perms);
            }
        }
    }
}
