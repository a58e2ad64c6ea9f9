/*
 * Binds and releases the four views of a MyDownloadAdapter.MyDownloadViewHolder. The constructor
 * looks each one up by id in the item view and stores it in the matching holder field, and unbind
 * nulls those fields again. Because unbind clears the holder reference first, a second call throws
 * IllegalStateException.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyDownloadAdapter$MyDownloadViewHolder_ViewBinding implements Unbinder {
  private MyDownloadAdapter.MyDownloadViewHolder target;

  public MyDownloadAdapter$MyDownloadViewHolder_ViewBinding(
      MyDownloadAdapter.MyDownloadViewHolder target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of the wrong type fails here, with the quoted
    // field name in the message.
    target.ivMyDownload = Utils.findRequiredViewAsType(source, R.id.iv_my_download, "field 'ivMyDownload'", ImageView.class);
    target.tvMyDownloadType = Utils.findRequiredViewAsType(source, R.id.tv_my_download_type, "field 'tvMyDownloadType'", TextView.class);
    target.tvMyDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_my_download_count, "field 'tvMyDownloadCount'", TextView.class);
    target.llMyDownload = Utils.findRequiredViewAsType(source, R.id.ll_my_download, "field 'llMyDownload'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDownloadAdapter.MyDownloadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyDownload = null;
    target.tvMyDownloadType = null;
    target.tvMyDownloadCount = null;
    target.llMyDownload = null;
  }
}
