/*
 * Drives the class vote screen under Robolectric as a member would: each test logs in, opens the
 * vote list for class 2001 by its route, and works through the list, the options dialog and the
 * detail screen. The helpers chain in order: votes() waits for the five votes, row() scrolls a
 * vote into view by its title, goVote() taps its 去投票 and waits for the options dialog, choose()
 * clicks options in that dialog, and voted() waits for the success toast and the hidden button.
 * The base class's server is shared, so the test that stops it starts it again before leaving.
 */
package com.fenvonia.moduleclass.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleclass.ClassTestBase;
import com.fenvonia.moduleclass.R;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VoteActivityTest extends ClassTestBase {

    /** The votes of 三年二班, opened by their route. */
    private RecyclerView votes() {
        ARouter.getInstance().build("/class/VoteActivity").withString("classId", "2001").navigation();
        VoteActivity screen = openRouted(VoteActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_class_detail_vote);
        // The list loads asynchronously; requiring exactly five items waits for the reply and also
        // fixes the class's vote count, so a sixth vote in the server's data would keep this wait
        // from ever being met.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        settle();
        return list;
    }

    /** The vote's row, scrolled into view. */
    private static View row(RecyclerView list, String title) {
        // Tries one position per pass until the title is among the bound rows or every position
        // has been scrolled to; the title check comes first, so a row already on screen needs no
        // scrolling.
        for (int i = 0; findText(list, title) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // findText yields the text view, and findContainingItemView climbs from it to the row view
        // that is the list's direct child, where the row's own buttons can be looked up.
        return list.findContainingItemView(findText(list, title));
    }

    /** Taps 去投票 on the vote's row and returns the dialog of its options. */
    private static MaterialDialog goVote(RecyclerView list, String title) {
        click(row(list, title).findViewById(R.id.tv_class_detail_vote_go_vote));
        // The options arrive after a request, so the wait needs the latest dialog to be a
        // MaterialDialog that also has a list view; a dialog without a list does not satisfy it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        settle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the given positions in turn and passes each position as the row id too; positions
     * index the ListView's children, so each must be laid out, and picks carry over between calls,
     * as the two-choice test shows.
     */
    private static void choose(MaterialDialog dialog, int... options) {
        ListView items = dialog.getListView();
        for (int i : options) {
            items.performItemClick(items.getChildAt(i), i, i);
        }
    }

    private static void voted(RecyclerView list, String title) {
        waitFor(() -> "投票成功！".equals(toast()));
        waitFor(() -> row(list, title).findViewById(R.id.tv_class_detail_vote_go_vote).getVisibility() == View.GONE);
    }

    @Test
    public void votesForOneOptionOfARunningVote() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        RecyclerView list = votes();
        // 选班长 is open to this member, so its button shows, while 春游地点, which the detail test shows
        // this member already voted B on, hides it.
        assertEquals(View.VISIBLE, row(list, "选班长").findViewById(R.id.tv_class_detail_vote_go_vote).getVisibility());
        assertEquals(View.GONE, row(list, "春游地点").findViewById(R.id.tv_class_detail_vote_go_vote).getVisibility());

        MaterialDialog dialog = goVote(list, "选班长");
        assertNotNull(findText(dialog.getWindow().getDecorView(), "B: 学生02"));
        choose(dialog, 1);
        click(dialog.getActionButton(DialogAction.POSITIVE));
        voted(list, "选班长");
    }

    @Test
    public void aTwoChoiceVoteTakesExactlyTwo() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        RecyclerView list = votes();
        MaterialDialog dialog = goVote(list, "选两名卫生委员");
        choose(dialog, 0);
        click(dialog.getActionButton(DialogAction.POSITIVE));
        // One pick for a vote that needs two is refused with a toast and the dialog stays open;
        // adding position 2 makes the picks 0 and 2, which the next submit accepts.
        assertEquals("要选2个哦", toast());
        assertTrue(dialog.isShowing());

        choose(dialog, 2);
        click(dialog.getActionButton(DialogAction.POSITIVE));
        voted(list, "选两名卫生委员");
    }

    @Test
    public void aManyChoiceVoteTakesAsManyAsItSays() {
        logInOnTheLoginScreen("13800000002", "pass2222");
        RecyclerView list = votes();
        MaterialDialog dialog = goVote(list, "选三名志愿者");
        // Four picks exceed the limit of three and are refused; clicking position 3 a second time
        // clears it, leaving 0, 1 and 2, which the next submit accepts.
        choose(dialog, 0, 1, 2, 3);
        click(dialog.getActionButton(DialogAction.POSITIVE));
        assertEquals("最多选3个", toast());

        choose(dialog, 3);
        click(dialog.getActionButton(DialogAction.POSITIVE));
        voted(list, "选三名志愿者");
    }

    @Test
    public void abstaining() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        RecyclerView list = votes();
        MaterialDialog dialog = goVote(list, "选三名志愿者");
        click(dialog.getActionButton(DialogAction.NEGATIVE));
        voted(list, "选三名志愿者");
    }

    @Test
    public void optionsThatCannotBeLoadedLeaveTheScreenFreeToUse() {
        logInOnTheLoginScreen("13800000002", "pass2222");
        RecyclerView list = votes();
        // The server stops only after the list has loaded, so just the options request fails.
        server.stop();
        try {
            click(row(list, "选班长").findViewById(R.id.tv_class_detail_vote_go_vote));
            Dialog loading = ShadowDialog.getLatestDialog();
            assertNotNull(findText(loading.getWindow().getDecorView(), "请稍后..."));
            waitFor(() -> !loading.isShowing());
        } finally {
            server = start();
        }
    }

    @Test
    public void theDetailCountsTheVotersAndChartsTheOptions() {
        logInOnTheLoginScreen(STUDENT, STUDENT_PASSWORD);
        RecyclerView list = votes();
        click(row(list, "春游地点"));
        ClassDetailVoteDetailActivity detail = openStarted((android.content.ContextWrapper) list.getContext(),
                ClassDetailVoteDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_class_detail_vote_detail_name);
        waitFor(() -> name.length() > 0);
        settle();

        // The counts add up: 1 voted, 1 abstained and 22 not voted make the 24 expected.
        assertEquals("投票名：春游地点", name.getText().toString());
        assertNotNull(findText(detail.getWindow().getDecorView(), "投票类型：单选"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "应投人数：24"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "实投人数：1"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "未投人数：22"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "弃权人数：1"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "我的投票：B"));
        assertNotNull(findText(detail.findViewById(R.id.rv_class_detail_vote_detail_people), "B.植物园"));
        assertNotNull(findText(detail.findViewById(R.id.rv_class_detail_vote_detail_label), "班干部"));

        BarChart chart = detail.findViewById(R.id.bc_class_detail_vote_detail);
        // Two bars, one per option, the tallest holding 1 vote; x position 1 is labelled B, the
        // second option.
        assertEquals(2, chart.getData().getEntryCount());
        assertEquals(1f, chart.getData().getYMax(), 0f);
        assertEquals("B", chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis()));
    }
}
