/*
 * Downloads the APK on its own thread with an HTTP GET to the given URL, streaming the response
 * body into Test.apk at the root of external storage. Each chunk read adds its byte count to
 * activity.downloadDialog's progress, whose maximum is the body's content length. Once the file is
 * closed it calls activity.postInstallApk. A protocol or I/O error instead prints the stack trace
 * and dismisses the dialog. The client's connection manager is shut down in the finally block.
 */
package com.daldara.eper;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class ApkDownloadThread extends Thread {
	
	final AccountActivity activity;
	private final String url;
	
	ApkDownloadThread(AccountActivity activity, String url){
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run() {
		// get apk from the url and save to sd card			
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(url);
		try {
			HttpResponse response = client.execute(get);
			HttpEntity entity = response.getEntity();
			long length = entity.getContentLength();
			int progress = 0;
			// Example: a 2,500,000-byte body sets the maximum to 2500000, which the summed
			// progress reaches after the last read.
			activity.downloadDialog.setMax((int)length);
			InputStream is = entity.getContent();
			FileOutputStream fileOutputStream = null;
			if(is != null){
				File file = new File(Environment.getExternalStorageDirectory(),"Test.apk");
				fileOutputStream = new FileOutputStream(file);
				byte[] buf = new byte[10];
				int ch = -1;
				while((ch = is.read(buf)) != -1){
					fileOutputStream.write(buf, 0, ch);
					progress += ch;
					activity.downloadDialog.setProgress(progress);
				}
				is.close();
			}
			fileOutputStream.flush();
			if(fileOutputStream != null) {
				fileOutputStream.close();
			}	
			activity.postInstallApk();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			activity.downloadDialog.dismiss();
		} catch (IOException e) {
			e.printStackTrace();
			activity.downloadDialog.dismiss();
		} finally {
			client.getConnectionManager().shutdown();
		}			
	}
	
}
