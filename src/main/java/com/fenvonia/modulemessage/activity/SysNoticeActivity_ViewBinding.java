/*
 * Connects SysNoticeActivity's annotated view fields to views in its inflated layout and later
 * disconnects them. The constructor keeps the activity as target and assigns each field from
 * source using its view id, expected class and a field description; unbind nulls them again.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SysNoticeActivity_ViewBinding implements Unbinder {
    private SysNoticeActivity target;

    public SysNoticeActivity_ViewBinding(SysNoticeActivity target, View source) {
        this.target = target;

        target.tbSysNotice = Utils.findRequiredViewAsType(source, R.id.tb_sys_notice, "field 'tbSysNotice'", Toolbar.class);
        target.civTitle = Utils.findRequiredViewAsType(source, R.id.civ_title, "field 'civTitle'", CircleImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.ivSysNoticeImage = Utils.findRequiredViewAsType(source, R.id.iv_sys_notice_image, "field 'ivSysNoticeImage'", ImageView.class);
        target.tvSysNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_sys_notice_content, "field 'tvSysNoticeContent'", TextView.class);
        target.tvSysNoticeFile = Utils.findRequiredViewAsType(source, R.id.tv_sys_notice_file, "field 'tvSysNoticeFile'", TextView.class);
        target.rvSysNoticeFile = Utils.findRequiredViewAsType(source, R.id.rv_sys_notice_file, "field 'rvSysNoticeFile'", RecyclerView.class);

    }

    /**
     * Works only once: it nulls target before the fields, so a second call finds null and throws,
     * and afterwards the activity holds no references to these views.
     */
    @Override
    public void unbind() {
        SysNoticeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbSysNotice = null;
        target.civTitle = null;
        target.tvTitle = null;

        target.tvSender = null;
        target.tvCreateTime = null;
        target.ivSysNoticeImage = null;
        target.tvSysNoticeContent = null;
        target.tvSysNoticeFile = null;
        target.rvSysNoticeFile = null;


    }
}
