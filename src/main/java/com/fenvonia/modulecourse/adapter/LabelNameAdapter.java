/*
 * Shows a list of label names in a RecyclerView, one text row per item. setItems replaces the list
 * and redraws every row. The RecyclerView then asks getItemCount for the size, builds rows from
 * item_label in onCreateViewHolder, and fills each row in onBindViewHolder with that item's label
 * name.
 */
package com.fenvonia.modulecourse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;

import java.util.List;

public class LabelNameAdapter<T> extends RecyclerView.Adapter<LabelNameAdapter.LabelNameViewHolder> {
    /**
     * 标签列表数据
     */
    private List<T> items;

    /**
     * 给列表设置数据
     *
     * @param items 数据
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public LabelNameAdapter.LabelNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label, parent, false);
        return new LabelNameAdapter.LabelNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelNameAdapter.LabelNameViewHolder holder, final int position) {
        // The adapter is generic, but every item is cast to LabelVoListBean here, so the list must
        // hold only those beans or binding throws ClassCastException.
        GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean item = (GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean) items.get(position);
        holder.tvLabelName.setText(item.getLabelName());
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows, so no row is bound before setItems.
        return items == null ? 0 : items.size();
    }

    public static class LabelNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label_name)
        TextView tvLabelName;

        public LabelNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
