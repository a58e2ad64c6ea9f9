/*
 * Shows ListAttentionUnitBean.UnitListBean rows, each with unit name, license number and unit type
 * in text views, and records the unit id and name on the holder. setItems replaces the list and
 * redraws. onCreateViewHolder inflates item_regulatory_attention_unit, and onBindViewHolder copies
 * the bean at that position into it.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListAttentionUnitBean;

import java.util.List;

public class AttentionUnitAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;

    public AttentionUnitAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself, so later changes by the caller show only after another notify;
     * null shows an empty list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regulatory_attention_unit, parent, false);
        return new AttentionUnitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final AttentionUnitViewHolder viewHolder = (AttentionUnitViewHolder) holder;
        // Elements must be UnitListBean regardless of T; any other type throws ClassCastException
        // here.
        ListAttentionUnitBean.UnitListBean bean = (ListAttentionUnitBean.UnitListBean) items.get(position);

        viewHolder.tvUnitName.setText(bean.getUnitName());
        viewHolder.tvLicenseNumber.setText(bean.getLicenseNumber());
        viewHolder.tvUnitType.setText(bean.getUnitType());
        // The unit id comes from getId, and it is kept public so code that holds the holder can
        // read it.
        viewHolder.unitId = bean.getId();
        viewHolder.unitName = bean.getUnitName();

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class AttentionUnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_unit_name)
        TextView tvUnitName;
        @BindView(R.id.tv_license_number)
        TextView tvLicenseNumber;
        @BindView(R.id.tv_unit_type)
        TextView tvUnitType;
        public String unitId;
        public String unitName;

        public AttentionUnitViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
