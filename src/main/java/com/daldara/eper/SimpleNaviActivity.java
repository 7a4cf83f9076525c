/*
 * Runs a full-screen turn-by-turn navigation view with voice prompts. onCreate forwards saved
 * state to AMapNaviView and attaches the shared SpeechSession as the navigator's listener.
 * Navigation is stopped in onPause and restarted in onResume, in emulated or GPS mode depending on
 * a launch flag. Cancel or the back key finishes the screen.
 */
package com.daldara.eper;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.daldara.navi.SpeechSession;

public class SimpleNaviActivity extends Activity implements AMapNaviViewListener {

	private AMapNaviView naviView;
	private AMapNavi navi;
	/**
	 * Defaults to true, so navigation is simulated unless the launching intent says otherwise.
	 */
	private boolean isEmulator = true;
	private int activityIndex = 3;

	/**
	 * This method is fed the intent extras, not saved state. With no extras both defaults stay;
	 * with extras that lack activityindex, getInt sets it to 0.
	 */
	private void readArguments(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			isEmulator = savedInstanceState.getBoolean("isemulator", true);
			activityIndex = savedInstanceState.getInt("activityindex");
		}
	}

	private void initNavi(Bundle savedInstanceState) {
		naviView = (AMapNaviView) findViewById(R.id.navi_view);
		// The map view has the activity lifecycle forwarded to it here and in the pause, resume,
		// destroy and save overrides.
		naviView.onCreate(savedInstanceState);
		naviView.setAMapNaviViewListener(this);
		navi = AMapNavi.getInstance(this);
		SpeechSession speechsession = SpeechSession.getInstance(this);
		speechsession.init();
		// SpeechSession is initialised, attached as navigation listener and started here, and
		// destroyed in onDestroy.
		navi.setAMapNaviListener(speechsession);
		SpeechSession.getInstance(this).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_simplenavi);
		readArguments(getIntent().getExtras());
		initNavi(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		naviView.onDestroy();
		SpeechSession.getInstance(this).destroy();
	}

	/**
	 * 当点击返回键的时候，直接返回
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		// After finishing, the key event still goes to the default handler.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The remaining view callbacks are left empty.
	 */
	@Override
	public void onLockMap(boolean isLock) {
	}

	@Override
	public void onNaviCancel() {
		finish();
	}

	@Override
	public void onNaviMapMode(int isLock) {
	}

	@Override
	public void onNaviSetting() {
	}

	@Override
	public void onNaviTurnClick() {
	}

	@Override
	public void onNextRoadClick() {
	}

	@Override
	public void onScanViewButtonClick() {
	}

	@Override
	public void onPause() {
		super.onPause();
		naviView.onPause();
		// Stopping here and restarting in onResume means emulated navigation begins again each
		// time the screen returns.
		AMapNavi.getInstance(this).stopNavi(); // 停止导航
	}

	@Override
	public void onResume() {
		super.onResume();
		naviView.onResume();
		// 导航在 onPause 时停止，回到界面时重新开始
		if (isEmulator) { // 开始模拟导航
			// The emulator speed is set before each emulated start.
			AMapNavi.getInstance(this).setEmulatorNaviSpeed(100);
			AMapNavi.getInstance(this).startNavi(AMapNavi.EmulatorNaviMode);
		} else { // 开始实时导航
			AMapNavi.getInstance(this).startNavi(AMapNavi.GPSNaviMode);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		naviView.onSaveInstanceState(outState);
	}
}
