/*
 * Fills a RecyclerView with one row per list item, each showing a label name. setItems swaps in
 * the whole list and redraws every row, onCreateViewHolder inflates the label row layout, and the
 * holder gets its text view through ButterKnife. onBindViewHolder copies the item's label name
 * into that view.
 */
package com.fenvonia.modulemessage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.GetNoticeBean;

import java.util.List;

public class LabelNameAdapter<T> extends RecyclerView.Adapter {

    private List<T> items; //列表数据集合

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_label, parent, false);
        return new LabelNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {

        LabelNameViewHolder holder = (LabelNameViewHolder) viewholder;
        // Each element is cast to LinkLabelListBean whatever T is, so the list must hold only
        // those beans or binding throws ClassCastException.
        GetNoticeBean.LabelBean.LinkLabelListBean linkLabelListBean = (GetNoticeBean.LabelBean.LinkLabelListBean) items.get(position);
        holder.tvLabelName.setText(linkLabelListBean.getLabelName());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before setItems is first
        // called.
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
