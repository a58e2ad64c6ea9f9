/*
 * Covers the law-enforcement screens: the overview with its learning chart and office list, one
 * office's supervision screen with its charts, its paged officer list and an officer's details,
 * and what the screens show when the backend is down. Tests add rows to the backend's tables, or
 * stop and restart the server, to set up paging and failure cases. Any test that stops the server
 * starts a new one before it ends, so the tests after it find a running backend.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonParser;
import com.yh.learningclan.foodmanagement.FoodTest;
import com.yh.learningclan.foodmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LawEnforcementTest extends FoodTest {

    @Test
    public void theLawEnforcementTabsShowOfficersTheirLearningAndTheOffices() {
        EnforcementActivity activity = open(EnforcementActivity.class, new Intent()
                .putExtra("personnel", "lawEnforcementOfficials").putStringArrayListExtra("idList", list("3")));
        View root = activity.getWindow().getDecorView();
        shows(root, "执法人员权限总数：3");

        // one of the two officers of the first office is past half the hours
        click(activity.tvCourse);
        HorizontalBarChart learning = activity.findViewById(R.id.hbc_learning_statistical);
        waitFor(() -> learning.getData() != null);
        // One of the first office's two officers is past half the hours, so the first bar's value
        // is 1 / 2 = 50.
        assertEquals(50f, learning.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);

        click(activity.tvAdmiralty);
        shows(root, "城南市场监督管理所");
        tapRow(activity.findViewById(R.id.rv_admiralty), 0);
        Intent office = started(activity);
        assertEquals(LawEnforcementSupervisionActivity.class.getName(), office.getComponent().getClassName());
        assertEquals("3", office.getStringExtra("adminId"));
    }

    @Test
    public void anOfficeWithNoOfficersYetShowsItsEmptyFigures() {
        LawEnforcementSupervisionActivity activity = open(LawEnforcementSupervisionActivity.class,
                new Intent().putExtra("adminId", "5"));
        // The pie may only be built or filled after the screen opens, so the lookup and the null
        // checks sit inside the polled condition.
        waitFor(() -> {
            PieChart overview = activity.findViewById(R.id.pc_law_enforcement_overview);
            return overview != null && overview.getCenterText() != null && "共0人".equals(overview.getCenterText().toString());
        });
    }

    /**
     * Adds 25 officers with ids s10 to s34 to office 5 in the backend's foodOfficers table.
     * Because 10 ≤ i < 35, i always has two digits, so every phone number has the same length.
     */
    private static void giveTheSouthOfficeOfficers() {
        for (int i = 10; i < 35; i++) {
            server.table("foodOfficers").add(JsonParser.parseString("{\"memberRoleId\": \"s" + i + "\", \"adminId\": \"5\", "
                    + "\"name\": \"南" + i + "\", \"phone\": \"137100000" + i + "\", \"imageId\": \"\"}"));
        }
    }

    @Test
    public void aNextPageOfOfficersThatFailedIsAskedForAgainByTheNextScroll() {
        giveTheSouthOfficeOfficers();
        LawEnforcementSupervisionActivity activity = open(LawEnforcementSupervisionActivity.class,
                new Intent().putExtra("adminId", "5"));
        click(activity.tvPersonnelManagement);
        RecyclerView officers = activity.findViewById(R.id.rv_personnel);
        // The first load settles at 21 adapter items against the 25 officers added, so a further
        // page is still to come.
        waitFor(() -> officers.getAdapter().getItemCount() == 21);

        // With the server stopped, scrolling to the end asks for the next page and that request
        // fails.
        server.stop();
        officers.scrollBy(0, 100000);
        settle();
        // The login and the officer rows are set up again after start, so the new server has the
        // session and the data the retry needs.
        server = start();
        logIn();
        giveTheSouthOfficeOfficers();
        // Scrolling back a little and then to the end again asks for more. Reaching 26 items shows
        // that the page which failed was requested again rather than skipped.
        officers.scrollBy(0, -100);
        officers.scrollBy(0, 100000);
        waitFor(() -> officers.getAdapter().getItemCount() == 26);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_department_members_no_data).getVisibility());
        // Starting a fresh server leaves the following tests a backend without the officers added
        // here.
        server.stop();
        server = start();
    }

    @Test
    public void oneOfficeShowsItsLearningAndItsOfficersEachWithTheYearsLearning() {
        LawEnforcementSupervisionActivity activity = open(LawEnforcementSupervisionActivity.class,
                new Intent().putExtra("adminId", "3"));
        View root = activity.getWindow().getDecorView();
        shows(root, "已完成学习：1人");
        // its ring of correct answers: the mean of its officers' 90% and 0%
        assertEquals("45%", ring(activity.findViewById(R.id.av_practitioners_answer)));
        // the title shows the office's name once the screen has looked it up
        shows(root, "城东市场监督管理所");

        click(activity.tvPersonnelManagement);
        shows(root, "全部共计2人");
        shows(root, "陈二");
        tapRow(activity.findViewById(R.id.rv_personnel), 1);
        Intent officer = started(activity);
        assertEquals("o2", officer.getStringExtra("memberRoleId"));
        // the office's name, which the screen looked up, goes with the officer
        assertEquals("城东市场监督管理所", officer.getStringExtra("admiraltyName"));

        AdmiraltyDetailsActivity details = open(AdmiraltyDetailsActivity.class, officer);
        shows(details.getWindow().getDecorView(), "已完成课时：0");
        shows(details.getWindow().getDecorView(), "陈二");
    }

    @Test
    public void learningThatCouldNotBeLoadedLeavesItsTabsUsable() {
        // With the server stopped before the activity opens, every load on the screen fails. The
        // finally block restarts the server even if opening or clicking throws.
        server.stop();
        EnforcementActivity activity;
        try {
            activity = open(EnforcementActivity.class, new Intent()
                    .putExtra("personnel", "lawEnforcementOfficials").putStringArrayListExtra("idList", list("3")));
            click(activity.tvCourse);
            click(activity.findViewById(R.id.tv_completion));
        } finally {
            server = start();
        }
        // The completion ring still reads 0% after the failed load; it is checked once the server
        // is back.
        assertEquals("0%", ring(activity.findViewById(R.id.clv_learning)));
    }
}
