/*
 * Stand-in for the camera scanner (com.zijunlin.Zxing.Demo.CaptureActivity): no camera here.
 * The image file camera_frame.png in the app's external files directory stands for the camera's
 * frame; the QR code in it is decoded with ZXing core and returned as "SCANINFO" with RESULT_OK,
 * or RESULT_CANCELED when there is no code.
 */
package com.zijunlin.Zxing.Demo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frame = BitmapFactory.decodeFile(new File(getExternalFilesDir(null), "camera_frame.png").getPath());
        setResult(RESULT_CANCELED);
        if (frame != null) {
            int[] pixels = new int[frame.getWidth() * frame.getHeight()];
            frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
            try {
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels)))).getText();
                setResult(RESULT_OK, new Intent().putExtra("SCANINFO", text));
            } catch (ReaderException e) {
                // 画面里没有二维码
            }
        }
        finish();
    }
}
