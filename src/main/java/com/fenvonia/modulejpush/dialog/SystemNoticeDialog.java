/*
 * Shows a system notice in a scrollable dialog with two buttons. OK just closes it; the navigate
 * button opens the system-notice screen by router path for a given id and then closes the dialog.
 * Callers set the text with setContent. The navigate button does nothing until setNavigateTarget
 * attaches its listener.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulejpush.R;
import com.fenvonia.modulejpush.R2;

public class SystemNoticeDialog extends Dialog {

    public SystemNoticeDialog(Context context) {
        super(context);
        initView();
    }

    @BindView(R2.id.tv_notice_title) TextView tvNoticeTitle;
    @BindView(R2.id.tv_notice_content) TextView tvNoticeContent;
    @BindView(R2.id.v_divider) View vDivider;
    @BindView(R2.id.tv_info_OK) TextView tvInfoOK;
    @BindView(R2.id.tv_navigator_to) TextView tvNavigatorTo;

    private void initView(){
        setContentView(R.layout.dialog_system_notice);
        ButterKnife.bind(this);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * The text goes into the content view; the title view is never set here.
     */
    public void setContent(String content){
        tvNoticeContent.setText(content);
    }

    /**
     * Each call replaces the previous listener, so the id from the most recent call is the one
     * sent.
     */
    public void setNavigateTarget(final String noticeId){
        tvNavigatorTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as the string extra sysNoticeId, and the dialog is dismissed
                // right after the navigation request.
                ARouter.getInstance().build("/message/SystemNoticeActivity")
                        .withString("sysNoticeId", noticeId)
                        .navigation();
                dismiss();
            }
        });
    }

}
