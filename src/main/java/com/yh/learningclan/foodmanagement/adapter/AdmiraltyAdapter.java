/*
 * Feeds a RecyclerView with ListAdminV2Bean.AdminListBean rows, each showing an image fetched
 * through Glide from the bean's image id and the bean's name. Callers hand over a list with
 * setItems, and RecyclerView then calls onCreateViewHolder to inflate item_supervision_manage and
 * onBindViewHolder to fill it for each position. Binding also copies the admin id and name onto
 * the holder.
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

public class AdmiraltyAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;

    public AdmiraltyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; a null list is
     * allowed and shows no rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supervision_manage, parent, false);
        return new AdmiraltyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final AdmiraltyViewHolder viewHolder = (AdmiraltyViewHolder) holder;

        // Every element must be an AdminListBean whatever T is, or this cast throws
        // ClassCastException.
        ListAdminV2Bean.AdminListBean bean = (ListAdminV2Bean.AdminListBean) items.get(position);

        RequestOptions options = new RequestOptions();
        // The options carry the market_regulation drawable, the only thing that differs from
        // FoodSecurityOfficeAdapter's binding.
        options.placeholder(R.drawable.market_regulation).centerCrop();
        // The address is the image id followed by a resize query naming w_280.
        Glide.with(context).load(bean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(viewHolder.ivSupervisionManage);
        viewHolder.tvSupervisionManageName.setText(bean.getName());
        // Public so code that has the holder can read which admin the row shows.
        viewHolder.adminId = bean.getAdminId();
        viewHolder.name = bean.getName();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class AdmiraltyViewHolder extends RecyclerView.ViewHolder {
        public String adminId;
        public String name;
        @BindView(R.id.iv_supervision_manage)
        ImageView ivSupervisionManage;
        @BindView(R.id.tv_supervision_manage_name)
        TextView tvSupervisionManageName;

        AdmiraltyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
