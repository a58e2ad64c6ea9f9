/*
 * Lists the selected administrators, each row showing a name and an avatar image. setData replaces
 * the backing list and redraws every row. onBindViewHolder casts each element to
 * ListAdminBean.AdminListBean, so callers must supply that type whatever T is.
 */
package com.fenvonia.modulemessage.adapter;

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
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListAdminBean;

import java.util.List;

public class ShowSelectedAdminAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public ShowSelectedAdminAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes a raw List and keeps the caller's reference. Later changes the caller makes to it show
     * only after another notify call.
     */
    public void setData(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_selected_admin, parent, false);
        return new ShowSelectedAdminViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowSelectedAdminViewHolder holder1 = (ShowSelectedAdminViewHolder) holder;
        // A non-AdminListBean element throws ClassCastException here when its row is bound.
        ListAdminBean.AdminListBean adminListBean = (ListAdminBean.AdminListBean) items.get(position);

        holder1.tvAdmin.setText(adminListBean.getName());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.no_img).centerCrop();
        // Requests the avatar with a resize query of width 400. The no_img placeholder shows until
        // it loads, center-cropped like the photo thumbnails.
        Glide.with(context).load(adminListBean.getImageId() + "?x-oss-process=image/resize,w_400").apply(options).into(holder1.ivAdminIcon);
    }

    @Override
    public int getItemCount() {
        // Zero until setData receives a non-null list.
        return null == items ? 0 : items.size();
    }


    public static class ShowSelectedAdminViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_admin_icon)
        ImageView ivAdminIcon;
        @BindView(R.id.tv_admin)
        TextView tvAdmin;

        public ShowSelectedAdminViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
