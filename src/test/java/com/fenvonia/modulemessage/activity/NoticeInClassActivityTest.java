/*
 * One Robolectric test opens the notice list of class g1 and checks that its three notices show
 * their group name and notice type. It then taps one notice, and the detail that opens must show
 * that notice's title and type.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenvonia.modulemessage.MessageBackend;
import com.fenvonia.modulemessage.R;
import com.yh.extra.LCApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class NoticeInClassActivityTest extends MessageBackend {

    @Test
    public void listsTheNoticesOfAClassByTypeAndOpensOne() {
        // classId is the only extra, so the list shown depends on the backend data held for g1.
        Intent intent = new Intent(LCApplication.getContext(), NoticeInClassActivity.class).putExtra("classId", "g1");
        NoticeInClassActivity activity = Robolectric.buildActivity(NoticeInClassActivity.class, intent).setup().get();
        RecyclerView notices = activity.findViewById(R.id.rv_notice);
        waitFor(() -> notices.getAdapter().getItemCount() == 3);
        layOut(activity);
        assertEquals("活动通知", text(row(notices, "家长会通知"), R.id.tv_notice_type));
        assertEquals("初三(2)班", text(row(notices, "期中考试安排"), R.id.tv_org_name));
        assertEquals("普通通知", text(row(notices, "期中考试安排"), R.id.tv_notice_type));

        // The tapped row decides which notice the detail loads, so the detail's title and type
        // must be those of 家长会通知, which the list above showed as 活动通知.
        tapRow(notices, "家长会通知");
        NoticeDetailActivity detail = next(activity, NoticeDetailActivity.class).get();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "通知标题：家长会通知") != null);
        assertNotNull(findText(detail.getWindow().getDecorView(), "通知类型：活动通知"));
    }
}
