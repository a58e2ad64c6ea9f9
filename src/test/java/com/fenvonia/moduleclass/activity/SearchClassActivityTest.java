/*
 * Robolectric tests of the class search screen for the student account. It lists classes the
 * student is not in, 20 per page plus a footer row, loads the next page on scrolling to the end,
 * searches by keyword through the keyboard's search action, and starts the detail screen for a
 * tapped row. An empty result shows the no-data view with only the footer left, and a scroll made
 * while offline shows a network toast and leaves paging working once the network returns.
 */
package com.fenvonia.moduleclass.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenvonia.moduleclass.ClassTestBase;
import com.fenvonia.moduleclass.R;
import com.yh.extra.event.CertStatusEvent;
import com.yh.librarycommon.client.ClientHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchClassActivityTest extends ClassTestBase {

    @Test
    public void findsClassesToJoinPageByPageAndOpensOne() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        Fragment tab = openClassTab();
        // The tab gets the same status event as in the other class tests before its search icon is
        // used.
        ClientHolder.getClient().post(new CertStatusEvent("3"));
        settle();
        click(tab.getView().findViewById(R.id.iv_search));
        // The tab starts the search screen with a plain startActivity from its host activity.
        SearchClassActivity search = openStarted(tab.getActivity(), SearchClassActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_search_class);
        // 21 classes the student is not in: a page of 20, and the footer row
        waitFor(() -> list.getAdapter().getItemCount() == 21);

        list.scrollBy(0, 100000);
        // The second page adds one class: 21 rows become 22.
        waitFor(() -> list.getAdapter().getItemCount() == 22);

        EditText text = search.findViewById(R.id.et_search_class);
        text.setText("四年");
        // The search runs on the keyboard's search action; there is no button.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two matching classes plus the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        settle();
        assertNotNull(findText(list, "四年二班"));
        assertNotNull(findText(list, "代号：C2004"));

        // Taps the second match, class 2005, whose extras are then read from the started intent.
        tapRow(list, 1);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2005", detail.getStringExtra("classId"));
        assertEquals("C2005", detail.getStringExtra("classCode"));
        assertEquals("searchClass", detail.getStringExtra("from"));
    }

    @Test
    public void aSearchWithNoMatchEmptiesTheList() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        SearchClassActivity search = open(SearchClassActivity.class, new Intent());
        RecyclerView list = search.findViewById(R.id.rv_search_class);
        waitFor(() -> list.getAdapter().getItemCount() == 21);

        EditText text = search.findViewById(R.id.et_search_class);
        text.setText("没有这个班");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.ll_search_class_no_data).getVisibility() == View.VISIBLE);
        assertTrue(findText(search.getWindow().getDecorView(), "没有找到班级").isShown());
        assertEquals(1, list.getAdapter().getItemCount()); // the footer alone
    }

    @Test
    public void aScrollWhileOfflineLeavesPagingWorkingOnceOnline() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        SearchClassActivity search = open(SearchClassActivity.class, new Intent());
        RecyclerView list = search.findViewById(R.id.rv_search_class);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        ConnectivityManager network = (ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network info can be restored later in the test.
        NetworkInfo online = network.getActiveNetworkInfo();
        // No active network makes the app's connection check fail for the next load.
        shadowOf(network).setActiveNetworkInfo(null);
        list.scrollBy(0, 100000);
        settle();
        assertEquals("哎呀！网络出了点问题", toast());

        shadowOf(network).setActiveNetworkInfo(online);
        // Moves back up a little so the following scroll reaches the end again as a new move and
        // triggers another load.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
    }
}
