/*
 * Connects the five views of a notice row to NoticeAdapter.MessageViewHolder: the constructor
 * finds the image, name, content, time and unread-count views by id inside the row and assigns
 * them to the holder, and unbind drops those references.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class NoticeAdapter$MessageViewHolder_ViewBinding implements Unbinder {
    private NoticeAdapter.MessageViewHolder target;

    public NoticeAdapter$MessageViewHolder_ViewBinding(NoticeAdapter.MessageViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, when the id is missing from the row
        // or the view has a different type, so the layout and the holder must agree.
        target.ivNoticeImage = Utils.findRequiredViewAsType(source, R.id.iv_notice_image, "field 'ivNoticeImage'", ImageView.class);
        target.tvNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_notice_name, "field 'tvNoticeName'", TextView.class);
        target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeAdapter.MessageViewHolder target = this.target;
        // Clearing this.target before the fields makes a repeated unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNoticeImage = null;
        target.tvNoticeName = null;
        target.tvNoticeContent = null;
        target.tvCreateTime = null;
        target.tvReadStatus = null;
    }
}
