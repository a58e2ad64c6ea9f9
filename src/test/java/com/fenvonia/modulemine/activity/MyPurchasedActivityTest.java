/*
 * Robolectric tests for the purchased-orders list, run against the backend that WithBackend
 * provides. Each test logs in through Member, builds the activity and waits until the RecyclerView
 * adapter holds the first page. It then scrolls past the end to load the next page and checks the
 * rows that are bound. The first test also taps the newest order and checks the detail screen that
 * opens from it. The second test cuts the network, then stops the server, while the second page is
 * requested, and checks that the page still arrives once both are back.
 */
package com.fenvonia.modulemine.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvonia.modulemine.Member;
import com.fenvonia.modulemine.R;
import com.yh.extra.WithBackend;
import com.yh.librarycommon.util.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyPurchasedActivityTest extends WithBackend {

    /**
     * Reads a TextView's text inside a row or window. The cast fails if the id names a view that
     * is not a TextView.
     */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheOrdersPageByPageAndOpensOne() {
        Member.logIn("13800000001", "abc123456");
        MyPurchasedActivity activity = Robolectric.buildActivity(MyPurchasedActivity.class).setup().get();
        RecyclerView list = activity.rvMyPurchased;
        // Both conditions are needed: 21 adapter items are 20 orders plus the footer, and more
        // than one child means the rows are laid out, so getChildAt(0) is a real order row.
        waitFor(() -> list.getChildCount() > 1 && list.getAdapter().getItemCount() == 21);
        // Newest first, 20 to a page (and the footer row).
        assertEquals("订单编号：O0022", text(list.getChildAt(0), R.id.tv_order_id));
        assertEquals("从业人员培训", text(list.getChildAt(0), R.id.tv_product_name));
        assertEquals("¥19", text(list.getChildAt(0), R.id.tv_product_price));

        // Scrolling far past the end asks for the next page. The count then reaches 23, which is
        // 22 orders plus the footer, so the second page holds the last 2 orders.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        // The second scroll binds the bottom rows as views, because findText only searches
        // children that are laid out.
        list.scrollBy(0, 100000);
        settle();
        assertNotNull(findText(list, "订单编号：O0001"));
        assertNotNull(findText(list, "食品安全进阶"));

        // Scrolls back to the top so that row 0 is O0022 again before the tap.
        list.scrollToPosition(0);
        settle();
        Member.tapRow(list, 0);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("从业人员培训", text(detail.getWindow().getDecorView(), R.id.tv_product_name));
        assertEquals("¥19", text(detail.getWindow().getDecorView(), R.id.tv_product_price));
        assertEquals("订单编号：O0022", text(detail.getWindow().getDecorView(), R.id.tv_order_id));
        // Order 22 is expected to be paid 22 days after the base instant: 22 × 86400000 =
        // 1900800000 ms, giving 1601900800000. The expected text is formatted with the same
        // TimeUtil call, so the assertion does not depend on the date format.
        assertEquals("支付时间：" + TimeUtil.getTime(1600000000000L + 22 * 86400000L), text(detail.getWindow().getDecorView(), R.id.tv_pay_time));
        assertEquals("支付方式：支付宝", text(detail.getWindow().getDecorView(), R.id.tv_payment_type));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        Member.logIn("13800000001", "abc123456");
        MyPurchasedActivity activity = Robolectric.buildActivity(MyPurchasedActivity.class).setup().get();
        RecyclerView list = activity.rvMyPurchased;
        waitFor(() -> list.getChildCount() > 1 && list.getAdapter().getItemCount() == 21);
        // The current network info is kept so it can be restored after the offline step.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.scrollBy(0, 100000);
        settle();
        assertEquals("哎呀！网络出了点问题", toast());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // The server is down while the second page is asked for, then back.
        server.stop();
        // Scrolling back a little before scrolling to the end gives a fresh scroll to the bottom,
        // which is what asks for the page again.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        settle();
        // The restarted server is a new instance, so the member logs in against it again before
        // the retry.
        server = start();
        Member.logIn("13800000001", "abc123456");
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        // Reaching 23 shows that neither earlier failure left the second page counted as loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        list.scrollBy(0, 100000);
        settle();
        assertNotNull(findText(list, "订单编号：O0001"));
    }
}
