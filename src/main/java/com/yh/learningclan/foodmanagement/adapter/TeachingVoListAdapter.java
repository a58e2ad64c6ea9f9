/*
 * Shows lesson names with a footer row that switches between listing all lessons and only the
 * first two. getItemCount sizes the list from the expanded flag and also sets footVisible, which
 * onBindViewHolder reads when binding the footer, so the count must be computed before the footer
 * binds, as RecyclerView does. Clicking the footer flips expanded and rebinds everything. Items
 * are cast to TeachingVoListBean.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;

import java.util.List;

public class TeachingVoListAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;
    /**
     * Starts collapsed; only the footer click changes it.
     */
    private boolean expanded = false;
    /**
     * Overwritten by each getItemCount call, so a value set from outside lasts only until the next
     * count.
     */
    private boolean footVisible = true;

    public TeachingVoListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    // The last position is the expand/collapse footer (type 1), all others are items (type 0)
    @Override
    public int getItemViewType(int position) {
        // Collapsed with 5 items, the count is 3, so position 2 is the footer and only indexes 0
        // and 1 are shown as items.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_volist, parent, false);
            return new TeachingVoListViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                TeachingVoListViewHolder teachingVoListViewHolder = (TeachingVoListViewHolder) holder;
                // Index is always below the count minus one, so it stays inside the list even when
                // collapsed.
                ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean dataBean = (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(position);
                teachingVoListViewHolder.tvPlanName.setText(dataBean.getPlanName());
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Lists of two or fewer still get a footer row, but its views are hidden below.
                if (footVisible) {
                    footViewHolder.tvFoot.setVisibility(View.VISIBLE);
                    footViewHolder.llFoot.setVisibility(View.VISIBLE);
                    if (expanded) {
                        footViewHolder.tvFoot.setText("点击折叠");
                    } else {
                        footViewHolder.tvFoot.setText("点击展开");
                    }
                    // A new listener is set on each bind; it reads the adapter's current flag when
                    // clicked, so it never acts on an old value.
                    footViewHolder.llFoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Expanding 5 items changes the count from 3 to 6 on the rebind that
                            // follows.
                            expanded = !expanded;
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    footViewHolder.tvFoot.setVisibility(View.GONE);
                    footViewHolder.llFoot.setVisibility(View.GONE);
                }
                break;
        }
    }

    // Collapsed lists longer than two show two items plus the footer
    @Override
    public int getItemCount() {
        if (expanded) {
            // Expanded and longer than two: every item plus a visible footer, so the list can be
            // collapsed again.
            if (items != null && items.size() > 2) {
                setFootVisible(true);
            } else {
                setFootVisible(false);
            }
            return items == null ? 0 : items.size() + 1;
        } else {
            if (items != null && items.size() > 2) {
                setFootVisible(true);
                return 3;
            } else {
                setFootVisible(false);
                // With 0 to 2 items the count is size + 1 in either mode, so 2 items give 3 rows
                // with a hidden footer; a null list gives 0.
                return items == null ? 0 : items.size() + 1;
            }
        }
    }

    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    class TeachingVoListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_name)
        TextView tvPlanName;

        public TeachingVoListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_foot)
        TextView tvFoot;
        @BindView(R.id.ll_foot)
        LinearLayout llFoot;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
