/*
 * Binds ScanActivity's toolbar and barcode view by id from the source view into the activity's
 * fields. unbind clears both fields and throws if it is called a second time. This class handles
 * no click bindings.
 */
package com.fenvonia.moduleclass.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        this.target = target;

        target.tlScan = Utils.findRequiredViewAsType(source, R.id.tl_scan, "field 'tlScan'", Toolbar.class);
        target.cbvScan = Utils.findRequiredViewAsType(source, R.id.cbv_scan, "field 'cbvScan'", CompoundBarcodeView.class);
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        // target is cleared first, so a repeated unbind is detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlScan = null;
        target.cbvScan = null;
    }
}
