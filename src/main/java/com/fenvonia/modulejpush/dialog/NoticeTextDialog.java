/*
 * Shows a text notice in a scrollable dialog with a close button. When the notice contains "http",
 * showNotice cuts the text at the first match and replaces the rest with a colored, underlined
 * label. The whole content view then opens the cut-off address through an ACTION_VIEW intent
 * started from the application context.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulejpush.R;
import com.fenvonia.modulejpush.R2;
import com.yh.extra.LCApplication;

public class NoticeTextDialog extends Dialog {

    public NoticeTextDialog(Context context) {
        super(context);
        initView();
    }

    @BindView(R2.id.tv_notice_title) TextView tvNoticeTitle;
    @BindView(R2.id.tv_notice_content) TextView tvNoticeContent;
    @BindView(R2.id.v_divider) View vDivider;
    @BindView(R2.id.tv_info_OK) TextView tvInfoOK;

    private void initView(){
        setContentView(R.layout.dialog_text_notice);
        ButterKnife.bind(this);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // This lets a long notice scroll inside the content view.
        tvNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * notice must be non-null, because contains is called on it directly.
     */
    public void showNotice(final String notice){
        tvNoticeContent.setText(notice);
        if (notice.contains("http")){
            tvNoticeContent.setClickable(true);
            String beforeHttp = notice.substring(0, notice.indexOf("http"));
            SpannableString spannableString = new SpannableString(beforeHttp + "点我跳转详细推荐页面");
            // The +10 equals the length of the appended label, so changing the label means
            // changing both span ends.
            spannableString.setSpan(new ForegroundColorSpan(LCApplication.getInstance().getResources().getColor(R.color.colorAccent)), beforeHttp.length(), beforeHttp.length()+10, 0);
            spannableString.setSpan(new UnderlineSpan(), beforeHttp.length(), beforeHttp.length()+10, 0);
            tvNoticeContent.setText(spannableString);
            // The listener is on the whole content view, so a tap anywhere in the text opens the
            // link, not just a tap on the label.
            tvNoticeContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String httpUrl = notice.substring(notice.indexOf("http"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(httpUrl));
                    // Started from the application context, so it opens in a task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LCApplication.getInstance().startActivity(intent);
                }
            });
        }
    }

}
