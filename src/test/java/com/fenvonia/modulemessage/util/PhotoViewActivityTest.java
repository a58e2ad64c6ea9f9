/*
 * Robolectric tests for the two photo pagers. The first opens an announcement and taps its second
 * photo. It expects PhotoViewActivity to start on that photo with both photos in its pager, and a
 * tap on the photo must close the viewer. The second starts ManagePhotoViewActivity with two local
 * paths and a start index, then deletes one photo at a time. The pager shrinks to one photo, and
 * deleting the last one finishes the screen.
 */
package com.fenvonia.modulemessage.util;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.fenvonia.modulemessage.MessageBackend;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.activity.GetAnnouncementActivity;
import com.yh.extra.LCApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest extends MessageBackend {

    @Test
    public void anAnnouncementsPhotosOpenInAPagerAtTheTappedOneAndATapClosesIt() {
        Intent intent = new Intent(LCApplication.getContext(), GetAnnouncementActivity.class).putExtra("id", "a1");
        GetAnnouncementActivity announcement = Robolectric.buildActivity(GetAnnouncementActivity.class, intent).setup().get();
        RecyclerView photos = announcement.findViewById(R.id.rv_announcement);
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        layOut(announcement);
        // Child 1 is the second photo row, so the viewer must open at index 1 of its two pages.
        click(photos.getChildAt(1).findViewById(R.id.iv_show_photo));

        PhotoViewActivity viewer = next(announcement, PhotoViewActivity.class).get();
        ViewPager pager = viewer.findViewById(R.id.vp_photo_view);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        layOut(viewer);
        // The tap listener is called directly with the centre point, 0.5 by 0.5, rather than
        // through dispatched touches.
        PhotoView photo = pager.getChildAt(0).findViewById(R.id.pv);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void localPhotosCanBeDeletedOneByOne() {
        Intent intent = new Intent(LCApplication.getContext(), ManagePhotoViewActivity.class)
                .putStringArrayListExtra("listBeans", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")))
                .putExtra("currentItem", 0);
        ManagePhotoViewActivity viewer = Robolectric.buildActivity(ManagePhotoViewActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_photo_view);
        layOut(viewer);
        assertEquals(2, pager.getAdapter().getCount());

        click(pager.getChildAt(0).findViewById(R.id.iv_delete_photo));
        layOut(viewer);
        assertEquals(1, pager.getAdapter().getCount());
        assertFalse(viewer.isFinishing());

        // With one photo left, deleting it leaves nothing to page through, so the screen must
        // finish.
        click(pager.getChildAt(0).findViewById(R.id.iv_delete_photo));
        assertTrue(viewer.isFinishing());
    }
}
