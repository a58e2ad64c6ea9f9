/*
 * Shows resource classes as image tiles with a name, highlighting the one whose id matches the
 * classId passed to setData. setData sets the list and the selected id together and redraws every
 * row, so changing the selection needs a fresh setData call. Each element is cast to
 * ClassBean.DataBean. Its image is loaded by Glide with a width-resize query and a placeholder,
 * and its class id is copied to the holder.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.bean.ClassBean;

import java.util.List;

public class ResourceClassAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> data;
    private Context context;
    /**
     * Id of the highlighted class. It is compared against each row's id on bind, so it must be set
     * through setData before any rows are bound.
     */
    private String classId;

    public ResourceClassAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data, String classId) {
        this.data = data;
        this.classId = classId;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_class, parent, false);
        return new ResourceClassAdapter.ResourceClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResourceClassViewHolder viewHolder = (ResourceClassViewHolder) holder;
        ClassBean.DataBean bean = (ClassBean.DataBean) data.get(position);
        viewHolder.tvClassName.setText(bean.getClassName());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // The placeholder shows while the image loads, and centerCrop fills the tile.
        Glide.with(context).load(bean.getImageId() + "?x-oss-process=image/resize,w_480").apply(options).into(viewHolder.ivClassImg);
        viewHolder.classId = bean.getClassId();
        // Both branches set the background and text colour, because a recycled row may carry the
        // other style.
        if (classId.equals(viewHolder.classId)) {
            viewHolder.tvClassName.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            viewHolder.tvClassName.setTextColor(Color.WHITE);
        } else {
            viewHolder.tvClassName.setBackgroundColor(Color.WHITE);
            viewHolder.tvClassName.setTextColor(context.getResources().getColor(R.color.colorGrey));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ResourceClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_class_img)
        ImageView ivClassImg;
        @BindView(R2.id.tv_class_name)
        TextView tvClassName;

        /**
         * Copied from the bean on each bind and read back when deciding the highlight.
         */
        public String classId;

        public ResourceClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
