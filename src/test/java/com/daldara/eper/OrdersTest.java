/*
 * Checks the orders and tickets tabs, order and ticket details, QR scanning and paying an open
 * scan order, against server data seeded for the test users. scan writes a QR image of the given
 * text, presses the scan button, runs CaptureActivity with the intent MainActivity started, and
 * hands its result back to MainActivity with receiveResult, so each scan takes MainActivity's
 * result path. Scans change the server's data: a "T..." code adds a ticket and a "P..." code opens
 * a scan order, which later steps and later lists depend on. Row helpers build each list row from
 * its adapter to read texts by view id.
 */
package com.daldara.eper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.zijunlin.Zxing.Demo.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

/** My orders, order details, my tickets, scanning, paying an open scan order. */
public class OrdersTest extends AppTestBase {

    /**
     * getView with a null convertView inflates a fresh row, so the text comes from the adapter's
     * data rather than from a recycled view.
     */
    static String row(ListView list, int position, int id) {
        return text(list.getAdapter().getView(position, null, list), id);
    }

    /** Puts the code in front of the camera, taps scan and hands the scanner's result back to the map screen. */
    void scan(MainActivity main, String code) throws Exception {
        File frame = new File(app.getExternalFilesDir(null), "camera_frame.png");
        // A null code deletes the image, leaving the scan with no code to find, which is the
        // "nothing scanned" case.
        if (code == null) {
            frame.delete();
        } else {
            try (FileOutputStream out = new FileOutputStream(frame)) {
                // PNG is lossless, so the quality value of 100 has no effect on the written image.
                new QrCodeGenerator().createQrCode(code).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        click(main, R.id.scan);
        // The intent MainActivity started is passed on as the request, so receiveResult can match
        // the request code that MainActivity used.
        Intent request = nextIntent();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
        // The result code and intent are whatever CaptureActivity set while it was set up and read
        // the image.
        shadowOf(main).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void orderTabListsOrdersAndOpensOne() throws Exception {
        MainActivity main = login();
        click(main, R.id.order_list);
        ListView list = main.findViewById(R.id.order_list_view);
        // The logged-in user has three orders. The first is unpaid, the second used and the third
        // paid, and the third shows its price type instead of an amount.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("锦里停车场", row(list, 0, R.id.park_name));
        assertEquals("未在线支付", row(list, 0, R.id.order_state));
        assertEquals("已使用", row(list, 1, R.id.order_state));
        assertEquals("已付款", row(list, 2, R.id.order_state));
        assertEquals("团购价", row(list, 2, R.id.price_value));
        clickRow(list, 2);
        OrderInfoActivity info = follow(OrderInfoActivity.class);
        // Opening the third row passes order id "1001" to OrderInfoActivity.
        assertEquals("1001", info.orderId);
    }

    @Test
    public void emptyOrderAndTicketListsShowTheirTexts() throws Exception {
        // Logs in by hand as a second user, who has no orders and no tickets, instead of using
        // login().
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, "13800000002");
        type(login, R.id.password, "54321");
        click(login, R.id.login_button);
        MainActivity main = follow(MainActivity.class);
        click(main, R.id.order_list);
        waitFor(() -> main.orderEmptyText.getVisibility() == View.VISIBLE);
        click(main, R.id.park_ticket);
        waitFor(() -> main.ticketEmptyText.getVisibility() == View.VISIBLE);

        // a ticket is listed, then used: the next list is empty again
        scan(main, "T3001");
        follow(ParkTktActivity.class);
        click(main, R.id.park_ticket);
        ListView list = main.findViewById(R.id.park_lot_list_view);
        // After scanning T3001 this user's ticket list holds exactly one ticket.
        waitFor(() -> list.getAdapter().getCount() == 1);
        scan(main, "P1002");
        follow(OrderScanActivity.class);
        click(main, R.id.update_location);
        PayOrderActivity pay = follow(PayOrderActivity.class);
        // The pay screen fetches its fee; waiting for 3.00 makes sure the fee has arrived before
        // paying.
        waitFor(() -> "3.00".equals(pay.totalFeeText.getText().toString()));
        // Until this is set the Alipay step answers as unpaid, which is why the other tests see
        // "支付失败" on their first attempt.
        PayTask.answerPaidForTests(true);
        click(pay, R.id.pay_button);
        toastAfter("定单成功了！");
        click(main, R.id.park_ticket);
        waitFor(() -> main.ticketEmptyText.getVisibility() == View.VISIBLE);
        // The same ListView is read again, so its adapter now holds the refreshed and empty list.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void orderDetailsShowQrFloatingButtonAndCall() throws Exception {
        // The controller is kept so the activity can be destroyed at the end and the floating view
        // checked afterwards.
        ActivityController<OrderInfoActivity> shown = orderInfoScreen("1001");
        OrderInfoActivity info = shown.get();
        View screen = info.getWindow().getDecorView();
        assertEquals("已付款", text(screen, R.id.order_detail_text1));
        assertEquals("5.00", text(screen, R.id.order_detail_text4));
        assertEquals("川A12345", text(screen, R.id.order_detail_text5));
        assertEquals("支付宝支付", text(screen, R.id.textViewPayType));
        assertNotNull(image(info, R.id.imageCarCode));
        // A click on the floating text hides it with GONE.
        info.floatText.performClick();
        assertEquals(View.GONE, info.floatText.getVisibility());
        click(info, R.id.order_tel_button);
        Intent call = nextIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes straight to the park's number as an ACTION_CALL intent with a "tel:" URI.
        assertEquals("tel:02886000001", call.getDataString());
        click(info, R.id.back_button);
        assertTrue(info.isFinishing());
        // settle lets posted work run after destroy, and only then must the floating view be
        // detached from its window.
        shown.destroy();
        settle();
        assertFalse(info.floatView.isAttachedToWindow());
    }

    @Test
    public void orderDetailsFollowStateAndPriceType() throws Exception {
        OrderInfoActivity used = orderInfo("1002");
        View screen = used.getWindow().getDecorView();
        assertEquals("已使用、已出场", text(screen, R.id.order_detail_text1));
        // A used order shows its stay as hours and minutes, plus its exit time.
        assertEquals("1 小时  30 分钟", text(screen, R.id.textView15));
        assertEquals("2026-12-11 10:30:00", text(screen, R.id.textView12));
        assertEquals("微信支付", text(screen, R.id.textViewPayType));
        assertNotNull(image(used, R.id.imageCarCode));

        OrderInfoActivity unpaid = orderInfo("1003");
        assertEquals("未在线支付", text(unpaid.getWindow().getDecorView(), R.id.order_detail_text1));
        // An unpaid order has no car code image and no floating text at all: the field is null,
        // not merely hidden.
        assertNull(image(unpaid, R.id.imageCarCode));
        assertNull(unpaid.floatText);
    }

    @Test
    public void ticketTabListsTicketsAndOpensOneThatIsSaved() throws Exception {
        MainActivity main = login();
        click(main, R.id.park_ticket);
        ListView list = main.findViewById(R.id.park_lot_list_view);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("天府广场5元券", row(list, 0, R.id.ticket_parking_name));
        assertEquals("天府广场停车场", row(list, 0, R.id.ticket_park_name));
        // Each row's item is a map, and its "parking_logo" entry must be filled.
        assertNotNull(((java.util.Map<?, ?>) list.getAdapter().getItem(0)).get("parking_logo"));
        clickRow(list, 0);
        ParkTktActivity ticket = follow(ParkTktActivity.class);
        // The waited image is returned, and it must be 240 pixels wide.
        assertEquals(240, waitFor(() -> image(ticket, R.id.park_ticket_qrview)).getWidth());
        assertEquals("2026-12-01 10:00:00", text(ticket.getWindow().getDecorView(), R.id.park_ticket_date));
        // Opening the ticket saves its image as T2001.jpg in the root of external storage.
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "T2001.jpg").exists());
        click(ticket, R.id.park_ticket_qrview);
        assertTrue(ticket.isFinishing());

        // the screen is up while the ticket's image downloads
        CountDownLatch release = new CountDownLatch(1);
        // heldImage serves the logo at this path and holds the response until the latch is
        // released; the date extra is left empty.
        Intent slow = new Intent().putExtra("partTkt_date", "").putExtra("parking_id", "T2002")
                .putExtra("parking_logo_url", heldImage("/images/T2002.png", release));
        ParkTktActivity waiting = Robolectric.buildActivity(ParkTktActivity.class, slow).setup().get();
        // While the download is held, no image has been set yet.
        assertNull(image(waiting, R.id.park_ticket_qrview));
        release.countDown();
        waitFor(() -> image(waiting, R.id.park_ticket_qrview));
    }

