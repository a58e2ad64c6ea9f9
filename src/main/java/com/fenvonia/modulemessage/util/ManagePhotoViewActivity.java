/*
 * Full-screen pager over local photo files that lets the user delete photos and reports which ones
 * were deleted. start packs the paths, the starting position and a rectangle into the intent.
 * onCreate inflates one page per path, loads each File with Glide and wires each page's delete
 * icon. A delete removes the page from photoViews and records its original index; deleting the
 * last page, pressing back or a PhotoTapEvent posts the recorded indices as an IntegerListHolder
 * and finishes without a transition. The activity is registered with the ClientHolder client from
 * onCreate until onDestroy.
 */
package com.fenvonia.modulemessage.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.holder.IntegerListHolder;
import com.fenvonia.modulemessage.holder.PhotoTapEvent;
import com.yh.librarycommon.client.ClientHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Registered under this ARouter path, so it can be opened by path as well as through start.
 */
@Route(path = "/message/ManagePhotoViewActivity")
public class ManagePhotoViewActivity extends Activity {

	@BindView(R2.id.vp_photo_view)
	ViewPager vpPhotoView;

	private List<String> photoPaths;

	private int currentItem;

	private int left;

	private int top;

	private int width;

	private int height;

	private PhotoView currentPhotoView;

	private List<View> photoViews;

	/**
	 * Indices always refer to positions in the list passed to start, not to the shrinking pager.
	 */
	private List<Integer> deletedIndices = new ArrayList<>();

	public static void start(Activity activity, ArrayList<String> photoPaths, int currentItem,
							 int left, int top, int width, int height) {
		Intent intent = new Intent(activity, ManagePhotoViewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("listBeans", photoPaths);
		bundle.putInt("currentItem", currentItem);
		bundle.putInt("left", left);
		bundle.putInt("top", top);
		bundle.putInt("width", width);
		bundle.putInt("height", height);
		intent.putExtras(bundle);
		activity.startActivity(intent);
		// Passing 0 for both animations turns off the activity transition.
		activity.overridePendingTransition(0, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_view);
		ButterKnife.bind(this);

		photoPaths = getIntent().getStringArrayListExtra("listBeans");
		currentItem = getIntent().getIntExtra("currentItem", 0);
		left = getIntent().getExtras().getInt("left");
		top = getIntent().getExtras().getInt("top");
		width = getIntent().getExtras().getInt("width");
		height = getIntent().getExtras().getInt("height");

		final PhotoPagerAdapter adapter = new PhotoPagerAdapter(this);
		vpPhotoView.setAdapter(adapter);
		photoViews = new ArrayList<>();

		for(int i = 0; i < photoPaths.size(); i++){
			// Captured per page so each delete listener records the photo's original position.
			// Example: with three photos, deleting page 1 and then the page now shown at position
			// 1 records 1, then 2.
			final int index = i;
			final View view = LayoutInflater.from(this).inflate(R.layout.item_manage_photo_view, null, false);
			PhotoView photoView = (PhotoView)view.findViewById(R.id.pv);
			Glide.with(this).load(new File(photoPaths.get(i))).into(photoView);
			ImageView ivDelete = view.findViewById(R.id.iv_delete_photo);

			ivDelete.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View v) {
					// Removes by view identity, so the pager position at the time of the tap does
					// not matter.
					photoViews.remove(view);
					deletedIndices.add(index);
					if(photoViews.size() == 0){
						// Closing through onBackPressed means the deleted indices are still posted
						// when nothing is left to show.
						onBackPressed();
					}else{
						// Triggers notifyDataSetChanged; because the adapter reports POSITION_NONE
						// for every page, the pager rebuilds from the shortened list.
						adapter.setViews(photoViews);
					}
				}
			});

			photoViews.add(view);
		}

		adapter.setViews(photoViews);
		vpPhotoView.setCurrentItem(currentItem);
		// currentItem must be a valid index into photoPaths or this lookup throws.
		currentPhotoView = (PhotoView)photoViews.get(currentItem).findViewById(R.id.pv);

		ClientHolder.getClient().register(this);
	}

	@Override
	public void onBackPressed(){
		// Posted even when nothing was deleted, in which case the list is empty.
		IntegerListHolder holder = new IntegerListHolder();
		holder.setIntegers(deletedIndices);
		ClientHolder.getClient().post(holder);
		finish();
		ManagePhotoViewActivity.this.overridePendingTransition(0, 0);
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		ClientHolder.getClient().unregister(this);
	}

	@com.squareup.otto.Subscribe
	public void back(PhotoTapEvent event){
		onBackPressed();
	}
}
