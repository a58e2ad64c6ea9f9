/*
 * Checks the class homework screen reached through its router path with a class id. It should list
 * only that class's homework and open the detail titled with the tapped homework's name.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulehomework.HomeworkTesting;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeworkInClassActivityTest extends WithBackend {

    @Test
    public void showsTheClassesHomeworkAndOpensItWithItsName() {
        HomeworkTesting.logIn();
        // The class detail's 考核 button asks for this route with the class. ARouter keeps the
        // context of its first start, which is another application in the host's earlier tests.
        ARouter.getInstance().build("/homework/HomeworkInClassActivity").withString("classId", "c2")
                .navigation(LCApplication.getInstance());
        // The start is recorded on the application rather than on an activity, so the test waits
        // on the application's record.
        waitFor(() -> shadowOf(LCApplication.getInstance()).peekNextStartedActivity() != null);
        Intent asked = shadowOf(LCApplication.getInstance()).getNextStartedActivity();
        assertEquals(HomeworkInClassActivity.class.getName(), asked.getComponent().getClassName());

        // The router's intent is used to build the screen, so it keeps the classId extra.
        HomeworkInClassActivity screen = Robolectric.buildActivity(HomeworkInClassActivity.class, asked).setup().get();
        // The list is read only after the refresh spinner stops, when the class's rows have
        // loaded.
        waitFor(() -> !screen.srlClassDetailHomework.isRefreshing());
        assertEquals(2, screen.rvClassDetailHomework.getAdapter().getItemCount());
        assertNotNull(findText(screen.rvClassDetailHomework, "英语听写"));
        // A homework shown in the student's own homework list is absent here, so the rows are
        // limited to class c2.
        assertNull(findText(screen.rvClassDetailHomework, "第一单元测验"));

        HomeworkTesting.tapRow(screen.rvClassDetailHomework, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        HomeworkDetailActivity opened = Robolectric.buildActivity(HomeworkDetailActivity.class, detail).setup().get();
        // The detail takes its toolbar title from the name passed by the tapped row.
        assertEquals("英语听写", opened.tbHomeworkDetail.getTitle().toString());
    }
}
