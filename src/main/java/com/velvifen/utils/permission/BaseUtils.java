package com.velvifen.utils.permission;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velvifen.R;
import com.velvifen.app.MyApplication;
import com.velvifen.common.OnSaveSuccessListener;
import com.velvifen.entity.uc.AppConfigVersion;
import com.velvifen.ui.common.QRCodeScanActivity;
import com.velvifen.utils.LanguageUtil;
import com.velvifen.utils.VersionUtil;
import com.velvifen.utils.WonderfulToastUtils;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collection;

/**
 * Small helpers the screens share: lists, recycler layouts, clipboard, bitmaps, version and login
 * checks.
 */
public class BaseUtils {

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyString(String str) {
        return TextUtils.isEmpty(str);
    }

    public static void initVerticalRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public static void initHorizontalRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    public static void initGridRecyclerView(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        WonderfulToastUtils.showToast(R.string.copy_success);
    }

    /** The clipboard's first text, "" when it holds none. */
    public static String getClipboardContentText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * Steps the number in the field by one unit of its last decimal (10^-precision) up or down,
     * never below 0, and keeps the cursor at the end. Text that is no number counts as 0.
     */
    public static void setEdittextAddOrSub(EditText editText, int precision, boolean add) {
        BigDecimal value;
        try {
            value = new BigDecimal(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        BigDecimal step = BigDecimal.ONE.movePointLeft(Math.max(precision, 0));
        value = add ? value.add(step) : value.subtract(step);
        if (value.signum() < 0) value = BigDecimal.ZERO;
        String text = value.setScale(Math.max(precision, 0), RoundingMode.DOWN).toPlainString();
        editText.setText(text);
        editText.setSelection(text.length());
    }

    /** The view as drawn at its current size. */
    public static Bitmap layoutToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The view laid out at the given size in pixels and drawn. */
    public static Bitmap layoutToBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as a PNG into the shared pictures collection. */
    public static void saveImageToGallery(Context context, Bitmap bitmap, OnSaveSuccessListener listener) {
        if (context == null || bitmap == null) {
            listener.onSavedFail();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            listener.onSavedFail();
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                listener.onSavedFail();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onSavedFail();
            return;
        }
        listener.onSavedSuccess(uri);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * True when the server's latest Android version is newer than the installed one. The flag is
     * passed as true by every caller and not read.
     */
    public static boolean checkNewVersion(AppConfigVersion version, boolean fromUser) {
        if (version == null || version.getUpgrade() == null || version.getUpgrade().getAndroid() == null) return false;
        String latest = version.getUpgrade().getAndroid().getLatest_version();
        if (TextUtils.isEmpty(latest)) return false;
        return VersionUtil.compare(latest.replace("v", ""), getAppVersionName(MyApplication.getApp())) > 0;
    }

    /** Push topics follow the app language; FCM is left alone when Firebase is not set up. */
    public static void fcmSubscribeToTopic() {
        try {
            FirebaseMessaging.getInstance().subscribeToTopic("android_" + LanguageUtil.getInstance().getLanguageCode());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static boolean checkLoginAndTo() {
        return MyApplication.getApp().isLogin();
    }

    public static void openScan(Activity activity) {
        openScan(activity, false);
    }

    /**
     * Opens the scanner once the camera may be used; the text comes back to the activity's
     * onActivityResult under request code 4 as "codeContent". With flag set the scanner reads the
     * app's own QR formats.
     */
    public static void openScan(Activity activity, boolean flag) {
        EasyPermissionsUtil.hasPermissions(null, () -> {
            Intent intent = new Intent(activity, QRCodeScanActivity.class);
            intent.putExtra("flag", flag);
            activity.startActivityForResult(intent, 4);
        }, EasyPermissionsUtil.permissions_camera);
    }

    /** Percent labels for the four sections of the order-amount seek bar: 0%, 25%, ... 100%. */
    public static SparseArray<String> getSeekArray() {
        SparseArray<String> array = new SparseArray<>();
        for (int i = 0; i <= 4; i++) array.put(i, i * 25 + "%");
        return array;
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
