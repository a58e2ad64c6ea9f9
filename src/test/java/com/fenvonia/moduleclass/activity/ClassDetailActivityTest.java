/*
 * Robolectric tests of the class detail screen, mostly for the student account logged in through
 * the login screen. openDetail passes classId and, when given, the from extra, then waits for the
 * class code text as the sign that the details have loaded. classList opens the class tab and
 * returns its list once it has rows, so join and quit tests can compare row counts before and
 * after. The tests cover joining open, closed and paid classes, the joined-class card and its
 * links, and the quit flows including the administrator's refusal. Some tests edit rows of the
 * server's classes table before opening a screen.
 */
package com.fenvonia.moduleclass.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulecourse.activity.CourseInClassActivity;
import com.fenvonia.moduleclass.ClassTestBase;
import com.fenvonia.moduleclass.R;
import com.fenvonia.modulehomework.activity.HomeworkInClassActivity;
import com.fenvonia.modulemessage.activity.NoticeActivity;
import com.fenvonia.modulepay.activity.OrderDetailsActivity;
import com.google.gson.JsonObject;
import com.yh.extra.LCApplication;
import com.yh.extra.event.CertStatusEvent;
import com.yh.librarycommon.client.ClientHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassDetailActivityTest extends ClassTestBase {

    private ClassDetailActivity openDetail(String classId, String from) {
        Intent intent = new Intent(LCApplication.getContext(), ClassDetailActivity.class).putExtra("classId", classId);
        // The from extra is added only when given, so a null from means the intent carries no such
        // extra.
        ClassDetailActivity detail = open(ClassDetailActivity.class, from == null ? intent : intent.putExtra("from", from));
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_number)).length() > 0);
        return detail;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The class tab, once it shows the student's classes. */
    private RecyclerView classList() {
        Fragment tab = openClassTab();
        // The tab is sent a CertStatusEvent on the shared client before the wait; its list is
        // expected to fill only after this.
        ClientHolder.getClient().post(new CertStatusEvent("3"));
        RecyclerView list = tab.getView().findViewById(R.id.rv_fragment_class);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void anOpenClassIsJoinedAtOnceAndShowsInTheClassTab() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        RecyclerView list = classList();
        // The count before joining; the tab must later show exactly one more row.
        int classes = list.getAdapter().getItemCount();
        ClassDetailActivity detail = openDetail("2004", "searchClass");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_class_type).getVisibility());
        assertEquals("该班级为开放式班级可直接加入！", text(detail, R.id.tv_type_content));

        click(detail.findViewById(R.id.tv_join));
        // A successful join closes the screen.
        waitFor(detail::isFinishing);
        assertEquals("成功加入该班级。", toast());
        // The still-open tab gets the new class without a reload.
        waitFor(() -> list.getAdapter().getItemCount() == classes + 1);
    }

    @Test
    public void aClosedClassWaitsForApproval() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        ClassDetailActivity detail = openDetail("2005", "searchClass");
        click(detail.findViewById(R.id.tv_join));
        // A closed class answers with an acknowledgment dialog instead of joining.
        waitFor(() -> dialogWith("我知道了") != null);

        // The join button turns into a disabled "applied" label, and the screen stays open.
        assertEquals("已提交申请", text(detail, R.id.tv_join));
        assertFalse(detail.findViewById(R.id.tv_join).isEnabled());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aClassWithoutANicknameShowsItsDescription() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        // Blanks the nickname on the fifth row of the classes table, which the test then opens as
        // class 2005; the alias line falls back to the description.
        server.table("classes").get(4).getAsJsonObject().addProperty("nickname", "");
        ClassDetailActivity detail = openDetail("2005", "searchClass");
        assertEquals("简介：加入需审批", text(detail, R.id.tv_class_alias));
    }

    @Test
    public void aPaidClassShowsItsPriceAndGoesToTheOrder() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        ClassDetailActivity detail = openDetail("2006", "searchClass");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_no_join_or_pay).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_class_type).getVisibility());
        // The price is shown with two decimals.
        assertEquals("价格：199.00", text(detail, R.id.tv_pay_price));
        assertTrue(text(detail, R.id.tv_pay_time_limit).startsWith("时间期限："));

        click(detail.findViewById(R.id.tv_pay_add));
        // The order screen is reached through ARouter and gets the class's product and code.
        Intent order = routedTo(OrderDetailsActivity.class);
        assertEquals("P1001", order.getStringExtra("productId"));
        assertEquals("C2006", order.getStringExtra("classCode"));
    }

    @Test
    public void aPaidClassThatCameWithoutItsProductStillOffersOnlyTheRenewal() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        JsonObject paid = server.table("classes").get(5).getAsJsonObject();
        // With the product removed, the screen must still come up showing only the renewal option.
        paid.remove("productId");
        try {
            ClassDetailActivity detail = openDetail("2006", "class");
            waitFor(() -> detail.findViewById(R.id.ll_expire_renewals).getVisibility() == View.VISIBLE);
            // Lets the work that follows the renewal row finish before checking that the quit
            // button stays hidden.
            settle();
            assertEquals(View.GONE, detail.findViewById(R.id.tv_quit_class).getVisibility());
        } finally {
            // Put back in finally, so a failed assertion still leaves the row as the fixture had
            // it.
            paid.addProperty("productId", "P1001");
        }
    }

    @Test
    public void aJoinedClassOpenedFromAPushShowsItsCardAndItsParts() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        // Opened by route, as the other modules do; the started intent is then taken from the
        // application and built into the screen.
        ARouter.getInstance().build("/class/ClassDetailActivity").withString("classId", "2001").withString("from", "course")
                .navigation();
        ClassDetailActivity detail = openRouted(ClassDetailActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_number)).length() > 0);

        assertEquals("三年二班", text(detail, R.id.tv_class_name));
        assertEquals("人数：22", text(detail, R.id.tv_class_number));
        assertEquals("代号：C2001", text(detail, R.id.tv_number));
        assertEquals("简介：团结友爱，勤奋好学", text(detail, R.id.tv_class_alias));
        // The class code image is set as a bitmap.
        assertTrue(((ImageView) detail.findViewById(R.id.iv_class_code)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_class).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_quit_class).getVisibility());

        click(detail.findViewById(R.id.ll_curriculum));
        assertEquals("2001", routedTo(CourseInClassActivity.class).getStringExtra("classId"));
        click(detail.findViewById(R.id.ll_assessment));
        assertEquals("2001", routedTo(HomeworkInClassActivity.class).getStringExtra("classId"));
        click(detail.findViewById(R.id.ll_notice));
        assertEquals("2001", routedTo(NoticeActivity.class).getStringExtra("groupId"));
        click(detail.findViewById(R.id.ll_personnel));
        // The member list is started with a plain startActivity, so its intent comes from the
        // detail screen's shadow rather than from the route.
        Intent people = shadowOf(detail).getNextStartedActivity();
        assertEquals(PeopleInClassActivity.class.getName(), people.getComponent().getClassName());
        assertEquals("2001", people.getStringExtra("classId"));
    }

    @Test
    public void quittingAsksFirstAndTakesTheClassOffTheTab() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        RecyclerView list = classList();
        int classes = list.getAdapter().getItemCount();
        ClassDetailActivity detail = openDetail("2003", "class");
        // Class 2003 is a paid class, so the renewal row shows.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_renewals).getVisibility());

        click(detail.findViewById(R.id.tv_quit_class));
        // Quitting first asks for confirmation in a dialog.
        Dialog ask = dialogWith("确定要退出该班级吗？");
        assertNotNull(ask);
        click(ask.findViewById(R.id.tv_confirm));
        waitFor(detail::isFinishing);
        assertEquals("已退出班级", toast());
        waitFor(() -> list.getAdapter().getItemCount() == classes - 1);
    }

    @Test
    public void leavingAClosedClassWaitsForApproval() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        ClassDetailActivity detail = openDetail("2002", "class");
        click(detail.findViewById(R.id.tv_quit_class));
        click(dialogWith("确定要退出该班级吗？").findViewById(R.id.tv_confirm));
        // Quitting a closed class files an application, and the screen stays open.
        waitFor(() -> "已提交申请，请等待审批".equals(toast()));
        assertFalse(detail.isFinishing());

        // A second quit while the first is pending gets a different message.
        click(detail.findViewById(R.id.tv_quit_class));
        click(dialogWith("确定要退出该班级吗？").findViewById(R.id.tv_confirm));
        waitFor(() -> "已提交申请，请耐心等待".equals(toast()));
    }

    @Test
    public void theAdministratorCannotLeave() {
        // Another account, the administrator of class 2001.
        logInOnTheLoginScreen("13800000002", "pass2222");
        ClassDetailActivity detail = openDetail("2001", "class");
        click(detail.findViewById(R.id.tv_quit_class));
        click(dialogWith("确定要退出该班级吗？").findViewById(R.id.tv_confirm));
        waitFor(() -> "管理员不能退出当前班级".equals(toast()));
        assertFalse(detail.isFinishing());
    }
}
