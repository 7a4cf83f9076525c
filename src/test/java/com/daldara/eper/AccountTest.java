/*
 * Robolectric tests for the account screen and related features, run through AppTestBase helpers
 * against the local server started for each test. Each test logs in through the UI or builds a
 * screen directly. It then pumps the main looper until the expected toast, dialog, saved
 * preference or started activity shows up.
 */
package com.daldara.eper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.daldara.tools.MyTextView;
import com.daldara.utils.GlobalVariable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/** Account, user info, co-operation, upgrade, park photo, floating window, push, MyTextView. */
public class AccountTest extends AppTestBase {

    /**
     * Reads the preferences file XActivity writes to, so the tests see what the app saved; null
     * when the key is absent.
     */
    String saved(String key) {
        return app.getSharedPreferences("Eper_sharedPreferences.xml", Context.MODE_PRIVATE).getString(key, null);
    }

    AccountActivity account() throws Exception {
        MainActivity main = login();
        click(main, R.id.ma_button);
        AccountActivity account = follow(AccountActivity.class);
        // Waiting for a non-empty name stops callers from reading the screen before it is filled.
        waitFor(() -> account.userNameText.getText().length() > 0);
        return account;
    }

    static AlertDialog upgradeDialog() {
        // Takes whatever alert dialog was created last and fails unless its title asks for version
        // 1.1, so callers must have just brought up the upgrade prompt.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请升级APP至版本1.1", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void accountShowsTheUserAndLogsOut() throws Exception {
        AccountActivity account = account();
        assertEquals("张三", account.userNameText.getText().toString());
        assertEquals("川A12345", saved("userCarId"));
        click(account, R.id.user_info_button);
        // follow consumes each started intent, so each button's intent is checked in turn.
        follow(userInfoActivity.class);
        click(account, R.id.coop_button);
        follow(coopActivity.class);

        click(account, R.id.exit_button);
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Declining the exit dialog must keep the saved user name.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(USER, saved("user_name"));
        // Opening the dialog again and confirming clears user_name to an empty string and returns
        // to login.
        click(account, R.id.exit_button);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("", saved("user_name"));
        follow(LoginActivity.class);
        // A fresh logo screen with the cleared user name also leads to login.
        Robolectric.buildActivity(LogoActivity.class).setup();
        follow(LoginActivity.class);
    }

