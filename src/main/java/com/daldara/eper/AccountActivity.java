/*
 * Account menu screen: onCreate binds the buttons, reads the server URL, first service path, sign
 * key and stored user name from the application object, then requests the user's record with a
 * signed GET to /getUser that AccountUserHandler answers. An upgrade path is also here:
 * showUpgradeDialog offers the latest version, downloadApk shows a horizontal progress dialog and
 * starts ApkDownloadThread, postInstallApk hands DownloadCancelTask to the handler, and installApk
 * opens the downloaded package for installation. The handler and listeners each receive this
 * activity and work with its package-visible members.
 */
package com.daldara.eper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.daldara.utils.GlobalVariable;
import com.daldara.utils.Md5Util;
import com.daldara.utils.XActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.File;

public class AccountActivity extends XActivity implements View.OnClickListener {

	/**
	 * Built during construction and bound to this activity; onCreate sends it an empty message 0
	 * only after views and data are set up.
	 */
	private Handler handler = new AccountMessageHandler(this);
	private GlobalVariable appState;
	private String baseUrl;
	private String apiPath;
	private String encryptKey;
	private final String userNameKey = "user_name";
	private final String passwordKey = "pass_word";
	TextView userNameText;

	private String userName;
	ProgressDialog downloadDialog;

	private void initViews() {
		userNameText =  (TextView) findViewById(R.id.version_text);
		findViewById(R.id.back_button).setOnClickListener(this);
		// help_button and about_button also route here, but onClick has no case for them, so their
		// clicks fall through to default.
		findViewById(R.id.help_button).setOnClickListener(this);
		findViewById(R.id.user_info_button).setOnClickListener(this);
		findViewById(R.id.about_button).setOnClickListener(this);
		findViewById(R.id.coop_button).setOnClickListener(this);
		findViewById(R.id.exit_button).setOnClickListener(this);
	}

	/**
	 * appState, baseUrl, apiPath, encryptKey and userName must all be set before loadUserInfo
	 * runs, because the request is built from them.
	 */
	private void initData() {
		appState = ((GlobalVariable) getApplicationContext());
		baseUrl = appState.getServerUrl();
		// Index 0 of the service paths, the same one LoginActivity and LogoActivity use;
		// OrderInfoActivity uses index 2.
		apiPath = appState.getServicePaths().get(0);
		encryptKey = appState.getSignKey();
		userName = getValue(userNameKey);
		loadUserInfo();
	}

	/**
	 * Not cancelable, so the dialog closes only through its confirm or cancel button, each given
	 * this activity.
	 */
	final void showUpgradeDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setIcon(android.R.drawable.ic_dialog_info);
		dialog.setTitle("请升级APP至版本" + appState.getLatestVersion());
		dialog.setMessage(appState.getLatestVersionNote());
		dialog.setCancelable(false);
		dialog.setPositiveButton("确定", new ApkDownloadClickListener(this));
		dialog.setNegativeButton("取消", new DialogCancelListener(this));
		dialog.create().show();
	}

	// true when the server's version differs from the installed one
	final boolean hasNewVersion() {
		// Besides the comparison, the server version is shown in a toast. Any difference counts,
		// so "1.2" against "1.3" and "1.3" against "1.2" both return true.
		String serverVersion = appState.getLatestVersion();
		Toast.makeText(this, serverVersion, Toast.LENGTH_SHORT).show();
		return !serverVersion.equals(getVersionName());
	}

	/**
	 * Returns the installed versionName, or the fixed label 版本号未知 when the package lookup fails,
	 * which then differs from any real server version.
	 */
	private String getVersionName() {
		String versionName;
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(
					getPackageName(), 0);
			versionName = packInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			versionName = "版本号未知";
		}
		return versionName;
	}

	public void loadUserInfo() {
		RequestParams params = new RequestParams();
		params.put("userId", userName);
		// The signature is md5Concat(userName, encryptKey) and covers only the user name.
		params.put("eperCode", Md5Util.md5Concat(userName, encryptKey));
		AsyncHttpClient httpClient = new AsyncHttpClient();
		httpClient.get(baseUrl + apiPath + "/getUser", params,
				new AccountUserHandler(this));
	}

	void downloadApk(String serverPath) {
		// The dialog is kept in a package-visible field so that code outside this method can
		// update or close it once the download thread is running.
		downloadDialog = new ProgressDialog(this);
		downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		downloadDialog.setTitle("正在下载");
		downloadDialog.setMessage("请稍候...");
		downloadDialog.setProgress(0);
		downloadDialog.show();
		ApkDownloadThread downloadThread = new ApkDownloadThread(this,
				serverPath);
		downloadThread.start();
	}

	void postInstallApk() {
		// Posts the task to the handler instead of running it here, so a caller on another thread
		// gets it run on the handler's thread.
		handler.post(new DownloadCancelTask(this));
	}

	void installApk() {
		Intent installApk = new Intent(Intent.ACTION_VIEW);
		// Expects the package at Test.apk in the external storage root; the package-archive MIME
		// type routes the view intent to the system installer.
		installApk.setDataAndType(Uri.fromFile(new File(Environment
				.getExternalStorageDirectory(), "Test.apk")),
				"application/vnd.android.package-archive");
		startActivity(installApk);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_button:
			finish();
			break;
		case R.id.user_info_button:
			// Opening the user info or coop screen also finishes this one, so Back from there does
			// not return here.
			startActivity(new Intent(this, userInfoActivity.class));
			finish();
			break;
		case R.id.coop_button:
			startActivity(new Intent(this, coopActivity.class));
			finish();
			break;
		case R.id.exit_button:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// The negative button only returns to the menu; logout happens in LogoutClickListener
			// on the positive button.
			builder.setTitle("确认退出吗？")
					.setIcon(R.drawable.ic_exit)
					.setNegativeButton("返回", new AccountDialogListener(this))
					.setPositiveButton("确定", new LogoutClickListener(this))
					.show();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_account);
		initViews();
		initData();
		handler.sendEmptyMessage(0);
	}

}
