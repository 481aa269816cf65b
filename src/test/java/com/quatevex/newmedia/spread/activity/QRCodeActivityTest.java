package com.quatevex.newmedia.spread.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quatevex.newmedia.spread.R;

import app.util2.UserSession;
import config.ApiUrls;
import server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invite page: the user's invitation code and the QR code to scan. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @Test
    public void showsTheUsersCodeAndAQrCodeOfTheDownload() throws Exception {
        StandIn.start();
        UserSession.getInstance().setInvitationCode("K7Q2AB");

        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class)).setup().get();

        assertEquals("K7Q2AB", ((TextView) activity.findViewById(R.id.tvQRcodeInvitationCode)).getText().toString());
        Bitmap qrCode = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_app_logo)).getDrawable()).getBitmap();
        int[] pixels = new int[qrCode.getWidth() * qrCode.getHeight()];
        qrCode.getPixels(pixels, 0, qrCode.getWidth(), 0, 0, qrCode.getWidth(), qrCode.getHeight());
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qrCode.getWidth(), qrCode.getHeight(), pixels)))).getText();
        assertEquals(ApiUrls.baseUrl + "api/newestVersion?pid=63&sid=", scanned);
    }
}
