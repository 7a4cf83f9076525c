/*
 * Plain screen without a title bar showing the activity_coop layout; its return button finishes
 * the activity.
 */
package com.daldara.eper;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.daldara.utils.XActivity;

public class coopActivity extends XActivity implements android.view.View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws when the
		// feature is requested.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_coop);
		this.setupListeners();
	}
	
	private void setupListeners(){
		View btnReturn = this.findViewById(R.id.returnFromCoop);
		btnReturn.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v){
		switch(v.getId()){
			case R.id.returnFromCoop:
				this.finish();
				break;
			default:
				break;
		}
	}
}
