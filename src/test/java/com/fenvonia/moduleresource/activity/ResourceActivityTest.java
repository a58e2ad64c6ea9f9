/*
 * Starts two screens through their ARouter paths and checks them against backend data and local
 * files. The route helper navigates from the application, takes the intent the application
 * recorded, checks that it names the expected class, and builds that screen from it. The resources
 * screen hosts a ResourceFragment that loads three entries and has a search menu item. The
 * downloads screen lists categories with counts and shows the chosen category's files, which open
 * in a viewer or, for images, in the photo dialog.
 */
package com.fenvonia.moduleresource.activity;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;
import com.fenvonia.moduleresource.fragment.ResourceFragment;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static com.fenvonia.moduleresource.activity.MyDownloadsActivityTest.shown;
import static com.fenvonia.moduleresource.fragment.ResourceFragmentTest.keepStorage;
import static com.fenvonia.moduleresource.fragment.ResourceFragmentTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two screens that only their routes reach: the resources on their own, and all downloads on one screen. */
@RunWith(RobolectricTestRunner.class)
public class ResourceActivityTest extends WithBackend {

    /**
     * The screen the route starts, as the system would start it (from this test's app: ARouter keeps
     * the first test's).
     */
    private static <T extends android.app.Activity> ActivityController<T> route(String path, Class<T> screen) {
        ARouter.getInstance().build(path).navigation(LCApplication.getInstance());
        Intent intent = shadowOf(LCApplication.getInstance()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Returns the controller, not the screen, so a test can later take it through pause, stop
        // and destroy.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void showsTheResourcesAndSearchesFromItsMenu() {
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("13800000001", "abc123456");
        ActivityController<ResourceActivity> screen = route("/resource/ResourceActivity", ResourceActivity.class);
        ResourceActivity activity = screen.get();
        assertEquals("我的资源", activity.tbResource.getTitle().toString());
        // The fragment sits in the screen's id_content container. Three rows means its first load
        // has finished.
        ResourceFragment resources = (ResourceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.id_content);
        waitFor(() -> names(resources.getView().findViewById(R.id.rv_fragment_resource_resource)).size() == 3);

        // The search item starts SearchResourceActivity, which is read back from the screen's
        // shadow.
        shadowOf(activity).clickMenuItem(R.id.search_resource);
        assertEquals(SearchResourceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Ends the screen's lifecycle once the test is done, so it takes no more of the app's
        // events.
        screen.pause().stop().destroy();
    }

    @Test
    public void showsTheCountsOfTheCategoriesAndTheChosenCategorysFiles() throws IOException {
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // keepStorage removes the download folder, so the folder is made again before the three
        // files are written.
        keepStorage();
        new File(Constants.DOWNLOAD_DIR).mkdirs();
        for (String name : new String[]{"a.png", "b.gif", "c.docx"}) {
            Files.write(new File(Constants.DOWNLOAD_DIR + name).toPath(), name.getBytes());
        }
        MyDownloadActivity activity = route("/resource/MyDownloadActivity", MyDownloadActivity.class).get();
        // Category rows come first with their counts: the two images give 2项 and the single docx
        // gives 1项. Before any tap, the content list shows the first category's files.
        assertEquals("图片", ((TextView) activity.rvMyDownloadType.getChildAt(0).findViewById(R.id.tv_my_download_type)).getText().toString());
        assertEquals("2项", ((TextView) activity.rvMyDownloadType.getChildAt(0).findViewById(R.id.tv_my_download_count)).getText().toString());
        assertEquals("1项", ((TextView) activity.rvMyDownloadType.getChildAt(1).findViewById(R.id.tv_my_download_count)).getText().toString());
        assertEquals("[a.png, b.gif]", shown(activity.rvMyDownloadContent).toString());

        // Choosing the second category swaps the list to the docx, whose row starts a viewer on
        // that file.
        tapRow(activity.rvMyDownloadType, 1);
        assertEquals("[c.docx]", shown(activity.rvMyDownloadContent).toString());
        tapRow(activity.rvMyDownloadContent, 0);
        assertTrue(shadowOf(LCApplication.getInstance()).getNextStartedActivity().getData().toString().endsWith("c.docx"));

        // Back on the images, the first file opens in MyDownloadPhotoViewDialog rather than in a
        // viewer.
        tapRow(activity.rvMyDownloadType, 0);
        tapRow(activity.rvMyDownloadContent, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyDownloadPhotoViewDialog);
    }
}
