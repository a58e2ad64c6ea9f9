package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.view.View;

import com.github.mikephil.charting.charts.HorizontalBarChart;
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
        assertEquals(50f, learning.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);

        click(activity.tvAdmiralty);
        shows(root, "城南市场监督管理所");
        tapRow(activity.findViewById(R.id.rv_admiralty), 0);
        Intent office = started(activity);
        assertEquals(LawEnforcementSupervisionActivity.class.getName(), office.getComponent().getClassName());
        assertEquals("3", office.getStringExtra("adminId"));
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
}
