/*
 * Drives the payment screen against the test backend. Each test logs in first, opens PayActivity
 * with one class's order extras, taps the pay button, and then checks both the screen and the
 * backend's orders table. Class C2001 leads to one new unpaid order with payment type "0" and a
 * failure toast. Class C9999 gets a message from the server instead, adds no order and leaves the
 * pay button enabled.
 */
package com.fenvonia.modulepay.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends WithBackend {

    @Before
    public void logInAsTeacher() {
        logIn("13800000001", "abc123456");
    }

    /**
     * Only the class id varies between tests; price, product and names stay the same. setup()
     * takes the screen through create, start and resume before it is returned.
     */
    private static PayActivity open(String classId) {
        Intent intent = new Intent(LCApplication.getContext(), PayActivity.class)
                .putExtra("className", "三年二班").putExtra("price", "199.00").putExtra("productId", "P1001")
                .putExtra("name", "高级班级一年使用权").putExtra("classId", classId);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void buysAPremiumClassAndThePaymentEndsUnpaid() {
        PayActivity activity = open("C2001");
        // The count is taken before the tap, so the later check holds whatever rows the table
        // already had. The new order is then read at this index.
        int orders = server.table("orders").size();
        assertEquals("¥199.00", activity.tvPrice3.getText().toString());
        assertEquals("三年二班", activity.tvClassName.getText().toString());

        click(activity.tvPayV2);
        // Waiting for the toast means the order request has come back before the table is read.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders + 1, server.table("orders").size());
        JsonObject order = server.table("orders").get(orders).getAsJsonObject();
        assertEquals("P1001", order.get("productId").getAsString());
        assertEquals("0", order.get("paymentType").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertFalse(OrderDetailsActivityTest.startedOrderComplete(activity));
    }

    @Test
    public void aClassThatNeedsNoPaymentShowsTheServersMessage() {
        PayActivity activity = open("C9999");
        int orders = server.table("orders").size();
        click(activity.tvPayV2);
        // The server's message is searched for among the window's views, not as a toast.
        waitFor(() -> findText(activity.getWindow().getDecorView(), "该班级无需付费") != null);
        assertEquals(orders, server.table("orders").size());
        assertTrue(activity.tvPayV2.isEnabled());
    }
}
