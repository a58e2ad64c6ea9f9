package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.yh.learningclan.foodmanagement.FoodTest;
import com.yh.learningclan.foodmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class EmployedActivityTest extends FoodTest {

    /**
     * Reads the y value at entry index of data set set in the chart's data.
     */
    private static float y(BarData data, int set, int index) {
        return data.getDataSetByIndex(set).getEntryForIndex(index).getY();
    }

    @Test
    public void theFourTabsShowTheAreasPersonsEnterprisesLearningAndOffices() {
        EmployedActivity activity = open(EmployedActivity.class, new Intent());
        View root = activity.getWindow().getDecorView();

        // persons: 9 employees of the area's units, 4 paid by the public purse, 3 self-paid, 42 privileges
        shows(root, "嘉定区权限总数：42");
        // Of the 42 privileges, 38 are unused, leaving 4 in use.
        shows(root, "未使用权限总数：38");
        shows(root, "自费数量：3人");
        PieChart persons = activity.findViewById(R.id.pc_personnel);
        assertEquals("共9人", persons.getCenterText().toString());
        HorizontalBarChart privileges = activity.findViewById(R.id.hbc_expense);
        waitFor(() -> privileges.getData() != null);
        // X value 0 formats to the first office's name, so bar index 0 belongs to that office: 13
        // in the first data set and 5 in the second.
        assertEquals("城东市场监督管理所", privileges.getXAxis().getValueFormatter().getFormattedValue(0f, privileges.getXAxis()));
        assertEquals(13f, y(privileges.getData(), 0, 0), 0f);
        assertEquals(22f, y(privileges.getData(), 0, 2), 0f);
        assertEquals(5f, y(privileges.getData(), 1, 0), 0f);

        // enterprises: 27 enterprises and 1 individual business
        click(activity.tvEnterprise);
        PieChart enterprises = activity.findViewById(R.id.pc_enterprise);
        // The centre text counts 27 + 1 = 28.
        waitFor(() -> "共28个".equals(enterprises.getCenterText().toString()));

        // learning: the share of each office's employees past half their hours
        click(activity.tvCourse);
        HorizontalBarChart learning = activity.findViewById(R.id.hbc_learning_statistical);
        waitFor(() -> learning.getData() != null);
        assertEquals(33f, y(learning.getData(), 0, 0), 0f);
        // correct answers: the area's ring divides the sum by its 9 employees (400 / 9), each
        // office's bar is per person (城东: 310 over 6); and so are the hours (城东: 70 over 6)
        View area = activity.findViewById(R.id.clv_learning);
        waitFor(() -> "33%".equals(ring(area)));
        click(activity.findViewById(R.id.tv_correct));
        // 400 / 9 is about 44.4, shown as 44%.
        assertEquals("44%", ring(area));
        // The bars redraw when the reply arrives, so the test waits for the value to leave the
        // previous 33 before asserting.
        waitFor(() -> y(learning.getData(), 0, 0) != 33f);
        // 310 / 6 is about 51.7 yet the bar holds 51, and 70 / 6 is about 11.7 yet it holds 11, so
        // per-person bar values are cut off rather than rounded.
        assertEquals(51f, y(learning.getData(), 0, 0), 0f);
        click(activity.findViewById(R.id.tv_learning_time));
        waitFor(() -> y(learning.getData(), 0, 0) != 51f);
        assertEquals(11f, y(learning.getData(), 0, 0), 0f);

        // offices: a tap opens the office's own screen
        click(activity.tvAdmiralty);
        shows(root, "城西市场监督管理所");
        // Row 1 is the second office; its id reaches the office screen as the string "4".
        tapRow(activity.findViewById(R.id.rv_admiralty), 1);
        Intent office = started(activity);
        assertEquals(RegulatoryEmployedActivity.class.getName(), office.getComponent().getClassName());
        assertEquals("4", office.getStringExtra("adminId"));
    }

    @Test
    public void figuresThatCouldNotBeLoadedLeaveTheTabsEmptyButUsable() {
        server.stop();
        EmployedActivity activity;
        try {
            activity = open(EmployedActivity.class, new Intent());
            click(activity.findViewById(R.id.iv_some_figure));
            click(activity.tvCourse);
            click(activity.findViewById(R.id.tv_completion));
        } finally {
            server = start();
        }
        // With no data the coverage chart stays visible with null data rather than being hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lc_coverage).getVisibility());
        assertNull(((LineChart) activity.findViewById(R.id.lc_coverage)).getData());
        assertEquals("0%", ring(activity.findViewById(R.id.clv_learning)));
    }
}
