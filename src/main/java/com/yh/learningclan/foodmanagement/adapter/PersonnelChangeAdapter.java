/*
 * Feeds a RecyclerView with change-log rows followed by one load-more footer, and supports both
 * replacing the list and appending a page. The row count is the list size plus one, and the last
 * position is typed 1 for the footer. View creation and binding both branch on that type. The
 * showLoadMore flag decides on each footer bind whether the footer is shown or collapsed to zero
 * size.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListUnitDynamicBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class PersonnelChangeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean showLoadMore = true;
    /**
     * Every element must be a ListUnitDynamicBean.UnitDynamicVoListBean at runtime, because
     * binding casts to it.
     */
    private List<T> items;

    public PersonnelChangeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * setData must first have stored a non-null list that supports addAll. The range notified starts at
     * the size before the append: with 10 rows held and 5 added, the size becomes 15 and notifyItemRangeInserted
     * receives 15 - 5 = 10, the index of the first new element, and the count 5.
     */
    public void addData(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size()-items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items the count is 11, so only position 10 is the footer.
        if (position + 1 == getItemCount()) {
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personnel_change, parent, false);
            return new PersonnelChangeViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        } else {
            // Not reached, since getItemViewType yields only 0 or 1.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                PersonnelChangeViewHolder personnelChange = (PersonnelChangeViewHolder) holder;
                ListUnitDynamicBean.UnitDynamicVoListBean item = (ListUnitDynamicBean.UnitDynamicVoListBean)items.get(position);
                String memberName = item.getMemberName();
                // Skips both a null name and the literal string "null", leaving the text view
                // empty for that row.
                if (memberName != null && !"null".equals(memberName)) {
                    personnelChange.tvName.setText(memberName);
                } else {
                    personnelChange.tvName.setText("");
                }
                // createTime must hold a decimal long. Long.parseLong throws NumberFormatException
                // otherwise, and also on null.
                personnelChange.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(item.getCreateTime())));
                personnelChange.tvContent.setText(item.getContent());
                // A null operator hides the line. Any other value is shown after the 操作人： prefix.
                if (item.getOperator() != null) {
                    personnelChange.tvOperator.setText("操作人：" + item.getOperator());
                    personnelChange.tvOperator.setVisibility(View.VISIBLE);
                } else {
                    personnelChange.tvOperator.setVisibility(View.GONE);
                }
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (showLoadMore) {
                    footViewHolder.setLoadMoreVisible(showLoadMore);
                } else {
                    footViewHolder.setLoadMoreVisible(showLoadMore);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows and no footer. An empty list gives the footer alone.
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * The full refresh rebinds the footer with the new flag.
     */
    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
        notifyDataSetChanged();
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hiding pairs GONE with a 0 by 0 size so that no gap is left. Showing restores
         * wrap-content height and full width. The cast works because the footer was inflated
         * against the RecyclerView.
         */
        public void setLoadMoreVisible(boolean visible){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)itemView.getLayoutParams();
            if (visible){
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    public static class PersonnelChangeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_operator)
        TextView tvOperator;

        public PersonnelChangeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
