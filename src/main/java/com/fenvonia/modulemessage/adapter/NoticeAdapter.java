/*
 * Shows recent notices as a list with one extra footer row after the last notice for the load-more
 * indicator. setItems replaces the list and addItems appends a page; getItemCount counts the
 * footer, getItemViewType gives type 1 to the last position, and onCreateViewHolder and
 * onBindViewHolder use that type to inflate and fill either a notice row or the footer. Notice
 * rows cast items to ListRecentNoticeBean.NoticeVoListBean, so the list must hold that type;
 * footerVisible, set by setFooterVisible, decides on each footer bind whether the footer takes
 * space.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListRecentNoticeBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

/**
 * 最新通知适配器
 */
public class NoticeAdapter<T> extends RecyclerView.Adapter {

    /**
     * Null until setItems is called; while it is null the adapter reports no rows, not even the
     * footer.
     */
    private List<T> items;
    private boolean footerVisible = true;
    private Context context;

    public NoticeAdapter(Context mContext) {
        context = mContext;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Needs setItems to have been called first with a non-null list that supports addAll, because
     * the new rows go into that same list.
     */
    public void addItems(List<T> newItems) {
        this.items.addAll(newItems);
        // Index of the first appended row: with 10 old items and 5 new ones, startIndex is 15 - 5 = 10.
        int startIndex = this.items.size() - newItems.size();
        notifyItemRangeInserted(startIndex, newItems.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items getItemCount is 11, so position 10 is the footer (type 1) and positions 0
        // to 9 are notices (type 0).
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            // view holder for normal items
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notice, parent, false);
            return new MessageViewHolder(v);
        } else if (viewType == 1) {
            // view holder for footer(progress bar)
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(v);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int rowType = getItemViewType(position);

        switch (rowType) {
            case 0:
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                ListRecentNoticeBean.NoticeVoListBean item = (ListRecentNoticeBean.NoticeVoListBean) items.get(position);

                messageViewHolder.tvNoticeName.setText(item.getOrgName());
                messageViewHolder.tvNoticeContent.setText(item.getNoticeTitle());
                // createTime must be a decimal long in string form; a null or non-numeric value
                // makes Long.parseLong throw while the row is bound.
                String time = TimeUtil.getShortTime(Long.parseLong(item.getCreateTime()));
                messageViewHolder.tvCreateTime.setText(time);
                // The unread badge shows the count text unless it is null or "0": "3" shows 3,
                // while "0" sets the badge GONE so it takes no space.
                if (item.getCountUnread() != null && !"0".equals(item.getCountUnread())) {
                    messageViewHolder.tvReadStatus.setVisibility(View.VISIBLE);
                    messageViewHolder.tvReadStatus.setText(item.getCountUnread());
                } else {
                    messageViewHolder.tvReadStatus.setVisibility(View.GONE);
                }
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.no_img).centerCrop();
                // The image URL gets a query parameter asking for a 400-pixel-wide resize; no_img
                // shows until loading finishes, and the result is center-cropped.
                Glide.with(this.context).load(item.getImageId() + "?x-oss-process=image/resize,w_400").apply(requestOptions).into(messageViewHolder.ivNoticeImage);

                // Both ids are set each time a notice row is bound, so a recycled holder carries
                // the values of the row it now shows.
                messageViewHolder.groupId = item.getGroupId();
                messageViewHolder.imageId = item.getImageId();
                break;
            case 1:
                FootViewHolder footerHolder = (FootViewHolder) holder;
                if (footerVisible) {
                    footerHolder.setFootVisible(footerVisible);
                } else {
                    footerHolder.setFootVisible(footerVisible);
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size() + 1;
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
         * 控制加载更多的view的显隐
         */
        public void setFootVisible(boolean visible) {
            // Showing gives the footer full width and wrap-content height; hiding marks it GONE
            // and shrinks it to 0 by 0. setLayoutParams applies the new size.
            RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) itemView
                            .getLayoutParams();
            if (visible) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }
            else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);

        }
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_notice_image)
        ImageView ivNoticeImage;
        @BindView(R.id.tv_notice_name)
        TextView tvNoticeName;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_read_status)
        TextView tvReadStatus;
        public String groupId;
        public String imageId;

        public MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which is how the footer picks up the new flag.
     */
    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
        notifyDataSetChanged();
    }

}
