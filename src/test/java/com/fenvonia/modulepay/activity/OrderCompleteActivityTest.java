/*
 * Robolectric test for the order-complete screen, opened with each of the three "type" extras. The
 * test registers itself on the client bus, so the page-change and share-course refresh events
 * posted by the return button are collected in arrival order. It checks the label, the started
 * screen and the posted event for each type.
 */
package com.fenvonia.modulepay.activity;

import android.content.Intent;
import android.view.View;

import com.fenvonia.modulecourse.activity.ShareCourseSeeActivity;
import com.fenvonia.modulemain.MainActivity;
import com.squareup.otto.Subscribe;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.event.IChangePageEvent;
import com.yh.extra.event.IRefreshShareCourseEvent;
import com.yh.librarycommon.client.ClientHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderCompleteActivityTest extends WithBackend {
    /**
     * Events in the order they were received. The assertions index into it, so only the two event
     * types subscribed below are ever added.
     */
    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onChangePage(IChangePageEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onRefreshShareCourse(IRefreshShareCourseEvent event) {
        posted.add(event);
    }

    private OrderCompleteActivity open(String type) {
        Intent intent = new Intent(LCApplication.getContext(), OrderCompleteActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(OrderCompleteActivity.class, intent).setup().get();
    }

    @Test
    public void eachKindOfOrderHasItsLabelAndReturnTarget() {
        // The test stays registered for the whole run. The finally block unregisters it even when
        // an assertion fails.
        ClientHolder.getClient().register(this);
        try {
            OrderCompleteActivity activity = open("class");
            assertEquals("订单完成", activity.tbOrderComplete.getTitle().toString());
            assertEquals(View.VISIBLE, activity.tvContent.getVisibility());
            click(activity.tvReturn);
            Intent main = startedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // The "class" return goes to the main screen with from set to "wxpay" and posts a
            // page-change event first.
            assertEquals("wxpay", main.getStringExtra("from"));
            assertTrue(posted.get(0) instanceof IChangePageEvent);

            activity = open("course");
            assertEquals("返回课程查看", activity.tvReturn.getText().toString());
            assertEquals(View.GONE, activity.tvContent.getVisibility());
            click(activity.tvReturn);
            assertEquals(ShareCourseSeeActivity.class.getName(), startedActivity().getComponent().getClassName());
            assertTrue(posted.get(1) instanceof IRefreshShareCourseEvent);

            activity = open("classCourse");
            assertEquals("返回课程", activity.tvReturn.getText().toString());
            click(activity.tvReturn);
            // The "classCourse" return sets no "from" extra and posts nothing, so the list still
            // holds 2 events.
            assertNull(startedActivity().getStringExtra("from"));
            assertEquals(2, posted.size());
        } finally {
            ClientHolder.getClient().unregister(this);
        }
    }
}
