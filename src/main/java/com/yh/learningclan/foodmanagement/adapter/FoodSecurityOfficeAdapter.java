/*
 * Feeds a RecyclerView with ListAdminV2Bean.AdminListBean rows, using the same
 * item_supervision_manage layout and binding steps as AdmiraltyAdapter. It differs only in the
 * food_security_office drawable given to the request options. setItems supplies the list.
 * onBindViewHolder loads the image from the bean's image id, sets the name and copies the admin id
 * and name onto the holder.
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

public class FoodSecurityOfficeAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;

    public FoodSecurityOfficeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the caller's list itself; null means zero rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supervision_manage, parent, false);
        return new FoodSecurityOfficeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final FoodSecurityOfficeViewHolder viewHolder = (FoodSecurityOfficeViewHolder) holder;

        // Every element must be an AdminListBean whatever T is, or the cast throws
        // ClassCastException.
        ListAdminV2Bean.AdminListBean bean = (ListAdminV2Bean.AdminListBean) items.get(position);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.food_security_office).centerCrop();

        // The image address is the image id followed by a query naming a resize to w_280.
        Glide.with(context).load(bean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(viewHolder.ivSupervisionManage);
        viewHolder.tvSupervisionManageName.setText(bean.getName());
        // Public so code holding the holder can read which admin the row shows.
        viewHolder.adminId = bean.getAdminId();
        viewHolder.name = bean.getName();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class FoodSecurityOfficeViewHolder extends RecyclerView.ViewHolder {
        public String adminId;
        public String name;
        @BindView(R.id.iv_supervision_manage)
        ImageView ivSupervisionManage;
        @BindView(R.id.tv_supervision_manage_name)
        TextView tvSupervisionManageName;

        FoodSecurityOfficeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
