package com.velvifen.utils.zxing.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code images, encoded by zxing.
 */
public class EncodingUtils {

    /** Encodes the content into the image view; nothing is shown for empty content. */
    public static void createQRCode(Activity activity, String content, int width, int height, Bitmap logo,
                                    ImageView imageView, int logoBorder, int logoRadius) {
        Bitmap bitmap = createCodeBitmap(content, width, height, logo, logoBorder, logoRadius);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * A black-on-white QR code of the given size in pixels, with a one-module quiet zone. A logo is
     * drawn in the centre at a fifth of the width, framed by a white border of logoBorder px with
     * corners rounded by logoRadius px. Null for empty content or content too long to encode.
     */
    public static Bitmap createCodeBitmap(String content, int width, int height, Bitmap logo, int logoBorder, int logoRadius) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) drawLogo(bitmap, logo, logoBorder, logoRadius);
        return bitmap;
    }

    private static void drawLogo(Bitmap code, Bitmap logo, int border, int radius) {
        int size = code.getWidth() / 5;
        float left = (code.getWidth() - size) / 2f;
        float top = (code.getHeight() - size) / 2f;
        Canvas canvas = new Canvas(code);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(left - border, top - border, left + size + border, top + size + border), radius, radius, paint);
        canvas.drawBitmap(logo, null, new RectF(left, top, left + size, top + size), null);
    }
}
