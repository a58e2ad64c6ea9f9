/*
 * Shows a set of local image files as swipeable pages in a full-width dialog. The constructor
 * inflates the layout, sizes the window and binds the ViewPager. Callers must call setPaths, and
 * optionally setCurrentPosition, before loadPhotos. loadPhotos builds one page per path, with
 * Glide loading each file into a PhotoView, and then opens the pager at the chosen index.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.PhotoPagerAdapter;
import com.yh.extra.LCApplication;
import com.yh.extra.util.SizeUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MyDownloadPhotoViewDialog extends Dialog {

    private Context context;
    /**
     * Index of the page to open first. It is applied only when loadPhotos runs, so it must be set
     * before that call.
     */
    private int currentPosition;
    private List<String> paths;
    private List<View> pageViews;

    @BindView(R.id.vp_my_download_photo_view)
    ViewPager vpMyDownloadPhotoView;

    /**
     * Keeps the Context because loadPhotos needs it later, both to build the adapter and to
     * inflate each page.
     */
    public MyDownloadPhotoViewDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;

        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_my_download_photo_view);

        // An argument of 0 makes the window exactly as wide as the display.
        setDialogWidth(0);

        // Binding must come after setContentView, because the pager is looked up inside the
        // content that was just set.
        ButterKnife.bind(this);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    /**
     * Precondition: setPaths was called, since a null paths list throws here. Every call creates a
     * new adapter and a new page list, so calling it again replaces all pages.
     */
    public void loadPhotos() {
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(context);
        vpMyDownloadPhotoView.setAdapter(adapter);
        adapter.setDialog(this);

        pageViews = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            // Each page is inflated with no parent; the adapter decides where it is attached.
            View view = LayoutInflater.from(context).inflate(R.layout.item_photo_view, null, false);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.pv);
            Glide.with(LCApplication.getInstance()).load("file://" + paths.get(i)).into(photoView);
            pageViews.add(view);
        }
        adapter.setViews(pageViews);
        // The position is set only after setViews, once the pages exist in the adapter.
        vpMyDownloadPhotoView.setCurrentItem(currentPosition);
    }

    protected void setDialogWidth(int dp) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the display width minus dp converted to pixels, so dp 0 gives the full
        // display width.
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        window.setAttributes(params);
        // Setting a null background removes the window's default background drawable.
        window.setBackgroundDrawable(null);
    }

}
