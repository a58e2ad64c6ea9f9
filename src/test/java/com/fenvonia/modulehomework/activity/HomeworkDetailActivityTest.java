/*
 * Opens the homework detail screen the way the homework list does, with extras copied from the
 * server's homework tables, and checks it before and after the deadline. The student logs in
 * before each test so the screen's requests carry the session. One test seeds answers straight
 * into the server's answer table and restarts the screen to show that submitting counts them. The
 * open helper is static and package-visible so the question screen's tests can open a detail too.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fenvonia.modulehomework.HomeworkTesting;
import com.fenvonia.modulehomework.R;
import com.google.gson.JsonObject;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeworkDetailActivityTest extends WithBackend {

    @Before
    public void logIn() {
        HomeworkTesting.logIn();
    }

    /**
     * The detail as the homework list opens it for that result row (the list's display status).
     */
    static HomeworkDetailActivity open(String resultId, String status) {
        // The last row whose homeworkResultId matches wins; if none matches, result stays null and
        // the homework lookup below throws.
        JsonObject result = null;
        for (com.google.gson.JsonElement e : server.table("homeworkResults")) {
            if (e.getAsJsonObject().get("homeworkResultId").getAsString().equals(resultId)) {
                result = e.getAsJsonObject();
            }
        }
        JsonObject homework = null;
        for (com.google.gson.JsonElement e : server.table("homeworks")) {
            // The ids are compared as JSON values, so they must have the same JSON type in both
            // tables.
            if (e.getAsJsonObject().get("homeworkId").equals(result.get("homeworkId"))) {
                homework = e.getAsJsonObject();
            }
        }
        // Every extra comes from the homework row except the result id and the list's display
        // status, which the caller passes in.
        Intent intent = new Intent(LCApplication.getContext(), HomeworkDetailActivity.class)
                .putExtra("classId", homework.get("classId").getAsString())
                .putExtra("homeworkClassId", homework.get("homeworkClassId").getAsString())
                .putExtra("homeworkId", homework.get("homeworkId").getAsString())
                .putExtra("homeworkResultId", resultId)
                .putExtra("status", status)
                .putExtra("finishTime", homework.get("finishTime").getAsString())
                .putExtra("homeworkName", homework.get("homeworkName").getAsString());
        HomeworkDetailActivity screen = Robolectric.buildActivity(HomeworkDetailActivity.class, intent).setup().get();
        // Waits until the subject line has text, so callers can read the detail fields at once.
        waitFor(() -> screen.tvHomeworkDetailSubject.getText().length() > 0);
        return screen;
    }

    @Test
    public void beforeTheDeadlineShowsTheTaskAndItsQuestions() {
        HomeworkDetailActivity screen = open("r01", "0");
        assertEquals("科目：数学", screen.tvHomeworkDetailSubject.getText().toString());
        assertEquals("布置教师：张老师", screen.tvHomeworkDetailTeacher.getText().toString());
        assertEquals("完成本单元的四道题。", screen.tvHomeworkDetailClaim.getText().toString());
        waitFor(() -> screen.rvAnswerQuestion.getAdapter().getItemCount() == 4);
        assertNotNull(findText(screen.rvAnswerQuestion, "1、单选题"));
        assertNotNull(findText(screen.rvAnswerQuestion, "写出 12 的所有因数。"));
        // Before the deadline the percent and score views stay hidden.
        assertEquals(View.GONE, screen.fvFraction.getVisibility());
        assertEquals(View.GONE, screen.rlHomeworkDetailScore.getVisibility());

        // Tapping the third question passes its position 2 as the start page, together with all
        // four question types.
        HomeworkTesting.tapRow(screen.rvAnswerQuestion, 2);
        Intent question = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(2, question.getIntExtra("currentPage", -1));
        assertEquals(4, question.getStringArrayListExtra("itemTypeList").size());
    }

    @Test
    public void answersGivenOnTheQuestionScreenCountOnceTheDetailIsBack() {
        HomeworkDetailActivity screen = open("r01", "0");
        waitFor(() -> screen.rvAnswerQuestion.getAdapter().getItemCount() == 4);
        // The question screen, opened from here, has taken every answer.
        for (String item : new String[]{"i1", "i2", "i3", "i4"}) {
            JsonObject answer = new JsonObject();
            answer.addProperty("homeworkResultId", "r01");
            answer.addProperty("itemId", item);
            answer.addProperty("answerResult", "0");
            server.table("homeworkAnswers").add(answer);
        }
        // Restarting the activity is how the detail comes back into view after the question
        // screen; the submit that follows then finds all four answers seeded above.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(screen);
        settle();
        shadowOf(screen).clickMenuItem(R.id.submit_answer);
        // The success message is searched for in the whole window, since it does not sit in one
        // known view.
        waitFor(() -> findText(screen.getWindow().getDecorView(), "作业提交成功！") != null);
    }

    @Test
    public void afterTheDeadlineShowsTheMarksThePercentRightAndTheScore() {
        // The list shows a graded homework (status "4") with display status "2".
        HomeworkDetailActivity screen = open("r22", "2");
        // Waiting for the percent view to show means the marked results have been read.
        waitFor(() -> screen.fvFraction.getVisibility() == View.VISIBLE);
        assertEquals("66%", screen.fvFraction.getText().toString());
        assertEquals(3, screen.rvHomeworkDetailQuestion.getAdapter().getItemCount());
        ImageView first = screen.rvHomeworkDetailQuestion.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_question_list_status);
        ImageView second = screen.rvHomeworkDetailQuestion.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_question_list_status);
        // The status icons are told apart by the drawable resource each was made from: the first
        // question is marked right and the second wrong.
        assertEquals(R.drawable.icon_true, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_false, shadowOf(second.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, screen.rlHomeworkDetailScore.getVisibility());
        // The score is checked on its own, apart from the percent above.
        assertEquals("67分", screen.tvHomeworkDetailScore.getText().toString());
    }
}