    @Test
    public void scanningATicketCodeGivesTheTicket() throws Exception {
        MainActivity main = login();
        scan(main, "T3001");
        ParkTktActivity ticket = follow(ParkTktActivity.class);
        waitFor(() -> image(ticket, R.id.park_ticket_qrview));
        click(main, R.id.park_ticket);
        ListView list = main.findViewById(R.id.park_lot_list_view);
        // Four tickets now: the user's three plus the one the scan added.
        waitFor(() -> list.getAdapter().getCount() == 4);
    }

    @Test
    public void scanningAParkCodeOpensAnOrderOnceAndCallsThePark() throws Exception {
        MainActivity main = login();
        scan(main, "P1002");
        // The toast comes first, and the order screen is followed after it.
        toastAfter("订单生成成功！");
        OrderScanActivity order = follow(OrderScanActivity.class);
        View screen = order.getWindow().getDecorView();
        // The order's fields are filled asynchronously, so the wait is on a status that is not
        // empty.
        waitFor(() -> text(screen, R.id.order_status).length() > 0);
        assertEquals("未付款、已进场", text(screen, R.id.order_status));
        assertEquals("春熙路停车场", text(screen, R.id.order_scan_park_name));
        assertEquals("6元/小时", text(screen, R.id.order_park_charge));
        assertEquals("02886000002", text(screen, R.id.order_mobile));
        click(order, R.id.order_scan_call);
        assertEquals("tel:02886000002", nextIntent().getDataString());

        // A second park scan while P1002's order is still open is refused with a toast instead of
        // opening a new order.
        scan(main, "P1003");
        toastAfter("已存在实时订单，请先结束该订单。");
    }

