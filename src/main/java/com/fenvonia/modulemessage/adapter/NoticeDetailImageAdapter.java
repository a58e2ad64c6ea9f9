/*
 * Shows notice images from a list of URL strings and opens a photo viewer when one is tapped. Each
 * row inflates one image view; binding loads the resized image with Glide and sets a click
 * listener that measures the tapped view on screen, then passes the whole list, the row position
 * and that rectangle to PhotoViewActivity.start.
 */
package com.fenvonia.modulemessage.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.util.PhotoViewActivity;

import java.util.List;

/**
 * PhotoWall
 */

public class NoticeDetailImageAdapter<T> extends RecyclerView.Adapter {

    /**
     * Both fields are assigned by the constructor. With images null, the list shows no rows.
     */
    private Context context;
    private List<T> images;

    public NoticeDetailImageAdapter(Context context, List<T> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice_detail_image, parent, false);
        return new BBSImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        BBSImageViewHolder imageViewHolder = (BBSImageViewHolder) holder;
        // Elements are cast to String, so images must hold image URLs; the URL gets a query
        // parameter asking for a 480-pixel-wide resize.
        String image = (String) images.get(position);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.no_img).centerCrop();
        Glide.with(this.context).load(image + "?x-oss-process=image/resize,w_480").apply(requestOptions).into(imageViewHolder.ivNoticeDetailImage);
        // Each bind sets a new listener that replaces the old one, so a recycled view opens the
        // image of the row it now shows; position is final so the listener can capture it.
        imageViewHolder.ivNoticeDetailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] location = new int[2];
                // location is filled with the view's x and y on screen, which together with its
                // width and height describe the tapped image.
                view.getLocationOnScreen(location);
                int locationX = location[0];
                int locationY = location[1];
                int width = view.getWidth();
                int height = view.getHeight();
                // context must be an Activity here, or the cast throws on tap.
                PhotoViewActivity.start(((Activity) context), (List<String>) images, position, locationX, locationY, width, height);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    public static class BBSImageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_notice_detail_image)
        public ImageView ivNoticeDetailImage;

        public BBSImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
