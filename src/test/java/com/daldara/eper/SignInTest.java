/*
 * Covers the splash, login, registration and password reset screens against the test server from
 * AppTestBase. The splash logs in with a saved login or sends the user to the login screen, and
 * its error dialog's text depends on whether the server is unreachable or answers 404 or 500.
 * Registration and reset read the SMS code from the last "SMSSDK" log message, verify it, and only
 * then enable submit. Row backgrounds are compared by the drawable resource each one was created
 * from, which is how the tests see a row marked correct, wrong or plain.
 */
package com.daldara.eper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.daldara.utils.GlobalVariable;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.util.List;

/** Splash, log in, register, reset password. */
public class SignInTest extends AppTestBase {

    private String smsCode() {
        // Uses the most recent log entry for the tag; with none logged, get(-1) throws.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String msg = logs.get(logs.size() - 1).msg;
        // The code is the message's last four characters, so the message must end with the code.
        return msg.substring(msg.length() - 4);
    }

    private String savedPassword() {
        // Returns the password stored under "pass_word", or null when none was saved.
        return app.getSharedPreferences("Eper_sharedPreferences.xml", Context.MODE_PRIVATE).getString("pass_word", null);
    }

    private static int background(View view) {
        // Compares backgrounds by the resource id they were inflated from rather than by their
        // pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void splashGoesToLoginWithoutSavedLogin() throws Exception {
        Robolectric.buildActivity(LogoActivity.class).setup();
        follow(LoginActivity.class);
    }

    @Test
    public void splashLogsInWithSavedLogin() throws Exception {
        // A saved login makes the splash log in by itself instead of going to the login screen.
        saveLogin(USER, PASSWORD);
        Robolectric.buildActivity(LogoActivity.class).setup();
        // the check and the login's answer run on the main thread: nothing starts while it is held
        Thread.sleep(3000);
        // After the three-second sleep no activity has started yet; MainActivity follows only once
        // the main looper runs.
        assertNull(shadowOf(app).getNextStartedActivity());
        follow(MainActivity.class);
        assertEquals(USER, ((GlobalVariable) app).getLoginUserId());
        assertEquals(PASSWORD, savedPassword());
    }

