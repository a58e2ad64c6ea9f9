/*
 * Tests the main screen's five tabs: the page each tab shows, that one label alone is highlighted,
 * the tab a from launch extra picks, the unread badge on the mine tab, the update check on start,
 * and leaving by two back presses. Every main screen goes through open(Intent), which records its
 * controller so closeScreens can take it down after each test, and camera and storage permissions
 * are granted before each test. selectedTab reads the labels in the pager's page order, so a tab
 * index and a page index mean the same tab.
 */
package com.fenvonia.modulemain;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.modulelogin.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends WithBackend {
    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    /** Logs in at the launcher as a user does and opens the main screen it starts. */
    private MainActivity logInAndOpen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.yh.modulelogin.R.id.et_login_username)).setText("13800000001");
        ((EditText) login.findViewById(com.yh.modulelogin.R.id.et_login_password)).setText("abc123456");
        click(login.findViewById(com.yh.modulelogin.R.id.tv_login));
        // Half a second of looper time lets the login answer and queue the main screen's start
        // before that intent is taken.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return open(startedActivity());
    }

    @Before
    public void grantPermissions() {
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private MainActivity openWith(String from) {
        return open(new Intent(LCApplication.getContext(), MainActivity.class).putExtra("from", from));
    }

    private MainActivity open(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screens of a test leave with it: their tab pages take no events of the next tests. */
    @After
    public void closeScreens() {
        for (ActivityController<MainActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** The tab whose label is highlighted, failing if more than one is. */
    private static int selectedTab(MainActivity activity) {
        TextView[] tabs = {activity.tvCourse, activity.tvHomework, activity.tvResource, activity.tvClass, activity.tvMine};
        // Stays -1 when no label is highlighted, which then fails any check against a tab index.
        int selected = -1;
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i].isSelected()) {
                // A second highlighted label finds selected already set and fails here.
                assertEquals("only one tab is highlighted", -1, selected);
                selected = i;
            }
        }
        return selected;
    }

    @Test
    public void afterLoginTheMainScreenShowsTheCourseTabAndTheFiveTabPages() {
        MainActivity activity = logInAndOpen();
        assertEquals(0, activity.vpMain.getCurrentItem());
        assertEquals(0, selectedTab(activity));
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) activity.vpMain.getAdapter();
        String[] pages = {"CourseFragment", "HomeworkWrapFragment", "ResourceWrapFragment", "ClassWrapFragment", "MineWrapFragment"};
        assertEquals(pages.length, adapter.getCount());
        for (int i = 0; i < pages.length; i++) {
            Fragment page = adapter.getItem(i);
            assertNotNull(page);
            assertEquals(pages[i], page.getClass().getSimpleName());
        }
    }

    @Test
    public void eachTabShowsItsPageAndHighlightsOnlyItself() {
        MainActivity activity = openWith(null);
        View[] buttons = {activity.rlCourse, activity.rlHomework, activity.rlResource, activity.rlClass, activity.rlMine};
        // Each click jumps at least one tab away from the last, so a highlight left on the
        // previous tab or a neighbour would fail selectedTab.
        for (int i : new int[]{3, 1, 4, 2, 0}) {
            click(buttons[i]);
            assertEquals(i, activity.vpMain.getCurrentItem());
            assertEquals(i, selectedTab(activity));
        }
        // Setting the pager directly, as a swipe would, moves the highlight too.
        activity.vpMain.setCurrentItem(1);
        assertEquals(1, selectedTab(activity));
    }

    @Test
    public void theLaunchExtraOpensItsTab() {
        String[] from = {"wxpay", "jpush", "warning", "assess"};
        // wxpay opens the class tab, jpush and assess open the homework tab, and warning opens the
        // mine tab; the from value is the failure message, so a failure names its case.
        int[] tab = {3, 1, 4, 1};
        for (int i = 0; i < from.length; i++) {
            MainActivity activity = openWith(from[i]);
            assertEquals(from[i], tab[i], activity.vpMain.getCurrentItem());
            assertEquals(from[i], tab[i], selectedTab(activity));
        }
    }

    @Test
    public void theMineTabBadgeFollowsTheUnreadMessages() {
        logIn("13800000001", "abc123456");
        MainActivity activity = openWith(null);
        // The badge must show first, so that its hiding later means something.
        waitFor(() -> activity.tvMineNum.getVisibility() == View.VISIBLE);

        // Marks every notice and system notice membership as read and adds 1001 to the first
        // announcement's readers, after which the badge has nothing left to show.
        for (String table : new String[]{"noticeMembers", "sysNoticeMembers"}) {
            for (JsonElement member : server.table(table)) {
                member.getAsJsonObject().addProperty("readStatus", "1");
            }
        }
        server.table("announcements").get(0).getAsJsonObject().getAsJsonArray("readBy").add("1001");
        // Clicking the mine tab makes the screen look at the unread count again.
        click(activity.rlMine);
        waitFor(() -> activity.tvMineNum.getVisibility() == View.GONE);
    }

    @Test
    public void theUpdateCheckRunsOnStart() {
        JsonObject row = new JsonObject();
        // A version row for app type 27, the type the login call sends, so the start-up check
        // finds it.
        row.addProperty("appType", "27");
        row.addProperty("versionCode", "2");
        row.addProperty("versionName", "2.0");
        row.addProperty("mustUpdateFlg", "0");
        server.table("appVersions").add(row);
        try {
            openWith(null);
            waitFor(() -> dialogWith("学习部落有新版本发布了哟！") != null);
        } finally {
            server.table("appVersions").remove(row);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesToTheHomeScreen() {
        MainActivity activity = openWith(null);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNotNull(findText(activity.getWindow().getDecorView(), "再按一次退出应用"));
        // 2.1 seconds passes the two-second window, so the next press counts as a first press
        // again and does not leave.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next == null || !next.hasCategory(Intent.CATEGORY_HOME));
        // This press comes within the window of the last one, so the app goes to the home screen.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
