/*
 * Sends the push SDK's broadcasts to the app and checks what the app does with them: custom
 * messages with an organisation id add or remove push tags, notice messages show image and text
 * dialogs, and opened notifications start the screen their type names. push aims each broadcast at
 * the app's own package with the SDK's message, alert and extra keys, then runs the main looper so
 * the receiver has acted before the test asserts. Tag changes are checked in two places: the
 * single stored tag preference at once, and the set in the jpush preferences by polling.
 */
package com.fenvonia.modulejpush;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.modulejpush.dialog.NoticeImageDialog;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulemain.MainActivity;
import com.fenvonia.modulemessage.activity.MessageActivity;
import com.fenvonia.modulemessage.activity.SysNoticeActivity;
import com.fenvonia.modulemessage.activity.SystemNoticeActivity;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.modulelogin.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest extends WithBackend {

    /** The push service's broadcast, as the push SDK sends it to the app. */
    private static void push(String action, String message, String alert, String extra) {
        Intent intent = new Intent(action).setPackage(LCApplication.getContext().getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_ALERT, alert)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra);
        LCApplication.getContext().sendBroadcast(intent);
        shadowOf(LCApplication.getContext().getMainLooper()).idle();
    }

    private static void opened(String alert, String extra) {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, null, alert, extra);
    }

    private static Object registeredTags() {
        // Null until a tag set has been stored, and null equals no set, so the polls below keep
        // waiting.
        return LCApplication.getContext().getSharedPreferences("jpush", Context.MODE_PRIVATE).getStringSet("tags", null);
    }

    private static Intent nextStarted() {
        // Used for intents with no component, such as the browser view, where only the action and
        // data are checked.
        return shadowOf(LCApplication.getInstance()).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> screen, String sysNoticeId) {
        Intent intent = startedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null expected id checks that the intent carries no such extra.
        assertEquals(sysNoticeId, intent.getStringExtra("sysNoticeId"));
    }

    @Test
    public void anOrganisationPushAddsAndRemovesItsTag() {
        // operateType 01 adds the orgId as a tag and 11 removes it: adding O1 stores O1, adding O2
        // makes the set {O1, O2}, removing O1 leaves both the tag and the set at O2, and removing
        // O2 leaves an empty string and an empty set.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "", null, "{\"orgId\":\"O1\",\"operateType\":\"01\"}");
        assertEquals("O1", PreferencesUtils.getString(LCApplication.getContext(), "tag"));
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "", null, "{\"orgId\":\"O2\",\"operateType\":\"01\"}");
        waitFor(() -> new HashSet<>(Arrays.asList("O1", "O2")).equals(registeredTags()));

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "", null, "{\"orgId\":\"O1\",\"operateType\":\"11\"}");
        assertEquals("O2", PreferencesUtils.getString(LCApplication.getContext(), "tag"));
        waitFor(() -> new HashSet<>(Arrays.asList("O2")).equals(registeredTags()));

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "", null, "{\"orgId\":\"O2\",\"operateType\":\"11\"}");
        assertEquals("", PreferencesUtils.getString(LCApplication.getContext(), "tag"));
        waitFor(() -> new HashSet<String>().equals(registeredTags()));
    }

    @Test
    public void noticePushesShowTheirDialogs() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        String image = System.getProperty("server.url") + "notice.png";
        // A message with receiveType MSA and an image id shows an image dialog and a text dialog;
        // the text dialog shows the words before the link with a prompt in place of the link, and
        // tapping the prompt opens the link.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "新学期通知 http://example.com/notice", null,
                "{\"receiveType\":\"MSA\",\"imageId\":\"" + image + "\"}");
        boolean imageShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Any shown image dialog counts, since the loop ORs over every dialog shown so far.
            imageShown |= dialog instanceof NoticeImageDialog && dialog.isShowing();
        }
        assertTrue(imageShown);
        Dialog text = dialogWith("新学期通知 点我跳转详细推荐页面");
        click(text.findViewById(R.id.tv_notice_content));
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://example.com/notice"), browser.getData());

        // Type 4 shows the notice text in a dialog whose button starts the system notice screen
        // with the notice id and closes the dialog.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "今晚系统维护", null, "{\"type\":\"4\",\"sysNoticeId\":\"N1\"}");
        Dialog notice = dialogWith("今晚系统维护");
        click(notice.findViewById(R.id.tv_navigator_to));
        assertStarted(SystemNoticeActivity.class, "N1");
        assertFalse(notice.isShowing());
    }

    @Test
    public void anOpenedNotificationGoesWhereItsTypeSays() throws Exception {
        // Logged in so that the class notification below can tell whether the user is in the
        // class.
        logIn("13800000001", "abc123456");
        // Type 2 opens the main screen marked as coming from a push, which opens the homework tab.
        opened("", "{\"type\":\"2\"}");
        Intent main = startedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("jpush", main.getStringExtra("from"));
        opened("", "{\"type\":\"4\",\"sysNoticeId\":\"s2\"}");
        Intent notice = startedActivity();
        assertEquals(SystemNoticeActivity.class.getName(), notice.getComponent().getClassName());
        // Builds the notice page from the started intent to check that it loads the notice's text,
        // then destroys it so it does not outlive the test.
        ActivityController<SystemNoticeActivity> page = Robolectric.buildActivity(SystemNoticeActivity.class, notice).setup();
        assertTrue(webPage(page.get().findViewById(com.fenvonia.modulemessage.R.id.wv_system_notice)).contains("平台新功能上线。"));
        page.destroy();
        opened("", "{\"type\":\"12\",\"sysNoticeId\":\"N2\"}");
        assertStarted(SysNoticeActivity.class, "N2");

        // a member of the class goes to its lessons, anyone else to the class
        opened("", "{\"type\":\"11\",\"teachingGatherId\":\"G3001\",\"classId\":\"C2001\"}");
        Intent lessons = startedActivity();
        assertEquals(CourseListActivity.class.getName(), lessons.getComponent().getClassName());
        assertEquals("G3001", lessons.getStringExtra("teachingGatherId"));
        opened("", "{\"type\":\"11\",\"teachingGatherId\":\"G3001\",\"classId\":\"C2002\"}");
        Intent classDetail = startedActivity();
        assertEquals(ClassDetailActivity.class.getName(), classDetail.getComponent().getClassName());
        assertEquals("C2002", classDetail.getStringExtra("classId"));

        // With an empty extra the alert decides: an alert holding a link opens the link, and a
        // plain one opens the message list.
        opened("新课程推荐 http://example.com/course", "{}");
        assertEquals(Uri.parse("http://example.com/course"), nextStarted().getData());
        opened("你有一条新消息", "{}");
        assertStarted(MessageActivity.class, null);
    }
}
