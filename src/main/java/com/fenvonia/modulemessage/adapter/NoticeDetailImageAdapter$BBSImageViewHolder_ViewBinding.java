/*
 * Binds the single image view of a notice-detail image row to
 * NoticeDetailImageAdapter.BBSImageViewHolder; the constructor looks it up by id in the row, and
 * unbind nulls it.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class NoticeDetailImageAdapter$BBSImageViewHolder_ViewBinding implements Unbinder {
    private NoticeDetailImageAdapter.BBSImageViewHolder target;

    public NoticeDetailImageAdapter$BBSImageViewHolder_ViewBinding(NoticeDetailImageAdapter.BBSImageViewHolder target, View source) {
        this.target = target;

        target.ivNoticeDetailImage = Utils.findRequiredViewAsType(source, R.id.iv_notice_detail_image, "field 'ivNoticeDetailImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        NoticeDetailImageAdapter.BBSImageViewHolder target = this.target;
        // Throws on a second unbind, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNoticeDetailImage = null;
    }
}
