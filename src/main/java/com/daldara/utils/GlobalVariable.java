/*
 * Application object that loads key=value settings from the raw settings resource at startup and
 * serves them through getters. It also holds per-login session values that the screens set and
 * read. Every settings getter returns null for a key the file lacks.
 */
package com.daldara.utils;

import android.app.Application;
import android.provider.Settings;

import com.daldara.eper.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * 全局变量：应用的设置（res/raw/settings）与登录后的会话数据
 */
public class GlobalVariable extends Application {

    private final Properties settings = new Properties();
    private String userId;
    private String userName;
    private String password;
    /**
     * Starts as an empty string, not null, until a session id is set.
     */
    private String sessionId = "";
    private String orderId;
    private String priceType;

    @Override
    public void onCreate() {
        super.onCreate();
        InputStream in = getResources().openRawResource(R.raw.settings);
        try {
            // The file is read as UTF-8, so non-ASCII values such as the version note load intact.
            // On IOException the error is only logged, and the keys that were not read come back
            // as null.
            settings.load(new InputStreamReader(in, "UTF-8"));
            in.close();
        } catch (IOException e) {
            ErrorLogger.getInstance().log(e.toString());
        }
    }

    public String getServerUrl() {
        return settings.getProperty("serverUrl");
    }

    /** 服务路径：0 用户，1 停车场，2 订单 */
    public List<String> getServicePaths() {
        // For example, the value "u,p,o" gives [u, p, o]; the list is fixed-size, so adding to it
        // throws.
        return Arrays.asList(settings.getProperty("servicePaths").split(","));
    }

    /** 请求签名密钥 */
    public String getSignKey() {
        return settings.getProperty("signKey");
    }

    /** 上报的系统类型 userOSType */
    public String getOsType() {
        return settings.getProperty("osType");
    }

    public String getAppKey() {
        return settings.getProperty("smsAppKey");
    }

    public String getAppSecret() {
        return settings.getProperty("smsAppSecret");
    }

    /** 最新的APP版本 */
    public String getLatestVersion() {
        return settings.getProperty("latestVersion");
    }

    /** 最新版本的说明 */
    public String getLatestVersionNote() {
        return settings.getProperty("latestVersionNote");
    }

    public String getDownloadUrl() {
        return settings.getProperty("downloadUrl");
    }

    /** 设备标识，作为 userImei 上报 */
    public String getImei() {
        // Returns the Android ID from secure settings, not a hardware IMEI.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * After login this equals the push client id saved as cid, as the account tests check.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** 登录用户的ID（不叫 getUserId：Context 已有隐藏的 int getUserId()） */
    public String getLoginUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }
}
