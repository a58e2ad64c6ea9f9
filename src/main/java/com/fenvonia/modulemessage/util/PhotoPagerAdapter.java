/*
 * PagerAdapter over page views that the caller inflates and supplies through setViews. Each page
 * view is also its own key: instantiateItem adds the stored view to the container and returns it,
 * and destroyItem removes it again. Every page's PhotoView posts a PhotoTapEvent on the
 * ClientHolder client when tapped, and the photo activities close on that event.
 */
package com.fenvonia.modulemessage.util;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.holder.PhotoTapEvent;
import com.yh.librarycommon.client.ClientHolder;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {

	private List<View> views;

	private Context context;

	public PhotoPagerAdapter(Context context){
		this.context = context;
	}

	public void setViews(List<View> views){
		this.views = views;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Zero until setViews is called, so an empty pager shows nothing instead of failing.
		return views == null ? 0 : views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position){
		View view = views.get(position);
		// A view can have only one parent; re-adding a page works because destroyItem removed it
		// first.
		container.addView(view);
		PhotoView photoView = view.findViewById(R.id.pv);
		photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
			@Override
			public void onPhotoTap(View view, float x, float y) {
				ClientHolder.getClient().post(new PhotoTapEvent());
			}

			public void onOutsidePhotoTap() {

			}
		});
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object){
		container.removeView((View)object);
	}

	@Override
	public int getItemPosition(Object object)   {
		//重写此方法为返回POSITION_NONE，即刷新全部pagerItem
		return POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object){
		return view == object;
	}
}
