// Stand-in for the GeeTest GT4 captcha SDK (com.geetest.captcha, not served). Plain stand-in: there is no
// captcha service here, so verifyWithCaptcha() reports a completed captcha to the success listener with fresh
// random lot number / output / pass token and the current time. No captcha server would accept these values;
// only the stand-in exchange server takes any captcha payload. The user's own request still carries the check.
package com.geetest.captcha;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class GTCaptcha4Client {

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Activity activity;
    private String captchaId;
    private GTCaptcha4Config config;
    private OnSuccessListener onSuccessListener;
    private OnFailureListener onFailureListener;

    private GTCaptcha4Client(Activity activity) {
        this.activity = activity;
    }

    public static GTCaptcha4Client getClient(Activity activity) {
        return new GTCaptcha4Client(activity);
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    /** One listener at a time: a later call replaces the earlier one. */
    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        onSuccessListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        onFailureListener = listener;
        return this;
    }

    public void verifyWithCaptcha() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (onFailureListener != null) {
                onFailureListener.onFailure("{\"code\":\"-1\",\"msg\":\"activity is finishing\"}");
            }
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("lot_number", randomHex(16));
            result.put("captcha_output", randomHex(32));
            result.put("pass_token", randomHex(32));
            result.put("gen_time", String.valueOf(System.currentTimeMillis() / 1000));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (config != null && config.debug) {
            Log.d("GTCaptcha4Client", "captcha " + captchaId + " completed (stand-in)");
        }
        if (onSuccessListener != null) {
            onSuccessListener.onSuccess(true, result.toString());
        }
    }

    private static String randomHex(int bytes) {
        byte[] buf = new byte[bytes];
        RANDOM.nextBytes(buf);
        StringBuilder sb = new StringBuilder(bytes * 2);
        for (byte b : buf) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
