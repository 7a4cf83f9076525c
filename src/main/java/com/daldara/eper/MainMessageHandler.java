/*
 * Dispatches the result codes posted by the fetch tasks and response handlers to UI updates on the
 * main activity. Most cases first close the loading dialog. The list codes reload the order or
 * ticket list, and their empty variants also reveal the matching empty-state text. The status
 * codes show an error toast. Unknown codes are ignored.
 */
package com.daldara.eper;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 功能解释：针对主界面的Handler类
 */
class MainMessageHandler extends Handler {

    final MainActivity activity;

    MainMessageHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        case MainActivity.orderListCode:
            activity.dismissLoadingDialog();
            activity.reloadOrderList();
            break;
        // Reloads just as orderListCode does, so the cleared list is redrawn, and then shows the
        // empty notice.
        case MainActivity.orderEmptyCode:
            activity.dismissLoadingDialog();
            activity.reloadOrderList();
            activity.orderEmptyText.setVisibility(View.VISIBLE);
            break;
        case MainActivity.ticketListCode:
            activity.dismissLoadingDialog();
            activity.reloadTicketList();
            break;
        case MainActivity.ticketEmptyCode:
            activity.dismissLoadingDialog();
            activity.reloadTicketList();
            activity.ticketEmptyText.setVisibility(View.VISIBLE);
            break;
        // Only case that leaves the loading dialog open. Parking results close it themselves
        // before sending parkListCode.
        case MainActivity.parkListCode:
            activity.refreshParkMarkers();
            break;
        // Only a toast is shown here; no list is reloaded.
        case MainActivity.noScanOrderCode:
            activity.dismissLoadingDialog();
            activity.showToast("没有需要付款的订单");
            break;
        // The response handlers send statusNotFound for HTTP 404, statusServerError for 500 and
        // statusUnreachable for any other failure status.
        case MainActivity.statusNotFound:
            activity.dismissLoadingDialog();
            activity.showToast("未找到请求地址");
            break;
        case MainActivity.statusServerError:
            activity.dismissLoadingDialog();
            activity.showToast("服务器端程序错误");
            break;
        case MainActivity.statusUnreachable:
            activity.dismissLoadingDialog();
            activity.showToast("未联网或服务器未启动");
            break;
        default:
            break;
        }
    }
}
