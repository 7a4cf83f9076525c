/*
 * Writes a bitmap as a quality-100 JPEG to the named file in the external storage root, replacing
 * any file already there.
 */
package com.daldara.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片存储到外部存储
 */
public class BitmapFileSaver {

    public void saveBitmap(Bitmap bitmap, String fileName) throws IOException {
        FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), fileName));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            // The stream is closed even when compress throws.
            out.close();
        }
    }
}
