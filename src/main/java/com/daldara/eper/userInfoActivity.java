/*
 * Screen where the user edits their name and plate number and sends them to the server. onCreate
 * fills the fields from saved values, then reads the server URL, first service path and sign key
 * from the GlobalVariable application. The confirm button needs both steps, since it posts the
 * saved login, the edited fields and a signature code to /updateUser. UserInfoUpdateHandler
 * handles the response.
 */
package com.daldara.eper;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.daldara.tools.StringUtils;
import com.daldara.utils.GlobalVariable;
import com.daldara.utils.Md5Util;
import com.daldara.utils.XActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class userInfoActivity extends XActivity implements View.OnClickListener {

    private String userId, password,eperKey,baseUrl,apiPath;
    private EditText nameEdit, carIdEdit;
    private GlobalVariable globalVariable;
    
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_user_info);
		this.initViews();
		this.loadUserInfo();
	}
	
	private void initViews() {
		findViewById(R.id.btn_confirm).setOnClickListener(this);
		findViewById(R.id.returnFromCoop).setOnClickListener(this);
		nameEdit = (EditText)findViewById(R.id.edit_name);
		carIdEdit = (EditText)findViewById(R.id.edit_license_number);
		// user_name and pass_word are the keys the login handlers save and logout empties;
		// userName and userCarId are separate keys holding the profile fields.
		userId = getValue("user_name");
		password = getValue("pass_word");			
		nameEdit.setText(getValue("userName"));
		carIdEdit.setText(getValue("userCarId"));
	}

    private void loadUserInfo() {
    	globalVariable = ((GlobalVariable) getApplicationContext()) ;
		baseUrl = globalVariable.getServerUrl();
		apiPath = globalVariable.getServicePaths().get(0);
		eperKey = globalVariable.getSignKey();
    }
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.btn_confirm :{		
				// Checks run in order and stop at the first failure: empty name, then empty plate,
				// then a plate that isValidPlateNumber rejects.
				if(!StringUtils.isNotBlank((nameEdit.getText().toString()))){
					showToast("姓名不能为空");
				}else if(!StringUtils.isNotBlank((carIdEdit.getText().toString()))){
					showToast("车牌号不能为空");
				}else if(!isValidPlateNumber(carIdEdit.getText().toString())){
					showToast("车牌号不正确");
				}else{          	

			    	RequestParams params=new RequestParams();    	
					params.put("userId",userId);
					params.put("password",password);
					params.put("userName",nameEdit.getText().toString());									
					params.put("carId",carIdEdit.getText().toString());								
					params.put("userCid",globalVariable.getSessionId());
					// The session id is sent as both userCid and userImei.
					params.put("userImei",globalVariable.getSessionId());								
					params.put("userOSType","2");								
					// The signed string joins user id, password, session id and the OS type "2",
					// in that order, so changing any of those parameters means changing this line
					// too.
					params.put("eperCode",
							   Md5Util.md5Concat(userId+password+globalVariable.getSessionId()+"2",eperKey));							

					AsyncHttpClient client = new AsyncHttpClient();
					client.post(baseUrl+apiPath+"/updateUser", params,new UserInfoUpdateHandler(this));	
				}
			}
			break;
			case R.id.returnFromCoop:
				this.finish();
				break;
			default:				
		}
	}

}
