/*
 * One Robolectric test walks from a group row on the message screen into that group's notice list,
 * then into one notice's detail. It checks the detail's title, type and body, and its read and
 * unread lists. Reading the notice must clear its mark. The list screen is then paused and
 * resumed, as on coming back from the detail, and must show that notice read while the other
 * notice stays unread.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvonia.modulemessage.MessageBackend;
import com.fenvonia.modulemessage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest extends MessageBackend {

    @Test
    public void aGroupsNoticeShowsWhoReadItAndReadingItClearsItsMark() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView groups = messages.findViewById(R.id.rv_fragment_notice);
        waitFor(() -> groups.getAdapter().getItemCount() > 1);
        layOut(messages);
        tapRow(groups, "初三(2)班");

        ActivityController<NoticeActivity> list = next(messages, NoticeActivity.class);
        RecyclerView notices = list.get().findViewById(R.id.rv_notice);
        waitFor(() -> notices.getAdapter().getItemCount() > 1);
        layOut(list.get());
        assertEquals("未阅读", text(row(notices, "期中考试安排"), R.id.tv_read_status));
        tapRow(notices, "期中考试安排");

        NoticeDetailActivity detail = next(list.get(), NoticeDetailActivity.class).get();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "通知标题：期中考试安排") != null);
        assertNotNull(findText(detail.getWindow().getDecorView(), "通知类型：普通通知"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "下周三上午进行期中考试，请提前复习。"));

        click(detail.findViewById(R.id.tv_reading_situation));
        RecyclerView readers = detail.findViewById(R.id.rv_reading_situation);
        // Both readers are listed as read, so the unread tab, selected next, must show its
        // empty-state view.
        waitFor(() -> readers.getAdapter().getItemCount() == 2);
        layOut(detail);
        assertEquals("已阅读", text(row(readers, "王同学"), R.id.tv_readStatus));
        assertEquals("已阅读", text(row(readers, "张老师"), R.id.tv_readStatus));
        click(detail.findViewById(R.id.tv_unread));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_read_no_data).getVisibility());

        // Pausing and resuming the list activity stands for returning from the detail. layOut runs
        // inside the condition so that each check reads freshly bound rows.
        list.pause().resume();
        waitFor(() -> {
            layOut(list.get());
            return "已阅读".equals(text(row(notices, "期中考试安排"), R.id.tv_read_status));
        });
        assertEquals("未阅读", text(row(notices, "家长会通知"), R.id.tv_read_status));
    }
}
