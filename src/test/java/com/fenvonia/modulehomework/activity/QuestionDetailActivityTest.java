/*
 * Tests the question screen, a pager with one page per question, as the homework detail opens it.
 * It answers each kind of question, picks or takes a picture for the free-text answer and passes
 * it through the cropper, drags the answer area, and submits once all questions are answered. Each
 * test restarts the server and logs in, so it starts from the seeded data, and closes its screen
 * afterwards. Answers are checked in the server's answer table, not on the screen. Pickers,
 * cameras and croppers are not run; their results are fed back through the shadow activity.
 */
package com.fenvonia.modulehomework.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.modulehomework.HomeworkTesting;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.fragment.HomeworkFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest extends WithBackend {
    /**
     * Kept so the screen can be paused, stopped and destroyed after each test; it stays null when
     * a test never opened one.
     */
    private ActivityController<QuestionDetailActivity> controller;
    private QuestionDetailActivity screen;

    /**
     * Each test answers the same homework: it starts from the seeded data.
     */
    @Before
    public void freshBackendAndLogIn() {
        // Stopping and starting again brings back the seeded tables and drops answers stored by an
        // earlier test.
        server.stop();
        server = start();
        HomeworkTesting.logIn();
    }

    /**
     * The question screen as the detail opens it from the row of that question, with the answered
     * questions the detail has loaded.
     */
    private void openAt(int page, Integer... answered) {
        // The extras mirror the detail's: four question types, the pages already answered, the
        // page to show, and a deadline one day ahead (now plus 86,400,000 ms) so the homework is
        // still open.
        Intent fromDetail = new Intent(LCApplication.getContext(), QuestionDetailActivity.class)
                .putStringArrayListExtra("itemTypeList", new ArrayList<>(Arrays.asList("0", "1", "4", "5")))
                .putIntegerArrayListExtra("hasAnswerList", new ArrayList<>(Arrays.asList(answered)))
                .putExtra("currentPage", page)
                .putExtra("homeworkId", "h01")
                .putExtra("homeworkClassId", "hc01")
                .putExtra("classId", "c1")
                .putExtra("homeworkResultId", "r01")
                .putExtra("status", "0")
                .putExtra("finishTime", String.valueOf(System.currentTimeMillis() + 86_400_000L));
        controller = Robolectric.buildActivity(QuestionDetailActivity.class, fromDetail).setup();
        screen = controller.get();
    }

    /** The screen leaves with its test: it takes no events of the next test. */
    @After
    public void closeScreen() {
        if (controller != null) {
            // Only tests that called openAt have a controller to close.
            controller.pause().stop().destroy();
        }
    }

    private View page(int index) {
        // The fragment is taken from the pager's adapter by index; its view may not exist yet,
        // hence the wait.
        Fragment fragment = ((FragmentPagerAdapter) screen.vpQuestionDetail.getAdapter()).getItem(index);
        waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    private View loaded(int index, int nameId, String question) {
        View page = page(index);
        // A page counts as loaded once its question text view shows the expected question.
        waitFor(() -> question.equals(((TextView) page.findViewById(nameId)).getText().toString()));
        return page;
    }

    private static View row(View page, int listId, int position) {
        RecyclerView list = page.findViewById(listId);
        // Rows are bound after layout, so the test waits for the holder at that position before
        // returning its view.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void waitForPage(int index) {
        waitFor(() -> screen.vpQuestionDetail.getCurrentItem() == index);
    }

    /**
     * The stored answers of the student's first homework, by question: the given answer and its mark.
     */
    private static Map<String, JsonObject> answers() {
        // Answers are keyed by item id; if a question had two stored answers, the later row in the
        // table replaces the earlier one.
        Map<String, JsonObject> byItem = new HashMap<>();
        for (JsonElement e : server.table("homeworkAnswers")) {
            // Only rows of result r01 are kept, since that is the result every test here answers.
            if (e.getAsJsonObject().get("homeworkResultId").getAsString().equals("r01")) {
                byItem.put(e.getAsJsonObject().get("itemId").getAsString(), e.getAsJsonObject());
            }
        }
        return byItem;
    }

    @Test
    public void answersEachKindOfQuestionAndJumpsToTheOnesLeft() throws IOException {
        openAt(2);
        View judge = loaded(2, R.id.tv_judge_name, "10 大于 9。");
        click(judge.findViewById(R.id.tv_judge_true));
        // Answering the true-or-false question moves the pager on by itself, and the stored option
        // is "T".
        waitForPage(3);
        assertEquals("T", answers().get("i3").get("optionNo").getAsString());

        // Free text with a picture picked from the gallery and cropped.
        View text = loaded(3, R.id.tv_common_question_name, "写出 12 的所有因数。");
        // Both permissions are granted before the tap, so the picture button finds them already
        // held.
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(text.findViewById(R.id.iv_common_question_submit_take_picture));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = jpeg("picked.jpg");
        // The gallery's result lists the picked file path under select_result, and the screen
        // answers by starting the cropper.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A real JPEG is written at the cropper's output address, so the file the crop result
        // points to exists and can be uploaded.
        jpeg(new File(cropped.getPath()));
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        ((EditText) text.findViewById(R.id.et_common_question_submit_content)).setText("1,2,3,4,6,12");
        click(text.findViewById(R.id.tv_common_question_submit));

        // The last page is answered while the first two are not: the list of those jumps to one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && dialogWith("第1题") != null);
        MaterialDialog left = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, left.getListView().getAdapter().getCount());
        // Choosing entry 0 of the list jumps the pager back to the first question.
        left.getListView().performItemClick(left.getListView().getAdapter().getView(0, null, left.getListView()), 0, 0);
        waitForPage(0);
        JsonObject freeText = answers().get("i4");
        assertEquals("0", freeText.get("answerResult").getAsString());
        // The stored image address must answer 200, which shows the cropped picture was uploaded
        // and not only named.
        HttpURLConnection upload = (HttpURLConnection) new URL(freeText.get("answerImage").getAsString()).openConnection();
        assertEquals(200, upload.getResponseCode());

        View single = loaded(0, R.id.tv_single_name, "3 + 4 = ?");
        // Tapping option row 1 stores "B" and moves on by itself, unlike multiple choice.
        click(row(single, R.id.rv_single_option, 1));
        waitForPage(1);
        assertEquals("B", answers().get("i1").get("optionNo").getAsString());

        // Multiple choice: the choice is sent when the page is left by "next".
        View multiple = loaded(1, R.id.tv_multiple_name, "哪些是偶数？");
        click(row(multiple, R.id.rv_multiple_option, 2));
        click(row(multiple, R.id.rv_multiple_option, 0));
        // The taps were on rows 2 then 0, yet the stored choice is "AC": options are sent in
        // letter order, not in tap order.
        shadowOf(screen).clickMenuItem(R.id.next_question);
        waitForPage(2);
        waitFor(() -> answers().containsKey("i2"));
        assertEquals("AC", answers().get("i2").get("optionNo").getAsString());
        // All four stored answers carry answerResult "0".
        for (JsonObject answer : answers().values()) {
            assertEquals("0", answer.get("answerResult").getAsString());
        }
    }

    @Test
    public void theAnswerPartMovesWithTheFingerThatDragsIt() {
        openAt(3);
        ViewGroup layout = (ViewGroup) loaded(3, R.id.tv_common_question_name, "写出 12 的所有因数。");
        // The third child of the page layout is the answer part being dragged.
        View answerPart = layout.getChildAt(2);
        int top = answerPart.getTop();
        float x = answerPart.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        // The finger lands 5 px below the part's top edge.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, top + 5, 0));
        for (int step = 1; step <= 5; step++) {
            // Five moves of 20 px each take the finger 100 px up, from top + 5 to top − 95.
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, top + 5 - step * 20, 0));
        }
        // The part's top follows the finger by the same 100 px.
        assertEquals(top - 100, answerPart.getTop());
    }

    @Test
    public void aPhotoTakenWithTheCameraGoesToTheCropper() {
        openAt(3);
        View text = loaded(3, R.id.tv_common_question_name, "写出 12 的所有因数。");
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(text.findViewById(R.id.iv_common_question_submit_take_picture));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // Choosing the camera entry starts a capture intent that names where the photo is to be
        // written.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo address must belong to the app's file provider authority.
        assertEquals("com.yh.learningclan.fuxitribe.fileProvider", output.getAuthority());

        // The camera returns an empty intent, so the screen has to use the output address it gave
        // the camera.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri taken = crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        // The cropper's input is the file the camera was asked to write, matched by its last path
        // segment.
        assertEquals(output.getLastPathSegment(), taken.getLastPathSegment());
    }

    @Test
    public void submitsOnlyOnceEveryQuestionIsAnsweredAndTheListShowsIt() {
        // A bare BaseActivity hosts the homework list fragment so the test can watch the list's
        // status change after submitting.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeworkFragment list = new HomeworkFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        waitFor(() -> findText(list.getView(), "第一单元测验") != null);
        // Three of the four questions get stored answers; i4 is left out.
        for (String[] given : new String[][]{{"i1", "B"}, {"i2", "AC"}, {"i3", "T"}}) {
            JsonObject answer = new JsonObject();
            answer.addProperty("homeworkResultId", "r01");
            answer.addProperty("itemId", given[0]);
            answer.addProperty("optionNo", given[1]);
            answer.addProperty("answerResult", "0");
            server.table("homeworkAnswers").add(answer);
        }

        HomeworkDetailActivity detail = HomeworkDetailActivityTest.open("r01", "0");
        waitFor(() -> detail.rvAnswerQuestion.getAdapter().getItemCount() == 4);
        shadowOf(detail).clickMenuItem(R.id.submit_answer);
        // With i4 unanswered, the detail's submit shows the unfinished-questions warning.
        waitFor(() -> findText(detail.getWindow().getDecorView(), "还有未完成的题目哦！") != null);

        // Pages 0, 1 and 2 are passed as answered, so answering page 3 completes the homework and
        // the screen asks whether to submit.
        openAt(3, 0, 1, 2);
        View text = loaded(3, R.id.tv_common_question_name, "写出 12 的所有因数。");
        ((EditText) text.findViewById(R.id.et_common_question_submit_content)).setText("1,2,3,4,6,12");
        click(text.findViewById(R.id.tv_common_question_submit));
        waitFor(() -> dialogWith("是否提交当前作业？") != null);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));

        // The list fragment is still attached and shows the submitted status.
        waitFor(() -> findText(list.getView(), "已提交") != null);
        // Running the main looper for a second lets delayed work run before the screen is checked
        // for finishing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen.isFinishing());
    }

    private static File jpeg(String name) throws IOException {
        // Files are written in the app's cache directory.
        return jpeg(new File(LCApplication.getContext().getCacheDir(), name));
    }

    private static File jpeg(File file) throws IOException {
        // A 40×30 bitmap in one solid color, compressed as JPEG at quality 90, is enough for a
        // picked or cropped file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2196F3);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
