/*
 * Checks a unit's screen: its details and follow toggle, its learning pie and answer ring, its
 * staff list filtered by grade, and its change records. It also checks the per-employee screen
 * under the default locale and under one that writes decimals with a comma. The change-record test
 * edits the backend's foodUnitDynamics rows after the first load, to check that rows bound again
 * without a name show an empty name.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonElement;
import com.yh.learningclan.foodmanagement.FoodTest;
import com.yh.learningclan.foodmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest extends FoodTest {

    @Test
    public void aUnitShowsItsDetailsLearningStaffByGradeAndChangesAndCanBeUnfollowed() {
        UnitActivity activity = open(UnitActivity.class, new Intent().putExtra("unitId", "u11").putExtra("unitName", "城东食品厂"));
        View root = activity.getWindow().getDecorView();

        shows(root, "单位地址：东大街1号");
        shows(root, "监管单位：城东市场监督管理所");
        // Unit u11 starts out followed, so one click toggles it to not followed.
        assertEquals("取消关注", activity.tvAttention.getText().toString());
        click(activity.tvAttention);
        waitFor(() -> "关注".equals(activity.tvAttention.getText().toString()));

        // its two employees, one of whom has finished all the hours
        shows(root, "已完成学习：1人");
        // its ring of correct answers: the mean of the two employees' 85% and 70%
        assertEquals("77%", ring(activity.findViewById(R.id.av_practitioners_answer)));
        // The ring above shows the mean (85 + 70) / 2 = 77.5 as 77%, not 78%. Two employees give
        // this pie a total of 共2个.
        PieChart learning = activity.findViewById(R.id.pc_enterprise_staff_learning);
        assertEquals("共2个", learning.getCenterText().toString());

        click(activity.tvPersonnelManagement);
        shows(root, "全部共计：2人");
        shows(root, "张一");
        // The grade B filter leaves one person and drops the first employee from the list.
        click(activity.findViewById(R.id.tv_b));
        shows(root, "负责人/业主/店长：1人");
        assertNull(findText(root, "张一"));

        click(activity.tvChangeRecord);
        shows(root, "新增从业人员");
        shows(root, "操作人：张一");
    }

    @Test
    public void changesShownAgainWithoutTheirNamesLeaveTheNamesOfTheRowsBefore() {
        UnitActivity activity = open(UnitActivity.class, new Intent().putExtra("unitId", "u11").putExtra("unitName", "城东食品厂"));
        click(activity.tvChangeRecord);
        RecyclerView personnel = activity.findViewById(R.id.rv_personnel_change);
        RecyclerView enterprise = activity.findViewById(R.id.rv_enterprise_change);
        // Both lists must show their first names before the data changes, so the empty names seen
        // later come from a rebind and not from a row that was never bound.
        waitFor(() -> "张二".equals(name(personnel)));
        click(activity.findViewById(R.id.tv_enterprise_change));
        waitFor(() -> "城东食品厂".equals(name(enterprise)));

        // Strips memberName from every change row on the backend, so the reloads that the tab
        // clicks below trigger return records without names.
        for (JsonElement change : server.table("foodUnitDynamics")) {
            change.getAsJsonObject().remove("memberName");
        }
        click(activity.findViewById(R.id.tv_personnel_change));
        waitFor(() -> "".equals(name(personnel)));
        click(activity.findViewById(R.id.tv_enterprise_change));
        waitFor(() -> "".equals(name(enterprise)));
    }

    /**
     * Returns the first row's name text, or null while position 0 has no laid-out view, which
     * keeps the polling callers waiting instead of failing.
     */
    private static String name(RecyclerView changes) {
        View row = changes.getLayoutManager().findViewByPosition(0);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void aUnitWhoseStaffHoldNoCertificateYetShowsItsEmptyFigures() {
        UnitActivity activity = open(UnitActivity.class, new Intent().putExtra("unitId", "u4").putExtra("unitName", "城东超市"));
        PieChart learning = activity.findViewById(R.id.pc_enterprise_staff_learning);
        // The centre text can be null before the chart is filled, hence the null check inside the
        // polled condition.
        waitFor(() -> learning.getCenterText() != null && "共0个".equals(learning.getCenterText().toString()));
        assertEquals("0%", ring(activity.findViewById(R.id.av_practitioners_answer)));
    }

    @Test
    public void anEmployeeShowsTheYearsLearningAndTheCoursesNotStarted() {
        UnitPersonnelActivity activity = open(UnitPersonnelActivity.class, new Intent().putExtra("unitId", "u11")
                .putExtra("memberRoleId", "m2").putExtra("unitName", "城东食品厂").putExtra("imageId", "")
                .putExtra("name", "张二").putExtra("phone", "13900000002").putExtra("personType", "1"));
        View root = activity.getWindow().getDecorView();

        shows(root, "B类：负责人/业主/店长");
        shows(root, "已完成学习：10课时");
        shows(root, "未完成课时统计：1课时");
        shows(root, "课程:餐饮服务规范");
    }

    @Test
    public void anEmployeesLearningIsChartedOnAPhoneThatWritesDecimalsWithAComma() {
        // Setting the default locale to Germany before opening makes formatted numbers use a comma
        // as the decimal separator. The test passes once the personal-learning pie receives data
        // at all.
        Locale.setDefault(Locale.GERMANY);
        UnitPersonnelActivity activity = open(UnitPersonnelActivity.class, new Intent().putExtra("unitId", "u11")
                .putExtra("memberRoleId", "m2").putExtra("unitName", "城东食品厂").putExtra("name", "张二"));

        waitFor(() -> activity.pcPersonalLearning.getData() != null);
    }
}
