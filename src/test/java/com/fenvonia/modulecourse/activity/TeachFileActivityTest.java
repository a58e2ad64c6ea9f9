/*
 * Tests the lesson player: its guide, paging through image, text, exercise, video and audio pages,
 * the score at the end, moving to the next lesson, leaving and resuming mid-lesson, and restarting
 * a lesson the server has as finished. open() builds a screen from teachingRefId and teachingNo 1
 * and keeps its controller, so the @After method can close every screen a test opened. Pages are
 * read through the pager's adapter and turned with the current page's ll_right button; exercises
 * are answered in a sheet whose result shows as a mark on the row.
 */
package com.fenvonia.modulecourse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonia.modulecourse.CourseScreens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenvonia.modulecourse.R;
import com.yh.extra.LCApplication;
import com.yh.extra.util.FileUtil;
import com.yh.librarycommon.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeachFileActivityTest extends CourseScreens {

    /**
     * JUnit makes a new instance for each test, so this list starts empty and holds only the
     * current test's screens.
     */
    private final List<ActivityController<TeachFileActivity>> opened = new ArrayList<>();

    private TeachFileActivity open(String lessonId) {
        Intent intent = new Intent().putExtra("teachingRefId", lessonId).putExtra("teachingNo", 1);
        opened.add(Robolectric.buildActivity(TeachFileActivity.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    /** Opens a lesson past its guide, once its pages have come. */
    private TeachFileActivity openPastGuide(String lessonId, int pages) {
        TeachFileActivity lesson = open(lessonId);
        click(lesson.tvClose);
        // The guide is closed first, and the wait then needs exactly the given page count, so it
        // must match the lesson.
        waitFor(() -> lesson.vpTeachFile.getAdapter() != null && lesson.vpTeachFile.getAdapter().getCount() == pages);
        return lesson;
    }

    /** The lessons' video and audio pages play a second of media (the pager makes a page before it shows). */
    @Before
    public void describeMedia() {
        // MediaInfo(1000, 0) gives every source a 1000 ms length and no preparation delay, so
        // players are ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** A lesson left open keeps saving its learning with the app's session, which a later test logs in again. */
    @After
    public void closeLessons() {
        for (ActivityController<TeachFileActivity> lesson : opened) {
            lesson.pause().stop().destroy();
        }
    }

    private static View page(TeachFileActivity activity) {
        FragmentPagerAdapter pages = (FragmentPagerAdapter) activity.vpTeachFile.getAdapter();
        // getItem must return the fragment the pager is showing, since a newly made fragment would
        // have no view yet.
        return pages.getItem(activity.vpTeachFile.getCurrentItem()).getView();
    }

    private static void next(TeachFileActivity activity) {
        click(page(activity).findViewById(R.id.ll_right));
        settle();
    }

    /** Answers an exercise of the page with the options at those positions; the sheet stays open. */
    private static Dialog answer(RecyclerView exercises, int row, int... options) {
        // Opens the row's sheet through tv_show_palist and waits for at least two choices before
        // tapping any.
        click(exercises.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_show_palist));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView choices = sheet.findViewById(R.id.rv_palist);
        waitForRows(choices, 2);
        for (int option : options) {
            tapRow(choices, option);
        }
        click(sheet.findViewById(R.id.btn_submit));
        // The holder is looked up again on each check, and the now visible right-or-wrong mark is
        // the sign the answer was submitted.
        waitFor(() -> exercises.findViewHolderForAdapterPosition(row) != null && exercises.findViewHolderForAdapterPosition(row)
                .itemView.findViewById(R.id.iv_right_or_wrong).getVisibility() == View.VISIBLE);
        return sheet;
    }

    /** The right or wrong mark that the exercise row shows. */
    private static int mark(RecyclerView exercises, int row) {
        ImageView mark = exercises.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_right_or_wrong);
        assertTrue(mark.isShown());
        // isShown fails if the mark or any ancestor is hidden; the resource id the drawable came
        // from is compared with R.drawable.right or R.drawable.wrong.
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    /** The member's learning records that the backend stand-in holds. */
    private static List<JsonObject> records(String memberId) {
        List<JsonObject> found = new ArrayList<>();
        // Keeps each record whose memberId matches; the second test changes one of the returned
        // records in place to alter the server's data.
        for (JsonElement record : server.table("courseLearnings")) {
            if (memberId.equals(record.getAsJsonObject().get("memberId").getAsString())) {
                found.add(record.getAsJsonObject());
            }
        }
        return found;
    }

    @Test
    public void learnsEveryKindOfPageIsMarkedFinishesAndResumesWhereItWasLeft() {
        logIn("13800000001", "abc123456");
        TeachFileActivity lesson = open("r11");
        assertEquals(View.VISIBLE, lesson.rlGuide.getVisibility());
        click(lesson.checkBoxNoRemind);
        click(lesson.tvClose);
        assertTrue(PreferencesUtils.getPermanentBoolean(LCApplication.getContext(), "teachFileNoRemind"));
        // r11 has five pages, in order an image, text, an exercise page with two rows, video and
        // audio.
        waitFor(() -> lesson.vpTeachFile.getAdapter() != null && lesson.vpTeachFile.getAdapter().getCount() == 5);
        assertEquals("认识食品安全", lesson.tvPlanName.getText().toString());
        assertEquals(View.VISIBLE, page(lesson).findViewById(R.id.iv_teach_file).getVisibility());

        next(lesson);
        assertEquals("第2页：食品要生熟分开。", ((TextView) page(lesson).findViewById(R.id.tv_teach_file)).getText().toString().trim());
        next(lesson);
        RecyclerView exercises = page(lesson).findViewById(R.id.rv_question);
        waitForRows(exercises, 2);
        next(lesson);
        assertEquals("要进行完答题才可以到下一页哟！", toast());
        answer(exercises, 0, 0).dismiss();
        answer(exercises, 1, 0).dismiss();
        next(lesson);
        assertEquals(3, lesson.vpTeachFile.getCurrentItem());
        assertEquals(View.VISIBLE, page(lesson).findViewById(R.id.videoView).getVisibility());
        next(lesson);
        // The audio page downloads its file to the path FileUtil gives for this URL on the
        // stub.port port, 18080 by default; a non-empty file is taken as downloaded.
        String audio = "http://localhost:" + System.getProperty("stub.port", "18080") + "/campus/files/lesson.wav";
        waitFor(() -> new File(FileUtil.getSourceFileName(audio)).length() > 0);

        next(lesson);
        // Both rows were answered with position 0: row 0's key is A, so it is right, while row 1
        // needs positions 0 and 2, as the last test shows, so it is wrong; one of two gives 50%.
        waitFor(() -> dialogWith("正确率：50%") != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_class));
        waitFor(() -> "生熟分开".equals(lesson.tvPlanName.getText().toString()) && lesson.vpTeachFile.getAdapter().getCount() == 2);

        next(lesson);
        assertEquals(1, lesson.vpTeachFile.getCurrentItem());
        lesson.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_back));
        assertTrue(lesson.isFinishing());
        settle();

        TeachFileActivity again = open("r12");
        // Progress saved at page index 1 is offered as 第2页, and btn_continue puts the pager back
        // on item 1.
        waitFor(() -> dialogWith("该课上次您学到第2页，还没学习完哦～～") != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));
        waitFor(() -> again.vpTeachFile.getAdapter() != null);
        assertEquals(1, again.vpTeachFile.getCurrentItem());
    }

    @Test
    public void aLessonFinishedElsewhereIsLearnedAgainFromItsStart() {
        logIn("13800000002", "pass2222");
        TeachFileActivity lesson = openPastGuide("r12", 2);
        // The same member finishes the lesson on another device.
        records("1002").get(0).addProperty("learningStatus", "1");

        // Moving on once the record reads finished brings up 重新学习; restarting makes the server
        // hold a second record for 1002 starting at page 0 and returns the pager to page 0.
        next(lesson);
        waitFor(() -> dialogWith("重新学习") != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_restart));
        waitFor(() -> records("1002").size() == 2 && lesson.vpTeachFile.getCurrentItem() == 0);
        assertEquals("0", records("1002").get(1).get("currentPageNo").getAsString());
    }

    @Test
    public void aWrongSingleChoiceShowsTheKeyAndTheRowsShowTheirMarks() {
        logIn("13800000003", "pass3333");
        TeachFileActivity lesson = openPastGuide("r11", 5);
        next(lesson);
        next(lesson);
        RecyclerView exercises = page(lesson).findViewById(R.id.rv_question);
        waitForRows(exercises, 2);
        assertTrue(findText(exercises.getChildAt(0), "未回答").isShown());

        // Position 1 is wrong for row 0: the still open sheet shows the key A, and once it closes
        // the row carries the wrong mark while row 1 stays 未回答.
        Dialog sheet = answer(exercises, 0, 1);
        assertTrue(findText(sheet.getWindow().getDecorView(), "正确答案:A").isShown());
        sheet.dismiss();
        assertEquals(R.drawable.wrong, mark(exercises, 0));
        assertTrue(findText(exercises.getChildAt(1), "未回答").isShown());
        answer(exercises, 1, 0, 2).dismiss();
        assertEquals(R.drawable.right, mark(exercises, 1));
    }
}
