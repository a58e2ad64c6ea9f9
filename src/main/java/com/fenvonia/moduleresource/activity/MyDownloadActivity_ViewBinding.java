/*
 * ButterKnife binding for MyDownloadActivity. The constructor looks up the toolbar and both
 * recycler views under the given root view and stores them in the activity's fields. unbind clears
 * those fields and this binding's reference to the activity.
 */
package com.fenvonia.moduleresource.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyDownloadActivity_ViewBinding implements Unbinder {
    private MyDownloadActivity target;

    public MyDownloadActivity_ViewBinding(MyDownloadActivity target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes this throw, and the quoted field name
        // goes into the message.
        target.tbMyDownload = Utils.findRequiredViewAsType(source, R.id.tb_my_download, "field 'tbMyDownload'", Toolbar.class);
        target.rvMyDownloadType = Utils.findRequiredViewAsType(source, R.id.rv_my_download_type, "field 'rvMyDownloadType'", RecyclerView.class);
        target.rvMyDownloadContent = Utils.findRequiredViewAsType(source, R.id.rv_my_download_content, "field 'rvMyDownloadContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyDownloadActivity target = this.target;
        // The target is nulled first, so a second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMyDownload = null;
        target.rvMyDownloadType = null;
        target.rvMyDownloadContent = null;
    }
}
