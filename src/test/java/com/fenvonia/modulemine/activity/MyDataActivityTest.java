/*
 * One Robolectric test covers the member profile screen from end to end. It logs in through the
 * login screen, hosts the mine tab fragment and taps its profile row to start MyDataActivity, then
 * checks the loaded fields. It edits nickname and slogan through input dialogs, gender through a
 * choice dialog and birthday through a date picker, and checks both the screen and the backend's
 * memberInfos table. For the avatar, answer replies to the gallery request with a picked photo,
 * then the real crop activity is run and its result fed back. The uploaded image URL must then
 * appear in preferences and in the accounts table. Going back must update the mine tab and the
 * saved username.
 */
package com.fenvonia.modulemine.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.modulemine.Member;
import com.fenvonia.modulemine.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.activity.BaseActivity;
import com.yh.librarycommon.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyDataActivityTest extends WithBackend {

    /** A photo file the gallery or the crop screen hands back. */
    static File photo(String name) throws IOException {
        // A real 300 by 200 JPEG is written, so whatever reads the URI gets a decodable image, not
        // an empty file.
        File file = new File(LCApplication.getContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Answers the screen's last request for a result, as the screen it started would. */
    static ShadowActivity.IntentForResult answer(Activity activity, Intent data) {
        // This takes the next pending start-for-result off Robolectric's queue, so each call
        // consumes one request. The request is returned so that the caller can check what was
        // asked.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult matches the request by its intent and delivers RESULT_OK with the data to
        // the screen's result handling.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
        return asked;
    }

    private static void input(MyDataActivity activity, String text) {
        // This works on whichever dialog is newest, so it must be called right after the click
        // that opens an input dialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheMemberEditsItAndTheMineTabFollows() throws IOException {
        Member.logIn("13800000001", "abc123456");
        BaseActivity host = Member.host("/mine/MineWrapFragment");
        settle();
        click(host.findViewById(R.id.rl_profile));
        MyDataActivity activity = Robolectric.buildActivity(MyDataActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> "张老师".equals(activity.tvMyDataNickname.getText().toString()));
        assertEquals("男", activity.tvMyDataGender.getText().toString());
        // The expected birthday is formatted with the app's own TimeUtil, so the check follows
        // whatever format that helper uses.
        assertEquals(com.yh.librarycommon.util.TimeUtil.getShortTime(631152000000L), activity.tvMyDataBirthday.getText().toString());
        assertEquals("13800000001", activity.tvMyDataAccount.getText().toString());
        assertEquals("FX1001", activity.tvMyDataId.getText().toString());
        assertEquals("未认证", activity.tvVerifyStatus.getText().toString());

        click(activity.rlMyDataNickname);
        input(activity, "张明");
        waitFor(() -> "张明".equals(activity.tvMyDataNickname.getText().toString()));
        click(activity.rlMyDataSlogan);
        input(activity, "学无止境");
        waitFor(() -> "学无止境".equals(activity.tvMyDataSlogan.getText().toString()));
        click(activity.rlMyDataGender);
        MaterialDialog gender = (MaterialDialog) ShadowDialog.getLatestDialog();
        gender.setSelectedIndex(1);
        gender.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "女".equals(activity.tvMyDataGender.getText().toString()));
        click(activity.rlMyDataBirthday);
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is May, and the screen must show 2000-05-20.
        birthday.updateDate(2000, 4, 20);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("2000-05-20", activity.tvMyDataBirthday.getText().toString());
        // The gender choice reached the backend: the second choice, index 1, is stored as the
        // string 1 in the first memberInfos row.
        assertEquals("1", server.table("memberInfos").get(0).getAsJsonObject().get("sex").getAsString());

        // The avatar: picked from the gallery, cropped, uploaded.
        click(activity.rlMyDataIcon);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tv_pick_photo));
        // The first request answered must be the gallery pick, and that reply makes the screen ask
        // for the crop next.
        assertEquals(Intent.ACTION_PICK, answer(activity, new Intent().setData(Uri.fromFile(photo("picked.jpg")))).intent.getAction());
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, asked.requestCode);
        // The crop screen is built from the requested intent and its crop action is clicked,
        // because its real result is what gets uploaded.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, asked.intent).setup().get();
        waitFor(() -> crop.findViewById(com.yalantis.ucrop.R.id.menu_crop) != null);
        click(crop.findViewById(com.yalantis.ucrop.R.id.menu_crop));
        waitFor(crop::isFinishing);
        // The crop screen's own result code and intent are handed back for the crop request, and
        // this completes the pick, crop and upload chain.
        shadowOf(activity).receiveResult(asked.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // String.valueOf turns a missing value into the text null, so contains can be called
        // before USERIMG exists.
        waitFor(() -> String.valueOf(PreferencesUtils.getString(activity, "USERIMG")).contains("/campus/upload/"));
        String avatar = PreferencesUtils.getString(activity, "USERIMG");
        assertEquals(avatar, server.table("accounts").get(0).getAsJsonObject().get("memberImageUrl").getAsString());

        // Leaving the screen must carry the edits into the hosting mine tab and into the saved
        // USERNAME.
        activity.onBackPressed();
        assertEquals("张明", ((TextView) host.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("学无止境", ((TextView) host.findViewById(R.id.tv_personalized_signature)).getText().toString());
        assertEquals("张明", PreferencesUtils.getString(activity, "USERNAME"));
        assertTrue(activity.isFinishing());
    }
}
