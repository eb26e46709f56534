/*
 * Builds a captcha client for an activity and runs a check, passing the four fields of a
 * successful result to a callback. Call initCaptcha first. Then hand its client to verifyCaptcha,
 * which registers the listeners before it starts the challenge.
 */
package com.velvifen.utils;

import android.app.Activity;

import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;

import org.json.JSONException;
import org.json.JSONObject;

public class GTCaptchaUtil {
    
    public static GTCaptcha4Client initCaptcha(Activity act) {
        String language;
        // Only two prompt languages are used, so any non-Chinese app language falls back to
        // English.
        if (LanguageUtil.Companion.getInstance().languageIsChinese()) {
            language = "zh";
        } else {
            language = "en";
        }
        // Debug is off, and the dialog closes when the user touches outside it.
        GTCaptcha4Config gtCaptcha4Config = new GTCaptcha4Config.Builder()
                .setDebug(false)
                .setTimeOut(10000)
                .setCanceledOnTouchOutside(true)
                .setLanguage(language)
                .build();
        return GTCaptcha4Client
                .getClient(act)
                .init("YOUR_GEETEST_CAPTCHA_ID", gtCaptcha4Config);
    }
    
    public static void verifyCaptcha(GTCaptcha4Client gT4Client, OnResultListener onResultListener) {
        // This listener also receives unsuccessful results, and only successful ones are parsed.
        // optString returns an empty value for a missing key, never null.
        gT4Client.addOnSuccessListener((success, data) -> {
                    if (success) {
                        try {
                            JSONObject messages = new JSONObject(data);
                            String lot_number = messages.optString("lot_number");
                            String captcha_output = messages.optString("captcha_output");
                            String pass_token = messages.optString("pass_token");
                            String gen_time = messages.optString("gen_time");
                            onResultListener.onResult(lot_number, captcha_output, pass_token, gen_time);
                            
                        } catch (JSONException e) {
                            // If the data is not valid JSON, the callback is not invoked.
                            e.printStackTrace();
                        }
                        
                    }
                }
        ).addOnFailureListener(data -> {
                    
                }
        ).verifyWithCaptcha();
    }
    
    /**
     * The arguments follow the JSON keys lot_number, captcha_output, pass_token and gen_time, in
     * that order.
     */
    public interface OnResultListener {
        void onResult(String lotNum, String outPut, String pass, String genTime);
    }
}
