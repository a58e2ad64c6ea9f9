/*
 * Opens the course detail screen through its ARouter route with the course and class extras,
 * checks the course name, class name and time, then taps the class name. That starts
 * ClassDetailActivity, which is built from the started intent and expected to show the
 * joined-class card. The expected time goes through the same TimeUtil formatter.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleclass.ClassTestBase;
import com.fenvonia.moduleclass.R;
import com.yh.librarycommon.util.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailedActivityTest extends ClassTestBase {

    @Test
    public void showsTheCourseAndOpensItsClass() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        // An empty image id is passed, so the screen is shown without a course image.
        ARouter.getInstance().build("/class/CourseDetailedActivity").withString("classId", "2001")
                .withString("updateTime", "1765000000000").withString("teachingGatherImgId", "")
                .withString("className", "三年二班").withString("teachingGatherName", "古诗二首").navigation();
        CourseDetailedActivity course = openRouted(CourseDetailedActivity.class);

        assertEquals("古诗二首", ((TextView) course.findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("三年二班", ((TextView) course.findViewById(R.id.tv_class_pay)).getText().toString());
        assertEquals(TimeUtil.getShortTime(1765000000000L), ((TextView) course.findViewById(R.id.tv_class_time)).getText().toString());

        click(course.findViewById(R.id.tv_class_pay));
        // Fails unless the detail screen was the last one the course screen started.
        ClassDetailActivity detail = openStarted(course, ClassDetailActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_number)).length() > 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_class).getVisibility());
    }
}
