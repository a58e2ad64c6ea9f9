/*
 * Drives the course fragment through its two child tabs against the server. It covers the
 * shared-course lists, row taps that start a course screen, a badge case on a rebound row, and
 * paging of the class-course tab. Two tests stop the server to check what the screens do when
 * loading fails, and each starts it again before the end so later tests still have a backend.
 * Child fragments are reached by their index in the child fragment manager: 0 for the shared tab
 * and 1 for the class tab.
 */
package com.fenvonia.modulecourse.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvonia.modulecourse.CourseScreens;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.ShareCourseSeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest extends CourseScreens {

    @Test
    public void showsTheSharedCoursesAndPagesTheClassCourses() {
        logIn("13800000001", "abc123456");
        CourseFragment course = (CourseFragment) showFragment("/course/CourseFragment");
        ShareCourseFragment shared = (ShareCourseFragment) course.getChildFragmentManager().getFragments().get(0);
        waitForRows(shared.rvFragmentClassCourse, 4);
        waitForRows(shared.rvCourseModule, 4);
        assertNotNull(findText(shared.rvFragmentClassCourse, "食品安全基础"));
        // The price is shown with two decimals after the currency sign.
        assertNotNull(findText(shared.rvFragmentClassCourse, "¥ 99.00"));

        tapRow(shared.rvFragmentClassCourse, 0);
        Intent opened = startedActivity();
        assertEquals(ShareCourseSeeActivity.class.getName(), opened.getComponent().getClassName());
        // The opened screen receives the tapped course's gather id as its extra.
        assertEquals("g1", opened.getStringExtra("teachingGatherId"));

        TabLayout tabs = course.tlCourse;
        tabs.getTabAt(1).select();
        settle();
        ClassCourseFragment classes = (ClassCourseFragment) course.getChildFragmentManager().getFragments().get(1);
        // The first page of class courses holds 20 rows.
        waitForRows(classes.rvFragmentClassCourse, 20);
        assertNotNull(findText(classes.rvFragmentClassCourse, "班级课程1"));
        // Scrolling far past the end asks for the next page; 20 rows plus 3 more gives the 23
        // waited for below.
        classes.rvFragmentClassCourse.scrollBy(0, 100000);
        waitFor(() -> classes.rvFragmentClassCourse.getAdapter().getItemCount() == 23);
        // Row 21 sits at adapter position 20, so the list is scrolled there to bind it before it
        // is searched.
        classes.rvFragmentClassCourse.scrollToPosition(20);
        settle();
        assertNotNull(findText(classes.rvFragmentClassCourse, "班级课程21"));
    }

    @Test
    public void aSharedCourseRowShownAgainForACourseThatIsOnlyHotShowsOneBadge() {
        logIn("13800000001", "abc123456");
        CourseFragment course = (CourseFragment) showFragment("/course/CourseFragment");
        ShareCourseFragment shared = (ShareCourseFragment) course.getChildFragmentManager().getFragments().get(0);
        waitForRows(shared.rvFragmentClassCourse, 4);
        // 食品安全基础 is hot and new; its row is used again for 餐饮服务规范, which is only hot.
        RecyclerView.ViewHolder row = shared.rvFragmentClassCourse.findViewHolderForAdapterPosition(0);
        // Binding position 1 into the holder that last showed position 0 checks that the new badge
        // is hidden again rather than left visible from the earlier row.
        shared.rvFragmentClassCourse.getAdapter().bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_hot).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_new).getVisibility());
    }

    @Test
    public void featuredCoursesThatCouldNotBeLoadedOpenNothing() {
        logIn("13800000001", "abc123456");
        // With the server down the featured courses get no data, so tapping their images must
        // start no screen.
        server.stop();
        try {
            CourseFragment course = (CourseFragment) showFragment("/course/CourseFragment");
            ShareCourseFragment shared = (ShareCourseFragment) course.getChildFragmentManager().getFragments().get(0);
            settle();
            click(shared.getView().findViewById(R.id.iv_strong_push_one));
            click(shared.getView().findViewById(R.id.iv_strong_push_three));
        } finally {
            // Started again in finally so that a failing click still leaves a server for the tests
            // after this one.
            server = start();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aClassCoursePageThatFailsKeepsTheListAndIsAskedForAgain() {
        logIn("13800000001", "abc123456");
        CourseFragment course = (CourseFragment) showFragment("/course/CourseFragment");
        course.tlCourse.getTabAt(1).select();
        settle();
        ClassCourseFragment classes = (ClassCourseFragment) course.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = classes.rvFragmentClassCourse;
        waitForRows(list, 20);
        server.stop();
        // This scroll asks for page two while the server is down, so that request fails.
        list.scrollBy(0, 100000);
        settle();
        server = start();
        // The restarted server needs a fresh login before the next page request.
        logIn("13800000001", "abc123456");
        // Scrolling back a little and then to the end again makes the list ask for the failed page
        // once more; the 20 rows already shown are kept and 3 are added, reaching 23.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        // After the retry the llFindClass view is still hidden.
        assertEquals(View.GONE, classes.llFindClass.getVisibility());
    }
}
