/*
 * Full-width image viewer dialog. setImageUrl stores the address, and loadImage then fetches it
 * with Glide into a zoomable PhotoView, showing a placeholder while loading, and sets a
 * tap-to-dismiss listener. setImageUrl must be called before loadImage; otherwise the field still
 * holds null when the request is built.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.yh.extra.util.SizeUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片查看器
 */
public class PhotoViewDialog extends Dialog {
    @BindView(R2.id.pv)
    PhotoView pv;

    private String imageUrl;

    public PhotoViewDialog(Context context) {
        super(context, R.style.DialogStyle);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_photo_view);
        // A padding of 0 gives the dialog the full display width.
        setDialogWidth(0);
        ButterKnife.bind(this);
    }

    public void setImageUrl(String url){
        imageUrl = url;
    }

    public void loadImage(){
        RequestOptions options = new RequestOptions();
        // The no_img drawable is shown until the image has loaded.
        options.placeholder(R.drawable.no_img);
        Glide.with(getContext()).load(imageUrl)
                .apply(options)
                .into(pv);
        // Each loadImage call sets a new listener that replaces any earlier one; a tap on the
        // photo closes the dialog.
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }

            public void onOutsidePhotoTap() {

            }
        });
    }

    //设置dialog宽度
    protected void setDialogWidth(int padding) {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(padding); // 设置宽度
        window.setAttributes(params);
        window.setBackgroundDrawable(null);
    }
}
