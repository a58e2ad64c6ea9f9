/*
 * Connects PhotoViewDialog's pv field to the PhotoView with id pv in the given root view, and
 * clears that field again on unbind.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewDialog_ViewBinding implements Unbinder {
    private PhotoViewDialog target;

    public PhotoViewDialog_ViewBinding(PhotoViewDialog target, View source) {
        this.target = target;

        target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PhotoView.class);
    }

    @Override
    public void unbind() {
        PhotoViewDialog target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pv = null;
    }
}
