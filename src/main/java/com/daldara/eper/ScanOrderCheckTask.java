/*
 * Runnable that asks the server whether the logged-in user has a scanned order. It sends a GET to
 * the base URL plus the third service path and /checkScanOrder, with the user id and an Md5Util
 * code built from it and the sign key. ScanOrderResponseHandler handles the answer.
 */
package com.daldara.eper;

import com.daldara.utils.Md5Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

class ScanOrderCheckTask implements Runnable {
	
	final MainActivity activity;
	
	ScanOrderCheckTask(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		RequestParams params=new RequestParams();
		params.put("userId",activity.appState.getLoginUserId());
		params.put("eperCode",Md5Util.md5Concat(activity.appState.getLoginUserId(),activity.signKey));
		String url = activity.baseUrl+activity.appState.getServicePaths().get(2)+"/checkScanOrder";
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, params,new ScanOrderResponseHandler(this));		
	}
	
}
