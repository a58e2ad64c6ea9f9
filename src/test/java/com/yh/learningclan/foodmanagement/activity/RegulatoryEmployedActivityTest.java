/*
 * Walks one office's regulatory screen across its tabs: the personnel pie and permission bar
 * chart, followed enterprises, warnings, and the unit and people lists reached through the
 * search-type spinner. Along the way it follows a unit from its row and rebinds that row to see
 * the followed state stay. It also checks that the loading footer ignores taps. Finally it edits
 * the backend's units table to see a row bound again without a unit name.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonElement;
import com.yh.learningclan.foodmanagement.FoodTest;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.adapter.MemberAdapter;
import com.yh.learningclan.foodmanagement.adapter.UnitAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegulatoryEmployedActivityTest extends FoodTest {

    @Test
    public void theOfficesTabsShowItsPersonsFollowedUnitsWarningsAndItsUnitsAndPeople() {
        RegulatoryEmployedActivity activity = open(RegulatoryEmployedActivity.class,
                new Intent().putExtra("adminId", "3").putExtra("name", "城东市场监督管理所"));
        View root = activity.getWindow().getDecorView();

        // persons: 6 employees of the office's 4 units, 2 self-paid, 3 paid by the public purse
        shows(root, "自费数量：2人");
        shows(root, "公费数量：3人");
        PieChart persons = activity.findViewById(R.id.pc_Admiralty_personnel);
        assertEquals("共6人", persons.getCenterText().toString());
        BarChart permissions = activity.findViewById(R.id.bc_permissions);
        waitFor(() -> permissions.getData() != null);
        assertEquals(13f, permissions.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);

        // followed enterprises: the office's units, one of them followed
        click(activity.tvEnterprise);
        PieChart units = activity.findViewById(R.id.pc_admiralty_enterprise);
        waitFor(() -> "共4个".equals(units.getCenterText().toString()));
        shows(root, "城东食品厂");

        click(activity.tvCourse);
        click(activity.tvEarlyWarning);
        shows(root, "夏季食品安全提示");

        // more: the office's units; following one from its row
        click(activity.tvMore);
        shows(root, "城东大酒店");
        RecyclerView unitList = activity.findViewById(R.id.rv_unit);
        // Position 1 is the second unit row, which starts out not followed.
        View follow = unitList.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_attention_unit_delete);
        assertEquals("关注", ((android.widget.TextView) follow).getText().toString());
        click(follow);
        waitFor(() -> "取消关注".equals(((android.widget.TextView) follow).getText().toString()));
        assertEquals("关注成功", toast());
        // the row bound again, as when the loading row comes or goes, keeps the unit followed
        ((UnitAdapter) unitList.getAdapter()).setHasMore(false);
        // Switching the has-more flag off makes the list bind its rows again, so the text read
        // next comes from a fresh bind, not from the view the click changed.
        settle();
        TextView followAgain = unitList.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_attention_unit_delete);
        assertEquals("取消关注", followAgain.getText().toString());

        // and its people, one of whom administers a unit
        ((AppCompatSpinner) activity.findViewById(R.id.acs_search_regulation)).setSelection(1);
        // Selecting spinner position 1 brings up the people list in rv_member.
        shows(root, "张一");
        tapRow(activity.findViewById(R.id.rv_member), 0);
        Intent person = started(activity);
        assertEquals(UnitPersonnelActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("m1", person.getStringExtra("memberRoleId"));
        // isRoleType is true here because this person administers a unit.
        assertTrue(person.getBooleanExtra("isRoleType", false));
        // while a further page loads, a tap on its loading row opens nothing
        RecyclerView people = activity.findViewById(R.id.rv_member);
        ((MemberAdapter) people.getAdapter()).setShowFoot(true);
        // With the footer forced on, the last position is the loading row; scrolling to it first
        // gives it a laid-out view to tap.
        people.scrollToPosition(people.getAdapter().getItemCount() - 1);
        tapRow(people, people.getAdapter().getItemCount() - 1);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a person whose unit has no name, shown in a row that showed another person's unit
        for (JsonElement row : server.table("units")) {
            // Removing unitName from unit u11's row in the backend's units table makes the next
            // load return that unit without a name.
            if ("u11".equals(row.getAsJsonObject().get("id").getAsString())) {
                row.getAsJsonObject().remove("unitName");
            }
        }
        AppCompatSpinner searchType = activity.findViewById(R.id.acs_search_regulation);
        // Switching to position 0 and back reloads the people list, so the first row is bound
        // again with the edited data.
        searchType.setSelection(0);
        settle();
        searchType.setSelection(1);
        people.scrollToPosition(0);
        // An empty text shows that the binding clears the unit name rather than keeping the one
        // the recycled row showed before.
        waitFor(() -> people.getLayoutManager().findViewByPosition(0) != null && ((TextView) people.getLayoutManager()
                .findViewByPosition(0).findViewById(R.id.tv_regulatory_unit_name)).getText().length() == 0);
    }
}
