/*
 * Lists the selected units, one row per unit with its name and license number. setData swaps in a
 * new list and redraws everything. Binding casts each element to ListUnitVoBean.UnitVoListBean, so
 * that is the required element type whatever T is.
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

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListUnitVoBean;

import java.util.List;

public class ShowSelectedUnitAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public ShowSelectedUnitAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list by reference, and a null list just shows no rows.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the adapter's context instead of the parent's. Passing parent with attachToRoot
        // false gives the row RecyclerView layout params without attaching it, leaving attachment
        // to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_selected_unit, parent, false);
        return new ShowSelectedUnitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowSelectedUnitViewHolder holder1 = (ShowSelectedUnitViewHolder) holder;
        // Elements of another type throw ClassCastException when their row is bound.
        ListUnitVoBean.UnitVoListBean data = (ListUnitVoBean.UnitVoListBean) this.items.get(position);
        holder1.tvUnitName.setText(data.getUnitName());
        holder1.tvUnitLicenseNumber.setText(data.getLicenseNumber());
    }

    @Override
    public int getItemCount() {
        // Null items, before any setData, count as zero rows.
        return null == items ? 0 : items.size();
    }

    public static class ShowSelectedUnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_unit_icon)
        ImageView ivUnitIcon;
        @BindView(R.id.tv_unit_name)
        TextView tvUnitName;
        @BindView(R.id.tv_unit_license_number)
        TextView tvUnitLicenseNumber;

        public ShowSelectedUnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
