/*
 * Displays an ImageView's current drawable in a zoomable PhotoView inside a dialog sized to the
 * display width. The constructor lays out, sizes and binds the view. A caller must then call
 * setImageView before showPhoto, and must still call show() itself, because showPhoto only fills
 * the view and sets tap-to-dismiss.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.yh.extra.util.SizeUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewDialog extends Dialog {

    @BindView(R.id.pv)
    PhotoView pv;

    private ImageView imageView;

    public PhotoViewDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    private void initView() {
        // The layout is set first, then the window is sized, and binding comes last, because pv
        // can only be found after setContentView has inflated the layout.
        setContentView(R.layout.dialog_photo_view);
        applyWidthMargin(0);
        //初始化，绑定view
        ButterKnife.bind(this);
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void showPhoto() {
        // Reads imageView without a null check, so calling this before setImageView throws
        // NullPointerException.
        pv.setImageDrawable(imageView.getDrawable());

        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                //点击图片，关闭该dialog
                dismiss();
            }

            public void onOutsidePhotoTap() {

            }
        });
    }

    protected void applyWidthMargin(int horizontalDpMargin) {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(horizontalDpMargin);
        window.setAttributes(wl);
        window.setBackgroundDrawable(null);
    }
}
