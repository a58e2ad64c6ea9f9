/*
 * Checks that the lesson page screen, started with a reference id and a page number, loads that
 * page from the server address and shows its HTML. The student logs in first so the request
 * carries the session.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.fenvonia.modulecourse.CourseScreens;
import com.fenvonia.modulecourse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeachingRefActivityTest extends CourseScreens {

    @Test
    public void aLessonPageComesFromTheServerWithTheSession() throws Exception {
        logIn("13800000001", "abc123456");
        // The two extras become the query: "r11" and 2 give targetTeachingRefId=r11&teachingNo=2
        // after the server address.
        Intent intent = new Intent().putExtra("teachingRefId", "r11").putExtra("teachingNo", 2);
        ActivityController<TeachingRefActivity> screen = Robolectric.buildActivity(TeachingRefActivity.class, intent).setup();
        WebView web = screen.get().findViewById(R.id.wv_teaching_ref);
        assertEquals(System.getProperty("server.url") + "teachFileForStudentAPP.html?targetTeachingRefId=r11&teachingNo=2",
                shadowOf(web).getLastLoadedUrl());
        // Checking the content proves the server answered for page 2, not only that a URL was
        // requested.
        assertTrue(webPage(web).contains("<h1>认识食品安全</h1><p>第2页：食品要<b>生熟分开</b>。</p>"));
        // Destroying the controller ends the screen before the next test runs.
        screen.destroy();
    }
}
