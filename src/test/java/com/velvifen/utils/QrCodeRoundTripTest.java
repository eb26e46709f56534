/*
 * Round-trips text through EncodingUtils and QRCodeDecoder. It runs under Robolectric with a plain
 * Application, so the app's own Application class is not started for this test.
 */
package com.velvifen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;

import com.velvifen.utils.zxing.utils.EncodingUtils;
import com.velvifen.utils.zxing.utils.QRCodeDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The deposit/invite QR code reads back as the address it was made from; empty text gives no code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeRoundTripTest {

    @Test
    public void addressSurvivesEncodeAndDecode() {
        String address = "TQ7z8fzYbXgnU3yFfSUZ2gJk1q3pVw9Xy1";
        // Encodes the address at 300 by 300 pixels and decodes it on the calling thread. Empty
        // text gives null rather than a blank bitmap.
        Bitmap code = EncodingUtils.createCodeBitmap(address, 300, 300, null, 3, 12);
        assertEquals(address, QRCodeDecoder.syncDecodeQRCode(code));
        assertNull(EncodingUtils.createCodeBitmap("", 300, 300, null, 3, 12));
    }
}
