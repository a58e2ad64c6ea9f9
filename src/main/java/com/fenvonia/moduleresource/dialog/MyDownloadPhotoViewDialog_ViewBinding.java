/*
 * Links MyDownloadPhotoViewDialog's vpMyDownloadPhotoView field to the ViewPager that has the
 * matching id in a source view. unbind later clears both the field and the binding's own
 * reference.
 */
package com.fenvonia.moduleresource.dialog;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyDownloadPhotoViewDialog_ViewBinding implements Unbinder {
    private MyDownloadPhotoViewDialog target;

    public MyDownloadPhotoViewDialog_ViewBinding(MyDownloadPhotoViewDialog target, View source) {
        this.target = target;

        // Throws if the source has no view with this id, or if that view is not a ViewPager.
        target.vpMyDownloadPhotoView = Utils.findRequiredViewAsType(source, R.id.vp_my_download_photo_view, "field 'vpMyDownloadPhotoView'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyDownloadPhotoViewDialog target = this.target;
        // A binding can be cleared only once; calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMyDownloadPhotoView = null;
    }
}