    @Test
    public void scanningOtherTextOrNothingSaysSo() throws Exception {
        MainActivity main = login();
        // "HELLO" is neither a ticket code nor a park code, so the scan is rejected.
        scan(main, "HELLO");
        toastAfter("扫描二维码不正确");
        scan(main, null);
        toastAfter("没有扫描出结果");
    }

    @Test
    public void refreshPaysTheOpenScanOrderWithAlipay() throws Exception {
        MainActivity main = login();
        // Before any park scan there is no open order to pay, so refreshing only shows a toast.
        click(main, R.id.update_location);
        toastAfter("没有需要付款的订单");
        scan(main, "P1004");
        follow(OrderScanActivity.class);
        click(main, R.id.update_location);
        PayOrderActivity pay = follow(PayOrderActivity.class);
        waitFor(() -> "4.00".equals(pay.totalFeeText.getText().toString()));
        assertEquals("锦里停车场", pay.parkNameText.getText().toString());
        assertEquals("无", pay.ticketStatusText.getText().toString());
        // The order was just opened, so the stay shows as 0 minutes and no ticket applies.
        assertEquals("0 分钟", pay.stayTimeText.getText().toString());
        click(pay, R.id.pay_button);
        toastAfter("支付失败");

        PayTask.answerPaidForTests(true);
        click(pay, R.id.pay_button);
        toastAfter("定单成功了！");
        ShowQRActivity qr = follow(ShowQRActivity.class);
        assertTrue(text(qr.getWindow().getDecorView(), R.id.tip_container).startsWith("请在15分钟内驶出停车场。"));
        // Reopening the order by the pay screen's orderId confirms that the server now marks it as
        // paid.
        OrderInfoActivity info = orderInfo(pay.orderId);
        assertEquals("已付款", text(info.getWindow().getDecorView(), R.id.order_detail_text1));
    }

    @Test
    public void scanOrderTicketsRecomputeTheFeeAndAFreeOrderIsPaidAtOnce() throws Exception {
        MainActivity main = login();
        // Scanning T3001 first gives this user a ticket that the P1002 order then picks as best,
        // which brings the fee to 0.00.
        scan(main, "T3001");
        follow(ParkTktActivity.class);
        scan(main, "P1002");
        follow(OrderScanActivity.class);
        click(main, R.id.update_location);
        PayOrderActivity pay = follow(PayOrderActivity.class);
        waitFor(() -> "0.00".equals(pay.totalFeeText.getText().toString()));
        assertEquals("春熙路免费券", pay.ticketStatusText.getText().toString());

        click(pay, R.id.select_ticket_button);
        // The lambda returns the ticket list only once it holds two entries, so it can be clicked
        // right away.
        ListView tickets = waitFor(() -> pay.ticketListView.getAdapter().getCount() == 2 ? pay.ticketListView : null);
        assertEquals("春熙路3元券", row(tickets, 1, R.id.parking_name));
        clickRow(tickets, 1);
        waitFor(() -> "3.00".equals(pay.totalFeeText.getText().toString()));
        assertEquals("春熙路3元券", pay.ticketStatusText.getText().toString());
        // Choosing the second ticket puts its id, 4, in ticketIdText and recomputes the fee to
        // 3.00.
        assertEquals("4", pay.ticketIdText.getText().toString());

        click(pay, R.id.select_ticket_button);
        // Closing with the complete button leaves no ticket chosen, and the fee is computed again,
        // back to 0.00.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ticket_list_dialog_complete_button).performClick();
        assertEquals("", pay.ticketIdText.getText().toString());
        waitFor(() -> "0.00".equals(pay.totalFeeText.getText().toString()));

        payWhileUpdatesFail(pay);
        click(pay, R.id.pay_button);
        toastAfter("定单成功了！");
        follow(ShowQRActivity.class);
        // After the QR screen opens, the pay screen finishes asynchronously, hence the wait.
        waitFor(() -> pay.isFinishing());
    }
}
