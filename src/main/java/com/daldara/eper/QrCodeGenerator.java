/*
 * Renders a string as a 1000 by 1000 QR code bitmap with ZXing, black modules on white, encoding
 * the text as UTF-8. Null or empty input returns null, and so does an encoding error.
 */
package com.daldara.eper;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeGenerator {
	
	private int width = 1000; // bitmap width
	private int height = 1000; // bitmap height

    public Bitmap createQrCode(String data) {
    	Bitmap bitmap = null;

        try {
        	
			if (data == null || "".equals(data) || data.length() < 1) {
				return null;
			}
			// generate qrcode with set parameters
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			BitMatrix bitMatrix = new QRCodeWriter().encode(
					data, BarcodeFormat.QR_CODE, width,
					height, hints);

			// One ARGB int per pixel, stored row by row: pixel (x=3, y=2) lands at index 2*1000+3
			// = 2003.
			int[] pixels = new int[width * height];

			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (bitMatrix.get(x, y)) {
						// 0xff000000 is opaque black for a set module; 0xffffffff is opaque white
						// for the rest.
						pixels[y * width + x] = 0xff000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}

			bitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

		} catch (WriterException e1) {
			e1.printStackTrace();
		}
        
        return bitmap;
    }
    
}
