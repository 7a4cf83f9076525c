/*
 * Stand-in for SMSSDK (cn.smssdk), the SMS code service, a sign-in service that can't be had.
 * getVerificationCode makes a random code for the phone and delivers it as the SMS would, by
 * writing it to the log (tag SMSSDK); submitVerificationCode compares.
 */
package cn.smssdk;

import android.content.Context;
import android.util.Log;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<EventHandler>();
    private static final Map<String, String> codes = new ConcurrentHashMap<String, String>();

    public static void initSDK(Context context, String appKey, String appSecret) {
    }

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterAllEventHandler() {
        handlers.clear();
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.format("%04d", new SecureRandom().nextInt(10000));
        codes.put(country + phone, code);
        Log.i("SMSSDK", "+" + country + " " + phone + " 验证码 " + code);
        report(2, -1, null);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        if (code.equals(codes.get(country + phone))) {
            codes.remove(country + phone);
            report(3, -1, phone);
        } else {
            report(3, 0, new Throwable("验证码错误"));
        }
    }

    private static void report(int event, int result, Object data) {
        for (EventHandler handler : handlers) {
            handler.afterEvent(event, result, data);
        }
    }
}
