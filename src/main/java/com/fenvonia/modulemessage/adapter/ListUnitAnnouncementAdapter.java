/*
 * Shows a paged list of announcements with a read-status marker, followed by a footer row that
 * takes space only while loadingMore is set. The count is the item count plus one, the last
 * position gets type 1 and is bound as the footer, and every other position is bound from an
 * AnnouncementVoListBean. These rows only display data; no click or delete handling is set on them
 * here.
 */
package com.fenvonia.modulemessage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListUnitAnnouncementBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class ListUnitAnnouncementAdapter<T> extends RecyclerView.Adapter {

    private List<T> items; //列表数据集合
    private boolean loadingMore;

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row through notifyDataSetChanged, not just the footer.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        notifyDataSetChanged();
    }

    /**
     * With 2 items the count is 3, so positions 0 and 1 get type 0 and position 2 gets type 1.
     */
    @Override
    public int getItemViewType(int position) {

        //判断是否是最后一个item
        if (position + 1 == getItemCount()) {
            //最后一个item为上拉加载更多
            return 1;
        } else {
            //非最后一个item为list
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            //list item
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_unit_announcement, parent, false);
            return new ListUnitAnnouncementViewHolder(view);
        } else if (viewType == 1) {
            //footview
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }

        // getItemViewType yields only 0 or 1, so RecyclerView never asks for another type here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // The type is recomputed from the current count, so the last position is bound as the
        // footer.
        switch (getItemViewType(position)) {
            case 1:
                //footview
                FootViewHolder footViewHolder = (FootViewHolder) viewholder;
                if (loadingMore) {
                    footViewHolder.setLoadingVisible(loadingMore);
                } else {
                    footViewHolder.setLoadingVisible(loadingMore);
                }
                break;

            case 0:
                //list item
                ListUnitAnnouncementViewHolder holder = (ListUnitAnnouncementViewHolder) viewholder;
                // Position is below items.size() here since the last slot is the footer; each
                // element must be this bean class or the cast throws.
                ListUnitAnnouncementBean.AnnouncementVoListBean announcementVoListBean = (ListUnitAnnouncementBean.AnnouncementVoListBean) items.get(position);
                holder.tvListUnitAnnouncementTitle.setText(announcementVoListBean.getTitle());
                holder.tvListUnitAnnouncementContent.setText(announcementVoListBean.getContent());
                // getCreateTime must hold a decimal number string, otherwise parseLong throws
                // NumberFormatException while the row is bound.
                String createTime = TimeUtil.getShortTime(Long.parseLong(announcementVoListBean.getCreateTime()));

                holder.tvListUnitAnnouncementCreateTime.setText(createTime);
                // Kept on the holder, though nothing in this adapter reads it.
                holder.announcementId = announcementVoListBean.getId();
                // Only status "0" shows the marker; any other value, including null, hides it.
                // Both branches are needed because holders are recycled between rows.
                if ("0".equals(announcementVoListBean.getReadStatus())) {

                    holder.tvListUnitAnnouncementReadStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.tvListUnitAnnouncementReadStatus.setVisibility(View.GONE);
                }


                break;
        }
    }

    /**
     * A null list gives no rows; a non-null empty list gives one, the footer alone.
     */
    @Override
    public int getItemCount() {
        //添加了上拉加载更多Footer，所以getItemCount计算总数时需要加1
        return items == null ? 0 : items.size() + 1;
    }

    public static class ListUnitAnnouncementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_list_unit_announcement_title)
        TextView tvListUnitAnnouncementTitle;
        @BindView(R.id.tv_list_unit_announcement_content)
        TextView tvListUnitAnnouncementContent;
        @BindView(R.id.tv_list_unit_announcement_create_time)
        TextView tvListUnitAnnouncementCreateTime;
        @BindView(R.id.tv_list_unit_announcement_read_status)
        TextView tvListUnitAnnouncementReadStatus;
        public String announcementId;

        public ListUnitAnnouncementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }


        /**
         * Hiding sets GONE and zero size so the footer takes no space; showing restores
         * wrap-content height and full width, and setLayoutParams makes the new size take effect.
         */
        public void setLoadingVisible(boolean visible) {

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (visible) {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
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
