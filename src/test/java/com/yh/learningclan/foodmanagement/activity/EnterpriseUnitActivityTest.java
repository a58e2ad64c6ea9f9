package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yh.learningclan.foodmanagement.FoodTest;
import com.yh.learningclan.foodmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseUnitActivityTest extends FoodTest {

    @Test
    public void theOfficesEnterprisesPageSearchFollowAndOpen() {
        EnterpriseUnitActivity activity = open(EnterpriseUnitActivity.class, new Intent().putExtra("adminId", "5")
                .putExtra("name", "城南市场监督管理所").putExtra("personnelType", "foodCirculation"));
        View root = activity.getWindow().getDecorView();
        RecyclerView units = activity.findViewById(R.id.rv_unit);

        // 22 units: a page of 20 (and the footer), the rest when the list is scrolled to its end
        shows(root, "城南商户01");
        // A first page of 20 rows plus the footer makes 21 items.
        assertEquals(21, units.getAdapter().getItemCount());
        units.scrollBy(0, 100000);
        // Scrolling far past the end loads the next page: 22 units plus the footer make 23.
        waitFor(() -> units.getAdapter().getItemCount() == 23);

        activity.etSearch.setText("商户07");
        click(activity.findViewById(R.id.tv_search_btn));
        // One match plus the footer makes 2.
        waitFor(() -> units.getAdapter().getItemCount() == 2);
        shows(root, "城南商户07");

        TextView follow = units.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_attention_unit_delete);
        click(follow);
        // The row's label switches only once the follow reply has arrived, and the toast then
        // reports success.
        waitFor(() -> "取消关注".equals(follow.getText().toString()));
        assertEquals("关注成功", toast());

        tapRow(units, 0);
        Intent unit = started(activity);
        assertEquals(UnitActivity.class.getName(), unit.getComponent().getClassName());
        assertEquals("u707", unit.getStringExtra("unitId"));
    }
}
