/*
 * Tests the pickers for supervision offices and units, and the review screens for their picks,
 * each opened with the items chosen so far as a Parcelable map extra. A picker's choice leaves as
 * an AdminListHolder or UnitListHolder posted on the app's event bus. The test subscribes while
 * each test runs and keeps the last holder of each kind, and the review screens are fed from those
 * maps and post a new holder when confirmed. The backend supplies two offices and four units.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fenvonia.modulemessage.MessageBackend;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.AdminListBeanMapBean;
import com.fenvonia.modulemessage.bean.UnitListBeanMapBean;
import com.fenvonia.modulemessage.holder.AdminListHolder;
import com.fenvonia.modulemessage.holder.UnitListHolder;
import com.squareup.otto.Subscribe;
import com.yh.extra.LCApplication;
import com.yh.librarycommon.client.ClientHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Choosing the supervision offices and the units an announcement goes to, and reviewing them.
 */
@RunWith(RobolectricTestRunner.class)
public class AddUnitIdActivityTest extends MessageBackend {
    /**
     * The last holders posted, null until a confirm posts one.
     */
    private AdminListHolder offices;
    private UnitListHolder units;

    /**
     * Otto calls this for each AdminListHolder posted while the test is registered, matching by
     * parameter type.
     */
    @Subscribe
    public void chosenOffices(AdminListHolder holder) {
        offices = holder;
    }

    @Subscribe
    public void chosenUnits(UnitListHolder holder) {
        units = holder;
    }

    @Before
    public void listen() {
        ClientHolder.getClient().register(this);
    }

    @After
    public void stopListening() {
        // Unregistered after each test so the finished test instance hears no more events.
        ClientHolder.getClient().unregister(this);
    }

    private static <T extends android.app.Activity> T open(Class<T> type, String key, android.os.Parcelable chosen) {
        Intent intent = new Intent(LCApplication.getContext(), type).putExtra(key, chosen);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void choosesOfficesOneByOneOrAllAndRemovesOneOnReview() {
        AdminListBeanMapBean none = new AdminListBeanMapBean();
        // An empty map means nothing is chosen yet.
        none.setAdminListBeanMap(new HashMap<>());
        AddAdminIdActivity activity = open(AddAdminIdActivity.class, "adminListBeanMap", none);
        RecyclerView list = activity.findViewById(R.id.rv_search);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The adapter has its items before layout, but the rows exist only after it.
        layOut(activity);

        click(row(list, "江川路监管所").findViewById(R.id.rl_select_admin));
        // With one of two offices chosen, select-all stays unmarked; choosing the second marks it.
        assertFalse(activity.findViewById(R.id.tv_select_all_admin).isSelected());
        click(row(list, "朱家角监管所").findViewById(R.id.rl_select_admin));
        assertTrue(activity.findViewById(R.id.tv_select_all_admin).isSelected());
        // Select-all with everything chosen clears every office; laying out again rebinds the rows
        // so the cleared mark shows, and the second press below picks both again.
        click(activity.findViewById(R.id.ll_select_all_admin));
        layOut(activity);
        assertFalse(row(list, "江川路监管所").findViewById(R.id.tv_select_admin).isSelected());
        click(activity.findViewById(R.id.ll_select_all_admin));
        tapMenu(activity, R.id.tb_add_admin_id, R.id.determine);
        assertEquals(2, offices.adminListMap.size());
        // Confirming posts the chosen map and closes the picker.
        assertTrue(activity.isFinishing());

        AdminListBeanMapBean chosen = new AdminListBeanMapBean();
        chosen.setAdminListBeanMap(offices.adminListMap);
        SelectedAdminIdActivity review = open(SelectedAdminIdActivity.class, "adminListBeanMap", chosen);
        RecyclerView reviewed = review.findViewById(R.id.rv_selected_admin_id);
        layOut(review);
        // Removing an office on review and confirming posts a fresh holder with the rest, keyed by
        // office id.
        click(row(reviewed, "江川路监管所").findViewById(R.id.tv_delete_selected));
        tapMenu(review, R.id.tb_selected_admin_id, R.id.determine);
        assertEquals(1, offices.adminListMap.size());
        assertTrue(offices.adminListMap.containsKey("ad2"));
    }

    @Test
    public void searchesAndFiltersUnitsByOfficeChoosesThemAllAndRemovesOneOnReview() {
        UnitListBeanMapBean none = new UnitListBeanMapBean();
        none.setUnitListBeanHashMap(new HashMap<>());
        AddUnitIdActivity activity = open(AddUnitIdActivity.class, "unitListBeanHashMap", none);
        RecyclerView list = activity.findViewById(R.id.rv_search);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        ((EditText) activity.findViewById(R.id.et_search)).setText("面馆");
        // The search text counts only when the search button is pressed; two units match it.
        click(activity.findViewById(R.id.tv_search_btn));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layOut(activity);
        assertEquals("JY13101180003", text(row(list, "古镇面馆"), R.id.tv_unit_license_number));

        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        click(activity.findViewById(R.id.tv_filter));
        RecyclerView filter = activity.findViewById(R.id.rv_filter);
        waitFor(() -> filter.getAdapter() != null && filter.getAdapter().getItemCount() == 2);
        layOut(activity);
        click(row(filter, "江川路监管所").findViewById(R.id.rl_select_admin));
        click(activity.findViewById(R.id.tv_complete));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        layOut(activity);
        assertNull(findText(list, "古镇面馆"));

        click(activity.findViewById(R.id.ll_select_all_unit));
        tapMenu(activity, R.id.tb_add_unit_id, R.id.determine);
        assertEquals(2, units.unitListMap.size());

        UnitListBeanMapBean chosen = new UnitListBeanMapBean();
        chosen.setUnitListBeanHashMap(units.unitListMap);
        SelectedUnitIdActivity review = open(SelectedUnitIdActivity.class, "unitListBeanHashMap", chosen);
        RecyclerView reviewed = review.findViewById(R.id.rv_selected_unit_id);
        layOut(review);
        click(row(reviewed, "明珠食品有限公司").findViewById(R.id.tv_delete_selected));
        tapMenu(review, R.id.tb_selected_unit_id, R.id.determine);
        assertEquals(1, units.unitListMap.size());
        // The remaining unit is keyed u2 in the posted map.
        assertTrue(units.unitListMap.containsKey("u2"));
    }
}
