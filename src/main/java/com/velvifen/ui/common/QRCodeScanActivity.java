/*
 * Runs a camera screen that decodes only QR codes in a central area of the preview and hands the
 * text back to the calling screen. When the screen is started with the "flag" extra set to true,
 * it reads the text as JSON and acts on its "type" instead. Camera frames arrive through
 * onScanResultCallback, and images picked from the gallery are decoded in onActivityResult with
 * QRCodeDecoder. Both paths end in setResult(String). Scanning keeps going until a result is acted
 * on, because an unusable flag-mode result turns frame analysis back on.
 */
package com.velvifen.ui.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.velvifen.R;
import com.velvifen.ui.login.LoginViewModel;
import com.velvifen.utils.AndroidUtils;
import com.velvifen.utils.OpenActUtils;
import com.velvifen.utils.zxing.utils.QRCodeDecoder;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeScanActivity extends BarcodeCameraScanActivity {

    private LoginViewModel viewModel;
    /**
     * Read once in onCreate from the "flag" extra, which defaults to false. It decides whether
     * setResult returns the raw text or parses it as JSON.
     */
    private boolean handleFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleFlag=getIntent().getBooleanExtra("flag",false);
        findViewById(R.id.icon_close).setOnClickListener(v -> finish());
        findViewById(R.id.icon_gallery).setOnClickListener(v -> goToPhotoAlbum());
        viewModel = new LoginViewModel();
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        ImmersionBar.with(this)
                .navigationBarColor(com.velvifen.R.color.transparent)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(false, 0.2f)
                .flymeOSStatusBarFontColor(com.velvifen.R.color.black)
                .init();
        cameraScan.setPlayBeep(true);
    }

    @NonNull
    @Override
    public Analyzer<Result> createAnalyzer() {
        /*初始化解码配置*/
        DecodeConfig decodeConfig = new DecodeConfig();
        // With full-area scanning off, decoding is limited to a region sized at 0.8 of the
        // preview, and the zero offsets keep that region centered.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)/*只识别二维码*/
                .setFullAreaScan(false)/*设置是否全区域识别*/
                .setAreaRectRatio(0.8f)/*设置识别区域比例*/
                .setAreaRectVerticalOffset(0)/*设置识别区域垂直方向偏移量*/
                .setAreaRectHorizontalOffset(0)/*设置识别区域水平方向偏移量*/;
        return new QRCodeAnalyzer(decodeConfig);
    }

    @Override
    public int getLayoutId() {
        return com.velvifen.R.layout.activity_qrcode_scan;
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        // Stops frame analysis before the result is handled, so the callback is not re-entered for
        // later frames. setResult turns analysis back on when a flag-mode result is not handled.
        getCameraScan().setAnalyzeImage(false);
        setResult(result.getResult().getText());
    }

    /**
     * In flag mode, type 1 returns data.code as "codeContent" with RESULT_OK. Type 2 passes the
     * "data" string to the scan-login screen and closes. A missing type (optInt gives 0), any
     * other type, or text that is not JSON turns analysis back on. For example,
     * {"type":1,"data":{"code":"A7"}} returns "A7". Without flag mode, the text is returned
     * unchanged.
     */
    private void setResult(String text){
        SentryLogcatAdapter.e("onScanResultCallback", handleFlag + text);
        if (handleFlag){
            try {
                JSONObject data = new JSONObject(text);
                if (data.optInt("type") == 1){
                    // getJSONObject and getString throw if "data" or "code" is absent, so such a
                    // payload ends in the catch and scanning resumes instead of the screen
                    // closing.
                    JSONObject object = data.getJSONObject("data");
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("codeContent", object.getString("code"));
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }else if (data.optInt("type") == 2){
                    OpenActUtils.openQrScanLogin(this,data.optString("data"));
                    finish();
                }else {
                    getCameraScan().setAnalyzeImage(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                getCameraScan().setAnalyzeImage(true);
            }
        }else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("codeContent", text);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public int getFlashlightId() {
        return 0;
    }

    private void goToPhotoAlbum() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK);
        pickPhoto.setType("image/*");
        // Request code 11 must match the check in onActivityResult, so change both together.
        startActivityForResult(pickPhoto, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here before data is touched, since the data Intent may be null
        // then.
        if (RESULT_OK != resultCode)
            return;
        if (requestCode == 11) {
            // The resolved path only confirms that the Uri points to a readable picture. The
            // bitmap itself is read from the Uri below.
            String path = AndroidUtils.getPicturePathFromUri(this, data.getData());
            if (path == null) {
                Toast.makeText(this, getString(R.string.image_acquisition_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            Bitmap bitmapPic = null;
            // The stream is closed by try-with-resources. A read error and an undecodable image
            // both lead to the same "acquisition failed" message.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                bitmapPic = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmapPic = null;
            }
            if (bitmapPic == null) {
                Toast.makeText(this, getString(R.string.image_acquisition_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            // A null result means no QR code was found in the image, which gets a separate
            // "parsing failed" message.
            String result = QRCodeDecoder.syncDecodeQRCode(bitmapPic);
            if (result != null) {
                setResult(result);
            } else {
                Toast.makeText(this, getString(R.string.image_parsing_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }


}
