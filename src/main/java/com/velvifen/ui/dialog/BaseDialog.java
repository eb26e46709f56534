/*
 * Base dialog that inflates the given layout, gives its window a transparent background, and sets
 * the width to 77% of the screen width with a wrapping height. Taps outside the dialog do not
 * close it, but it can still be cancelled. Each sizing method reads the current window attributes,
 * changes the width and/or height, and applies them through onWindowAttributesChanged, so the last
 * sizing call made wins.
 */
package com.velvifen.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.velvifen.utils.DpPxUtils;

public class BaseDialog extends Dialog {

    protected Context context;

    public BaseDialog(Context context, int layoutResId) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        setContentView(view);
        init(context);
    }


    /**
     * Unlike the other constructor, this one runs init before setContentView.
     */
    public BaseDialog(Context context, int layoutResId, int themeResId) {
        super(context, themeResId);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        init(context);
        setContentView(view);
    }

    public void init(Context context) {
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // Fractions are truncated. For example, a 1080 px wide screen gives (int) 831.6 = 831 px.
        layoutParams.width = (int) (screenWidth*0.77);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(layoutParams);
        //需要用户点击空白处不消失，则为false
        this.setCanceledOnTouchOutside(false);
        // Cancelable stays true, so the back key can still close the dialog even though outside
        // taps cannot.
        this.setCancelable(true);
    }

    /**
     * 设置宽度
     */
    public void setWidth(float scale) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // scale is a fraction of the screen width in pixels. For example, 0.9 on a 1080 px screen
        // gives 972 px. The height is left as it was.
        layoutParams.width = (int) (screenWidth*scale);
        this.onWindowAttributesChanged(layoutParams);
    }

    /**
     * 设置宽度
     */
    public void setWidthWarp() {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(layoutParams);
    }


    /**
     * 设置宽度和高度
     */
    public void setSize(float scaleWidth, float scaleHeight) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = (int) (screenWidth * scaleWidth);
        // Height is scaled from the display's heightPixels in the same way that width is scaled
        // from widthPixels.
        layoutParams.height = (int) (screenHeight * scaleHeight);
        this.onWindowAttributesChanged(layoutParams);
    }

    /**
     * 设置宽度和高度
     */
    public void setWidthHeight(Context context, float width, float height) {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // Both values are in dp and are converted to pixels, so the result does not depend on
        // screen size.
        int widthScreen = DpPxUtils.dip2px(width);
        int heightScreen = DpPxUtils.dip2px(height);
        layoutParams.width = widthScreen;
        layoutParams.height = heightScreen;
        this.onWindowAttributesChanged(layoutParams);
    }

    /**
     * 设置高度
     */
    public void setHeight(Context context, float height) {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        int widthScreen = context.getResources().getDisplayMetrics().widthPixels;
        int heightScreen = DpPxUtils.dip2px(height);
        // This also sets the width to the full screen width, replacing the 77% set in init.
        layoutParams.width = widthScreen;
        layoutParams.height = heightScreen;
        this.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
