/*
 * Lists admins, each with a name and an image, as rows that can be toggled, and keeps a
 * caller-supplied list of chosen admin ids in step. Binding sets each row's state from
 * selectedIds, or clears it while selectAll is true; a tap flips the row and adds or removes its
 * id. setSelectedIds must come before binding, as every path reads the list.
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

import java.util.List;

public class UnitIdFilterAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private boolean selectAll = false;
    private Context context;
    /**
     * Kept by reference, so getSelectedIds returns the caller's own list with all changes made
     * here; ids are added only after a contains check, so this code adds no duplicates.
     */
    private List<String> selectedIds;

    public UnitIdFilterAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    /**
     * A true value removes every item's id from selectedIds and unmarks each bean before the
     * refresh; false only changes the flag, so rows then follow the list again.
     */
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        if (selectAll) {
            deselectAllItems();
        }
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_admin, parent, false);
        return new UnitIdFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnitIdFilterViewHolder adminHolder = (UnitIdFilterViewHolder) holder;
        // Items are cast to ListAdminBean.AdminListBean, so the list must hold that type.
        ListAdminBean.AdminListBean adminBean = (ListAdminBean.AdminListBean) items.get(position);
        adminHolder.tvAdmin.setText(adminBean.getName());

        RequestOptions glideOptions = new RequestOptions();
        glideOptions.placeholder(R.drawable.department).centerCrop();
        // A fixed resize query is appended to the image id before loading; the placeholder
        // drawable shows until the image arrives.
        Glide.with(context).load(adminBean.getImageId() + "?x-oss-process=image/resize,w_400").apply(glideOptions).into(adminHolder.ivAdminIcon);

        adminHolder.adminId = adminBean.getAdminId();
        adminHolder.adminName = adminBean.getName();
        // While selectAll is true, every bound row is shown unselected and its id is dropped from
        // the list.
        if (selectAll) {
            adminBean.setSelected(false);
            adminHolder.tvSelectAdmin.setSelected(false);
            adminHolder.selected = false;
            if (selectedIds.contains(adminBean.getAdminId())) {
                selectedIds.remove(adminBean.getAdminId());
            }
        } else {
            if (selectedIds.contains(adminBean.getAdminId())) {
                adminBean.setSelected(true);
                adminHolder.tvSelectAdmin.setSelected(true);
                adminHolder.selected = true;
                if (!selectedIds.contains(adminBean.getAdminId())) {
                    selectedIds.add(adminBean.getAdminId());
                }
            } else {
                adminBean.setSelected(false);
                adminHolder.tvSelectAdmin.setSelected(false);
                adminHolder.selected = false;
                if (selectedIds.contains(adminBean.getAdminId())) {
                    selectedIds.remove(adminBean.getAdminId());
                }
            }
        }
        // The listener is replaced on each bind so the captured holder and bean match the current
        // position; unlike UnitAdapter, a tap here posts nothing.
        adminHolder.rlSelectAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adminHolder.selected = !adminHolder.selected;
                adminHolder.tvSelectAdmin.setSelected(adminHolder.selected);
                if (adminHolder.selected) {
                    adminBean.setSelected(true);
                    if (!selectedIds.contains(adminBean.getAdminId())) {
                        selectedIds.add(adminBean.getAdminId());
                    }
                } else {
                    adminBean.setSelected(false);
                    if (selectedIds.contains(adminBean.getAdminId())) {
                        selectedIds.remove(adminBean.getAdminId());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no footer row here, so the count is the list size, or 0 before setItems.
        return items == null ? 0 : items.size();
    }

    public static class UnitIdFilterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_select_admin)
        RelativeLayout rlSelectAdmin;
        @BindView(R.id.tv_select_admin)
        TextView tvSelectAdmin;
        @BindView(R.id.iv_admin_icon)
        ImageView ivAdminIcon;
        @BindView(R.id.tv_admin)
        TextView tvAdmin;
        /**
         * selected mirrors the row's shown state and is the value a tap flips.
         */
        public boolean selected;
        public String adminId;
        public String adminName;

        public UnitIdFilterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Needs both items and selectedIds to be set; remove takes out the first matching id string.
     */
    private void deselectAllItems() {
        for (int i = 0; i < items.size(); i++) {
            ListAdminBean.AdminListBean adminListBean = (ListAdminBean.AdminListBean) items.get(i);
            if (selectedIds.contains(adminListBean.getAdminId())) {
                selectedIds.remove(adminListBean.getAdminId());
            }
            adminListBean.setSelected(false);
        }
    }

}
