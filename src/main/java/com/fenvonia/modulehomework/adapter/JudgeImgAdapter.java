/*
 * Shows a row of images in a RecyclerView, one image per item. The caller hands a list to
 * setItems, which redraws every row. onCreateViewHolder inflates item_judge_img, and the holder
 * binds its ImageView through ButterKnife. onBindViewHolder then has Glide load the entry's image
 * into that view. The type parameter is not checked, but every entry must be a PoolImageV2Bean,
 * because onBindViewHolder casts each one to that type.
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

public class JudgeImgAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    /**
     * This is the Glide context for every load, so image requests follow its lifecycle rather than
     * the parent view's.
     */
    private Context context;

    public JudgeImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show only after another
     * setItems call or notify call. A null list gives zero rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judge_img, parent, false);
        return new JudgeImgViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JudgeImgViewHolder judgeImgViewHolder = (JudgeImgViewHolder) holder;
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean poolImageV2Bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) items.get(position);
        RequestOptions options = new RequestOptions();
        // The no_img placeholder is shown while the image loads; centerCrop fills the view and
        // trims what overflows.
        options.placeholder(com.fenvonia.modulehomework.R.drawable.no_img).centerCrop();
        // The image ID is used directly as the load address, with a query string added that asks
        // for a resize at width 320.
        Glide.with(context).load(poolImageV2Bean.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(judgeImgViewHolder.ivJudgeImg);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached to a RecyclerView before
        // setItems is called.
        return items == null ? 0 : items.size();

    }
    public static class JudgeImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_judge_img)
        public ImageView ivJudgeImg;

        public JudgeImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
