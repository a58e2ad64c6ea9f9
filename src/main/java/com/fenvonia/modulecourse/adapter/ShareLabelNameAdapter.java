/*
 * Shows each label bean's name as one row inflated from item_label_names. setLabels replaces the
 * list and redraws every row. Each bind casts the item to
 * GetTeachingGatherForPlatformBean.TeachingPlatformVoBean.LabelVoListBean and sets only its label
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
import com.fenvonia.modulecourse.bean.GetTeachingGatherForPlatformBean;

import java.util.List;

/**
 * 所有标签的适配器
 */
public class ShareLabelNameAdapter<T> extends RecyclerView.Adapter {


    /**
     * Null until setLabels runs; no Context is held because inflation uses the parent's.
     */
    private List<T> labels;


    public void setLabels(List<T> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_names,parent,false);
        return new ShareLabelNameAdapter.ShareLabelNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ShareLabelNameViewHolder holder = (ShareLabelNameViewHolder) viewHolder;

        // Any other item type in the list throws ClassCastException.
        GetTeachingGatherForPlatformBean.TeachingPlatformVoBean.LabelVoListBean labelVoListBean = (GetTeachingGatherForPlatformBean.TeachingPlatformVoBean.LabelVoListBean) labels.get(i);

        holder.tvLabelName.setText(labelVoListBean.getLabelName());
    }

    @Override
    public int getItemCount() {
        // Null labels give zero rows.
        return labels == null ? 0 : labels.size();
    }

    //标签的ViewHolder
    public static class ShareLabelNameViewHolder extends RecyclerView.ViewHolder{

        /**
         * 标签名字
         */
        @BindView(R.id.tv_label_name)
        TextView tvLabelName;

        /**
         * ButterKnife.bind sets tvLabelName before the first bind reads it.
         */
        public ShareLabelNameViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
