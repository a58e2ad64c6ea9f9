/*
 * Feeds a RecyclerView with one row per ListAdminV2Bean.AdminListBean, using a single view type
 * and no footer. setData swaps the list and refreshes the view. Each bind loads the entry's image,
 * shows its name, and copies the admin id and name onto the holder.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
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
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;

import java.util.List;

public class RegulatoryManageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Every element must be a ListAdminV2Bean.AdminListBean at runtime, because binding casts to
     * it.
     */
    private List<T> items;

    public RegulatoryManageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supervision_manage, parent, false);
        return new RegulatoryManageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegulatoryManageViewHolder viewHolder = (RegulatoryManageViewHolder)holder;
        ListAdminV2Bean.AdminListBean item = (ListAdminV2Bean.AdminListBean)items.get(position);
        RequestOptions options = new RequestOptions();
        // The options chain uses the regulatory drawable. The URL is the image id with a fixed
        // image-processing query appended.
        options.placeholder(R.drawable.regulatory).centerCrop();
        Glide.with(context).load(item.getImageId()+"?x-oss-process=image/resize,w_280").apply(options).into(viewHolder.ivSupervisionManage);
        viewHolder.tvSupervisionManageName.setText(item.getName());
        // These are overwritten on each bind, so the holder always carries the values of the row
        // it currently shows.
        viewHolder.adminId = item.getAdminId();
        viewHolder.name = item.getName();
    }

    @Override
    public int getItemCount() {
        // Exactly the list size, with no footer slot. A null list counts as empty.
        return items == null?0:items.size();
    }

    public static class RegulatoryManageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_supervision_manage)
        ImageView ivSupervisionManage;
        @BindView(R.id.tv_supervision_manage_name)
        TextView tvSupervisionManageName;
        public String adminId;
        public String name;

        RegulatoryManageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
