/*
 * Read-only full-screen pager for remote photo URLs, with an enter animation that grows the
 * current photo out of the thumbnail rectangle the caller supplied. start puts the URLs, the
 * starting position and the thumbnail's left, top, width and height into the intent. onCreate
 * inflates one page per URL, loads each through Glide with a resize query appended, shows the
 * starting page and schedules startEnterAnimation. Just before that page first draws,
 * applyInitialTransform scales and shifts the PhotoView over the thumbnail, then a 500 ms
 * animation returns it to normal scale and position. Back and a PhotoTapEvent both finish without
 * a transition.
 */
package com.fenvonia.modulemessage.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.holder.PhotoTapEvent;
import com.yh.extra.util.PixelUtil;
import com.yh.librarycommon.client.ClientHolder;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewActivity extends Activity {

	@BindView(R2.id.vp_photo_view)
	ViewPager vpPhotoView;

	private List<String> photoPaths;

	private List<View> photoViews;

	private int currentItem;

	private int left;

	private int top;

	private int offsetX;

	private int offsetY;

	private int width;

	private int height;

	private float scaleX;

	private float scaleY;

	private float scale;

	private PhotoView currentPhotoView;

	public static void start(Activity activity, List<String> photoPaths, int currentItem,
							 int left, int top, int width, int height) {
		Intent intent = new Intent(activity, PhotoViewActivity.class);
		Bundle bundle = new Bundle();
		// Callers must pass an ArrayList; any other List type throws ClassCastException at this
		// cast.
		bundle.putStringArrayList("listBeans", (ArrayList<String>)photoPaths);
		bundle.putInt("currentItem", currentItem);
		bundle.putInt("left", left);
		bundle.putInt("top", top);
		bundle.putInt("width", width);
		bundle.putInt("height", height);
		intent.putExtras(bundle);
		activity.startActivity(intent);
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
			final View view = LayoutInflater.from(this).inflate(R.layout.item_notice_photo_view, null, false);
			PhotoView photoView = view.findViewById(R.id.pv);
			RequestOptions options = new RequestOptions();
			options.placeholder(R.drawable.no_img).centerCrop();
			// The query is appended to every path as-is, and no_img shows until the load finishes.
			Glide.with(this).load(photoPaths.get(i) + "?x-oss-process=image/resize,w_2880").apply(options).into(photoView);

			photoViews.add(view);
		}

		adapter.setViews(photoViews);
		vpPhotoView.setCurrentItem(currentItem);
		// currentItem must be a valid index into photoPaths or this lookup throws.
		currentPhotoView = (PhotoView)photoViews.get(currentItem).findViewById(R.id.pv);
		startEnterAnimation();

		ClientHolder.getClient().register(this);
	}

	private void startEnterAnimation(){
		// Deferred to the pre-draw pass so the image matrix and drawable bounds read in
		// applyInitialTransform reflect the laid-out view.
		currentPhotoView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// Removed first so the setup runs only once, not on every later draw.
				currentPhotoView.getViewTreeObserver().removeOnPreDrawListener(this);
				applyInitialTransform();
				currentPhotoView.animate().setDuration(500).scaleX(1.0f).scaleY(1.0f).translationX(0).
						translationY(0).start();
				return true;
			}
		});

	}

	private void applyInitialTransform(){
		Matrix matrix = currentPhotoView.getImageMatrix();
		Rect rect = currentPhotoView.getDrawable().getBounds();
		float[] arr = new float[9];
		matrix.getValues(arr);
		// Displayed image size is drawable size times the matrix scale, and dividing the thumbnail
		// size by it gives the view scale that matches the thumbnail. Example: a 1000 px drawable
		// at matrix scale 1.08 shows 1080 px wide, so a 270 px thumbnail gives scaleX 0.25.
		scaleX = width / (rect.width() * arr[Matrix.MSCALE_X]);
		scaleY = height / (rect.height() * arr[Matrix.MSCALE_Y]);
		// The larger ratio is taken so the scaled image covers the thumbnail both ways; scaleX
		// 0.25 and scaleY 0.3 give 0.3.
		if(scaleX > scaleY){
			scale = scaleX;
		}else{
			scale = scaleY;
		}
		currentPhotoView.setScaleX(scale);
		currentPhotoView.setScaleY(scale);

		WindowManager windowManager = getWindowManager();
		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		// The status bar is excluded so centring happens within the area below it.
		int screenHeight = windowManager.getDefaultDisplay().getHeight() - PixelUtil.getStatusBarHeight();
		// With the default centre pivot, these offsets move the scaled view's centre from screen
		// centre to the thumbnail's. Example: screen 1080 wide and width 270 give targetLeft 405,
		// so a thumbnail at left 100 gives offsetX -305.
		int targetLeft = (screenWidth - width) / 2;
		int targetTop = (screenHeight - height) / 2 + PixelUtil.getStatusBarHeight();
		offsetX = left - targetLeft;
		offsetY = top - targetTop;
		currentPhotoView.setTranslationX(offsetX);
		currentPhotoView.setTranslationY(offsetY);
	}

	@Override
	public void onBackPressed(){
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		ClientHolder.getClient().unregister(this);
	}

	@Subscribe
	public void back(PhotoTapEvent event){
		onBackPressed();
	}
}