    @Test
    public void splashShowsServerErrorsAndItsButtonClosesTheApp() throws Exception {
        saveLogin(USER, PASSWORD);
        // With the test server stopped, the splash's dialog shows the unreachable-network text.
        server.stop();
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        waitFor(() -> logo.errorDialog);
        assertEquals("主人，网络连不通了。。。", text(logo.errorDialog.getWindow().getDecorView(), R.id.dialog_textview));
        logo.errorDialog.getWindow().findViewById(R.id.dialog_cancel_button).performClick();
        assertTrue(logo.isFinishing());

        int[] status = {404};
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 18480), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status[0], -1);
            exchange.close();
        });
        failing.start();
        try {
            LogoActivity old = Robolectric.buildActivity(LogoActivity.class).setup().get();
            waitFor(() -> old.errorDialog);
            assertEquals("请更新最新的版本。。。", text(old.errorDialog.getWindow().getDecorView(), R.id.dialog_textview));
            status[0] = 500;
            LogoActivity broken = Robolectric.buildActivity(LogoActivity.class).setup().get();
            waitFor(() -> broken.errorDialog);
            assertEquals("请通知EPER君，用不了啦。。。", text(broken.errorDialog.getWindow().getDecorView(), R.id.dialog_textview));
        } finally {
            // The failing server is stopped and the shared one started again even when an
            // assertion fails.
            failing.stop(0);
            server.start();
        }
    }

    @Test
    public void loginSavesTheLoginAndOpensMain() throws Exception {
        login();
        assertEquals(PASSWORD, savedPassword());
        assertEquals(USER, ((GlobalVariable) app).getLoginUserId());
        // A new login screen fills in the saved user name and goes on to MainActivity by itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(USER, text(again.getWindow().getDecorView(), R.id.user_name));
        follow(MainActivity.class);
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswordAndLinksOn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_button);
        // The checks come in order: the user name first, then the password, then the server's
        // refusal.
        toastAfter("请输入用户名");
        type(login, R.id.user_name, USER);
        click(login, R.id.login_button);
        toastAfter("请输入密码");
        type(login, R.id.password, "wrong");
        click(login, R.id.login_button);
        toastAfter("登录失败，登录名或密码错误！");
        click(login, R.id.register_button);
        follow(RegActivity.class);
        click(login, R.id.forgot_pass_text);
        follow(ResetPassActivity.class);
    }

    @Test
    public void registerWithSmsCodeThenLogIn() throws Exception {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        type(reg, R.id.userid_input, "17700000009");
        click(reg, R.id.code_button);
        // Requesting a code copies the user id into the phone field.
        assertEquals("17700000009", text(reg.getWindow().getDecorView(), R.id.phone_input));
        type(reg, R.id.code_input, smsCode());
        click(reg, R.id.verify_button);
        // Submit is enabled only after the code is verified, and the phone row is then marked
        // correct.
        waitFor(() -> reg.submitButton.isEnabled());
        assertEquals(R.drawable.correct_row, background(reg.phoneRow));
        type(reg, R.id.password_input, "abcde");
        type(reg, R.id.password2_input, "abcde");
        type(reg, R.id.nickname_input, "王五");
        type(reg, R.id.licence_input, "川A88888");
        // Losing focus on the user id field triggers the check of whether the id is already taken.
        reg.onFocusChange(reg.findViewById(R.id.userid_input), false);
        waitFor(() -> reg.userIdChecked);
        assertEquals(R.drawable.correct_row, background(reg.userIdRow));
        click(reg, R.id.register_submit);
        toastAfter("注册成功，请登录！");
        assertTrue(reg.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, "17700000009");
        type(login, R.id.password, "abcde");
        click(login, R.id.login_button);
        follow(MainActivity.class);
    }

    @Test
    public void registerChecksCodeUserIdAndFields() throws Exception {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        type(reg, R.id.userid_input, "12345");
        click(reg, R.id.code_button);
        toastAfter("电话号码格式不正确");
        type(reg, R.id.userid_input, USER);
        click(reg, R.id.code_button);
        toastAfter("验证码已经发送");
        click(reg, R.id.verify_button);
        toastAfter("请填写验证码！");
        // Enters a code that is sure to differ from the one sent.
        type(reg, R.id.code_input, smsCode().equals("0000") ? "1111" : "0000");
        click(reg, R.id.verify_button);
        toastAfter("验证码错误");
        assertFalse(reg.submitButton.isEnabled());

        // the id is taken
        click(reg, R.id.register_submit);
        // Submitting runs the user id check even with the other fields empty; USER is taken, so
        // its row is marked as an error.
        waitFor(() -> reg.userIdChecked);
        assertEquals(R.drawable.error_row, background(reg.userIdRow));
        type(reg, R.id.password_input, "abcde");
        type(reg, R.id.password2_input, "abcde");
        type(reg, R.id.nickname_input, "张三");
        type(reg, R.id.licence_input, "川A12345");
        click(reg, R.id.register_submit);
        toastAfter("用户名已使用");
        // After the refused submit, the user id row goes back to its plain background.
        assertEquals(R.drawable.index_middle_fg, background(reg.userIdRow));

        // field rules, each with its row marked
        type(reg, R.id.userid_input, "13900000008");
        reg.onFocusChange(reg.findViewById(R.id.userid_input), false);
        // Waits for a completed check that found the new id free.
        waitFor(() -> reg.userIdChecked && !reg.userIdTaken);
        type(reg, R.id.phone_input, "13900000008");
        type(reg, R.id.password_input, "abc");
        type(reg, R.id.password2_input, "abd");
        type(reg, R.id.licence_input, "ABC");
        click(reg, R.id.register_submit);
        // Although several fields are wrong, only the password mismatch is toasted. The password,
        // licence and confirm rows stay plain, while the filled-in nickname row is marked ok.
        toastAfter("2次输入密码不相同");
        assertEquals(R.drawable.index_middle_fg, background(reg.findViewById(R.id.row_password)));
        assertEquals(R.drawable.index_middle_fg, background(reg.findViewById(R.id.row_carid)));
        assertEquals(R.drawable.index_middle_fg, background(reg.findViewById(R.id.row_confirm)));
        assertEquals(R.drawable.index_middle_ok, background(reg.findViewById(R.id.row_nickname)));
    }

    @Test
    public void resetPasswordWithSmsCode() throws Exception {
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class).setup().get();
        type(reset, R.id.reset_phone_input, USER);
        click(reset, R.id.code_button);
        type(reset, R.id.reset_code_input, smsCode());
        click(reset, R.id.verify_button);
        waitFor(() -> reset.submitButton.isEnabled());
        type(reset, R.id.new_reset_password, "67890");
        type(reset, R.id.check_reset_password, "67890");
        click(reset, R.id.reset_submit);
        // A successful reset logs in with the new password, opens MainActivity and saves "67890".
        follow(MainActivity.class);
        assertEquals("67890", savedPassword());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, USER);
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login_button);
        // The old password is refused after the reset.
        toastAfter("登录失败，登录名或密码错误！");
        type(login, R.id.password, "67890");
        click(login, R.id.login_button);
        follow(MainActivity.class);
    }

    @Test
    public void resetPasswordChecksBothPasswordsAndGoesBack() throws Exception {
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class).setup().get();
        type(reset, R.id.reset_phone_input, USER);
        click(reset, R.id.code_button);
        type(reset, R.id.reset_code_input, smsCode());
        click(reset, R.id.verify_button);
        waitFor(() -> reset.submitButton.isEnabled());
        click(reset, R.id.reset_submit);
        // Submitting with both password fields empty is refused first.
        toastAfter("请输入新密码并确认");
        type(reset, R.id.new_reset_password, "67890");
        type(reset, R.id.check_reset_password, "67891");
        click(reset, R.id.reset_submit);
        toastAfter("两次输入的密码不一致，请重新输入！");
        // another number, 17x too, gets a code but must be verified before its password is reset
        type(reset, R.id.reset_phone_input, "17700000001");
        click(reset, R.id.code_button);
        toastAfter("验证码已经发送");
        // The new number got a code but has not been verified, so submit stays disabled.
        assertFalse(reset.submitButton.isEnabled());
        click(reset, R.id.back_resetpass_button);
        follow(LoginActivity.class);
        // The back button returns to the login screen and finishes the reset screen.
        assertTrue(reset.isFinishing());
    }
}
