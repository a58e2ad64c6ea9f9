/*
 * Checks the shared course screen for three courses from the server: free g1, paid but unbought
 * g2, and bought g3. open() builds the screen with only teachingGatherId in its intent. The test
 * shows that a follow is stored on the server, that the unbought course offers payment, and which
 * lesson rows open TeachFileActivity.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.view.View;

import com.fenvonia.modulecourse.CourseScreens;
import com.fenvonia.modulepay.activity.OrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareCourseSeeActivityTest extends CourseScreens {

    private static ShareCourseSeeActivity open(String gatherId) {
        return Robolectric.buildActivity(ShareCourseSeeActivity.class,
                new Intent().putExtra("teachingGatherId", gatherId)).setup().get();
    }

    @Test
    public void showsACourseFollowsItBuysItAndOpensItsLessons() {
        logIn("13800000001", "abc123456");
        ShareCourseSeeActivity free = open("g1");
        waitForRows(free.rvShareClassHour, 2);
        assertEquals("食品安全基础", free.tvCourseName.getText().toString());
        assertNotNull(findText(free.rvShareLabel, "免费"));
        assertEquals("关注", free.tvUpdateCollection.getText().toString());
        click(free.tvUpdateCollection);
        waitFor(() -> "已关注".equals(free.tvUpdateCollection.getText().toString()));
        // A second screen for g1 loads as 已关注, so the follow was kept by the server, not just in
        // the first screen's view.
        ShareCourseSeeActivity again = open("g1");
        waitFor(() -> "已关注".equals(again.tvUpdateCollection.getText().toString()));
        tapRow(free.rvShareClassHour, 0);
        Intent lesson = startedActivity();
        assertEquals(TeachFileActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("r11", lesson.getStringExtra("teachingRefId"));

        ShareCourseSeeActivity paid = open("g2");
        waitFor(() -> "¥ 99.00".equals(paid.tvChargeType.getText().toString()));
        assertEquals(View.VISIBLE, paid.rlPayNow.getVisibility());
        click(paid.tvPayNow);
        Intent order = startedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("course", order.getStringExtra("type"));
        assertEquals("p-g2", order.getStringExtra("productId"));
        waitForRows(paid.rvShareClassHour, 2);
        // Of g2's lessons, row 1 starts nothing, as the null next started activity shows, while
        // row 0 opens r21.
        tapRow(paid.rvShareClassHour, 1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tapRow(paid.rvShareClassHour, 0);
        assertEquals("r21", startedActivity().getStringExtra("teachingRefId"));

        ShareCourseSeeActivity bought = open("g3");
        // A bought course shows 已购买 where the price would be, and its lesson opens.
        waitFor(() -> "已购买".equals(bought.tvChargeType.getText().toString()));
        waitForRows(bought.rvShareClassHour, 1);
        tapRow(bought.rvShareClassHour, 0);
        assertEquals("r31", startedActivity().getStringExtra("teachingRefId"));
    }
}
