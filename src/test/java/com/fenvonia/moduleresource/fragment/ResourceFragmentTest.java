/*
 * Tests the resources tab as the main screen hosts it, and holds helpers that the other resource
 * tests import. Before each test, storage is granted and reset, the teacher logs in, and the
 * route's wrapper fragment is added to a BaseActivity. Its child ResourceFragment is picked up
 * once the first class's three entries show. keepStorage, names, row and label are static so the
 * activity tests can reuse them. The tests cover a failed first load recovered by a pull, browsing
 * classes and folders, a view rebuild, downloading a file or a folder, and opening an image.
 */
package com.fenvonia.moduleresource.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.dialog.PhotoViewDialog;
import com.google.gson.JsonElement;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.constant.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResourceFragmentTest extends WithBackend {
    private ResourceFragment fragment;
    private ActivityController<BaseActivity> host;

    /** The resources tab as the main screen hosts it: the fragment its route gives, in a screen of the app. */
    @Before
    public void openTheTab() {
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        keepStorage();
        logIn("13800000001", "abc123456");
        // navigation() with no context returns the fragment instance rather than starting a
        // screen.
        Fragment tab = (Fragment) ARouter.getInstance().build("/resource/ResourceWrapFragment").navigation();
        host = Robolectric.buildActivity(BaseActivity.class).setup();
        // commitNow adds the wrapper at once. Idling the main looper then runs the work it posted,
        // so its child fragment exists for the lookup below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // ResourceFragment is a child of the wrapper in its id_resource_content container, not in
        // the activity's own fragment manager.
        fragment = (ResourceFragment) tab.getChildFragmentManager().findFragmentById(R.id.id_resource_content);
        waitFor(() -> names().size() == 3);
    }

    /** Leaves the screen, so that it no longer takes the app's events. */
    @After
    public void leave() {
        host.pause().stop().destroy();
    }

    /**
     * The host gives each test new external storage, while the app's download folder and the file
     * provider's folders were fixed when first used, maybe in other tests: keep the storage where
     * the download folder is, as on a device, let the provider read its folders from there again,
     * and empty the download folder.
     */
    public static void keepStorage() {
        // External storage becomes the parent of the app folder, so paths built from Constants
        // fall inside it.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.APP_DIR).getParentFile().toPath());
        try {
            // FileProvider keeps its path roots in the static sCache map. Clearing that map makes
            // the next use read the folders again under the new storage.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of leaving the old roots in place.
            throw new AssertionError(e);
        }
        delete(new File(Constants.DOWNLOAD_DIR));
    }

    /**
     * Deletes depth first. listFiles gives null for a missing folder or a plain file, which is
     * treated as having no children, so a folder that does not exist causes no error. The results
     * of delete are not checked.
     */
    private static void delete(File file) {
        File[] files = file.listFiles();
        for (File f : files == null ? new File[0] : files) {
            delete(f);
        }
        file.delete();
    }

    private List<String> names() {
        return names(fragment.rvFragmentResourceResource);
    }

    /** The file and folder names the list shows, top down. */
    public static List<String> names(RecyclerView list) {
        // Only rows laid out as child views count. Unlike MyDownloadsActivityTest.shown, the order
        // is kept, so tests can check which entry comes first.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_resource_file_name)).getText().toString());
        }
        return names;
    }

    /** The row of the list that shows that name. */
    public static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // findText searches the whole row, so the name may appear anywhere in it. The first
            // matching row is returned, and no match fails the test.
            if (findText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    public static String label(View row) {
        // Reads the download control's text, which turns to 已下载 after a download.
        return ((TextView) row.findViewById(R.id.tv_resource_download)).getText().toString();
    }

    @Test
    public void aPullAfterTheClassesFailedToLoadShowsTheFirstClassesFiles() {
        // A second host is used so the tab loads while the server is down; the outer finally
        // destroys it even when the test fails.
        ActivityController<BaseActivity> other = Robolectric.buildActivity(BaseActivity.class).setup();
        try {
            Fragment tab = (Fragment) ARouter.getInstance().build("/resource/ResourceWrapFragment").navigation();
            // The server is stopped before the tab is added, so its first load of the classes
            // fails. It is restarted in the inner finally for the later steps and tests; start()
            // gives a new server object, hence the reassignment.
            server.stop();
            try {
                other.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
                settle();
            } finally {
                server = start();
            }
            // Logs in again on the restarted server before the pull.
            logIn("13800000001", "abc123456");
            ResourceFragment offline = (ResourceFragment) tab.getChildFragmentManager().findFragmentById(R.id.id_resource_content);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(offline.srlFragmentResource, "mListener")).onRefresh();
            waitFor(() -> names(offline.rvFragmentResourceResource).toString().equals("[课程表.pdf, 校园风景.png, 语文资料]"));
        } finally {
            other.pause().stop().destroy();
        }
    }

    @Test
    public void showsTheClassesAndTheFirstClassesFilesOpensAFolderAndGoesBack() {
        RecyclerView classes = fragment.rvFragmentResourceClass;
        // The first class's root lists three entries with the folder last. The pdf row shows its
        // uploader, time and a size of 大小0.05KB, and the folder row hides its size view.
        assertEquals(2, classes.getChildCount());
        assertEquals("三年级一班", ((TextView) classes.getChildAt(0).findViewById(R.id.tv_class_name)).getText().toString());
        // newest first; a folder shows no size
        assertEquals("[课程表.pdf, 校园风景.png, 语文资料]", names().toString());
        View pdf = row(fragment.rvFragmentResourceResource, "课程表.pdf");
        assertTrue(findText(pdf, "上传者：张老师") != null && findText(pdf, "2026-12-12 08:30") != null);
        assertEquals("大小0.05KB", ((TextView) pdf.findViewById(R.id.tv_file_size)).getText().toString());
        assertEquals(View.GONE, row(fragment.rvFragmentResourceResource, "语文资料").findViewById(R.id.tv_file_size).getVisibility());

        // Opens 语文资料 and then its subfolder 课外阅读. Each go-back climbs one level, which the first
        // name shown tells apart, and at the root the go-back control is hidden.
        click(row(fragment.rvFragmentResourceResource, "语文资料"));
        waitFor(() -> names().toString().equals("[课外阅读, 朗读.mp3, 古诗词.txt]"));
        click(row(fragment.rvFragmentResourceResource, "课外阅读"));
        waitFor(() -> names().toString().equals("[阅读书目.txt]"));
        click(fragment.tvFragmentGoBack);
        waitFor(() -> names().size() == 3 && names().get(0).equals("课外阅读"));
        click(fragment.tvFragmentGoBack);
        waitFor(() -> names().size() == 3 && names().get(0).equals("课程表.pdf"));
        assertEquals(View.GONE, fragment.tvFragmentGoBack.getVisibility());

        // The second class holds a single file.
        tapRow(classes, 1);
        waitFor(() -> names().toString().equals("[数学练习.docx]"));
    }

    @Test
    public void aRebuiltViewKeepsTheChosenClassAndStartsAtItsRoot() {
        // After a rebuild the list starts again at the class root even though a folder was open.
        // Opening a folder and going back still work afterwards.
        click(row(fragment.rvFragmentResourceResource, "语文资料"));
        waitFor(() -> names().get(0).equals("课外阅读"));
        rebuild();
        waitFor(() -> names().toString().equals("[课程表.pdf, 校园风景.png, 语文资料]"));
        click(row(fragment.rvFragmentResourceResource, "语文资料"));
        waitFor(() -> names().get(0).equals("课外阅读"));
        click(fragment.tvFragmentGoBack);
        waitFor(() -> names().toString().equals("[课程表.pdf, 校园风景.png, 语文资料]"));

        // With the second class chosen, a rebuild still shows its file, so the chosen class
        // survives the new view.
        tapRow(fragment.rvFragmentResourceClass, 1);
        waitFor(() -> names().toString().equals("[数学练习.docx]"));
        rebuild();
        waitFor(() -> !names().isEmpty());
        assertEquals("[数学练习.docx]", names().toString());
    }

    private void rebuild() {
        // Detaching and attaching destroys and recreates the fragment's view while keeping the
        // same instance. Each commitNow finishes before the next one starts.
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    @Test
    public void downloadsAFileRecordsItMarksItAndOpensIt() throws Exception {
        // Downloading the pdf saves it as timetable.pdf with the served text, marks the row, and
        // records resource r2 for member 1001.
        click(row(fragment.rvFragmentResourceResource, "课程表.pdf").findViewById(R.id.tv_resource_download));
        waitFor(() -> dialogWith("下载成功") != null);
        File saved = new File(Constants.DOWNLOAD_DIR + "timetable.pdf");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).startsWith("周一 语文"));
        waitFor(() -> label(row(fragment.rvFragmentResourceResource, "课程表.pdf")).equals("已下载"));
        JsonElement record = server.table("resourceDownloads").get(0);
        assertEquals("r2", record.getAsJsonObject().get("resourceId").getAsString());
        assertEquals("1001", record.getAsJsonObject().get("memberId").getAsString());

        // The dialog's confirm button starts a viewer on the saved file.
        click(findText(dialogWith("下载成功").getWindow().getDecorView(), "确定"));
        Intent viewer = shadowOf(LCApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(viewer.getData().toString().endsWith("timetable.pdf"));

        // a downloaded file's row opens it without fetching it again
        click(row(fragment.rvFragmentResourceResource, "课程表.pdf"));
        assertTrue(shadowOf(LCApplication.getInstance()).getNextStartedActivity().getData().toString().endsWith("timetable.pdf"));
        assertEquals(1, server.table("resourceDownloads").size());
    }

    @Test
    public void downloadsAWholeFolder() {
        // The folder's download control saves its two files, poems.txt and reading.mp3, and ends
        // with a toast once both are done.
        click(row(fragment.rvFragmentResourceResource, "语文资料").findViewById(R.id.tv_resource_download));
        waitFor(() -> "文件夹下所有文件下载完成".equals(toast()));
        assertTrue(new File(Constants.DOWNLOAD_DIR + "poems.txt").exists());
        assertTrue(new File(Constants.DOWNLOAD_DIR + "reading.mp3").exists());
    }

    @Test
    public void anImageOpensInThePhotoView() {
        // An image row opens PhotoViewDialog at once and adds no download record.
        click(row(fragment.rvFragmentResourceResource, "校园风景.png"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoViewDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.table("resourceDownloads").size() == 0);
    }
}
