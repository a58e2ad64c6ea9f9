/*
 * Fills and releases the single text view of a MyDownloadContentViewHolder. The constructor finds
 * the view by id in the item view, and unbind nulls it after clearing the holder reference, so a
 * second unbind throws IllegalStateException.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyDownloadContentAdapter$MyDownloadContentViewHolder_ViewBinding implements Unbinder {
  private MyDownloadContentAdapter.MyDownloadContentViewHolder target;

  public MyDownloadContentAdapter$MyDownloadContentViewHolder_ViewBinding(
      MyDownloadContentAdapter.MyDownloadContentViewHolder target, View source) {
    this.target = target;

    // A required lookup: it fails with the quoted field name if the id is missing or the view is
    // not a TextView.
    target.tvMyDownloadContent = Utils.findRequiredViewAsType(source, R.id.tv_my_download_content, "field 'tvMyDownloadContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDownloadContentAdapter.MyDownloadContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyDownloadContent = null;
  }
}
