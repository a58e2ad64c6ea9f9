/*
 * Shows a list of notices in a RecyclerView, followed by one extra footer row holding a progress
 * bar and text. getItemCount counts one slot for the footer whenever a list is set, and
 * getItemViewType gives the footer type only to that last slot, so onCreateViewHolder and
 * onBindViewHolder split on the same type. Item rows cast each element to
 * ListNoticeBean.NoticeVoListBean whatever T is, and show title, sender, time, content and read
 * status. setFootVisible stores a flag that the footer reads each time it is bound, shrinking it
 * to zero size when false.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class NoticeListAdapter<T> extends RecyclerView.Adapter {

    private static final int ITEM_VIEW_TYPE_ITEM = 0;
    private static final int ITEM_VIEW_TYPE_FOOTER = 1;

    private Context context;
    private List<T> items;
    /**
     * Read by the footer on every bind; it starts true, so the footer shows until
     * setFootVisible(false) is called.
     */
    private boolean footVisible = true;

    public NoticeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later addItems calls append into that same list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Needs a list from setItems first. The inserted range starts at the old size: with 10 items
     * and 5 added, the size becomes 15 and positions 10 to 14 are reported, which moves the footer
     * from 10 to 15.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position: with 3 items the count is 4 and position 3 is
        // the footer; with an empty list set, position 0 is the footer.
        if (position + 1 == getItemCount()) {
            return ITEM_VIEW_TYPE_FOOTER;
        }
        return ITEM_VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_list, parent, false);
            return new NoticeListViewHolder(view);
        } else if (viewType == ITEM_VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_VIEW_TYPE_ITEM:
                NoticeListViewHolder listViewHolder = (NoticeListViewHolder) holder;

                // The cast assumes every element is a NoticeVoListBean; any other element type
                // fails here with ClassCastException.
                ListNoticeBean.NoticeVoListBean bean = (ListNoticeBean.NoticeVoListBean) items.get(position);

                listViewHolder.tvNoticeTitle.setText(bean.getNoticeTitle());
                listViewHolder.tvSender.setText(bean.getSender());
                // createTime must be a decimal number string; parseLong throws
                // NumberFormatException on null or other text, before content and status are set.
                listViewHolder.tvCreateTime.setText(TimeUtil.getDateTime(Long.parseLong(bean.getCreateTime())));
                listViewHolder.tvNoticeContent.setText(bean.getNoticeContent());
                // Only the exact string "0" picks the first label and colorF11515; null or any
                // other value shows the second label in color13D275.
                if (bean.getReadStatus() != null && "0".equals(bean.getReadStatus())) {
                    listViewHolder.tvReadStatus.setText("未阅读");
                    listViewHolder.tvReadStatus.setTextColor(context.getResources().getColor(R.color.colorF11515));
                } else {
                    listViewHolder.tvReadStatus.setText("已阅读");
                    listViewHolder.tvReadStatus.setTextColor(context.getResources().getColor(R.color.color13D275));
                }

                // Rebinding overwrites these, so the holder always carries the ids of the notice
                // it currently shows.
                listViewHolder.noticeId = bean.getNoticeId();
                listViewHolder.noticeMemberId = bean.getNoticeMemberId();
                break;
            case ITEM_VIEW_TYPE_FOOTER:
                // The footer's size and visibility are reset from footVisible on every bind, since
                // a reused holder may hold the other state.
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (footVisible) {
                    footViewHolder.setVisible(footVisible);
                } else {
                    footViewHolder.setVisible(footVisible);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows and no footer; otherwise one extra row is counted for the
        // footer.
        return items == null ? 0 : items.size() + 1;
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

        /**
         * Hiding sets GONE and shrinks the params to 0 by 0 so the row takes no space in the list;
         * showing restores wrap-content height and match-parent width. The params are passed back
         * through setLayoutParams so the new size is applied.
         */
        public void setVisible(boolean visible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (visible) {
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

    /**
     * 设置 foot 是否可见状态
     *
     * @param visible 是否可见
     */
    public void setFootVisible(boolean visible) {
        // notifyDataSetChanged rebinds every row, which is how the footer picks up the new flag.
        this.footVisible = visible;
        notifyDataSetChanged();
    }

    public static class NoticeListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.tv_sender)
        TextView tvSender;
        @BindView(R.id.tv_read_status)
        TextView tvReadStatus;
        @BindView(R.id.rl_sender)
        RelativeLayout rlSender;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public String noticeId;
        public String noticeMemberId;

        public NoticeListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
