/*
 * Robolectric tests for the order details screen against the test backend, logged in before each
 * test. open builds the screen with class and course extras and waits for the price to load.
 * lastOrder reads the newest row of the server's orders table. startedOrderComplete looks for a
 * start of the completion screen. The tests cover the price rows, the protocol checkbox that gates
 * placing an order, the payment type recorded for each payment method, a course without a discount
 * and the protocol screen.
 */
package com.fenvonia.modulepay.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest extends WithBackend {

    /**
     * Runs before each test, so every test starts logged in as this member.
     */
    @Before
    public void logInAsTeacher() {
        logIn("13800000001", "abc123456");
    }

    /**
     * The extras supply the class and course labels that the screen shows. The screen is returned
     * only once the actual payment has text, which means the product price has loaded.
     */
    private static OrderDetailsActivity open(String type, String productId) {
        Intent intent = new Intent(LCApplication.getContext(), OrderDetailsActivity.class)
                .putExtra("type", type).putExtra("productId", productId)
                .putExtra("className", "三年二班").putExtra("schoolName", "实验小学").putExtra("classCode", "A123")
                .putExtra("teachingGatherName", "小学数学").putExtra("updateTime", "2026-12-01");
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        waitFor(() -> activity.tvActualPayment.getText().length() > 0);
        return activity;
    }

    /**
     * Returns null while no order exists, otherwise the last row added.
     */
    private static JsonObject lastOrder() {
        return server.table("orders").size() == 0 ? null
                : server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
    }

    /**
     * Drains started intents up to the first completion screen, so any intent passed over cannot
     * be read again.
     */
    static boolean startedOrderComplete(Activity activity) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(OrderCompleteActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void placesAClassOrderThatEndsUnpaid() {
        OrderDetailsActivity activity = open("class", "P1001");
        assertEquals("三年二班", activity.tvOrderName.getText().toString());
        assertEquals("代号：A123", activity.tvClassCode.getText().toString());
        assertEquals("商品名称：高级班级一年使用权", activity.tvProductName.getText().toString());
        assertEquals("219.00", activity.tvItemPricing.getText().toString());
        assertEquals("-20.00", activity.tvFavorablePrice.getText().toString());
        // The actual payment is the item price minus the discount: 219.00 − 20.00 = 199.00.
        assertEquals("¥ 199.00", activity.tvActualPayment.getText().toString());

        // the protocol box gates the order
        click(activity.llProtocol);
        // The first click on the protocol row unchecks the box, so the order must be refused with
        // the agreement message.
        click(activity.tvPlaceOrder);
        assertNotNull(findText(activity.getWindow().getDecorView(), "请先阅读并同意《用户协议》"));
        settle();
        // The settle lets any request finish, so an empty table shows that no order was sent.
        assertNull(lastOrder());

        click(activity.llProtocol);
        click(activity.rlWxpay);
        click(activity.tvPlaceOrder);
        waitFor(() -> lastOrder() != null);
        // Choosing WeChat Pay records paymentType "1". Choosing Alipay below records "0".
        assertEquals("1", lastOrder().get("paymentType").getAsString());

        click(activity.rlAlipay);
        click(activity.tvPlaceOrder);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", lastOrder().get("paymentType").getAsString());
        // The Alipay payment fails, so the order stays unpaid and the completion screen is never
        // started.
        assertEquals("unpaid", lastOrder().get("status").getAsString());
        assertFalse(startedOrderComplete(activity));
    }

    @Test
    public void aCourseWithoutDiscountHidesTheDiscountRowAndClassCode() {
        OrderDetailsActivity activity = open("course", "P1002");
        assertEquals("小学数学", activity.tvOrderName.getText().toString());
        assertEquals(View.GONE, activity.tvClassCode.getVisibility());
        // With no discount the discount row is hidden, and the course type hides the class code.
        assertEquals(View.GONE, activity.rlFavorablePrice.getVisibility());
        assertEquals("49.00", activity.tvItemPricing.getText().toString());
    }

    @Test
    public void showsThePaymentProtocol() {
        OrderDetailsActivity activity = open("class", "P1001");
        click(activity.tvProtocol);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        assertEquals("学习部落用户付费协议", protocol.tbProtocol.getTitle().toString());
        // The protocol body is compared with the module's string resource, not with a copied
        // literal.
        assertEquals(LCApplication.getContext().getString(com.fenvonia.modulepay.R.string.pay_protocol),
                ((TextView) protocol.tvProtocol).getText().toString());
    }
}
