/*
 * Static Android helpers. They cover EditText input, theme attributes, restarting at MainActivity,
 * and a night-mode flag cached in Constant.NIGHT_MODE and persisted in shared preferences. They
 * also measure the screen and navigation bar, resize text, check for biometrics and show prompts,
 * and turn content, document and file URIs into paths. The only shared state is the Constant
 * night-mode fields: isNightMode loads them lazily and changeNightMode rewrites them. Every
 * content-provider query in the URI helpers goes through getDataColumn.
 */
package com.velvifen.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Point;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velvifen.R;
import com.velvifen.app.Constant;
import com.velvifen.app.MyApplication;
import com.velvifen.common.OnResultListener;
import com.velvifen.ui.home.MainActivity;

public class AndroidUtils {


    /**
     * Empty or non-numeric text gives 0, since any parse exception is swallowed.
     */
    public static double getEditInput(EditText editText) {
        double input = 0;
        try {
            input = Double.parseDouble(editText.getText().toString());
        } catch (Exception ignored) {
        }
        return input;
    }

    public static void editSetTextAndSection(EditText editText, String content) {
        editText.setText(content);
        // The cursor moves after the new text only when the field has focus and the text is
        // non-empty.
        if (editText.hasFocus() && !TextUtils.isEmpty(content)) {
            editText.setSelection(content.length());
        }
    }


    /**
     * Resolves a theme attribute, following references, and returns the resource it points to. It
     * returns 0 when the attribute holds a plain value or is not found.
     */
    public static int getAttrResId(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrRes, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * 重新启动程序
     */
    public static void restartMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK with NEW_TASK removes the task's existing activities, so MainActivity becomes
        // the only screen. NEW_TASK also allows a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static String getNightModeWebValue() {
        // Gives a query fragment starting with "&", e.g. "&theme=dark", to append to a URL that
        // already has a query.
        return "&theme=" + (isNightMode() ? "dark" : "light");
    }

