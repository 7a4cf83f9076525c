/*
 * Base class for the app's screens. It stores strings in one private preferences file, shows
 * toasts, and keeps a single tracked loading dialog. It also checks connectivity and plate
 * numbers, and loads images from the network or from a JPEG saved in external storage.
 */
package com.daldara.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.daldara.eper.HintRestoreFocusListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 各界面的基类：保存的数据、提示、加载对话框、网络与图片
 */
public class XActivity extends Activity {

    /** 获得焦点时清空提示，失去焦点时恢复 */
    protected final View.OnFocusChangeListener focusListener = new HintRestoreFocusListener();
    /**
     * Holds the one open loading dialog, or null; showMessageDialog replaces it and
     * dismissLoadingDialog clears it.
     */
    private ProgressDialog messageDialog;

    private SharedPreferences preferences() {
        // The tests read and write this same file name directly.
        return getSharedPreferences("Eper_sharedPreferences.xml", Context.MODE_PRIVATE);
    }

    public String getValue(String key) {
        // Returns null when the key was never saved.
        return preferences().getString(key, null);
    }

    public void saveValue(String key, Object value) {
        // value must be a String or the cast throws, and commit writes synchronously.
        preferences().edit().putString(key, (String) value).commit();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    /** 加载对话框；type 为 "0" 时可取消 */
    public void showMessageDialog(String message, String type) {
        // Any earlier dialog is closed first, so none stays on screen untracked.
        dismissLoadingDialog();
        messageDialog = ProgressDialog.show(this, "", message, true, "0".equals(type));
    }

    public void dismissLoadingDialog() {
        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 车牌号：省份简称、发牌机关字母、5位字母或数字 */
    public boolean isValidPlateNumber(String plateNumber) {
        // Exactly seven characters are required: 川A12345 passes, while AB12345 fails because its
        // first character is not in the list.
        return plateNumber.matches("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5}$");
    }

    /**
     * Blocks on the network and returns null on an IOException; decodeStream may also return null
     * for data it cannot decode.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            connection.disconnect();
            return bitmap;
        } catch (IOException e) {
            ErrorLogger.getInstance().log(e.toString());
            return null;
        }
    }

    /** BitmapFileSaver 存过的 parkingId.jpg，没有则下载 */
    public Bitmap loadCachedBitmap(String parkingId, String url) {
        // Looks in the external storage root, where BitmapFileSaver writes its files.
        File file = new File(Environment.getExternalStorageDirectory(), parkingId + ".jpg");
        if (file.exists()) {
            return BitmapFactory.decodeFile(file.getPath());
        }
        return downloadBitmap(url);
    }
}
