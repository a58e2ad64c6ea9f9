/*
 * Lists homework labels in a RecyclerView, one text row per label. setItems swaps in a new list
 * and redraws all rows. Each bind writes the entry's label name into the holder's tvHwLabel, which
 * ButterKnife binds when the holder is built. getItemCount gives zero until a list is set.
 */
package com.fenvonia.moduleclass.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.SearchInfoLinkLabelBaseEntity;

import java.util.List;

public class HomeworkDetailLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SearchInfoLinkLabelBaseEntity> items;

    public void setItems(List<SearchInfoLinkLabelBaseEntity> items) {
        this.items = items;
        // A full refresh is used because the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_homework_detail_label, parent, false);
        return new HomeworkDetailLabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeworkDetailLabelViewHolder viewHolder = (HomeworkDetailLabelViewHolder) holder;
        // The position is always below getItemCount, so get stays in range while the list is not
        // changed behind the adapter.
        viewHolder.tvHwLabel.setText(items.get(position).getLabelName());
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so the adapter can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    public static class HomeworkDetailLabelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hw_label)
        TextView tvHwLabel;

        public HomeworkDetailLabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
