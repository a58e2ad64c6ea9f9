/*
 * Shows the chosen admins as swipeable rows, each with a name, an image loaded by Glide and a
 * delete control. setAdmins copies the values of a map keyed by admin id into a list that backs
 * the rows. The map itself is kept, so getAdminMap returns it with deletions applied. Tapping
 * delete removes the admin from both list and map and tells RecyclerView which row went, so list
 * and map stay the same size.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.yh.librarycommon.view.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 已选中的管理员列表
 */
public class SelectedAdminAdapter extends RecyclerView.Adapter {
    private Set<SwipeLayout> dragListeners = new HashSet<>();
    private Context context;
    /**
     * Backs the row positions; it starts as an empty list, so getItemCount is 0 before setAdmins.
     */
    private List<ListAdminBean.AdminListBean> admins = new ArrayList<>();
    /**
     * Null until setAdmins; the delete handler reads it, but rows exist only after setAdmins has
     * set it.
     */
    private HashMap<String, ListAdminBean.AdminListBean> adminMap;

    public SelectedAdminAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces any rows already present. Row order follows the HashMap's iteration order. The
     * caller's map is kept, not copied, so removals made here show up in it.
     */
    public void setAdmins(HashMap<String, ListAdminBean.AdminListBean> adminMap) {
        this.adminMap = adminMap;
        this.admins.clear();
        for (ListAdminBean.AdminListBean admin : adminMap.values()) {
            this.admins.add(admin);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_admin, parent, false);
        return new SelectedAdminViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SelectedAdminViewHolder adminViewHolder = (SelectedAdminViewHolder) holder;

        final ListAdminBean.AdminListBean admin = admins.get(position);
        adminViewHolder.tvAdmin.setText(admin.getName());
        // The placeholder drawable shows while the image loads, and centerCrop fills the image
        // view.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.department).centerCrop();
        // The admin's image id is used as the URL, with a fixed query suffix appended.
        Glide.with(context)
                .load(admin.getImageId() + "?x-oss-process=image/resize,w_400")
                .apply(options)
                .into(adminViewHolder.ivAdminIcon);

        // Overwritten on each bind with the admin this row now shows.
        adminViewHolder.adminId = admin.getAdminId();
        adminViewHolder.adminName = admin.getName();

        adminViewHolder.slSelectedAdmin.setDragChangeListener(new SwipeLayout.DragChangeListener() {

        });
        adminViewHolder.tvDeleteSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's current position is looked up, since earlier rows may have been
                // removed since binding.
                int index = admins.indexOf(admin);
                // Both checks must hold, the map still has the id and the admin is still in the
                // list, so a second tap on a row already removed does nothing. Deletion keys the
                // map by getAdminId, so the map passed to setAdmins must use that id as key.
                if (adminMap.containsKey(admin.getAdminId()) && index >= 0) {
                    admins.remove(index);
                    adminMap.remove(admin.getAdminId());

                    // notifyItemRemoved takes the row out, and notifyItemRangeChanged rebinds the
                    // rows from index on. Example: with 5 admins, deleting index 1 leaves 4, and
                    // rows from 1 on are rebound.
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, admins.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return admins == null ? 0 : admins.size();
    }

    /**
     * Returns the map passed to setAdmins, with any deletions applied; it is null before
     * setAdmins.
     */
    public HashMap<String, ListAdminBean.AdminListBean> getAdminMap() {
        return adminMap;
    }

    public static class SelectedAdminViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete_selected)
        TextView tvDeleteSelected;
        @BindView(R.id.rl_delete_selected)
        RelativeLayout rlDeleteSelected;
        @BindView(R.id.iv_admin_icon)
        ImageView ivAdminIcon;
        @BindView(R.id.tv_admin)
        TextView tvAdmin;
        @BindView(R.id.sl_selected_admin)
        SwipeLayout slSelectedAdmin;

        public String adminId;
        public String adminName;

        public SelectedAdminViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
