/*
 * Exercises SearchResourceActivity against the backend. Before each test, storage is granted and
 * reset, the teacher logs in, and the screen is built into a shared controller that is destroyed
 * afterwards. A search by name lists the matching files and folders. Downloading from the results
 * or from inside a folder keeps the same list and marks the row, each download adds a row to
 * resourceDownloads, and the go-back control returns from a folder to the results. A name with no
 * matches shows the no-data view.
 */
package com.fenvonia.moduleresource.activity;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.fenvonia.moduleresource.R;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.constant.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static com.fenvonia.moduleresource.fragment.ResourceFragmentTest.keepStorage;
import static com.fenvonia.moduleresource.fragment.ResourceFragmentTest.label;
import static com.fenvonia.moduleresource.fragment.ResourceFragmentTest.names;
import static com.fenvonia.moduleresource.fragment.ResourceFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchResourceActivityTest extends WithBackend {
    /**
     * The controller is shared by the set-up, the tests and leave, which ends its lifecycle.
     */
    private ActivityController<SearchResourceActivity> screen;

    @Before
    public void logInWithStorage() {
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        keepStorage();
        logIn("13800000001", "abc123456");
        screen = Robolectric.buildActivity(SearchResourceActivity.class).setup();
    }

    /** Leaves the screen, so that it no longer takes the app's events. */
    @After
    public void leave() {
        screen.pause().stop().destroy();
    }

    private void download(SearchResourceActivity activity, String name) {
        // Taps the named row's download control, waits for the success dialog and closes it with
        // its cancel button. In ResourceFragmentTest, this dialog's confirm button opens the file
        // instead.
        click(row(activity.rvSearchResource, name).findViewById(R.id.tv_resource_download));
        waitFor(() -> dialogWith("下载成功") != null);
        click(findText(dialogWith("下载成功").getWindow().getDecorView(), "取消"));
    }

    @Test
    public void searchesByNameBrowsesAFolderAndDownloadsFromTheResults() {
        SearchResourceActivity activity = screen.get();
        activity.etSearchResource.setText("读");
        // Sends the keyboard's search action, as pressing search on the IME would; the second test
        // uses the search icon instead.
        activity.etSearchResource.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(activity.rvSearchResource).toString().equals("[阅读书目.txt, 课外阅读, 朗读.mp3]"));

        // after a download the results of the same search show again, the file marked
        download(activity, "朗读.mp3");
        // The file is saved under a name other than the one listed: reading.mp3 for 朗读.mp3.
        assertTrue(new File(Constants.DOWNLOAD_DIR + "reading.mp3").exists());
        waitFor(() -> label(row(activity.rvSearchResource, "朗读.mp3")).equals("已下载"));
        assertEquals("[阅读书目.txt, 课外阅读, 朗读.mp3]", names(activity.rvSearchResource).toString());

        click(row(activity.rvSearchResource, "课外阅读"));
        waitFor(() -> names(activity.rvSearchResource).toString().equals("[阅读书目.txt]"));
        assertEquals(View.VISIBLE, activity.tvResourceSearchGoBack.getVisibility());
        // ... and after a download in a folder, the folder's files
        download(activity, "阅读书目.txt");
        waitFor(() -> label(row(activity.rvSearchResource, "阅读书目.txt")).equals("已下载"));
        assertEquals("[阅读书目.txt]", names(activity.rvSearchResource).toString());
        // There is one record per download: the mp3 from the results and the txt from inside the
        // folder.
        assertEquals(2, server.table("resourceDownloads").size());

        click(activity.tvResourceSearchGoBack);
        // Going back shows the three search results again and hides the go-back control.
        waitFor(() -> names(activity.rvSearchResource).size() == 3);
        assertEquals(View.GONE, activity.tvResourceSearchGoBack.getVisibility());
    }

    @Test
    public void aNameNothingHasShowsNoResults() {
        SearchResourceActivity activity = screen.get();
        activity.etSearchResource.setText("英语");
        // Here the search is started by the search icon rather than the keyboard action.
        click(activity.ivSearchResourceSearch);
        waitFor(() -> activity.llSearchResourceNoData.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.rvSearchResource.getChildCount());
    }
}
