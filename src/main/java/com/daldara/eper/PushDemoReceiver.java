/*
 * Receives push broadcasts and dispatches on the integer "action" extra. For 10001 it acknowledges
 * the message and appends any payload as text to a static buffer. For 10002 it saves the client id
 * under "cid" in private shared preferences. Any other action, including a missing one read as 0,
 * is ignored.
 */
package com.daldara.eper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.igexin.sdk.PushManager;

/**
 *  个推消息接收
 * <ul>
 * <li><code>10002</code>  获取第三方应用的 ClientId
 * <li><code>10001</code>  获取透传(payload)数据
 * </ul>
 */
public class PushDemoReceiver extends BroadcastReceiver {
	
	/**
	 * 累计收到的透传数据
	 */
	public static StringBuilder receivedMessages = new StringBuilder();
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();

		switch (bundle.getInt("action")) {
		case 10001:
			// 获取透传(payload)数据
			byte[] payload = bundle.getByteArray("payload");
			String taskId = bundle.getString("taskid");
			String messageId = bundle.getString("messageid");
			
			// 第三方回执调用接口
			boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
			 System.out.println("第三方回执接口调用" + (result ? "成功" : "失败" ));
				
			if (payload != null) {
				// The bytes are decoded with the platform default charset, and each message ends
				// with a newline in the shared buffer.
				String data = new String(payload);
				receivedMessages.append(data).append("\n");
			}
			break;
		case 10002:
			// 获取ClientID(CID)并保存
			String cid = bundle.getString("clientid");
			SharedPreferences sharedPreferences = context.getSharedPreferences("Eper_sharedPreferences.xml",Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("cid", cid);
			// commit writes synchronously, so the id is saved before onReceive returns.
			editor.commit();
			break;
		default:
			break;
		}
	}

}
