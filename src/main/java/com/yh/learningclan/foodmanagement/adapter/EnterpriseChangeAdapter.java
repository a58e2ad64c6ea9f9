/*
 * Shows ListUnitDynamicBean.UnitDynamicVoListBean entries followed by one extra footer row. Data
 * rows (type 0) show member name, creation time, content and an optional operator line. The footer
 * (type 1) is shown or collapsed according to hasMore. setItems starts the list, appendItems adds
 * later pages onto the same list object and setHasMore toggles the footer. getItemCount counts the
 * footer, so position items.size() is always the footer.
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

public class EnterpriseChangeAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;
    /**
     * Starts true, so the footer shows until setHasMore(false) is called.
     */
    private boolean hasMore = true;

    public EnterpriseChangeAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Needs setItems to have been called first with a list that supports addAll, because it adds
     * into that same list; if the list is null this throws NullPointerException.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        // The argument is the index of the first new element: 10 existing plus 5 appended gives 15
        // - 5 = 10.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_change, parent, false);
            return new EnterpriseChangeViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        // Not reached for the two types getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                final EnterpriseChangeViewHolder viewHolder = (EnterpriseChangeViewHolder) holder;
                // Only type 0 positions reach this cast, so the footer position never indexes past
                // the list; elements must be UnitDynamicVoListBean.
                ListUnitDynamicBean.UnitDynamicVoListBean bean = (ListUnitDynamicBean.UnitDynamicVoListBean) items.get(position);
                String memberName = bean.getMemberName();
                // The literal text "null" is treated like a missing name, and the name is left
                // empty.
                if (memberName != null && !"null".equals(memberName)) {
                    viewHolder.tvName.setText(memberName);
                } else {
                    viewHolder.tvName.setText("");
                }
                // Long.parseLong throws NumberFormatException if createTime is null or not digits.
                viewHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getCreateTime())));
                viewHolder.tvContent.setText(bean.getContent());
                // Visibility is set in both branches because holders are reused: a row without an
                // operator must hide a line that a previous row showed.
                if (bean.getOperator() != null) {
                    viewHolder.tvOperator.setVisibility(View.VISIBLE);
                    viewHolder.tvOperator.setText("操作人：" + bean.getOperator());
                } else {
                    viewHolder.tvOperator.setVisibility(View.GONE);
                }
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (hasMore) {
                    footViewHolder.setVisible(hasMore);
                } else {
                    footViewHolder.setVisible(hasMore);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size() + 1;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public static class EnterpriseChangeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_operator)
        TextView tvOperator;

        public EnterpriseChangeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setVisible(boolean isVisible) {
            // Both dimensions go to zero along with GONE so the footer slot takes no space;
            // setLayoutParams then applies the change.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }


}
