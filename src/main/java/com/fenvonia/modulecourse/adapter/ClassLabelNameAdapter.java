/*
 * Lists a course bundle's labels in a RecyclerView, one text row per label. setItems replaces the
 * list and refreshes every row. Each item is cast to
 * GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean, and only its label name is shown.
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
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;

import java.util.List;

public class ClassLabelNameAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;

    /**
     * The list is kept by reference. A null list is allowed and shows nothing, since getItemCount
     * then returns 0.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_names, parent, false);
        return new LabelNamesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelNamesViewHolder labelNamesViewHolder = (LabelNamesViewHolder) holder;
        // An element of another class makes this cast throw ClassCastException.
        GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean labelVoListBean = (GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean) items.get(position);
        labelNamesViewHolder.tvLabelName.setText(labelVoListBean.getLabelName());
    }

    @Override
    public int getItemCount() {
        // The count is the list size with no footer, so an empty list shows no rows.
        return this.items == null ? 0 : this.items.size();
    }

    public static class LabelNamesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_label_name)
        TextView tvLabelName;

        public LabelNamesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
