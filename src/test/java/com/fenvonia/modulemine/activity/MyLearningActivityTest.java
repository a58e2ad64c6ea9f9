/*
 * Robolectric tests of the learning screen, with its platform and class tabs, on a tall h1600dp
 * screen. The height gives the lists room to lay out their rows as children, which the checks
 * count. text and rows read shown text by view id, and rows joins the rows' texts with commas, so
 * one comparison covers both contents and order. The first test makes member 1001 follow the first
 * course, then checks statistics, prices, the purchased and followed lists, the classes, the
 * unfinished lessons and what each tap opens, and that picking the second class reloads the class
 * data. The other tests cover an account in no class and a session the backend has forgotten.
 */
package com.fenvonia.modulemine.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.modulecourse.activity.ShareCourseSeeActivity;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulemine.Member;
import com.fenvonia.modulemine.R;
import com.google.gson.JsonElement;
import com.yh.extra.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MyLearningActivityTest extends WithBackend {

    /**
     * The cast is unchecked, so the id must name a TextView under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of a list's rows, as shown. */
    private static String rows(RecyclerView list, int id) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows laid out as children are read, so rows scrolled out of view are missed.
            // For example, rows A, B and C give A,B,C with no trailing comma.
            shown.append(text(list.getChildAt(i), id)).append(i + 1 < list.getChildCount() ? "," : "");
        }
        return shown.toString();
    }

    @Test
    public void showsThePlatformAndClassLearningAndOpensCoursesAndLessons() {
        Member.logIn("13800000001", "abc123456");
        // Adding 1001 to the first course's followers before the screen opens must make the
        // followed list below show exactly one course.
        server.table("courses").get(0).getAsJsonObject().getAsJsonArray("followers").add("1001");
        MyLearningActivity activity = Robolectric.buildActivity(MyLearningActivity.class).setup().get();
        RecyclerView recommended = activity.findViewById(R.id.rv_recommend_course);
        // Both the four recommended rows and the statistics text must be in before the assertions;
        // waiting on only one could race the other.
        waitFor(() -> recommended.getChildCount() == 4 && text(activity.findViewById(R.id.fl_course), R.id.tv_share_hour).length() > 0);
        assertEquals("已完成课时：2个", text(activity.flCourse, R.id.tv_share_hour));
        assertEquals("有效学习时长：1小时30分钟", text(activity.flCourse, R.id.tv_share_duration));
        assertEquals("平均正确率：70%", text(activity.flCourse, R.id.tv_share_accuracy));
        assertEquals("食品安全基础,餐饮服务规范,厨房卫生管理,食品法规解读", rows(recommended, R.id.tv_teaching_gather_name));
        // Free, not bought, bought, free.
        assertEquals("免费,¥99.00,点击学习,免费", rows(recommended, R.id.tv_price));
        // Row 1 is the course priced ¥99.00 and not yet bought, and tapping it must start
        // ShareCourseSeeActivity.
        Member.tapRow(recommended, 1);
        assertEquals(ShareCourseSeeActivity.class.getName(), startedActivity().getComponent().getClassName());

        click(activity.findViewById(R.id.tv_purchased_course));
        RecyclerView purchased = activity.findViewById(R.id.rv_purchased_course);
        waitFor(() -> purchased.getChildCount() == 2);
        assertEquals("食品安全进阶,从业人员培训", rows(purchased, R.id.tv_teaching_gather_name));
        click(activity.findViewById(R.id.tv_follow_course));
        RecyclerView followed = activity.findViewById(R.id.rv_follow_course);
        waitFor(() -> followed.getChildCount() == 1);
        assertEquals("食品安全基础", rows(followed, R.id.tv_teaching_gather_name));

        click(activity.tvClassCourse);
        RecyclerView classes = activity.findViewById(R.id.rv_my_class);
        RecyclerView unfinished = activity.findViewById(R.id.rv_unfinished_course);
        // The class list, the unfinished list and the class statistics are awaited together, so
        // that none of the assertions below reads an empty view.
        waitFor(() -> classes.getChildCount() == 2 && unfinished.getChildCount() == 1
                && text(activity.flCourse, R.id.tv_class_hour).length() > 0);
        assertEquals("三年级一班,三年级二班", rows(classes, R.id.tv_class_name));
        assertEquals("已完成课时：1个", text(activity.flCourse, R.id.tv_class_hour));
        assertEquals("有效学习时长：1小时30分钟", text(activity.flCourse, R.id.tv_class_duration));
        assertEquals("平均正确率：90%", text(activity.flCourse, R.id.tv_class_accuracy));
        // Lesson 1 is learned, lesson 2 not.
        assertEquals("未完成课时：1个", text(activity.flCourse, R.id.tv_unfinished_course_number));
        RecyclerView lessons = unfinished.getChildAt(0).findViewById(R.id.rv_teaching);
        // The leading spaces are part of the shown plan name and must match exactly.
        assertEquals("         第2课时：储存与保鲜", rows(lessons, R.id.tv_plan_name));
        click(lessons.getChildAt(0).findViewById(R.id.ll_item_teaching));
        assertEquals(TeachFileActivity.class.getName(), startedActivity().getComponent().getClassName());

        // Selecting the second class reloads the statistics and the unfinished list. Waiting on
        // both new values keeps stale text from the first class from passing.
        Member.tapRow(classes, 1);
        waitFor(() -> "已完成课时：0个".equals(text(activity.flCourse, R.id.tv_class_hour))
                && "课程:从业人员培训".equals(text(unfinished.getChildAt(0), R.id.tv_teaching_gather_name)));
        assertEquals("未完成课时：1个", text(activity.flCourse, R.id.tv_unfinished_course_number));
    }

    @Test
    public void anAccountInNoClassIsAskedToFindOne() {
        // This account belongs to no class, so the class tab must show its find-a-class view and
        // leave no dialog showing.
        Member.logIn("13800001103", "cert1103");
        MyLearningActivity activity = Robolectric.buildActivity(MyLearningActivity.class).setup().get();
        click(activity.tvClassCourse);
        waitFor(() -> activity.findViewById(R.id.ll_find_class) != null
                && activity.findViewById(R.id.ll_find_class).getVisibility() == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void statisticsRefusedForAnEndedSessionLeaveTheScreenFreeToUse() {
        Member.logIn("13800000001", "abc123456");
        // The backend restarts and forgets the session, and the password was changed on another phone.
        server.stop();
        server = start();
        // With the stored password changed on the fresh backend, a quiet re-login with the saved
        // password cannot succeed either, so the screen's requests are refused.
        for (JsonElement account : server.table("accounts")) {
            if ("13800000001".equals(account.getAsJsonObject().get("phone").getAsString())) {
                account.getAsJsonObject().addProperty("password", "changed1");
            }
        }
        try {
            MyLearningActivity activity = Robolectric.buildActivity(MyLearningActivity.class).setup().get();
            // The screen must first show its loading dialog and then dismiss it once the
            // statistics request is refused, rather than leave it over the screen.
            waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查询数据较大，敬请稍后…") != null);
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
            // and so does the class list of the other tab
            click(activity.tvClassCourse);
            // Waiting for a newer dialog than loading makes sure the class tab's own loading
            // dialog is the one checked, not the old one.
            waitFor(() -> ShadowDialog.getLatestDialog() != loading);
            Dialog classes = ShadowDialog.getLatestDialog();
            waitFor(() -> !classes.isShowing());
        } finally {
            server.stop();
            server = start();
        }
    }
}
