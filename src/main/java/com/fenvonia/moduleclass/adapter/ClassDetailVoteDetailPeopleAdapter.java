/*
 * Shows vote options in a RecyclerView, one text row per option. setItems replaces the list and
 * redraws every row. getItemCount sizes the list from it. onBindViewHolder writes each option's
 * number and content into the holder's single label, which ButterKnife binds when the holder is
 * built. Each row reuses the item_homework_detail_label layout.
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
import com.fenvonia.moduleclass.bean.VoteOptionBaseEntity;

import java.util.List;

public class ClassDetailVoteDetailPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VoteOptionBaseEntity> items;

    public void setItems(List<VoteOptionBaseEntity> items) {
        // The list is kept as given, so a later change to it shows only after another setItems or
        // notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_homework_detail_label, parent, false);
        return new ClassDetailVoteDetailPeopleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassDetailVoteDetailPeopleViewHolder viewHolder = (ClassDetailVoteDetailPeopleViewHolder) holder;
        // Number and content are joined by a dot; for example, option 1 with content "Red" reads
        // "1.Red".
        viewHolder.tvHwLabel.setText(items.get(position).getOptionNo()+"."+items.get(position).getOptionContent());
    }

    @Override
    public int getItemCount() {
        // A null list, before any setItems, gives zero rows rather than failing.
        return items == null ? 0 : items.size();
    }

    public static class ClassDetailVoteDetailPeopleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hw_label)
        TextView tvHwLabel;

        public ClassDetailVoteDetailPeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
