/*
 * Robolectric tests of the chat screen against the backend fixture from WithBackend, with a
 * teacher account logged in before each test. open builds the screen with the same extras the
 * member lists pass and waits for the first page of messages. row scrolls to a position and idles
 * the main looper before fetching the holder, because RecyclerView only binds rows that are laid
 * out. The tests cover showing and paging messages, sending with trimming and the length limits,
 * and shielding a member in both directions.
 */
package com.fenvonia.modulechat.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.modulechat.R;
import com.google.gson.JsonObject;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.librarycommon.util.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends WithBackend {

    @Before
    public void logInAsTeacher() {
        logIn("13800000001", "abc123456");
    }

    /** Opens a chat as the class module's member lists do. */
    private static ChatActivity open(String memberName, String memberId) {
        Intent intent = new Intent(LCApplication.getContext(), ChatActivity.class)
                .putExtra("memberName", memberName).putExtra("receiverMemberId", memberId);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().visible().get();
        // The screen loads messages asynchronously, so callers get it only once at least one row
        // is present.
        waitFor(() -> activity.rvChat.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView.ViewHolder row(ChatActivity activity, int position) {
        activity.rvChat.scrollToPosition(position);
        // Lets the scroll's layout pass run so the holder at that position exists.
        shadowOf(activity.getMainLooper()).idle();
        return activity.rvChat.findViewHolderForAdapterPosition(position);
    }

    private static String content(RecyclerView.ViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.tv_chat_content)).getText().toString();
    }

    private static void menu(ChatActivity activity, String button) {
        // The settings menu item opens a dialog sheet, and the button is then found by its text in
        // that dialog's window.
        shadowOf(activity).clickMenuItem(R.id.item_menu_chat_setting);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(findText(sheet.getWindow().getDecorView(), button));
    }

    @Test
    public void showsTheNewestMessagesAndLoadsOlderOnesAtTheTop() {
        ChatActivity activity = open("王同学", "1003");
        assertEquals("王同学", activity.tbChat.getTitle().toString());
        // The first page holds 9 messages, and the newest is last at position 8.
        assertEquals(9, activity.rvChat.getAdapter().getItemCount());
        RecyclerView.ViewHolder newest = row(activity, 8);
        assertEquals("好的，老师再见。", content(newest));
        // View type 1 is a message from the other member, shown with their head image; type 2 at
        // position 7 is the user's own message.
        assertEquals(1, newest.getItemViewType());
        // The expected time goes through the same TimeUtil formatter, so the check does not depend
        // on the test machine's locale or time zone.
        assertEquals(TimeUtil.getMediumTime(1765000540000L),
                ((TextView) newest.itemView.findViewById(R.id.tv_chat_time)).getText().toString());
        assertNotNull(newest.itemView.findViewById(R.id.civ_chat_member_head));
        RecyclerView.ViewHolder mine = row(activity, 7);
        assertEquals("明天上课前交给我。", content(mine));
        assertEquals(2, mine.getItemViewType());

        activity.rvChat.smoothScrollToPosition(0);
        // Reaching the top loads older messages: 2 more, for 11 in all.
        waitFor(() -> activity.rvChat.getAdapter().getItemCount() == 11);
        assertEquals("王同学，今天的作业完成了吗？", content(row(activity, 1)));
        assertEquals(2, row(activity, 1).getItemViewType());
    }

    @Test
    public void sendsATrimmedMessage() {
        ChatActivity activity = open("王同学", "1003");
        // The table size is taken first, so the checks below do not depend on how many messages
        // the fixture starts with.
        int stored = server.table("dialogMessages").size();
        activity.etChat.setText("  作业收到了  ");
        click(activity.tvSend);
        // Waits for both the stored record and the shown row, so the later checks run after both
        // updates.
        waitFor(() -> server.table("dialogMessages").size() == stored + 1
                && "作业收到了".equals(content(row(activity, activity.rvChat.getAdapter().getItemCount() - 1))));
        JsonObject sent = server.table("dialogMessages").get(stored).getAsJsonObject();
        assertEquals("1003", sent.get("receiverMemberId").getAsString());
        assertEquals("作业收到了", sent.get("content").getAsString());
        // The input box is emptied after a successful send.
        assertEquals("", activity.etChat.getText().toString());
    }

    @Test
    public void sendsNoEmptyOrOverlongMessage() {
        ChatActivity activity = open("王同学", "1003");
        int stored = server.table("dialogMessages").size();
        activity.etChat.setText("   ");
        click(activity.tvSend);
        assertEquals("请输入发送内容", toast());
        // 201 copies of one character, one over the 200 limit.
        activity.etChat.setText(new String(new char[201]).replace('\0', '字'));
        click(activity.tvSend);
        assertEquals("最多输入200字", toast());
        // Lets any pending requests finish before checking that neither attempt stored a message.
        settle();
        assertEquals(stored, server.table("dialogMessages").size());
    }

    @Test
    public void shieldsAndUnshieldsTheMember() {
        ChatActivity activity = open("王同学", "1003");
        // The shield bar is hidden at first; shielding swaps it in for the input row.
        assertEquals(View.GONE, activity.llShieldMessage.getVisibility());
        menu(activity, "屏蔽此人");
        waitFor(() -> activity.llShieldMessage.getVisibility() == View.VISIBLE);
        assertEquals("您已屏蔽该用户", activity.tvShieldMessage.getText().toString());
        assertEquals(View.GONE, activity.llChat.getVisibility());

        menu(activity, "取消屏蔽");
        waitFor(() -> activity.llChat.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.llShieldMessage.getVisibility());
    }

    @Test
    public void aMemberWhoShieldedMeHidesTheInput() {
        ChatActivity activity = open("李老师", "1002");
        // This member has shielded the current user, so the bar appears on load without any
        // action.
        waitFor(() -> activity.llShieldMessage.getVisibility() == View.VISIBLE);
        assertEquals("该用户拒绝接收您的信息！", activity.tvShieldMessage.getText().toString());
        assertEquals(View.GONE, activity.llChat.getVisibility());
        shadowOf(activity).clickMenuItem(R.id.item_menu_chat_setting);
        // In this state the settings menu shows a notice dialog instead of the options sheet.
        assertNotNull(dialogWith("该用户已屏蔽您！"));
    }
}
