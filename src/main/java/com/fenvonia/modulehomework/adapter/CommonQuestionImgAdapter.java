/*
 * Loads a list of question-pool images into a RecyclerView with Glide. setItems swaps in the list
 * and redraws every row. Each bound row casts its item to PoolImageV2Bean and loads that image's
 * address into the row's ImageView.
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

/**
 * @function:习题池详情图片适配器
 */

public class CommonQuestionImgAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public CommonQuestionImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stored by reference, not copied; a null list gives a count of 0.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_question_img, parent, false);
        return new CommonQuestionImgAdapter.CommonQuestionImgViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonQuestionImgAdapter.CommonQuestionImgViewHolder viewHolder = (CommonQuestionImgAdapter.CommonQuestionImgViewHolder) holder;
        // The list must hold PoolImageV2Bean elements, since the cast happens here regardless of
        // T.
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) items.get(position);
        // The placeholder is shown until the download finishes, and the result is center-cropped
        // to fill the view.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // The appended query asks the image server for a copy resized to width 320, and into()
        // cancels any earlier load aimed at the same recycled ImageView, so a reused row does not
        // receive an older image.
        Glide.with(context)
                .load(bean.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(viewHolder.ivCommonQuestionImg);

    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class CommonQuestionImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_question_img)
        public ImageView ivCommonQuestionImg;

        public CommonQuestionImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
