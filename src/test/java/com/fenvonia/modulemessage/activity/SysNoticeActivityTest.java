/*
 * One Robolectric test covers the system messages on the message screen's second tab;
 * systemMessages switches the pager there and waits for rows. One message opens a native detail
 * screen and is marked read in the list, which is still open. Another opens a web page whose URL
 * is built from the server.url property and the message id, and its read mark is checked from a
 * newly built message screen. A long press and the dialog's delete action remove a third message
 * from the list and its s3 rows from the backend's member table.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.fenvonia.modulemessage.MessageBackend;
import com.fenvonia.modulemessage.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SysNoticeActivityTest extends MessageBackend {

    /**
     * The layout passes before and after the wait let the pager create the page and the list bind
     * its rows, which the row lookups need.
     */
    private static RecyclerView systemMessages(MessageActivity activity) {
        ((ViewPager) activity.findViewById(R.id.vp_fragment_message)).setCurrentItem(1);
        layOut(activity);
        RecyclerView messages = activity.findViewById(R.id.rv_fragment_sys_notice);
        waitFor(() -> messages.getAdapter().getItemCount() > 1);
        layOut(activity);
        return messages;
    }

    @Test
    public void readingAMessageMarksItReadTheWebPageGetsTheSessionAndDeletingRemovesIt() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView messages = systemMessages(activity);

        tapRow(messages, "作业提醒");
        SysNoticeActivity detail = next(activity, SysNoticeActivity.class).get();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "您有一份新作业待批改。") != null);
        assertNotNull(findText(detail.getWindow().getDecorView(), "任务消息"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "时间：2025-12-12"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_sys_notice_image).getVisibility());
        // The row turns read while the detail is still open, so the mark is set when the detail
        // opens, not when it is left.
        waitFor(() -> {
            layOut(activity);
            return "已阅读".equals(text(row(messages, "作业提醒"), R.id.tv_read_status));
        });

        tapRow(messages, "平台公告");
        SystemNoticeActivity page = next(activity, SystemNoticeActivity.class).get();
        WebView web = page.findViewById(R.id.wv_system_notice);
        assertEquals(System.getProperty("server.url") + "getSysNotice.html?sysNoticeId=s2", shadowOf(web).getLastLoadedUrl());
        assertTrue(webPage(web).contains("平台新功能上线。"));
        // A fresh message screen loads from the backend again, which shows that the web-page
        // message's read state was saved there.
        RecyclerView reopened = systemMessages(Robolectric.buildActivity(MessageActivity.class).setup().get());
        assertEquals("已阅读", text(row(reopened, "平台公告"), R.id.tv_read_status));

        longPressRow(messages, "班级消息");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_sys));
        waitFor(() -> "删除成功".equals(toast()));
        layOut(activity);
        assertEquals(null, findText(messages, "班级消息"));
        // No sysNoticeMembers row for s3 may remain; matching the quoted id keeps longer ids from
        // counting.
        for (JsonElement row : server.table("sysNoticeMembers")) {
            assertFalse(row.toString().contains("\"s3\""));
        }
    }
}
