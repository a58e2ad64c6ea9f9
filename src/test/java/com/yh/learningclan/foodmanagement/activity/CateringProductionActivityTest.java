package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yh.extra.LCApplication;
import com.yh.learningclan.foodmanagement.FoodTest;
import com.yh.learningclan.foodmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CateringProductionActivityTest extends FoodTest {

    @Test
    public void theSectionsOfficeOpensTheProductionSection() {
        // With personnel set to cateringProduction this screen lists the sections; tapRow waits
        // until row 0 is laid out before tapping it.
        SupervisionManageActivity sections = open(SupervisionManageActivity.class,
                new Intent().putExtra("personnel", "cateringProduction"));
        // Waiting for the seed data's section name makes sure the list has loaded before the tap.
        shows(sections.getWindow().getDecorView(), "示例区乙科");
        tapRow(sections.findViewById(R.id.rv_supervision_manage), 0);
        Intent section = started(sections);
        assertEquals(CateringProductionActivity.class.getName(), section.getComponent().getClassName());
        assertEquals("production", section.getStringExtra("personnelType"));
    }

    @Test
    public void theProductionTabsShowItsPersonsLearningWarningsAndUnits() {
        CateringProductionActivity activity = open(CateringProductionActivity.class,
                new Intent().putExtra("personnelType", "production"));
        View root = activity.getWindow().getDecorView();

        // persons of the two production units: 2 paid by the public purse, 2 self-paid, 9 privileges
        shows(root, "嘉定区生产企业权限总数：9");
        shows(root, "生产企业未使用权限总数：7");
        PieChart persons = activity.findViewById(R.id.pc_personnel);
        // The pie centre counts both groups of persons, 2 + 2 = 4.
        assertEquals("共4人", persons.getCenterText().toString());

        // learning: one of the two employees of each office is past half the hours
        click(activity.tvCourse);
        HorizontalBarChart learning = activity.findViewById(R.id.hbc_learning_statistical);
        waitFor(() -> learning.getData() != null);
        // Entry index 1 of the first data set is 50, that is 1 of 2 employees = 50%.
        assertEquals(50f, learning.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);

        click(activity.tvEarlyWarning);
        shows(root, "生产企业原料检查");

        // more: the production units, searchable, each opening its unit
        click(activity.tvMore);
        shows(root, "城东食品厂");
        ((EditText) activity.findViewById(R.id.et_search)).setText("饮料");
        // The search text is only applied when the button is tapped; the wait that follows makes
        // sure the other unit has gone, so row 0 is the filtered result.
        click(activity.findViewById(R.id.tv_search_btn));
        shows(root, "城西饮料厂");
        waitFor(() -> findText(root, "城东食品厂") == null);
        RecyclerView units = activity.findViewById(R.id.rv_unit);
        tapRow(units, 0);
        Intent unit = started(activity);
        assertEquals(UnitActivity.class.getName(), unit.getComponent().getClassName());
        assertEquals("u15", unit.getStringExtra("unitId"));
    }

    @Test
    public void turningThePhoneKeepsOneSectionOnScreen() {
        ActivityController<CateringProductionActivity> screen = Robolectric.buildActivity(CateringProductionActivity.class,
                new Intent(LCApplication.getContext(), CateringProductionActivity.class).putExtra("personnelType", "production")).setup();
        // recreate destroys the activity and rebuilds it from its saved state; if a restored
        // section and a newly added one were both kept, the container would hold two children and
        // the count would fail.
        screen.recreate();

        assertEquals(1, screen.get().flCateringProduction.getChildCount());
    }

    @Test
    public void figuresThatCouldNotBeLoadedLeaveTheTabsEmptyButUsable() {
        // The server is stopped before the screen opens, so every request fails. start() in
        // finally brings it back on the same port even if a click throws, and it reassigns the
        // shared static that stopBackend stops.
        server.stop();
        CateringProductionActivity activity;
        try {
            activity = open(CateringProductionActivity.class, new Intent().putExtra("personnelType", "production"));
            click(activity.findViewById(R.id.iv_some_figure));
            click(activity.tvCourse);
            click(activity.findViewById(R.id.tv_correct));
        } finally {
            server = start();
        }
        // With no reply, the coverage chart keeps null data and the learning ring draws 0% rather
        // than failing.
        assertNull(((LineChart) activity.findViewById(R.id.lc_coverage)).getData());
        assertEquals("0%", ring(activity.findViewById(R.id.clv_learning)));
    }
}
