package com.fenvonia.moduleupdateapk.updateapk;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.yh.extra.Backend;
import com.yh.extra.LCApplication;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.modulelogin.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.zip.ZipFile;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckApkUpdateTest {
    private static final String TITLE = "学习部落有新版本发布了哟！";
    private StubServer server;

    @Before
    public void startBackend() {
        server = Backend.start();
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private void publish(String versionCode, String mustUpdateFlg) {
        JsonObject row = new JsonObject();
        row.addProperty("appType", "27");
        row.addProperty("versionCode", versionCode);
        row.addProperty("versionName", versionCode + ".0");
        row.addProperty("mustUpdateFlg", mustUpdateFlg);
        server.table("appVersions").add(row);
    }

    private static Dialog updateDialogOnStart() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        Backend.waitFor(() -> Backend.dialogWith(TITLE) != null);
        return Backend.dialogWith(TITLE);
    }

    @Test
    public void aForcedUpdateDownloadsTheNewInstaller() throws Exception {
        publish("2", "1");
        Dialog dialog = updateDialogOnStart();
        assertFalse(shadowOf(dialog).isCancelable());
        assertNotNull(Backend.findText(dialog.getWindow().getDecorView(), "退出应用"));

        Backend.click(Backend.findText(dialog.getWindow().getDecorView(), "立即体验"));
        Intent start = shadowOf(LCApplication.getInstance()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        File apk = new File(DownloadService.APK_PATH);
        Backend.waitFor(apk::exists);
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("version.txt"));
        }
    }

    @Test
    public void aDeclinedOptionalVersionIsNotOfferedAgainOnTheMainPage() {
        publish("3", "0");
        Dialog dialog = updateDialogOnStart();
        assertNull(Backend.findText(dialog.getWindow().getDecorView(), "退出应用"));
        Backend.click(Backend.findText(dialog.getWindow().getDecorView(), "残忍拒绝"));
        assertEquals("3", PreferencesUtils.getString(LCApplication.getContext(), "remoteVersion"));

        // The main page checks again and stays quiet; a check from elsewhere still offers it.
        ShadowDialog.reset();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new CheckApkUpdate(activity, false);
        Backend.waitFor(() -> Backend.dialogWith(TITLE) != null);
        Backend.settle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void anUpToDateAppGetsNoDialog() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new CheckApkUpdate(activity, false);
        Backend.waitFor(() -> "好赞，已是最新版".equals(Backend.toast()));
        assertNull(Backend.dialogWith(TITLE));
    }
}
