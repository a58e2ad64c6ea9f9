/*
 * Connects a SearchResourceAdapter.ResourceViewHolder to the six views of its item layout and
 * later releases them. The constructor looks up each view by id under the source view, casts it to
 * the expected widget type and assigns it to the matching holder field. unbind clears those same
 * fields and the stored target, and may run only once per binding.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class SearchResourceAdapter$ResourceViewHolder_ViewBinding implements Unbinder {
  private SearchResourceAdapter.ResourceViewHolder target;

  public SearchResourceAdapter$ResourceViewHolder_ViewBinding(SearchResourceAdapter.ResourceViewHolder target,
      View source) {
    this.target = target;

    // Each quoted string names the holder field that the lookup fills, for the library's error
    // message when a required view is missing.
    target.ivResourceImg = Utils.findRequiredViewAsType(source, R.id.iv_resource_img, "field 'ivResourceImg'", ImageView.class);
    target.tvResourceFileName = Utils.findRequiredViewAsType(source, R.id.tv_resource_file_name, "field 'tvResourceFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvResourceDownload = Utils.findRequiredViewAsType(source, R.id.tv_resource_download, "field 'tvResourceDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResourceAdapter.ResourceViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResourceImg = null;
    target.tvResourceFileName = null;
    target.tvFileSize = null;
    target.tvPeopleName = null;
    target.tvSendTime = null;
    target.tvResourceDownload = null;
  }
}
