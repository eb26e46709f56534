/*
 * Checks whether all the listed permissions are granted and asks the system for them. When the
 * result comes back, the permissions are sorted into granted and denied lists for every receiver
 * that implements PermissionCallbacks. The host must pass its own result callback to
 * onRequestPermissionsResult, with itself among the receivers. The request code is not compared
 * there.
 */
package com.velvifen.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests; the result is handed to the receivers' callbacks.
 */
public class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(List<String> perms);

        void onPermissionsDenied(List<String> perms);
    }

    /**
     * Returns false at the first permission that is not granted. An empty list gives true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The rationale is kept for the callers' form; the system dialog is shown directly. */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /** All granted goes to onPermissionsGranted, otherwise the denied ones to onPermissionsDenied. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching entry in grantResults counts as denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            // Receivers that do not implement the interface are skipped.
            if (receiver instanceof PermissionCallbacks) {
                // Example: CAMERA granted and STORAGE denied calls only onPermissionsDenied, with
                // [STORAGE]. An empty permissions array also goes to onPermissionsDenied, with an
                // empty list.
                if (denied.isEmpty() && !granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(granted);
                } else {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(denied);
                }
            }
        }
    }
}
