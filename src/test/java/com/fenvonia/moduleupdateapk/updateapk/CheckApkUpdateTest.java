/*
 * Tests the update check through the login screen, which runs the check on start-up once the
 * camera and storage permissions are held. Each test restarts the backend, grants both
 * permissions, publishes its own rows to the appVersions table and then waits for the dialog
 * titled TITLE. A forced version gives a dialog that cannot be cancelled and leads to
 * DownloadService fetching the installer. A declined optional version is stored in preferences and
 * not offered again by the start-up check. Other tests cover denied permissions, an app that is
 * already current and an unreachable server.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.modulelogin.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckApkUpdateTest extends WithBackend {
    /**
     * Every lookup of the update dialog goes by this title.
     */
    private static final String TITLE = "学习部落有新版本发布了哟！";

    /**
     * Each test publishes versions of its own: it starts from the stand-in's seed data.
     */
    @Before
    public void freshBackend() {
        stopBackend();
        startBackend();
        // Both permissions are granted so the login screen checks at once;
        // checksOnlyOnceThePermissionsAreGranted denies them again.
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Appends a version row for appType 27. versionName is built from the code, so "2" gives
     * "2.0". In these tests mustUpdateFlg is "1" for a forced update and "0" for an optional one.
     */
    private void publish(String versionCode, String mustUpdateFlg) {
        JsonObject row = new JsonObject();
        row.addProperty("appType", "27");
        row.addProperty("versionCode", versionCode);
        row.addProperty("versionName", versionCode + ".0");
        row.addProperty("mustUpdateFlg", mustUpdateFlg);
        server.table("appVersions").add(row);
    }

    private static Dialog updateDialogOnStart() {
        // Building the login screen is enough to start the check. The dialog shows later, so the
        // test waits for it.
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor(() -> dialogWith(TITLE) != null);
        return dialogWith(TITLE);
    }

    @Test
    public void aForcedUpdateDownloadsTheNewInstaller() throws Exception {
        publish("2", "1");
        Dialog dialog = updateDialogOnStart();
        assertFalse(shadowOf(dialog).isCancelable());
        assertNotNull(findText(dialog.getWindow().getDecorView(), "退出应用"));

        // Tapping the update button only records a service start. The test builds DownloadService
        // from that intent and delivers one start command, with flags 0 and start id 1.
        click(findText(dialog.getWindow().getDecorView(), "立即体验"));
        Intent start = shadowOf(LCApplication.getInstance()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        File apk = new File(DownloadService.APK_PATH);
        // The installer appears later, so the test waits for the file. Opening it as a zip shows
        // that a complete archive arrived.
        waitFor(apk::exists);
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("version.txt"));
        }
    }

    @Test
    public void aDeclinedOptionalVersionIsNotOfferedAgainOnTheMainPage() {
        publish("3", "0");
        Dialog dialog = updateDialogOnStart();
        assertNull(findText(dialog.getWindow().getDecorView(), "退出应用"));
        click(findText(dialog.getWindow().getDecorView(), "残忍拒绝"));
        // Declining stores the offered version code under remoteVersion.
        assertEquals("3", PreferencesUtils.getString(LCApplication.getContext(), "remoteVersion"));

        // The main page checks again and stays quiet; a check from elsewhere still offers it.
        ShadowDialog.reset();
        // After the reset, the count covers only this screen's own start-up check and the explicit
        // CheckApkUpdate. settle lets any second dialog appear, so exactly one shown means only
        // the explicit check offered the version.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new CheckApkUpdate(activity, false);
        waitFor(() -> dialogWith(TITLE) != null);
        settle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void checksOnlyOnceThePermissionsAreGranted() {
        shadowOf(LCApplication.getInstance()).denyPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        publish("2", "0");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The login screen asks with request code 100 and runs no check while the permissions are
        // refused.
        assertEquals(100, request.requestCode);
        settle();
        assertNull(dialogWith(TITLE));

        shadowOf(LCApplication.getInstance()).grantPermissions(request.requestedPermissions);
        // The result is handed over by hand with both grants, after which the check runs and the
        // dialog appears.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> dialogWith(TITLE) != null);
    }

    @Test
    public void anUpToDateAppGetsNoDialog() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new CheckApkUpdate(activity, false);
        // With only the seed versions, the check reports by toast that the app is current.
        waitFor(() -> "好赞，已是最新版".equals(toast()));
        assertNull(dialogWith(TITLE));
    }

    @Test
    public void aCheckThatCannotReachTheServerSaysSo() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The backend is stopped only after the screen is built. It is restarted in finally, so
        // the remaining tests still have it.
        stopBackend();
        try {
            new CheckApkUpdate(activity, false);
            waitFor(() -> "检查更新失败，请稍后重试".equals(toast()));
        } finally {
            startBackend();
        }
    }
}
