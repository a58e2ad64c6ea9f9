/*
 * Connects MyDownloadsActivity's three view fields to the views with matching ids in the given
 * root view, and clears them again on unbind.
 */
package com.fenvonia.moduleresource.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyDownloadsActivity_ViewBinding implements Unbinder {
    private MyDownloadsActivity target;

    /**
     * findRequiredViewAsType fails at bind time if a view id is missing or the view has the wrong
     * type. The quoted field name is used in that error message.
     */
    public MyDownloadsActivity_ViewBinding(MyDownloadsActivity target, View source) {
        this.target = target;

        target.tbMyDownload = Utils.findRequiredViewAsType(source, R.id.tb_my_download, "field 'tbMyDownload'", Toolbar.class);
        target.rvMyDownloadContent = Utils.findRequiredViewAsType(source, R.id.rv_my_download_content, "field 'rvMyDownloadContent'", RecyclerView.class);
        target.llMyDownloadNoData = Utils.findRequiredViewAsType(source, R.id.ll_my_download_no_data, "field 'llMyDownloadNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyDownloadsActivity target = this.target;
        // Only one unbind is allowed. The target reference is dropped first, so a second call
        // reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMyDownload = null;
        target.rvMyDownloadContent = null;
        target.llMyDownloadNoData = null;
    }
}
