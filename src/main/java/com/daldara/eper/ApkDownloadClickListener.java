/*
 * When the user confirms the dialog, starts the APK download through the account activity, but
 * only if external storage reports MEDIA_MOUNTED. Otherwise it shows a short toast saying the SD
 * card is unavailable.
 */
package com.daldara.eper;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.daldara.utils.GlobalVariable;

/**
 * download client apk
 *
 */
class ApkDownloadClickListener implements DialogInterface.OnClickListener {
	
	final AccountActivity activity;
	
	ApkDownloadClickListener(AccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// check if sd card valid, otherwise popup text notification
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// download new version
			String downloadURL = ((GlobalVariable) activity.getApplicationContext()).getDownloadUrl();
			activity.downloadApk(downloadURL);
		} else {
			Toast.makeText(activity, "SD卡不可用，请插入SD卡", Toast.LENGTH_SHORT).show();
		}
	}

}
