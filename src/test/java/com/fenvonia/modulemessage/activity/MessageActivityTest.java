/*
 * Robolectric tests of the message screen's two tabs, the group notices and the paged system
 * messages, run against the MessageBackend tables. The first test reaches the screen through its
 * ARouter path and checks the unread marks in both lists. The paging tests add 21 unread system
 * messages, p10 to p30, for member 1001. They open the system tab through
 * openSystemMessagesWithTheirFirstPage and scroll to the end to fetch the next page. The last test
 * stops the backend before that first scroll, so the page request fails and a later scroll has to
 * ask for it again.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulemessage.MessageBackend;
import com.fenvonia.modulemessage.R;
import com.google.gson.JsonParser;
import com.yh.extra.LCApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends MessageBackend {

    @Test
    public void showsTheGroupNoticesAndTheSystemMessagesWithTheirUnreadMarks() {
        // Under Robolectric, navigation only records the start intent. The test takes that intent
        // and builds the activity from it, which checks that the route path resolves to
        // MessageActivity.
        ARouter.getInstance().build("/message/MessageActivity").navigation();
        Intent intent = shadowOf(LCApplication.getInstance()).getNextStartedActivity();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();

        RecyclerView notices = activity.findViewById(R.id.rv_fragment_notice);
        waitFor(() -> notices.getAdapter().getItemCount() > 1);
        layOut(activity);
        View group = row(notices, "初三(2)班");
        assertEquals("家长会通知", text(group, R.id.tv_notice_content));
        // A group's tv_read_status shows its unread count, here 2, and the next line expects it
        // hidden for the other group.
        assertEquals("2", text(group, R.id.tv_read_status));
        assertEquals(View.GONE, row(notices, "数学教研组").findViewById(R.id.tv_read_status).getVisibility());

        ((ViewPager) activity.findViewById(R.id.vp_fragment_message)).setCurrentItem(1);
        layOut(activity);
        RecyclerView messages = activity.findViewById(R.id.rv_fragment_sys_notice);
        waitFor(() -> messages.getAdapter().getItemCount() > 1);
        layOut(activity);
        assertEquals("未阅读", text(row(messages, "作业提醒"), R.id.tv_read_status));
        assertEquals("已阅读", text(row(messages, "班级消息"), R.id.tv_read_status));
    }

    @Test
    public void scrollingToTheEndOfTheSystemMessagesLoadsTheNextPage() {
        // Days 10 to 30 give 21 messages, ids p10 to p30, each with an unread sysNoticeMembers row
        // for member 1001.
        for (int day = 10; day < 31; day++) {
            server.table("sysNotices").add(JsonParser.parseString("{\"sysNoticeId\": \"p" + day + "\", \"contentType\": \"4\", "
                    + "\"noticeType\": \"1\", \"noticeName\": \"通知" + day + "\", \"noticeContent\": \"\", \"sender\": \"\", "
                    + "\"createTime\": \"2025-11-" + day + " 08:00:00\", \"images\": []}"));
            server.table("sysNoticeMembers").add(JsonParser.parseString(
                    "{\"sysNoticeId\": \"p" + day + "\", \"memberId\": \"1001\", \"readStatus\": \"0\"}"));
        }
        MessageActivity activity = openSystemMessagesWithTheirFirstPage();
        RecyclerView messages = activity.findViewById(R.id.rv_fragment_sys_notice);
        // 通知10 must not be among the first page's rows; it can only appear after the next page has
        // been fetched.
        assertNull(findText(messages, "通知10"));

        // The first scroll to the bottom triggers the next-page request, and the second scroll
        // brings the newly appended rows, 通知10 among them, into view.
        messages.scrollBy(0, 10000);
        waitFor(() -> messages.getAdapter().getItemCount() == 25);
        messages.scrollBy(0, 10000);
        layOut(activity, 800);
        assertNotNull(findText(messages, "通知10"));
    }

    /** The messages screen on its system tab, laid out once the first page of 20 (and the footer) is in. */
    private static MessageActivity openSystemMessagesWithTheirFirstPage() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_fragment_message)).setCurrentItem(1);
        layOut(activity, 800);
        RecyclerView messages = activity.findViewById(R.id.rv_fragment_sys_notice);
        waitFor(() -> messages.getAdapter().getItemCount() == 21);
        layOut(activity, 800);
        return activity;
    }

    /** The stand-in started afresh with 21 more system messages, and the app logged in to it. */
    private void restartWithMoreSystemMessages() {
        // Restarting replaces server, so logIn has to follow to get a session on the new instance
        // before rows are added to its tables.
        server.stop();
        server = start();
        logIn();
        for (int day = 10; day < 31; day++) {
            server.table("sysNotices").add(JsonParser.parseString("{\"sysNoticeId\": \"p" + day + "\", \"contentType\": \"4\", "
                    + "\"noticeType\": \"1\", \"noticeName\": \"通知" + day + "\", \"createTime\": \"2025-11-" + day + " 08:00:00\"}"));
            server.table("sysNoticeMembers").add(JsonParser.parseString(
                    "{\"sysNoticeId\": \"p" + day + "\", \"memberId\": \"1001\", \"readStatus\": \"0\"}"));
        }
    }

    @Test
    public void aNextPageOfSystemMessagesThatFailedIsAskedForAgainByTheNextScroll() {
        restartWithMoreSystemMessages();
        MessageActivity activity = openSystemMessagesWithTheirFirstPage();
        RecyclerView messages = activity.findViewById(R.id.rv_fragment_sys_notice);

        // With the backend stopped, the scroll to the end makes the next-page request fail, and
        // settle lets that failure play out before the backend comes back.
        server.stop();
        messages.scrollBy(0, 10000);
        settle();
        restartWithMoreSystemMessages();
        // Scrolling up a little and back down reaches the end of the list afresh, and this must
        // ask for the failed page again rather than treat it as loaded.
        messages.scrollBy(0, -100);
        messages.scrollBy(0, 10000);
        waitFor(() -> messages.getAdapter().getItemCount() == 25);
        messages.scrollBy(0, 10000);
        layOut(activity, 800);
        assertNotNull(findText(messages, "通知10"));
        // The test ends with a freshly started backend in server instead of the one
        // restartWithMoreSystemMessages filled.
        server.stop();
        server = start();
    }
}
