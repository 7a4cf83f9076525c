/*
 * Shows one parking ticket: its date as text and a QR image that BitmapDownloadTask loads from the
 * given URL, saving it under a name built from the parking id. A tap on the image closes the
 * screen. initViews reads the intent extras, so it runs after setContentView and after the
 * StrictMode policies are in place.
 */
package com.daldara.eper;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldara.utils.XActivity;

public class ParkTktActivity extends XActivity implements View.OnClickListener {
	private ImageView qrView = null;
	private TextView dateView = null;

	private void initViews() {
	 	qrView = (ImageView) this.findViewById(R.id.park_ticket_qrview);
	 	qrView.setOnClickListener(this);
	 	dateView = (TextView) this.findViewById(R.id.park_ticket_date);
	 	 
	 	Bundle extras =getIntent().getExtras();
	 	// All three extras are required; a missing key gives null, and toString then throws.
	 	String date = extras.get("partTkt_date").toString(); 
	 	String url = extras.get("parking_logo_url").toString();
	 	String parkingId = extras.get("parking_id").toString();
	 	
	 	// parking_id is used only to name the saved image; for example, id 42 gives 42.jpg.
	 	dateView.setText(date);
	 	
	 	// 后台下载并存储图片，文件名格式：parkingId.jpg
	 	new BitmapDownloadTask(this, qrView, parkingId + ".jpg").execute(url);
	}
	
	@Override

	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.park_ticket_qrview:
			finish();
			break;
		default:
			break;
		
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置是否自定义标题栏(要在setContentView之前被调用)
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.park_ticket);
		
        // The thread policy only logs disk and network use. The VM policy ends the process on a
        // leaked SQLite or closable object.
        StrictMode.ThreadPolicy policy = 
        		new StrictMode.ThreadPolicy.
        		Builder().detectDiskReads().detectDiskWrites().detectNetwork()
        		.penaltyLog().build();
        StrictMode.setThreadPolicy(policy);

        StrictMode.VmPolicy vmpolicy = 
        		new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
        		.penaltyLog().penaltyDeath().build();
        StrictMode.setVmPolicy(vmpolicy);
		
		initViews();
	}
}
