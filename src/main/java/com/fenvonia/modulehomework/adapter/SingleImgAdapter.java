/*
 * Shows a list of images in a RecyclerView, one per row, from the item_single_img layout. setItems
 * replaces the list and redraws everything. Each bind casts its entry to PoolImageV2Bean and has
 * Glide load the image into the row's ImageView, with a placeholder and a centre crop. Despite the
 * type parameter, an entry that is not a PoolImageV2Bean fails at that cast.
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
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

public class SingleImgAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    /**
     * Every Glide load uses this context, so requests follow its lifecycle rather than that of the
     * RecyclerView.
     */
    private Context context;

    public SingleImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself and redraws all rows; null leaves the view empty.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_img, parent, false);
        return new SingleImgAdapter.SingleImgViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleImgAdapter.SingleImgViewHolder singleImgViewHolder = (SingleImgViewHolder) holder;

        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean poolImageV2Bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) items.get(position);
        RequestOptions options = new RequestOptions();
        // no_img fills the view while loading, and centerCrop scales the result to cover the view.
        options.placeholder(com.fenvonia.modulehomework.R.drawable.no_img).centerCrop();
        // The image ID serves as the address; the added query asks for a version resized to width
        // 320.
        Glide.with(context).load(poolImageV2Bean.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(singleImgViewHolder.ivSingleImg);
    }

    @Override
    public int getItemCount() {
        // An unset list reports zero rows, so binding never runs before setItems.
        return items == null ? 0 : items.size();

    }
    public static class SingleImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_single_img)
        public ImageView ivSingleImg;

        public SingleImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
