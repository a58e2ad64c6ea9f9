/*
 * Shows one remote image, which can be zoomed, in a full-width dialog and closes it when the photo
 * is tapped. The constructor inflates the layout, sizes the window and binds the PhotoView.
 * Callers set the placeholder ImageView and the URL before calling loadImage. That call starts the
 * Glide load, showing the placeholder's current drawable until the image arrives, and installs the
 * tap-to-dismiss listener.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleresource.R;
import com.yh.extra.util.SizeUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewDialog extends Dialog {

    /**
     * The drawable of this view is used as the loading placeholder. The ImageView itself is never
     * changed.
     */
    private ImageView placeholder;
    private String url;

    @BindView(R.id.pv)
    PhotoView pv;

    public PhotoViewDialog(Context context) {
        super(context, R.style.DialogStyle);

        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_photo_view);

        // An argument of 0 gives the full display width.
        setDialogWidth(0);

        ButterKnife.bind(this);
    }

    public void setPlaceholder(ImageView placeholder) {
        this.placeholder = placeholder;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Precondition: setPlaceholder was called, since a null placeholder throws on getDrawable. The
     * drawable is read at call time, so later changes to that view have no effect on this load.
     */
    public void loadImage() {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholder.getDrawable());
        // A fixed query string is appended to the stored URL before loading.
        Glide.with(getContext())
                .load(url + "?x-oss-process=image/resize,w_2880")
                .apply(options)
                .into(pv);

        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Tapping the photo itself closes the dialog.
                dismiss();
            }

            public void onOutsidePhotoTap() {

            }
        });
    }

    protected void setDialogWidth(int dp) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Display width minus dp in pixels; dp 0 means the full width.
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        window.setAttributes(params);
        window.setBackgroundDrawable(null);
    }

}