    @Test
    public void upgradeDownloadsTheApkAndAsksToInstallIt() throws Exception {
        // External storage must be mounted for the download; the next test covers the removed
        // case.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        account();
        // Waits for a toast whose text is exactly 1.1 before the dialog is read.
        toastAfter("1.1");
        AlertDialog dialog = upgradeDialog();
        assertEquals("新版本：停车券可在扫码付款时选用。", shadowOf(dialog).getMessage().toString());
        // Accepting downloads the APK and then asks the system to install it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent install = nextIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "Test.apk");
        // The file in the external storage root must hold exactly the expected text.
        assertEquals("EPER stand-in APK", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void upgradeCanBeCancelledAndNeedsExternalStorage() throws Exception {
        account();
        // Declining closes the dialog; upgradeDialog then returns that same dialog, now hidden.
        upgradeDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(upgradeDialog().isShowing());
        // With storage removed, a new account screen offers the upgrade again, but accepting only
        // shows the SD-card toast and starts nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Robolectric.buildActivity(AccountActivity.class).setup();
        upgradeDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toastAfter("SD卡不可用，请插入SD卡");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void userInfoIsEditedOnTheServer() throws Exception {
        click(account(), R.id.user_info_button);
        userInfoActivity info = follow(userInfoActivity.class);
        assertEquals("张三", text(info.getWindow().getDecorView(), R.id.edit_name));
        assertEquals("川A12345", text(info.getWindow().getDecorView(), R.id.edit_license_number));
        // Both new values must pass the screen's checks.
        type(info, R.id.edit_name, "张小三");
        type(info, R.id.edit_license_number, "川B54321");
        click(info, R.id.btn_confirm);
        toastAfter("修改信息成功");
        assertTrue(info.isFinishing());
        // Logging in again shows that the server kept both edits.
        AccountActivity account = account();
        assertEquals("张小三", account.userNameText.getText().toString());
        assertEquals("川B54321", saved("userCarId"));
        click(account, R.id.back_button);
        assertTrue(account.isFinishing());
    }

    @Test
    public void userInfoRefusesEmptyNameAndWrongPlates() throws Exception {
        // Built directly, without logging in; each case below expects its own toast.
        userInfoActivity info = Robolectric.buildActivity(userInfoActivity.class).setup().get();
        type(info, R.id.edit_name, "");
        click(info, R.id.btn_confirm);
        toastAfter("姓名不能为空");
        type(info, R.id.edit_name, "张三");
        type(info, R.id.edit_license_number, "");
        click(info, R.id.btn_confirm);
        toastAfter("车牌号不能为空");
        // This plate has seven characters but starts with a letter instead of a province
        // character.
        type(info, R.id.edit_license_number, "AB12345");
        click(info, R.id.btn_confirm);
        toastAfter("车牌号不正确");
        click(info, R.id.returnFromCoop);
        assertTrue(info.isFinishing());
    }

    @Test
    public void coopPageGoesBack() {
        coopActivity coop = Robolectric.buildActivity(coopActivity.class).setup().get();
        click(coop, R.id.returnFromCoop);
        assertTrue(coop.isFinishing());
    }

    @Test
    public void parkPhotoIsShownAndATapClosesIt() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // The image server holds back its answer until release is counted down.
        Intent intent = new Intent().putExtra("url", heldImage("/images/P1001.png", release));
        ParkImageActivity photo = Robolectric.buildActivity(ParkImageActivity.class, intent).setup().get();
        // the screen is up while the photo downloads
        assertNull(image(photo, R.id.park_photo_view));
        release.countDown();
        // Once released, the bitmap arrives and must be 240 pixels wide.
        assertEquals(240, waitFor(() -> image(photo, R.id.park_photo_view)).getWidth());
        click(photo, R.id.park_photo_view);
        assertTrue(photo.isFinishing());
    }

    @Test
    public void floatingWindowFollowsTheFingerAndClosesOnClick() {
        // Creating the service must add exactly one view to the window manager.
        ServiceController<FxService> running = Robolectric.buildService(FxService.class).create();
        FxService service = running.get();
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().size());
        service.floatText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_MOVE, 200, 300, 0));
        // The window centres on the finger, with y a further 25 up: a view 100 wide moved to x 200
        // sits at x 150.
        assertEquals(200 - service.floatText.getMeasuredWidth() / 2, service.layoutParams.x);
        assertEquals(300 - service.floatText.getMeasuredHeight() / 2 - 25, service.layoutParams.y);
        // The click stops the service from inside; destroying it must then remove the view.
        service.floatText.performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        running.destroy();
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().size());
    }

    @Test
    public void pushClientIdBecomesTheSessionIdAndPayloadsAreCollected() throws Exception {
        Robolectric.buildActivity(LogoActivity.class).setup();
        // The logo screen stores the push client id under cid, and waitFor returns it once it is
        // present.
        String cid = waitFor(() -> saved("cid"));
        login();
        assertEquals(cid, ((GlobalVariable) app).getSessionId());

        Bundle message = new Bundle();
        message.putInt("action", 10001);
        // The payload is UTF-8 text and must be appended to receivedMessages, followed by a
        // newline.
        message.putByteArray("payload", "车位已空出".getBytes("UTF-8"));
        message.putString("taskid", "task-1");
        message.putString("messageid", "msg-1");
        new PushDemoReceiver().onReceive(app, new Intent().putExtras(message));
        // The check uses contains rather than equals because receivedMessages is static and may
        // already hold earlier messages.
        assertTrue(PushDemoReceiver.receivedMessages.toString().contains("车位已空出\n"));
        // The receiver's first log line under the PushManager tag must name the task id, the
        // message id and 90001.
        assertEquals("feedback task-1 msg-1 90001", ShadowLog.getLogsForTag("PushManager").get(0).msg);
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void myTextViewDrawsItsTextAtEachAlignment() {
        MyTextView view = new MyTextView(app, null);
        view.setText("停车");
        view.setTextSize(20);
        view.layout(0, 0, 200, 100);
        // Nine alignment values are tried in this order and read below as three groups of three.
        int[] aligns = {65537, 69632, 65552, 257, 4352, 272, 1048577, 1052672, 1048592};
        float[][] at = new float[9][];
        for (int i = 0; i < 9; i++) {
            view.setTextAlign(aligns[i]);
            // A fresh canvas for each value makes event 0 the text drawn with that alignment.
            Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
            view.draw(canvas);
            ShadowCanvas.TextHistoryEvent drawn = shadowOf(canvas).getDrawnTextEvent(0);
            assertEquals("停车", drawn.text);
            assertEquals(30f, drawn.paint.getTextSize(), 0);
            at[i] = new float[] {drawn.x, drawn.y};
        }
        for (int row = 0; row < 3; row++) {
            // Within each group x grows left to right, and the middle entry sits at 100, half the
            // 200-pixel width.
            assertTrue(at[row * 3][0] < at[row * 3 + 1][0] && at[row * 3 + 1][0] < at[row * 3 + 2][0]);
            assertEquals(100f, at[row * 3 + 1][0], 0);
        }
        for (int col = 0; col < 3; col++) {
            // Across groups y grows, so the groups run from top to bottom.
            assertTrue(at[col][1] < at[3 + col][1] && at[3 + col][1] < at[6 + col][1]);
        }
    }
}
