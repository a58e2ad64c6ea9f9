/*
 * Displays a list of images in a RecyclerView, one ImageView per item, built from the
 * item_multiple_img layout. setItems replaces the list and redraws every row. Each bind casts the
 * entry at that position to PoolImageV2Bean and has Glide load its image with a placeholder and a
 * centre crop. The class is generic in name only: any entry that is not a PoolImageV2Bean fails at
 * that cast.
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

public class MultipleImgAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    /**
     * Glide requests are tied to this context, not to the parent view passed to
     * onCreateViewHolder.
     */
    private Context context;

    public MultipleImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the given list and redraws all rows; passing null empties the view.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_img, parent, false);
        return new MultipleImgViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultipleImgViewHolder multipleImgViewHolder = (MultipleImgViewHolder) holder;
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean poolImageV2Bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) items.get(position);
        RequestOptions options = new RequestOptions();
        // Shows no_img until the real image arrives, and crops the image to fill the view.
        options.placeholder(com.fenvonia.modulehomework.R.drawable.no_img).centerCrop();
        // The image ID is the address; the appended query asks for the image resized to width 320,
        // as the other image adapters do.
        Glide.with(context).load(poolImageV2Bean.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(multipleImgViewHolder.ivMultipleImg);
    }

    @Override
    public int getItemCount() {
        // With no list set yet, this reports zero rows instead of failing.
        return items == null ? 0 : items.size();

    }
    public static class MultipleImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_multiple_img)
        public ImageView ivMultipleImg;

        public MultipleImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
