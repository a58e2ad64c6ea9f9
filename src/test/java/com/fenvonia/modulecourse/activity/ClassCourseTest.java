/*
 * Exercises the class course screens: the class tab inside the course fragment, a paid course's
 * overview and lesson, the payment prompt of an unpaid one, and the lesson lists reached by route.
 * The first test follows one path through all of these for member 13800000001, building each
 * screen from the intent the previous step started. The second shows a pushed course list filling
 * in when its screen returns to the foreground after the server adds the member to the class.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulecourse.CourseScreens;
import com.fenvonia.modulepay.activity.OrderDetailsActivity;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.fragment.ClassCourseFragment;
import com.fenvonia.modulecourse.fragment.CourseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ClassCourseTest extends CourseScreens {

    @Test
    public void paidCoursesOpenUnpaidAskToPayAndClassAndPushListsShowLessons() {
        logIn("13800000001", "abc123456");
        CourseFragment course = (CourseFragment) showFragment("/course/CourseFragment");
        ((TabLayout) course.getView().findViewById(R.id.tl_course)).getTabAt(1).select();
        settle();
        // Selecting tab 1 puts the class course fragment at index 1 of the child fragment manager.
        ClassCourseFragment classes = (ClassCourseFragment) course.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = classes.getView().findViewById(R.id.rv_fragment_class_course);
        waitForRows(list, 20);
        tapRow(list, 0);
        Intent paid = startedActivity();
        assertEquals("k1g1", paid.getStringExtra("teachingGatherId"));
        assertEquals("一年级一班", paid.getStringExtra("className"));
        // The started intent is replayed into a fresh activity, so the screen reads the very
        // extras checked above.
        ClassCourseSeeActivity see = Robolectric.buildActivity(ClassCourseSeeActivity.class, paid).setup().get();
        waitForRows(see.rvClassHour, 2);
        assertEquals("简介：班级课程1的课程简介。", see.tvGatherDesc.getText().toString());
        tapRow(see.rvClassHour, 1);
        assertEquals("rk2", startedActivity().getStringExtra("teachingRefId"));

        // Scrolling far past the end loads the next page: 20 rows become 23, and position 20, the
        // first new row, is an unpaid course that asks to pay.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        list.scrollToPosition(20);
        settle();
        tapRow(list, 20);
        click(dialogWith("去支付").findViewById(R.id.tv_ok));
        Intent order = startedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("classCourse", order.getStringExtra("type"));
        assertEquals("p-k1g21", order.getStringExtra("productId"));

        ARouter.getInstance().build("/course/CourseInClassActivity").withString("classId", "k1").navigation();
        // The routed navigation is taken from the started intents and built into a screen, so
        // classId k1 reaches it the way the app passes it.
        CourseInClassActivity inClass = Robolectric.buildActivity(CourseInClassActivity.class, startedActivity()).setup().get();
        waitForRows(inClass.rvFragmentCourse, 20);
        assertNotNull(findText(inClass.rvFragmentCourse, "班级课程2"));

        ARouter.getInstance().build("/course/CourseListActivity").withString("teachingGatherId", "k1g1")
                .withString("classId", "k1").navigation();
        CourseListActivity pushed = Robolectric.buildActivity(CourseListActivity.class, startedActivity()).setup().get();
        waitFor(() -> findText(pushed.rvReleaseForeCourseList, "第2课时：第二课") != null);
        assertEquals("继续学习:第一课", pushed.tvCourseListName.getText().toString());
    }

    @Test
    public void aPushedCourseShowsItsLessonsOnReturnOnceTheMemberIsInTheClass() {
        logIn("13800000002", "pass2222");
        Intent intent = new Intent().putExtra("teachingGatherId", "k1g1").putExtra("classId", "k1");
        ActivityController<CourseListActivity> screen = Robolectric.buildActivity(CourseListActivity.class, intent).setup();
        CourseListActivity pushed = screen.get();
        waitFor(() -> pushed.llCourseNoData.getVisibility() == View.VISIBLE);
        // Adds 1002 to the members of the first courseClasses record while the screen still shows
        // no data.
        server.table("courseClasses").get(0).getAsJsonObject().getAsJsonArray("members").add("1002");
        // Walks the lifecycle as on coming back to the screen; the reload on return is what shows
        // the lessons and hides the no-data view.
        screen.pause().stop().restart().start().resume();
        waitFor(() -> "继续学习:第一课".equals(pushed.tvCourseListName.getText().toString()));
        assertEquals(View.VISIBLE, pushed.srlCourseList.getVisibility());
        assertEquals(View.GONE, pushed.llCourseNoData.getVisibility());
    }
}
