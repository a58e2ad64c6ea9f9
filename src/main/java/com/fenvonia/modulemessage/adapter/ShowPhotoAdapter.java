/*
 * Shows announcement images as a list of thumbnails and opens a photo viewer when one is tapped.
 * setData stores the items and mirrors their image ids into imageIds. onBindViewHolder loads each
 * thumbnail through Glide. On a click it passes the whole imageIds list, the tapped index and the
 * thumbnail's screen bounds to PhotoViewActivity.start. Whatever T is, the elements must be
 * GetAnnouncementBean.AnnouncementVoBean.ImageIdListBean, because both setData and binding cast to
 * that type.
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
import com.fenvonia.modulemessage.bean.GetAnnouncementBean;
import com.fenvonia.modulemessage.util.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ShowPhotoAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Parallel to items by index, so a tapped row's position picks the same image here. The field
     * is an ArrayList instance, which lets the click handler cast it to ArrayList.
     */
    private List<String> imageIds = new ArrayList<>();

    public ShowPhotoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list by reference and rebuilds imageIds from each item's image id, so the click
     * positions match the current list. A null list throws in the loop.
     */
    public void setData(List<T> items) {
        this.items = items;
        // The double cast through the raw List skips the generic check, so an element of another
        // type fails only when the loop reads it.
        List<GetAnnouncementBean.AnnouncementVoBean.ImageIdListBean> beanList = (List<GetAnnouncementBean.AnnouncementVoBean.ImageIdListBean>) (List) items;
        // Clearing first keeps imageIds the same length as the new list rather than adding to the
        // previous ids.
        imageIds.clear();
        // 将imageId放入imageIds里面
        for (GetAnnouncementBean.AnnouncementVoBean.ImageIdListBean imageIdListBean : beanList) {
            imageIds.add(imageIdListBean.getImageId());
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_photo, parent, false);
        return new ShowPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ShowPhotoViewHolder holder1 = (ShowPhotoViewHolder) holder;
        GetAnnouncementBean.AnnouncementVoBean.ImageIdListBean data = (GetAnnouncementBean.AnnouncementVoBean.ImageIdListBean) items.get(position);
        RequestOptions options = new RequestOptions();
        // Shows the no_img placeholder until the image arrives and center-crops it to fill the
        // view.
        options.placeholder(R.mipmap.no_img).centerCrop();
        // Appends a resize query with width 360 to the image id, so the thumbnail is requested at
        // that width.
        Glide.with(context).load(data.getImageId() + "?x-oss-process=image/resize,w_360").apply(options).into(holder1.ivShowPhoto);
        holder1.ivShowPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                // getLocationOnScreen fills location with the view's left and top in screen
                // pixels. Together with the width and height this gives the thumbnail's on-screen
                // rectangle, for example a 300 by 300 view at (40, 500).
                holder1.ivShowPhoto.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                int width = holder1.ivShowPhoto.getWidth();
                int height = holder1.ivShowPhoto.getHeight();
                // context must be an Activity or this cast throws. position is the value captured
                // when this row was last bound.
                PhotoViewActivity.start((Activity) context, (ArrayList<String>) imageIds, position, x, y, width, height);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before any setData call, items is null and the list shows no rows.
        return null == items ? 0 : items.size();
    }

    public static class ShowPhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_show_photo)
        ImageView ivShowPhoto;

        public ShowPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
