/*
 * Checks the downloads screens against files written straight into the download folder. Before
 * each test the folder is emptied and refilled with seven files. Each row of the category screen
 * starts MyDownloadsActivity with a downloadType extra; the test builds that screen from the
 * started intent and compares the names it lists. Tapping a file either starts a viewer or, for
 * photos, shows a pager dialog. Without storage permission the screen asks first and lists the
 * files only after the result is handed back.
 */
package com.fenvonia.moduleresource.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.constant.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.fenvonia.moduleresource.fragment.ResourceFragmentTest.keepStorage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadsActivityTest extends WithBackend {

    /** Files downloaded earlier, one in a folder of its own. */
    @Before
    public void downloaded() throws IOException {
        // keepStorage empties the download folder, so only these seven files are there.
        keepStorage();
        // Each file holds its own name as bytes. g.txt sits in a subfolder and still shows among
        // the documents below.
        for (String name : new String[]{"a.png", "b.jpg", "c.pdf", "d.mp4", "e.mp3", "f.zip", "sub/g.txt"}) {
            File file = new File(Constants.DOWNLOAD_DIR + name);
            // This creates the download folder itself, which keepStorage removed, and the sub
            // folder for g.txt.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), name.getBytes());
        }
    }

    /** The file names a list shows, in name order. */
    static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads only the rows laid out as child views, not the adapter's items. Sorting makes the
        // result independent of the order the screen uses, e.g. [c.pdf, g.txt].
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_my_download_content)).getText().toString());
        }
        Collections.sort(names);
        return names;
    }

    private static MyDownloadsActivity open(MyDownloadCategoryActivity categories, View row, String type) {
        // Robolectric records the started screen without running it, so the list screen is built
        // from the recorded intent. getNextStartedActivity takes that intent off the queue, so
        // each call sees only the intent from its own click.
        click(row);
        Intent intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("downloadType"));
        return Robolectric.buildActivity(MyDownloadsActivity.class, intent).setup().get();
    }

    @Test
    public void eachCategoryListsItsFilesAPhotoOpensInThePagerAnotherFileInItsViewer() {
        // The permission is granted up front, so the list loads at once; the second test denies it
        // instead.
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyDownloadCategoryActivity categories = Robolectric.buildActivity(MyDownloadCategoryActivity.class).setup().get();
        assertEquals("[c.pdf, g.txt]", shown(open(categories, categories.rlFile, "文档").rvMyDownloadContent).toString());
        assertEquals("[d.mp4]", shown(open(categories, categories.rlVideo, "视频").rvMyDownloadContent).toString());
        assertEquals("[f.zip]", shown(open(categories, categories.rlOther, "其它").rvMyDownloadContent).toString());

        MyDownloadsActivity audio = open(categories, categories.rlAudio, "音频");
        assertEquals("音频资源", audio.tbMyDownload.getTitle().toString());
        // The audio row starts an ACTION_VIEW viewer, which is recorded on the application rather
        // than on the screen.
        tapRow(audio.rvMyDownloadContent, 0);
        Intent viewer = shadowOf(LCApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(viewer.getData().toString().endsWith("e.mp3"));

        MyDownloadsActivity photos = open(categories, categories.rlPhoto, "图片");
        assertEquals("[a.png, b.jpg]", shown(photos.rvMyDownloadContent).toString());
        // This taps b.jpg, the second of the two photos; the pager holds both and opens on index
        // 1.
        tapRow(photos.rvMyDownloadContent, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyDownloadPhotoViewDialog);
        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.vp_my_download_photo_view);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void asksForStorageFirstAndListsTheFilesOnceGranted() {
        // The permission is denied before building, so the screen asks with request code 101 and
        // shows its no-data view meanwhile.
        shadowOf(LCApplication.getInstance()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyDownloadsActivity photos = Robolectric.buildActivity(MyDownloadsActivity.class,
                new Intent().putExtra("downloadType", "图片")).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(photos).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(View.VISIBLE, photos.llMyDownloadNoData.getVisibility());

        // Robolectric does not answer the request, so the grant is made and the result handed to
        // the screen by hand. The two photos then appear and the no-data view goes away.
        shadowOf(LCApplication.getInstance()).grantPermissions(request.requestedPermissions);
        photos.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> shown(photos.rvMyDownloadContent).size() == 2);
        assertEquals(View.GONE, photos.llMyDownloadNoData.getVisibility());
    }
}
