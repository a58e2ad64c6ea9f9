/*
 * Connects NoticeDetailActivity's annotated fields and click methods to the views of an inflated
 * layout. The constructor assigns every field from source by id. For the five clickable text views
 * it also keeps the view and installs a listener that forwards clicks to the matching handler on
 * target. unbind undoes all of this exactly once, nulling the activity's view fields and removing
 * the listeners, so neither side keeps a reference to the other.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value afterwards marks the bindings as
     * released.
     */
    private NoticeDetailActivity target;

    /**
     * The five clickable views are kept here so unbind can still reach them and remove their
     * listeners after the activity's own fields are nulled.
     */
    private View viewContent;
    private View viewReadingSituation;
    private View viewNoticeAll;
    private View viewUnread;
    private View viewAlreadyRead;

    public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
        this.target = target;

        target.tbNoticeDetail = Utils.findRequiredViewAsType(source, R.id.tb_notice_detail, "field 'tbNoticeDetail'", Toolbar.class);
        target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
        target.tvNoticeType = Utils.findRequiredViewAsType(source, R.id.tv_notice_type, "field 'tvNoticeType'", TextView.class);
        target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
        // Each clickable view is fetched once, passed through Utils.castView into the activity field,
        // stored in its own field and given a listener. The description string names both the field and
        // the click method.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onTvContentClicked'");
        target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        viewContent = view;
        // The listener's doClick(View) ignores its argument and calls target.onTvContentClicked(). The
        // next four blocks do the same for their own handlers.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onTvContentClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reading_situation, "field 'tvReadingSituation' and method 'onTvReadingSituationClicked'");
        target.tvReadingSituation = Utils.castView(view, R.id.tv_reading_situation, "field 'tvReadingSituation'", TextView.class);
        viewReadingSituation = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onTvReadingSituationClicked();
            }
        });
        // Views without a click method only need the field assignment, so no reference to them is
        // kept here.
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
        target.rvReadingSituation = Utils.findRequiredViewAsType(source, R.id.rv_reading_situation, "field 'rvReadingSituation'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_notice_all, "field 'tvNoticeAll' and method 'onTvNoticeAllClicked'");
        target.tvNoticeAll = Utils.castView(view, R.id.tv_notice_all, "field 'tvNoticeAll'", TextView.class);
        viewNoticeAll = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onTvNoticeAllClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tvUnread' and method 'onTvUnreadClicked'");
        target.tvUnread = Utils.castView(view, R.id.tv_unread, "field 'tvUnread'", TextView.class);
        viewUnread = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onTvUnreadClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_already_read, "field 'tvAlreadyRead' and method 'onTvAlreadyReadClicked'");
        target.tvAlreadyRead = Utils.castView(view, R.id.tv_already_read, "field 'tvAlreadyRead'", TextView.class);
        viewAlreadyRead = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onTvAlreadyReadClicked();
            }
        });
        target.llReadingSituation = Utils.findRequiredViewAsType(source, R.id.ll_reading_situation, "field 'llReadingSituation'", LinearLayout.class);
        target.llReadNoData = Utils.findRequiredViewAsType(source, R.id.ll_read_no_data, "field 'llReadNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared, so a second call finds null and
        // throws IllegalStateException instead of clearing twice.
        NoticeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fifteen view fields on the activity are nulled, so it no longer holds the views
        // after unbind.
        target.tbNoticeDetail = null;
        target.tvNoticeTitle = null;
        target.tvNoticeType = null;
        target.tvSender = null;
        target.tvCreateTime = null;
        target.tvNoticeContent = null;
        target.tvContent = null;
        target.tvReadingSituation = null;
        target.svContent = null;
        target.rvReadingSituation = null;
        target.tvNoticeAll = null;
        target.tvUnread = null;
        target.tvAlreadyRead = null;
        target.llReadingSituation = null;
        target.llReadNoData = null;

        // Listeners are removed through the saved views because the activity fields pointing at
        // the same views are already null by this point.
        viewContent.setOnClickListener(null);
        viewContent = null;
        viewReadingSituation.setOnClickListener(null);
        viewReadingSituation = null;
        viewNoticeAll.setOnClickListener(null);
        viewNoticeAll = null;
        viewUnread.setOnClickListener(null);
        viewUnread = null;
        viewAlreadyRead.setOnClickListener(null);
        viewAlreadyRead = null;
    }
}
