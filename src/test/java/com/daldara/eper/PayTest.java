/*
 * Tests booking and paying for a park in PayActivity, the order QR in ShowQRActivity and WeChat
 * Pay's result in WXPayEntryActivity. openPark reaches the pay screen as a user would, from a map
 * marker's details; parkScreen builds it straight from an intent with a chosen park id and price
 * type. PayTask.answerPaidForTests switches the Alipay step from failing to succeeding, while
 * WeChat results are fed in as intents carrying BaseResp's error code. qrText decodes the shown QR
 * bitmap with ZXing so the encoded order code can be compared.
 */
package com.daldara.eper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.daldara.eper.wxapi.WXPayEntryActivity;
import com.daldara.utils.GlobalVariable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Book and pay a park, the order's QR code, WeChat Pay's result. */
public class PayTest extends AppTestBase {

    /** Opens the park's details from its marker on the map, as a user does. */
    PayActivity openPark(String name) throws Exception {
        MainActivity main = login();
        fix(30.6570, 104.0660);
        park(main, name).view.performClick();
        click(main, R.id.details);
        return follow(PayActivity.class);
    }

    /** The park's payment screen for the logged-in user, with the extras that a park's details give. */
    PayActivity parkScreen(String parkId, String priceType) throws Exception {
        login();
        // The park name is set to the park id, and the price is fixed at "1" under the name "预订价".
        Intent intent = new Intent().putExtra("parkId", parkId).putExtra("parkName", parkId)
                .putExtra("priceName", "预订价").putExtra("priceRmb", "1").putExtra("priceType", priceType);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    static String qrText(Bitmap bitmap) throws Exception {
        // getPixels copies the whole bitmap row by row, using its width as the stride, into ARGB
        // ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // QRCodeReader.decode throws when it finds no code, so an unreadable image fails the test
        // instead of returning null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** Waits for WeChat Pay's result dialog with the message. */
    AlertDialog resultDialog(String message) throws InterruptedException {
        // Only a latest dialog whose message equals the given text counts, so earlier result
        // dialogs are ignored.
        return waitFor(() -> {
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && message.equals(shadowOf(dialog).getMessage().toString()) ? dialog : null;
        });
    }

    @Test
    public void bookAParkWithItsBestTicketAndPayWithAlipay() throws Exception {
        PayActivity pay = openPark("天府广场停车场");
        // The park's best ticket is applied when the screen opens: the fee shows 5.00 with the 5元
        // ticket, and the ticket icon is visible.
        waitFor(() -> "5.00".equals(pay.totalFeeView.getText().toString()));
        assertEquals("天府广场5元券", pay.ticketStatusView.getText().toString());
        assertEquals(View.VISIBLE, pay.ticketIcon.getVisibility());

        click(pay, R.id.left_btn);
        ListView tickets = waitFor(() -> pay.ticketListView.getAdapter().getCount() == 1 ? pay.ticketListView : null);
        clickRow(tickets, 0);
        // Picking the only ticket shows its value, "5", as a toast and sets ticket id 1.
        toastAfter("5");
        assertEquals("1", pay.ticketIdView.getText().toString());
        waitFor(() -> "5.00".equals(pay.totalFeeView.getText().toString()));

        click(pay, R.id.pay_button);
        toastAfter("支付失败");
        PayTask.answerPaidForTests(true);
        click(pay, R.id.pay_button);
        toastAfter("定单成功了！");
        ShowQRActivity qr = follow(ShowQRActivity.class);
        assertTrue(text(qr.getWindow().getDecorView(), R.id.tip_container).startsWith("出场时请出示此图"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void ticketListCanBeDeclinedAndWeChatNeedsItsApp() throws Exception {
        // Price type "0"; the fee must settle at 5.00 before the ticket dialog is opened.
        PayActivity pay = parkScreen("P1001", "0");
        waitFor(() -> "5.00".equals(pay.totalFeeView.getText().toString()));
        click(pay, R.id.left_btn);
        // "Do not use a ticket" clears the ticket id and sets the status text.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.no_use_ticket).performClick();
        assertEquals("", pay.ticketIdView.getText().toString());
        assertEquals("不使用停车劵", pay.ticketStatusView.getText().toString());

        click(pay, R.id.pay_wx);
        click(pay, R.id.pay_button);
        // With WeChat chosen and no WeChat client on the device, paying stops at a toast.
        toastAfter("未安装微信客户端无法进行微信支付！");
    }

    @Test
    public void noFreeLotEndsTheBooking() throws Exception {
        // P1007 has no free lot: the fee shows 30.00 with no ticket, and paying closes the screen
        // after a toast.
        PayActivity pay = parkScreen("P1007", "1");
        waitFor(() -> "30.00".equals(pay.totalFeeView.getText().toString()));
        assertEquals("无", pay.ticketStatusView.getText().toString());
        assertEquals(View.GONE, pay.ticketIcon.getVisibility());
        click(pay, R.id.pay_button);
        toastAfter("此停车场无车位");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aFreeBookingIsUpdatedAtOnce() throws Exception {
        PayActivity pay = parkScreen("P1002", "1");
        waitFor(() -> "0.00".equals(pay.totalFeeView.getText().toString()));
        payWhileUpdatesFail(pay);
        click(pay, R.id.pay_button);
        toastAfter("定单成功了！");
        ShowQRActivity qr = follow(ShowQRActivity.class);
        // The QR encodes the letter "O" followed by the order id.
        assertEquals("O" + pay.orderId, qrText(image(qr, R.id.qr_container)));
    }

    @Test
    public void aFailedUpdateIsRetriedThreeTimes() throws Exception {
        PayActivity pay = parkScreen("P1002", "1");
        waitFor(() -> "0.00".equals(pay.totalFeeView.getText().toString()));
        // Order id "9999" is one the server refuses, so each update attempt fails.
        pay.orderId = "9999";
        pay.updateOrder();
        toastAfter("定单提交失败！");
        // retryCount stops at three, and the screen finishes after the failure toast.
        assertEquals(3, pay.retryCount);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void orderQrShowsTheOrderCodeAndExitTip() throws Exception {
        ShowQRActivity qr = Robolectric.buildActivity(ShowQRActivity.class, new Intent()
                .putExtra("orderId", "1002").putExtra("priceType", "2")).setup().get();
        assertEquals("O1002", qrText(image(qr, R.id.qr_container)));
        assertEquals("请在15分钟内驶出停车场。\n出场时请出示此图给管理员扫码，在历史订单详细信息中也可查看此图。",
                text(qr.getWindow().getDecorView(), R.id.tip_container));
        click(qr, R.id.back_qr_button);
        assertTrue(qr.isFinishing());
    }

    @Test
    public void weChatResultUpdatesTheOrderOrSaysWhyNot() throws Exception {
        PayActivity pay = parkScreen("P1006", "1");
        waitFor(() -> "10.00".equals(pay.totalFeeView.getText().toString()));
        click(pay, R.id.pay_button);
        toastAfter("支付失败");
        // The WeChat result screen takes the order id and price type from the application object,
        // so both are set before it is built.
        GlobalVariable appState = (GlobalVariable) app;
        appState.setOrderId(pay.orderId);
        appState.setPriceType("1");

        // An error code of 0 is a successful payment, which opens the QR screen for the stored
        // order.
        Intent result = new Intent(app, WXPayEntryActivity.class).putExtra(BaseResp.EXTRA_ERR_CODE, 0);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().get();
        Intent qr = nextIntent();
        assertEquals(ShowQRActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(pay.orderId, qr.getStringExtra("orderId"));
        // Dismissing the result dialog is what lets the entry screen finish.
        resultDialog("订单成功 ！").dismiss();
        waitFor(() -> entry.isFinishing());
        OrderInfoActivity info = orderInfo(pay.orderId);
        assertEquals("已付款", text(info.getWindow().getDecorView(), R.id.order_detail_text1));

        // the server refuses the update: the result says so
        appState.setOrderId("9999");
        // The same success intent, but with order "9999", so the update is refused and the dialog
        // shows error number -1.
        Robolectric.buildActivity(WXPayEntryActivity.class, result).setup();
        resultDialog("订单失败,错误号：-1");

        // putExtra changes the shared intent in place, so each build here sees only the newest
        // error code, -1 and then -2.
        Robolectric.buildActivity(WXPayEntryActivity.class, result.putExtra(BaseResp.EXTRA_ERR_CODE, -1)).setup();
        toastAfter("支付失败，请检查微信账号是否有异常");
        Robolectric.buildActivity(WXPayEntryActivity.class, result.putExtra(BaseResp.EXTRA_ERR_CODE, -2)).setup();
        toastAfter("已取消支付，请重新操作 ！");
    }
}
