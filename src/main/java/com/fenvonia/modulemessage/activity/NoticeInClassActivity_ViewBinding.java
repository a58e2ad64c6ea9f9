/*
 * Assigns NoticeInClassActivity's four bound view fields from the inflated layout, and unbind
 * nulls them again. unbind works once and throws IllegalStateException on a second call, because
 * it clears target first.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class NoticeInClassActivity_ViewBinding implements Unbinder {
    private NoticeInClassActivity target;

    /**
     * This activity has no bound click methods, so the constructor only assigns fields and keeps
     * no views for unbind to detach.
     */
    public NoticeInClassActivity_ViewBinding(NoticeInClassActivity target, View source) {
        this.target = target;

        target.tbNotice = Utils.findRequiredViewAsType(source, R.id.tb_notice, "field 'tbNotice'", Toolbar.class);
        target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
        target.llNoticeNoData = Utils.findRequiredViewAsType(source, R.id.ll_notice_no_data, "field 'llNoticeNoData'", LinearLayout.class);
        target.srlNotice = Utils.findRequiredViewAsType(source, R.id.srl_notice, "field 'srlNotice'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoticeInClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbNotice = null;
        target.rvNotice = null;
        target.llNoticeNoData = null;
        target.srlNotice = null;
    }
}
