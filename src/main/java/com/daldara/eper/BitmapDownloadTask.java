/*
 * Downloads one image off the main thread through the activity's downloadBitmap and, when a file
 * name is given, stores a copy in external storage. It then shows the image in the given view on
 * the main thread.
 */
package com.daldara.eper;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.daldara.utils.BitmapFileSaver;
import com.daldara.utils.XActivity;

import java.io.IOException;

/**
 * 在后台线程下载图片，下载后显示；给了文件名时另存图片
 */
class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {

	final XActivity activity;
	final ImageView imageView;
	final String fileName;

	BitmapDownloadTask(XActivity activity, ImageView imageView, String fileName) {
		this.activity = activity;
		this.imageView = imageView;
		this.fileName = fileName;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		Bitmap bitMap = activity.downloadBitmap(urls[0]);
		// A failed save is ignored, so the image is still shown.
		if (fileName != null) {
			try {
				BitmapFileSaver saver = new BitmapFileSaver();
				saver.saveBitmap(bitMap, fileName);
			} catch(IOException ioe) {

			}
		}
		return bitMap;
	}

	@Override
	protected void onPostExecute(Bitmap bitMap) {
		imageView.setImageBitmap(bitMap);
	}
}
