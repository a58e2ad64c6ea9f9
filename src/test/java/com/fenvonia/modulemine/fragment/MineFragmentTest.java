/*
 * Robolectric test for the mine tab, hosted through Member.host inside MineWrapFragment. A Badge
 * registered on the client bus records the unread state that the fragment reports. The test marks
 * notices and system messages as read on the server, fires tab clicks to make the fragment count
 * again, and shows that the dot clears only once the pending announcement is also read. It then
 * taps each row and checks the screen started, either by class or by class name.
 */
package com.fenvonia.modulemine.fragment;

import android.view.View;

import com.fenvonia.modulemine.Member;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.MyLearningActivity;
import com.fenvonia.modulemine.activity.MyPurchasedActivity;
import com.fenvonia.modulemine.activity.SettingActivity;
import com.google.gson.JsonElement;
import com.squareup.otto.Subscribe;
import com.yh.extra.WithBackend;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.HasUnreadSysNoticeEvent;
import com.yh.extra.event.MineTabClickEvent;
import com.yh.librarycommon.client.ClientHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends WithBackend {
    /** Stands for the main screen's mine-tab badge. */
    public static class Badge {
        Boolean shown;

        @Subscribe
        public void follow(HasUnreadSysNoticeEvent event) {
            shown = event.hasUnread;
        }
    }

    @Test
    public void showsTheMemberAndTheUnreadDotAndOpensEachRow() {
        Member.logIn("13800000001", "abc123456");
        Badge badge = new Badge();
        // The badge is registered before the fragment is hosted, so the first unread report is not
        // missed.
        ClientHolder.getClient().register(badge);
        BaseActivity host = Member.host("/mine/MineWrapFragment");
        waitFor(() -> badge.shown != null);
        // MineFragment is nested: it is the first child fragment of the MineWrapFragment, which is
        // the host's first fragment.
        MineFragment mine = (MineFragment) ((MineWrapFragment) host.getSupportFragmentManager().getFragments().get(0))
                .getChildFragmentManager().getFragments().get(0);

        assertEquals("张老师", mine.tvUserName.getText().toString());
        assertEquals("好好学习", mine.tvPersonalizedSignature.getText().toString());
        assertEquals(View.VISIBLE, mine.tvMessage.getVisibility());
        assertTrue(badge.shown);

        // Notices and system messages read elsewhere; each tap on the mine tab counts again. An
        // announcement to the member's unit (kept from the login) stays unread.
        for (String table : new String[]{"noticeMembers", "sysNoticeMembers"}) {
            for (JsonElement m : server.table(table)) {
                m.getAsJsonObject().addProperty("readStatus", "1");
            }
        }
        ClientHolder.getClient().post(new MineTabClickEvent());
        settle();
        assertEquals(View.VISIBLE, mine.tvMessage.getVisibility());
        // Adding "1001" to the first announcement's readBy list is the last read needed. The next
        // tab click then hides the dot.
        server.table("announcements").get(0).getAsJsonObject().getAsJsonArray("readBy").add("1001");
        ClientHolder.getClient().post(new MineTabClickEvent());
        waitFor(() -> mine.tvMessage.getVisibility() == View.GONE);
        // The badge follows the fragment, so it ends up false.
        assertTrue(!badge.shown);
        ClientHolder.getClient().unregister(badge);

        click(mine.rlProfile);
        assertEquals(MyDataActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(mine.rlMyLearning);
        assertEquals(MyLearningActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(mine.rlMyPurchased);
        assertEquals(MyPurchasedActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(mine.rlSetting);
        assertEquals(SettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(mine.rlIdentify);
        // Rows that open screens in other modules are checked by class-name string via
        // startedActivity.
        assertEquals("com.fenvonia.moduleidentify.activity.IdentifyInfoActivity", startedActivity().getComponent().getClassName());
        click(mine.rlMessage);
        assertEquals("com.fenvonia.modulemessage.activity.MessageActivity", startedActivity().getComponent().getClassName());
        click(mine.rlMyInvoice);
        assertEquals("com.fenvonia.moduleinvoice.activity.MyInvoiceActivity", startedActivity().getComponent().getClassName());
        click(mine.rlAddress);
        assertEquals("com.fenvonia.moduleinvoice.activity.DeliveryAddressActivity", startedActivity().getComponent().getClassName());
        click(mine.rlInvoiceInfo);
        assertEquals("com.fenvonia.moduleinvoice.activity.InvoiceHeadActivity", startedActivity().getComponent().getClassName());
    }
}
