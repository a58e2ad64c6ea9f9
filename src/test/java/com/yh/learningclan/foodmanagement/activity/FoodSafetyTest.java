/*
 * Drives the food-safety officer screens under Robolectric against the backend that FoodTest
 * provides: the officer activity's tabs, one office's force screen with its personnel search, and
 * the per-person check screen. Each test opens an activity and reads text from its decor view. It
 * then follows the intents the screen starts, and feeds one screen's intent into the next, so the
 * extras passed between screens are checked end to end.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.yh.learningclan.foodmanagement.FoodTest;
import com.yh.learningclan.foodmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FoodSafetyTest extends FoodTest {

    @Test
    public void theFoodSafetyTabsShowTheStaffTheirLearningAndTheOffices() {
        FoodSafetyOfficerActivity activity = open(FoodSafetyOfficerActivity.class, new Intent());
        View root = activity.getWindow().getDecorView();
        shows(root, "一站三员权限总数：2");

        click(activity.tvCourse);
        click(activity.tvFoodSecurityOffice);
        shows(root, "城西食品安全办公室");
        // Tapping the first office row must start the forces screen with that office's id as its
        // adminId extra.
        tapRow(activity.findViewById(R.id.rv_food_security_office), 0);
        Intent office = started(activity);
        assertEquals(FoodSecurityForcesActivity.class.getName(), office.getComponent().getClassName());
        assertEquals("501", office.getStringExtra("adminId"));
    }

    @Test
    public void oneForceShowsItsLearningAndItsSearchableStaff() {
        FoodSecurityForcesActivity activity = open(FoodSecurityForcesActivity.class,
                new Intent().putExtra("adminId", "501").putExtra("name", "城东食品安全办公室"));
        View root = activity.getWindow().getDecorView();
        shows(root, "已完成学习：0人");

        // The staff tab's total falls from 2 to 1 after the search, so the search replaces the
        // list's contents rather than adding to them.
        click(activity.tvPersonnel);
        shows(root, "全部共计2人");
        ((EditText) activity.findViewById(R.id.et_search)).setText("黄四");
        click(activity.findViewById(R.id.tv_search_btn));
        shows(root, "全部共计1人");
        tapRow(activity.findViewById(R.id.rv_personnel), 0);
        Intent staff = started(activity);
        assertEquals("o4", staff.getStringExtra("memberRoleId"));

        // a search with no match: 暂无数据 and none of the earlier rows
        ((EditText) activity.findViewById(R.id.et_search)).setText("无此人");
        click(activity.findViewById(R.id.tv_search_btn));
        shows(root, "全部共计0人");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_department_members_no_data).getVisibility());
        // The whole view is polled until the searched name is gone, so a row left over from the
        // earlier search would fail the test.
        waitFor(() -> findText(root, "黄四") == null);

        // Reuses the intent that the personnel row started, so the check screen receives exactly
        // the extras the list passed.
        FoodSafetyPersonnelCheckActivity check = open(FoodSafetyPersonnelCheckActivity.class, staff);
        shows(check.getWindow().getDecorView(), "已完成课时：10");
        shows(check.getWindow().getDecorView(), "所属单位：城东食品安全办公室");
    }
}
