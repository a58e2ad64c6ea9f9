/*
 * Fills and releases the six views of a ResourceAdapter.ResourceViewHolder: one image view and
 * five text views, each found by id in the item view and stored in the matching holder field.
 * unbind clears the holder reference before nulling the fields, so a second call throws
 * IllegalStateException. The holder's rootView is not touched by this class and stays set.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ResourceAdapter$ResourceViewHolder_ViewBinding implements Unbinder {
  private ResourceAdapter.ResourceViewHolder target;

  public ResourceAdapter$ResourceViewHolder_ViewBinding(ResourceAdapter.ResourceViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of the wrong type fails here, naming the
    // field in the message.
    target.ivResourceImg = Utils.findRequiredViewAsType(source, R.id.iv_resource_img, "field 'ivResourceImg'", ImageView.class);
    target.tvResourceFileName = Utils.findRequiredViewAsType(source, R.id.tv_resource_file_name, "field 'tvResourceFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvResourceDownload = Utils.findRequiredViewAsType(source, R.id.tv_resource_download, "field 'tvResourceDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceAdapter.ResourceViewHolder target = this.target;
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
