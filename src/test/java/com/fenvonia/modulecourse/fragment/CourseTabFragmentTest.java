/*
 * Walks the course tab fragment from its platform list into a course's lesson list, follows that
 * course, and checks the followed tab. It then opens a lesson page by route and closes it through
 * the page's JavaScript bridge. The course list and lesson screens are built by hand from the
 * intents that the tap and the route started, because the test runner records started activities
 * without creating them.
 */
package com.fenvonia.modulecourse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulecourse.CourseScreens;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.PlantformCourseListActivity;
import com.fenvonia.modulecourse.activity.TeachingRefActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseTabFragmentTest extends CourseScreens {

    @Test
    public void listsPlatformAndFollowedCoursesFollowsOneAndShowsALessonPage() throws Exception {
        logIn("13800000001", "abc123456");
        CourseTabFragment tabs = (CourseTabFragment) showFragment("/course/CourseTabFragment");
        Fragment all = tabs.getChildFragmentManager().getFragments().get(0);
        RecyclerView platform = all.getView().findViewById(R.id.rv_fragment_plantfrom_course);
        waitForRows(platform, 2);
        tapRow(platform, 0);
        Intent opened = startedActivity();
        assertEquals("t1", opened.getStringExtra("teachingGatherId"));

        // The intent started by the row tap is reused, so the course screen sees the same
        // teachingGatherId.
        PlantformCourseListActivity course = Robolectric.buildActivity(PlantformCourseListActivity.class, opened).setup().get();
        TextView follow = course.findViewById(R.id.tv_update_collection);
        RecyclerView lessons = course.findViewById(R.id.rv_release_fore_course_list);
        waitFor(() -> findText(lessons, "第1课时：检验入门") != null);
        assertEquals("关注", follow.getText().toString());
        click(follow);
        // The label changes asynchronously, so the test waits for it rather than checking at once.
        waitFor(() -> "已关注".equals(follow.getText().toString()));

        tabs.tlCourse2.getTabAt(1).select();
        settle();
        Fragment followed = tabs.getChildFragmentManager().getFragments().get(1);
        RecyclerView mine = followed.getView().findViewById(R.id.rv_fragment_collected_course);
        // Both courses are waited for together, so a partial or empty list does not pass.
        waitFor(() -> findText(mine, "平台课程：食品检验") != null && findText(mine, "平台课程：营养配餐") != null);

        ARouter.getInstance().build("/course/TeachingRefActivity").withString("teachingRefId", "rt1").navigation();
        TeachingRefActivity page = Robolectric.buildActivity(TeachingRefActivity.class, startedActivity()).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.wv_teaching_ref));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("targetTeachingRefId=rt1"));
        // "Android" is the name under which the page's script sees the bridge object.
        Object bridge = web.getJavascriptInterface("Android");
        assertNotNull(bridge);
        // The bridge's class is not named here, so its method is looked up and called by
        // reflection, as the page's script would call it.
        Method close = bridge.getClass().getMethod("jsCloseActivity");
        close.invoke(bridge);
        assertTrue(page.isFinishing());
        // Closing from the page finishes the screen with result code 1.
        assertEquals(1, shadowOf((Activity) page).getResultCode());
    }
}
