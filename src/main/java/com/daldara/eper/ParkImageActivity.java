/*
 * Shows one remote image full screen. The URL comes from the "url" intent extra, and
 * BitmapDownloadTask loads it into the image view with no file name passed. A tap on the image
 * closes the activity.
 */
package com.daldara.eper;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.daldara.utils.XActivity;

/**停车场图片展现
 * <p>展现服务器返回的停车场图片（通过上传的URL）</p>
 *
 */


public class ParkImageActivity extends XActivity implements View.OnClickListener {
	
	private ImageView photoView = null;
 	
 	//初始化控件
	private void initViews() {
	 	photoView = (ImageView) this.findViewById(R.id.park_photo_view);
	 	photoView.setOnClickListener(this);
	 	 
	 	Bundle extras =getIntent().getExtras();
	 	// The "url" extra is required; if it is absent, get returns null and toString throws.
	 	String url = extras.get("url").toString();
	 	new BitmapDownloadTask(this, photoView, null).execute(url);
	}
 	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.park_photo_view:
			finish();
			break;
		default:
			break;
		
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置是否自定义标题栏(要在setContentView之前被调用)
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.park_photo);
		
        // The thread policy only logs disk and network access on this thread. The VM policy kills
        // the process on any leaked SQLite or closable object.
        StrictMode.ThreadPolicy policy = 
        		new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork()
        		.penaltyLog().build();
        StrictMode.setThreadPolicy(policy);

        StrictMode.VmPolicy vmpolicy = 
        		new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
        		.penaltyLog().penaltyDeath().build();
        StrictMode.setVmPolicy(vmpolicy);
		
		initViews();
	}
}
