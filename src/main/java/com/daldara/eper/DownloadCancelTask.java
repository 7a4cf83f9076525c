/*
 * Cancels the download dialog first, then starts installing the downloaded APK through the account
 * activity.
 */
package com.daldara.eper;

class DownloadCancelTask implements Runnable {
	
	final AccountActivity activity;
	
	DownloadCancelTask(AccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.downloadDialog.cancel();
		activity.installApk();
	}
	
}
