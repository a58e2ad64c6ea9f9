/*
 * Lists admins as selectable rows and keeps a caller-supplied map of the selected ones, keyed by
 * admin id. setSelectedAdmins must supply a non-null map before rows bind, because binding,
 * tapping and bulk selection all edit that map in place, and getSelectedAdmins hands the same map
 * back. updateSelection sets the select-all or select-none flag, applies it to every item and the
 * map, and rebinds; while a flag is set, each bind forces its row to match it. Tapping a row
 * toggles the holder, the item's selected flag and the map, then posts a BooleanHolderOne carrying
 * isAllSelected(), which also clears both flags.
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
import com.fenvonia.modulemessage.holder.BooleanHolderOne;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.yh.librarycommon.client.ClientHolder;

import java.util.HashMap;
import java.util.List;

public class AdminAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * Despite the type parameter, every element is cast to ListAdminBean.AdminListBean, so items
     * of any other type throw ClassCastException.
     */
    private List<T> items;
    /**
     * This is the caller's map, not a copy; a row is selected exactly when its admin id is a key
     * here, unless a bulk flag overrides it.
     */
    private HashMap<String, ListAdminBean.AdminListBean> selectedAdmins;
    /**
     * While either flag is true, onBindViewHolder ignores the map and forces the row state;
     * isAllSelected resets both to false.
     */
    private boolean allSelected = false;
    private boolean noneSelected = false;

    public AdminAdapter(Context context) {
        this.context = context;
    }

    /**
     * 初始化已选择的工作人员列表
     */
    public void setSelectedAdmins(HashMap<String, ListAdminBean.AdminListBean> selectedAdmins) {
        this.selectedAdmins = selectedAdmins;
    }

    /**
     * 全选或全不选工作人员列表
     */
    public void updateSelection(boolean allSelected, boolean noneSelected) {
        // If both flags are true, selectAll runs and then deselectAll empties the map, but binding
        // checks allSelected first and so re-selects each row as it binds.
        this.allSelected = allSelected;
        this.noneSelected = noneSelected;
        if (allSelected) {
            selectAll();
        }
        if (noneSelected) {
            deselectAll();
        }
        notifyDataSetChanged();
    }
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 创建View，被LayoutManager所调用（画出界面）
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_admin, parent, false);
        AdminViewHolder viewHolder = new AdminViewHolder(viewItem);
        return viewHolder;
    }

    /**
     * 绑定View
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final AdminViewHolder viewHolder = (AdminViewHolder) holder;

        // The item's own selected flag is kept in step with the map, because isAllSelected reads
        // the items rather than the map.
        final ListAdminBean.AdminListBean admin = (ListAdminBean.AdminListBean) items.get(position);

        viewHolder.tvAdmin.setText(admin.getName());

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // A resize query is appended to the avatar URL, and no_img shows until the image loads.
        Glide.with(context)
                .load(admin.getImageId() + "?x-oss-process=image/resize,w_400")
                .apply(options)
                .into(viewHolder.ivAdminIcon);

        viewHolder.adminId = admin.getAdminId();
        viewHolder.adminName = admin.getName();

        // Precedence is select-all first, then select-none, then membership in selectedAdmins.
        if (allSelected) {
            // 全选，让其他都选中
            admin.setSelected(true);
            viewHolder.tvSelectAdmin.setSelected(true);
            viewHolder.selected = true;
            if (!selectedAdmins.containsKey(admin.getAdminId())) {
                selectedAdmins.put(admin.getAdminId(), admin);
            }//end if
        } else if (noneSelected) {
            // 全不选，让其他都不选中
            admin.setSelected(false);
            viewHolder.tvSelectAdmin.setSelected(false);
            viewHolder.selected = false;
            if (selectedAdmins.containsKey(admin.getAdminId())) {
                selectedAdmins.remove(admin.getAdminId());
            }//end if
        } else {
            // With no bulk flag set, the row's state comes from the map, so a recycled holder
            // never keeps the previous admin's state.
            if (selectedAdmins.containsKey(admin.getAdminId())) {
                admin.setSelected(true);
                viewHolder.tvSelectAdmin.setSelected(true);
                viewHolder.selected = true;
                if (!selectedAdmins.containsKey(admin.getAdminId())) {
                    selectedAdmins.put(admin.getAdminId(), admin);
                }//end if
            } else {
                admin.setSelected(false);
                viewHolder.tvSelectAdmin.setSelected(false);
                viewHolder.selected = false;
                if (selectedAdmins.containsKey(admin.getAdminId())) {
                    selectedAdmins.remove(admin.getAdminId());
                }//end if
            }//end if--else
        }//end if--else

        viewHolder.rlSelectAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle starts from the holder's selected value set at bind time, so the
                // holder, the marker view, the item and the map all change together.
                viewHolder.selected = !viewHolder.selected;
                viewHolder.tvSelectAdmin.setSelected(viewHolder.selected);
                if (viewHolder.selected) {
                    admin.setSelected(true);
                    if (!selectedAdmins.containsKey(admin.getAdminId())) {
                        selectedAdmins.put(admin.getAdminId(), admin);
                    }//end if
                } else {
                    admin.setSelected(false);
                    if (selectedAdmins.containsKey(admin.getAdminId())) {
                        selectedAdmins.remove(admin.getAdminId());
                    }
                }//end if--else
                // 判断是否全选
                ClientHolder.getClient().post(new BooleanHolderOne(isAllSelected()));
            }
        });
    }

    /**
     * 返回条目数量
     */
    @Override
    public int getItemCount() {
        // A null list shows no rows, and there is no footer in this adapter.
        return items == null ? 0 : items.size();
    }

    /**
     * 得到所有已选择的工作人员列表
     */
    public HashMap<String, ListAdminBean.AdminListBean> getSelectedAdmins() {
        // This returns the same map given to setSelectedAdmins, including every edit made by this
        // adapter.
        return selectedAdmins;
    }

    /**
     * 是否全选了工作人员列表
     */
    public boolean isAllSelected() {
        // The method scans each item's selected flag and returns false as soon as any item is
        // unselected; an empty list returns true. Clearing the fields first means later binds
        // follow the map again.
        boolean allSelected = true;
        boolean noneSelected = true;
        this.allSelected = false;
        this.noneSelected = false;
        for (int i = 0; i < items.size(); i++) {
            if (!((ListAdminBean.AdminListBean) items.get(i)).isSelected()) {
                allSelected = false;
            } else {
                noneSelected = false;
            } //end if--else
        } //end for
        return allSelected;
    }

    /**
     * The method adds every item to the map, keeping entries that are already present, and marks
     * each item as selected; items and selectedAdmins must both be non-null.
     */
    private void selectAll() {
        for (int i = 0; i < items.size(); i++) {
            ListAdminBean.AdminListBean admin = (ListAdminBean.AdminListBean) items.get(i);
            if (!selectedAdmins.containsKey(admin.getAdminId())) {
                selectedAdmins.put(admin.getAdminId(), admin);
            }//end if
            admin.setSelected(true);
        } //end for
    }

    /**
     * The method removes every listed admin's id from the map and clears each item's flag; ids in
     * the map that are not in items stay.
     */
    private void deselectAll() {
        for (int i = 0; i < items.size(); i++) {
            ListAdminBean.AdminListBean admin = (ListAdminBean.AdminListBean) items.get(i);
            if (selectedAdmins.containsKey(admin.getAdminId())) {
                selectedAdmins.remove(admin.getAdminId());
            }
            admin.setSelected(false);
        }
    }

    public static class AdminViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_select_admin)
        RelativeLayout rlSelectAdmin;
        @BindView(R.id.tv_select_admin)
        TextView tvSelectAdmin;
        @BindView(R.id.iv_admin_icon)
        ImageView ivAdminIcon;
        @BindView(R.id.tv_admin)
        TextView tvAdmin;

        /**
         * These fields record the admin and the toggle state of the row bound most recently; the
         * click listener reads selected.
         */
        public String adminId;
        public String adminName;
        public boolean selected;

        public AdminViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
