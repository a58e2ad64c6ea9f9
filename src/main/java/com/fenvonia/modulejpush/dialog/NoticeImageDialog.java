/*
 * Shows a dialog with one image loaded from a URL and a button that closes it. The constructor
 * inflates the layout and binds the views, so showImage can be called any time after that.
 * showImage only starts the load; the caller still has to show the dialog.
 */
package com.fenvonia.modulejpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulejpush.R;
import com.fenvonia.modulejpush.R2;

public class NoticeImageDialog extends Dialog {

    public NoticeImageDialog(Context context) {
        super(context);
        initView();
    }

    @BindView(R2.id.iv_notice_content) ImageView ivNoticeContent;
    @BindView(R2.id.v_divider) View vDivider;
    @BindView(R2.id.tv_info_OK) TextView tvInfoOK;

    /**
     * Binding has to follow setContentView, because ButterKnife looks the views up in the content
     * just set; until then the fields are null.
     */
    private void initView(){
        setContentView(R.layout.dialog_image_notice);
        ButterKnife.bind(this);
        tvInfoOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showImage(String imageUrl){
        RequestOptions options = new RequestOptions();
        // The placeholder shows until the load finishes, and centerCrop fills the view and trims
        // any overflow.
        options.placeholder(R.mipmap.no_img).centerCrop();
        Glide.with(getContext()).load(imageUrl).apply(options).into(ivNoticeContent);
    }

}
