/*
 * Robolectric tests that drive the announcement detail screen against the backend tables that
 * MessageBackend provides. open builds the screen from an intent that carries an announcement id
 * and the isSender flag, and each test waits for the loaded content before it asserts anything.
 * The first test follows the screen into its selected-office and selected-unit lists. It then
 * deletes the announcement from the toolbar menu and checks that reopening it reports it gone. The
 * second test checks that a delete of another sender's announcement is refused and leaves the
 * screen open.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenvonia.modulemessage.MessageBackend;
import com.fenvonia.modulemessage.R;
import com.yh.extra.LCApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GetAnnouncementActivityTest extends MessageBackend {

    /**
     * isSender is true for every id, so the refusal in the second test cannot come from this flag
     * being false.
     */
    static GetAnnouncementActivity open(String id) {
        Intent intent = new Intent(LCApplication.getContext(), GetAnnouncementActivity.class)
                .putExtra("id", id).putExtra("isSender", true);
        return Robolectric.buildActivity(GetAnnouncementActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAnnouncementWithItsOfficesAndUnitsAndItsSenderDeletesIt() {
        GetAnnouncementActivity activity = open("a1");
        waitFor(() -> findText(activity.getWindow().getDecorView(), "食品安全检查通知") != null);
        assertNotNull(findText(activity.getWindow().getDecorView(), "发送人：张老师"));
        assertNotNull(findText(activity.getWindow().getDecorView(), "请各单位于月底前完成自查。"));
        // The announcement's list has two items here; the photo-viewer test taps the second of
        // these same two rows as a photo.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_announcement)).getAdapter().getItemCount());

        click(findText(activity.getWindow().getDecorView(), "已选监管所：2"));
        ShowSelectedAdminIdActivity offices = next(activity, ShowSelectedAdminIdActivity.class).get();
        RecyclerView officeList = offices.findViewById(R.id.rv_selected_admin_id);
        waitFor(() -> officeList.getAdapter().getItemCount() == 2);
        layOut(offices);
        assertNotNull(row(officeList, "江川路监管所"));
        assertNotNull(row(officeList, "朱家角监管所"));

        click(findText(activity.getWindow().getDecorView(), "已选单位：1"));
        ShowSelectedUnitIdActivity units = next(activity, ShowSelectedUnitIdActivity.class).get();
        RecyclerView unitList = units.findViewById(R.id.rv_selected_unit_id);
        waitFor(() -> unitList.getAdapter().getItemCount() == 1);
        layOut(units);
        assertEquals("JY13101180001", text(row(unitList, "明珠食品有限公司"), R.id.tv_unit_license_number));

        tapMenu(activity, R.id.tb_get_announcement, R.id.delete);
        waitFor(() -> "删除成功".equals(toast()));
        assertTrue(activity.isFinishing());
        // The deleted id must no longer appear in the backend's announcements table; searching for
        // the quoted id keeps a longer id such as a10 from matching.
        assertFalse(server.table("announcements").toString().contains("\"a1\""));

        // Opening the deleted id a second time must close the screen with a toast rather than show
        // an empty announcement.
        GetAnnouncementActivity again = open("a1");
        waitFor(() -> "该公告已被删除".equals(toast()));
        assertTrue(again.isFinishing());
    }

    @Test
    public void onlyItsSenderMayDeleteAnAnnouncement() {
        GetAnnouncementActivity activity = open("a2");
        waitFor(() -> findText(activity.getWindow().getDecorView(), "培训安排") != null);
        tapMenu(activity, R.id.tb_get_announcement, R.id.delete);
        waitFor(() -> "只能删除自己发送的公告".equals(toast()));
        assertFalse(activity.isFinishing());
    }
}
