/*
 * Shows the images of a homework detail through Glide. setItems stores the list and refreshes all
 * rows, and onCreateViewHolder inflates the image row. onBindViewHolder casts the item at that
 * position to ImageListBean and loads its image into the row.
 */
package com.fenvonia.modulehomework.adapter;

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
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;

import java.util.List;

/**
 * @function:作业详情-适配器
 */

public class HomeworkDetailImgAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public HomeworkDetailImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stored by reference, not copied; passing null shows no rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the adapter's own context rather than the parent's gives the rows the
        // theme of the context passed to the constructor.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_homework_detail_img, parent, false);

        return new HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder viewHolder = (HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder) holder;
        SelectMyHomeworkDetailBean.HomeworkDetaildataBean.ImageListBean bean = (SelectMyHomeworkDetailBean.HomeworkDetaildataBean.ImageListBean) items.get(position);
        RequestOptions options = new RequestOptions();
        // The placeholder covers the view until loading completes, and center-crop fills the view
        // bounds.
        options.placeholder(R.drawable.no_img).centerCrop();
        // The appended query asks the image server for a copy 320 wide, and into() replaces any
        // earlier request on the recycled view, so a fast scroll does not leave a stale image in
        // it.
        Glide.with(context)
                .load(bean.getImageId()+"?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(viewHolder.ivHomeworkDetailImg);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class HomeworkDetailImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_homework_detail_img)
        public ImageView ivHomeworkDetailImg;

        public HomeworkDetailImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
