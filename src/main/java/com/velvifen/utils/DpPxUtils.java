/*
 * Converts between density-independent units and pixels and reads the screen size from the display
 * metrics. dip2px, sp2px and getScreenWidth use the application context from MyApplication, while
 * px2dip and getScreenHeight use a Context the caller passes in.
 */
package com.velvifen.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.velvifen.app.MyApplication;

public class DpPxUtils {
    
    //dp转px
    public static int dip2px(float dpValue) {
        DisplayMetrics metrics = MyApplication.getApp().getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * metrics.density + 0.5f);
    }
    
    //将px值转换为dip或dp值，保证尺寸大小不变
    public static int px2dip(Context context,
                              float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28px at density 2.75 gives about 10.18 + 0.5, which
        // becomes 10.
        return (int) (pxValue / scale + 0.5f);
    }
    
    
    //sp转px
    public static int sp2px (float spValue){
        // applyDimension scales by the font-scaled density, and the cast truncates instead of
        // rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,spValue,MyApplication.getApp().getResources().getDisplayMetrics());
    }
    
    /**
     * 获取屏幕高（自适应手机高度）
     * return 高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
    
    public static int getScreenWidth(){
        WindowManager wm = (WindowManager)MyApplication.getApp().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
    
}
