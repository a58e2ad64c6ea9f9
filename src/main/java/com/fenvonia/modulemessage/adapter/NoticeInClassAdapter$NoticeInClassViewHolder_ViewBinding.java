/*
 * Fills the five view fields of NoticeInClassAdapter.NoticeInClassViewHolder (icon, title,
 * organisation name, type and time) by looking each id up in the row view, and empties them in
 * unbind.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class NoticeInClassAdapter$NoticeInClassViewHolder_ViewBinding implements Unbinder {
    private NoticeInClassAdapter.NoticeInClassViewHolder target;

    public NoticeInClassAdapter$NoticeInClassViewHolder_ViewBinding(NoticeInClassAdapter.NoticeInClassViewHolder target, View source) {
        this.target = target;

        // Each id must exist in the row layout with the given view type, or the lookup throws and
        // names the field in its message.
        target.ivNoticeIcon = Utils.findRequiredViewAsType(source, R.id.iv_notice_icon, "field 'ivNoticeIcon'", ImageView.class);
        target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
        target.tvNoticeType = Utils.findRequiredViewAsType(source, R.id.tv_notice_type, "field 'tvNoticeType'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeInClassAdapter.NoticeInClassViewHolder target = this.target;
        // target is cleared first, so only the first unbind succeeds and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNoticeIcon = null;
        target.tvNoticeTitle = null;
        target.tvOrgName = null;
        target.tvNoticeType = null;
        target.tvCreateTime = null;
    }
}
