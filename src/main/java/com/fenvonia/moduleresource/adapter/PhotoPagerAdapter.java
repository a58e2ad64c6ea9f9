/*
 * Pages through a caller-supplied list of page views, one view per page, and dismisses an attached
 * dialog when the photo on any page is tapped. setViews stores the given list and refreshes the
 * pager. Because getItemPosition always answers POSITION_NONE, each refresh rebuilds every page.
 * Each page view must contain a PhotoView with id pv.
 */
package com.fenvonia.moduleresource.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.fenvonia.moduleresource.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {
    private Context context;
    private List<View> views;
    /**
     * Read when a tap happens, so setDialog may be called before or after pages are built; while
     * it is null, taps do nothing.
     */
    private Dialog dialog;

    public PhotoPagerAdapter(Context context) {
        this.context = context;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setViews(List<View> views) {
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The list's own view object is added, so it must not already belong to another parent
        // when its page is built.
        View view = views.get(position);
        container.addView(view);
        //为每个图片设置点击事件
        PhotoView pv = view.findViewById(R.id.pv);
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            public void onOutsidePhotoTap() {

            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE; // 数据变化时重新创建所有页面
    }

}
