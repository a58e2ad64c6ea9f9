/*
 * Drives the homework tab end to end against the test backend that WithBackend provides. Setup
 * logs in, asks the router for the tab, hosts it in a bare BaseActivity and keeps the list
 * fragment that the tab holds as its first child. The tests read that fragment's views directly.
 * They cover paging, the old-homework tab, keeping loaded pages across a rebuilt view, a failed
 * page load, pull-to-refresh and opening a row's detail.
 */
package com.fenvonia.modulehomework.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.HomeworkTesting;
import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;
import com.google.gson.JsonElement;
import com.yh.extra.WithBackend;
import com.yh.extra.activity.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeworkFragmentTest extends WithBackend {
    /**
     * Kept so the tests can detach and attach the tab through its fragment manager, and read the
     * activities it starts from its shadow.
     */
    private BaseActivity host;
    /**
     * The tab's first child fragment; every assertion reads this fragment's list, refresh layout
     * and no-data views.
     */
    private HomeworkFragment list;

    @Before
    public void openTheHomeworkTab() {
        HomeworkTesting.logIn();
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The main screen reaches the tab by its route and hosts what it returns.
        Fragment tab = (Fragment) ARouter.getInstance().build("/homework/HomeworkWrapFragment").navigation();
        // commitNow runs the transaction at once, so the tab's child fragments exist when the next
        // line reads them; a plain commit would leave that list empty.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Relies on the list fragment being the first child that the tab adds.
        list = (HomeworkFragment) tab.getChildFragmentManager().getFragments().get(0);
        // Waits until the first load's refresh spinner stops, so each test starts with page one
        // already in the list.
        waitFor(() -> !list.srlFragmentHomework.isRefreshing());
    }

    /**
     * The adapter reports one item more than there are homework rows, so a first page of 20 rows
     * gives an adapter count of 21 and rows() returns 20.
     */
    private int rows() {
        return list.rvFragmentHomework.getAdapter().getItemCount() - 1;
    }

    @Test
    public void showsNewHomeworkPagedAndOldHomeworkOnItsTab() {
        // The first page holds 20 rows, and an entry that belongs to the old tab is not among
        // them.
        assertEquals(20, rows());
        assertNotNull(findText(list.rvFragmentHomework, "第一单元测验"));
        assertNull(findText(list.rvFragmentHomework, "期中复习"));

        // Scrolling to the end of the first page loads the second.
        for (int i = 0; i < 40; i++) {
            list.rvFragmentHomework.scrollBy(0, 200);
        }
        // The second page adds 2 rows, for 22 in all.
        waitFor(() -> rows() == 22);

        click(list.tvHomeworkOld);
        // The old tab replaces the list with its own content, which is one row with a submitted
        // status.
        waitFor(() -> rows() == 1);
        assertNotNull(findText(list.rvFragmentHomework, "期中复习"));
        assertNotNull(findText(list.rvFragmentHomework, "已提交"));
    }

    @Test
    public void aRebuiltTabShowsEveryPageLoadedBefore() {
        for (int i = 0; i < 40; i++) {
            list.rvFragmentHomework.scrollBy(0, 200);
        }
        waitFor(() -> rows() == 22);
        // Detaching and attaching the parent tab destroys and recreates its views; the list must
        // then show all 22 rows, not only the first page of 20.
        Fragment tab = list.getParentFragment();
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        settle();
        assertEquals(22, rows());
    }

    @Test
    public void aPageThatFailedToLoadKeepsTheListAndIsAskedForAgain() {
        // With the server stopped, the request for the next page fails; the finally block restarts
        // it even if scrolling throws, so the later steps have a backend.
        server.stop();
        try {
            for (int i = 0; i < 40; i++) {
                list.rvFragmentHomework.scrollBy(0, 200);
            }
            settle();
        } finally {
            server = start();
        }
        // The failed load leaves the no-data view hidden and the 20 rows already shown.
        assertEquals(View.GONE, list.llFragmentHomeworkNoData.getVisibility());
        assertEquals(20, rows());

        HomeworkTesting.logIn();
        // The list is already at its end, so it scrolls 400 px up and then 800 px down to reach
        // the end again and ask for the missing page once more.
        list.rvFragmentHomework.scrollBy(0, -400);
        list.rvFragmentHomework.scrollBy(0, 800);
        waitFor(() -> rows() == 22);
    }

    @Test
    public void pullingDownShowsWhatChangedAndATapOpensTheDetail() {
        // Edits the backend's table in place before the refresh, so only a reload can show the new
        // status.
        for (JsonElement e : server.table("homeworkResults")) {
            if (e.getAsJsonObject().get("homeworkResultId").getAsString().equals("r01")) {
                e.getAsJsonObject().addProperty("status", "1");
            }
        }
        assertNull(findText(list.rvFragmentHomework, "已提交"));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(list.srlFragmentHomework, "mListener")).onRefresh();
        waitFor(() -> findText(list.rvFragmentHomework, "已提交") != null);

        HomeworkTesting.tapRow(list.rvFragmentHomework, 0);
        // Robolectric records the started intent on the host's shadow instead of launching the
        // activity.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(HomeworkDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("第一单元测验", opened.getStringExtra("homeworkName"));
        assertEquals("r01", opened.getStringExtra("homeworkResultId"));
        // The extra carries the status as reloaded by the refresh, not the status from the first
        // load.
        assertEquals("1", opened.getStringExtra("status"));
    }
}
