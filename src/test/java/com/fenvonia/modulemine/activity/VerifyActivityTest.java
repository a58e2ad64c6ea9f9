/*
 * Robolectric tests for member identity verification against the test backend. The first test goes
 * from the profile screen through choosing the card type to the verification form. It checks the
 * form's validation messages in order, adds both card photos through the picker-then-crop flow,
 * meets a number that another account has already verified, then submits and follows the success
 * screen back to the main screen. It then logs in as a second member, who sees the rejection
 * reason and starts again. The second test shows that a number with an impossible birth month is
 * refused before anything reaches the server.
 */
package com.fenvonia.modulemine.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenvonia.modulemine.Member;
import com.fenvonia.modulemine.R;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;
import com.yalantis.ucrop.UCrop;
import com.yh.extra.WithBackend;
import com.yh.extra.event.VerifyEvent;
import com.yh.librarycommon.bus.MessageBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static com.fenvonia.modulemine.activity.MyDataActivityTest.answer;
import static com.fenvonia.modulemine.activity.MyDataActivityTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest extends WithBackend {
    /**
     * Collects the VerifyEvents posted while this test is registered on the MessageBus.
     */
    private final ArrayList<VerifyEvent> submitted = new ArrayList<>();

    @Subscribe
    public void onVerify(VerifyEvent event) {
        submitted.add(event);
    }

    /**
     * Waits for the status label to get any text, which happens only once the member's data has
     * loaded.
     */
    private static MyDataActivity myData() {
        MyDataActivity activity = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        waitFor(() -> activity.tvVerifyStatus.getText().length() > 0);
        return activity;
    }

    /** Picks a photo from the gallery for one side and crops it. */
    private static void addPhoto(VerifyActivity activity, View side, String name) throws IOException {
        click(side);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo));
        String picked = photo(name).getPath();
        assertEquals(MultiImageSelectorActivity.class.getName(), answer(activity, new Intent()
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(picked))))
                .intent.getComponent().getClassName());
        answer(activity, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo("cropped-" + name))));
    }

    @Test
    public void verifiesTheMemberAndAFailedVerificationStartsAgain() throws IOException {
        Member.logIn("13800000001", "abc123456");
        MyDataActivity myData = myData();
        assertEquals("未认证", myData.tvVerifyStatus.getText().toString());
        click(myData.rlVerify);
        SelectCardTypeActivity select = Robolectric.buildActivity(SelectCardTypeActivity.class, shadowOf(myData).getNextStartedActivity()).setup().get();
        click(select.tvSubmitCardType);
        Intent form = shadowOf(select).getNextStartedActivity();
        // The card type passed on is "0", the same value the second test puts on its intent
        // directly.
        assertEquals("0", form.getStringExtra("idcardType"));
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class, form).setup().get();
        assertEquals("身份证人像面照片", activity.tvFacade.getText().toString());

        activity.etName.setText("张明");
        activity.etIdCard.setText("110101199003071234");
        click(activity.tvSubmitVerify);
        // The checks run in a fixed order, agreement first, so each message appears only once the
        // conditions before it pass.
        assertEquals("请先阅读并同意《***协议》", toast());
        activity.cbAgree.setChecked(true);
        click(activity.tvSubmitVerify);
        assertEquals("请填写正确格式的身份证号", toast());
        activity.etIdCard.setText("11010519491231002X");
        click(activity.tvSubmitVerify);
        // This number passes the format check, so only the missing photo is reported.
        assertEquals("请上传身份证人像面", toast());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addPhoto(activity, activity.ivFacade, "front.jpg");
        // The placeholder label hides once a photo fills that side.
        assertEquals(View.GONE, activity.tvFacade.getVisibility());
        addPhoto(activity, activity.ivObverse, "back.jpg");
        assertEquals(View.GONE, activity.tvObverse.getVisibility());

        // That number is another member's, already verified.
        click(activity.tvSubmitVerify);
        waitFor(() -> dialogWith("该证件已被其他账号认证") != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // After the dialog is closed, no dialog with that text remains.
        assertNull(dialogWith("该证件已被其他账号认证"));

        activity.etIdCard.setText("110101199003071233");
        click(activity.tvSubmitVerify);
        // Submission is asynchronous: the test waits for the server record to show status "1" and
        // then for the next screen to start.
        waitFor(() -> "1".equals(server.table("memberInfos").get(0).getAsJsonObject().get("status").getAsString()));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        SubmitVerifyActivity done = Robolectric.buildActivity(SubmitVerifyActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        JsonObject info = server.table("memberInfos").get(0).getAsJsonObject();
        assertEquals("1", info.get("status").getAsString());
        assertEquals("110101199003071233", info.get("idcardNumber").getAsString());
        // The stored front photo is a path under the backend's upload directory, which shows the
        // image was uploaded before the record was saved.
        assertTrue(info.get("photoFront").getAsString().contains("/campus/upload/"));
        // Registering only around the click means exactly the one event from the navigator button
        // is counted.
        MessageBus.getInstance().register(this);
        click(done.tvSubmitVerifyNavigator);
        MessageBus.getInstance().unregister(this);
        assertEquals(1, submitted.size());
        assertEquals("com.fenvonia.modulemain.MainActivity", startedActivity().getComponent().getClassName());
        // A freshly built profile screen reloads the status from the server.
        assertEquals("审核中", myData().tvVerifyStatus.getText().toString());

        // A rejected member sees the reason and starts again.
        Member.logIn("13800000002", "pass2222");
        MyDataActivity rejected = myData();
        assertEquals("已驳回", rejected.tvVerifyStatus.getText().toString());
        click(rejected.rlVerify);
        VerifyFailActivity fail = Robolectric.buildActivity(VerifyFailActivity.class, shadowOf(rejected).getNextStartedActivity()).setup().get();
        assertEquals("证件照片不清晰，请重新上传", fail.tvVerifyFailHint.getText().toString());
        click(fail.tvVerifyNavigator);
        assertEquals(SelectCardTypeActivity.class.getName(), shadowOf(fail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesAnIdNumberWithAnImpossibleBirthDate() throws IOException {
        Member.logIn("13800000001", "abc123456");
        // The card-type extra is set directly, so the card-type screen is skipped.
        ActivityController<VerifyActivity> screen = Robolectric.buildActivity(VerifyActivity.class, new Intent().putExtra("idcardType", "0")).setup();
        VerifyActivity activity = screen.get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addPhoto(activity, activity.ivFacade, "front.jpg");
        addPhoto(activity, activity.ivObverse, "back.jpg");
        activity.etName.setText("张明");
        activity.cbAgree.setChecked(true);
        activity.etIdCard.setText("330106199213150012"); // born in month 13, right check digit
        // Comparing the whole table before and after shows the refused submission sent nothing to
        // the server.
        String before = server.table("memberInfos").toString();
        click(activity.tvSubmitVerify);
        assertEquals("请填写正确格式的身份证号", toast());
        settle();
        assertEquals(before, server.table("memberInfos").toString());
        // The activity is torn down explicitly because the test keeps its controller.
        screen.pause().stop().destroy();
    }
}