    public static String getFingerValue() {
        // Appends the value stored under the ANDROID_ID key, read through the application's
        // content resolver.
        return "&fingerprint=" + android.provider.Settings.System.getString(MyApplication.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNightMode() {
        // 0 means not loaded yet. The stored value defaults to 1, so an absent preference means
        // night mode, and only the value 1 counts as night.
        if (Constant.NIGHT_MODE == 0) {
            Constant.NIGHT_MODE = SharedPreferenceInstance.getInstance().getIntValue(Constant.NIGHT_MODE_FLAG, 1);
        }
        return Constant.NIGHT_MODE == 1;
    }

    public static void setNightModeStatus() {
        AppCompatDelegate.setDefaultNightMode(isNightMode() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Toggles by storing AppCompat constants as the flag. In night (1) it stores MODE_NIGHT_YES,
     * which is 2, so isNightMode turns false. In day it stores MODE_NIGHT_NO, which is 1, so night
     * comes back. The theme is not applied here; setNightModeStatus reads the new value.
     */
    public static void changeNightMode() {
        Constant.change_night_mode = true;
        Constant.NIGHT_MODE = isNightMode() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        SharedPreferenceInstance.getInstance().saveIntValue(Constant.NIGHT_MODE_FLAG, Constant.NIGHT_MODE);
    }

    /**
     * 判断设备是否有底部导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int navigationBarH = getNavigationBarHeight(context);
        // Despite its name this holds the usable height from getMetrics, which leaves out system
        // bars that getRealSize counts.
        int statusBarH = dm.heightPixels;
        // True when the usable height plus the bar height fits in the real height. For example,
        // real 2400, usable 2274 and bar 126 gives true, while usable 2400 gives false. With no
        // bar dimen the height is 0, and any usable height up to the real one passes.
        return statusBarH + navigationBarH <= point.y;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the framework dimen by name and gives 0 when the platform has none.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId != 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static void setAutoSizeText(TextView smallCoinTitle, String text) {
        // A view with no text yet just takes the text, keeping its auto-size settings.
        if (TextUtils.isEmpty(smallCoinTitle.getText())) {
            smallCoinTitle.setText(text);
            return;
        }
        int min = TextViewCompat.getAutoSizeMinTextSize(smallCoinTitle);
        int max = TextViewCompat.getAutoSizeMaxTextSize(smallCoinTitle);
        // Auto-size is switched off and the size set to the maximum so text shrunk for the old
        // content can grow again. The posted task turns uniform auto-size back on with the same
        // bounds after layout, so the new text shrinks only as far as it must. The step is at
        // least 1, because granularity read after switching off may not be positive.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(smallCoinTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        if (min > 0 && max > 0) {
            smallCoinTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, max);
            smallCoinTitle.setText(text);
            smallCoinTitle.post(() -> TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(smallCoinTitle, min, max,
                    Math.max(1, TextViewCompat.getAutoSizeStepGranularity(smallCoinTitle)),
                    TypedValue.COMPLEX_UNIT_PX));
        } else {
            // When either bound is not positive only the text is set, and auto-size stays off
            // because it was cleared above.
            smallCoinTitle.setText(text);
        }
    }

    /**
     * Each id in tvR must name a TextView in the holder, and size is taken in sp.
     */
    public static void setTextViewSize(BaseViewHolder helper, int[] tvR, int size) {
        for (int i : tvR) {
            ((TextView) helper.getView(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * Returns 3 when a strong biometric can be used, 2 when none is enrolled, and 0 for every
     * other status and below API 28.
     */
    public static int checkBiometric(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BiometricManager manager = BiometricManager.from(activity);
            switch (manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                case BiometricManager.BIOMETRIC_SUCCESS:
                    return 3;
                case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                    return 2;
                case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
                case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
                case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                default:
                    return 0;
            }
        }
        return 0;
    }

    public static void showBiometricPrompt(FragmentActivity activity, OnResultListener<Boolean> listener) {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.check_biometric))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .build();
        // Context.getMainExecutor needs API 28 and runs the callbacks on the main thread.
        // onAuthenticationFailed fires for each rejected attempt while the prompt stays open, so
        // the listener can receive false several times and still get true later. Pressing the
        // negative button ends in onAuthenticationError, which gives false.
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                listener.onResult(true);
            }

            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                listener.onResult(false);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                listener.onResult(false);
            }
        });
        biometricPrompt.authenticate(promptInfo);
    }

    public static void showFingerprintDialog(Activity activity) {
        FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
        // Only hardware presence is checked, not enrolled fingerprints. There is no crypto object,
        // and the null handler sends callbacks to the main looper.
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
            fingerprintManager.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    WonderfulToastUtils.showToast("生物识别认证成功");
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    WonderfulToastUtils.showToast("生物识别认证失败");
                }

                // Help hints such as a partial scan show the same failure toast as real failures.
                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    super.onAuthenticationHelp(helpMsgId, helpString);
                    WonderfulToastUtils.showToast("生物识别认证失败");
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    WonderfulToastUtils.showToast("生物识别认证失败");
                }
            }, null);
        }
    }

    public static String getPicturePathFromUri(Context context, Uri uri) {
        // Every URI is resolved through the API 19 and later branch.
        return getPicturePathFromUriAboveApi19(context, uri);
    }

    private static String getPicturePathFromUriBelowAPI19(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    private static String getPicturePathFromUriAboveApi19(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // The docId is expected as type:id, e.g. "image:42", and the part after the colon is
            // the selection argument. The images table is queried whatever the type.
            if (isMediaDocument(uri)) {
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {docId.split(":")[1]};
                path = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri
                            .parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    path = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    path = getDataColumn(context, uri, null, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // file URIs give their path directly. Other schemes, and document URIs from other
            // authorities, give null.
            path = uri.getPath();
        }
        return path;
    }

    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        String path = null;
        // Only the data column is requested, and its value in the first row is the result.
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int cindex = cursor.getColumnIndexOrThrow(column);
                path = cursor.getString(cindex);
            }
        } catch (Exception ignored) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return path;
    }


    private static boolean isMediaDocument(Uri uri) {
        // Matches the documents authority of the system media provider.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

}
