/*
 * Checks that tapping the first banner image of the shared-course tab opens the web screen with
 * the banner's page address, and that the web screen loads that same address.
 */
package com.fenvonia.modulecourse.fragment;

import android.content.Intent;
import android.webkit.WebView;

import com.fenvonia.modulecourse.CourseScreens;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareCourseBannerTest extends CourseScreens {

    @Test
    public void theBannersWebPageOpensInTheWebScreen() {
        logIn("13800000001", "abc123456");
        CourseFragment course = (CourseFragment) showFragment("/course/CourseFragment");
        ShareCourseFragment shared = (ShareCourseFragment) course.getChildFragmentManager().getFragments().get(0);
        // The first banner child is tapped only once it has a click listener; tapping earlier
        // would start nothing.
        waitFor(() -> shared.banner.getChildAt(0).hasOnClickListeners());
        settle();
        click(shared.banner.getChildAt(0));
        Intent page = startedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("bannerUrl");
        // Only the end of the path is checked, since the host part comes from the server.
        assertTrue(url, url.endsWith("/campus/files/notice.html"));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The web screen must load exactly the address it was given, unchanged.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.wv_course)).getLastLoadedUrl());
    }
}
