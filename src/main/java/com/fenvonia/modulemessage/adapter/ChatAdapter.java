/*
 * Shows a paged list of recent dialogs followed by one load-more footer. setItems replaces the
 * list, appendItems adds a page and reports only the inserted range, and setHasMore shows or
 * collapses the footer through a full refresh. A row shows the member's avatar and name, the last
 * content, the update time formatted by TimeUtil and an unread count, and each of these is hidden
 * when its value is empty. The holder also keeps the member name, dialog id and receiver id of its
 * row.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;
import com.yh.librarycommon.util.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Elements are cast to ListRecentDialogBean.DialogVoListBean when bound, so T must be that type.
 */
public class ChatAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * The default is true, so the footer is visible until setHasMore(false) is called.
     */
    private boolean hasMore = true;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * setItems must have been given a mutable list first, because this method adds into that list
     * directly.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        // notifyItemRangeInserted is called from the index of the first appended item; e.g. 10 items
        // plus 5 gives 10.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last slot; for example, 4 dialogs give a count of 5, so position 4 is
        // the footer.
        if (position + 1 == getItemCount()) {
            // 足布局类型
            return 1;
        } else {
            // 项布局类型
            return 0;
        } //end if--else
    }

    /**
     * 创建View，被LayoutManager所调用（画出界面）
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
            MessageViewHolder holder = new MessageViewHolder(view);
            return holder;
        } else if (viewType == 1) {
            // 加载足布局
            View viewFoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(viewFoot);
            return footViewHolder;
        } else {
            return null;
        } //end if--else
    }

    /**
     * 绑定View
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                MessageViewHolder viewHolder = (MessageViewHolder) holder;

                final ListRecentDialogBean.DialogVoListBean dialog = (ListRecentDialogBean.DialogVoListBean) items.get(position);

                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.no_img).centerCrop();
                Glide.with(context)
                        .load(dialog.getMemberImageId() + "?x-oss-process=image/resize,w_200")
                        .apply(options)
                        .into(viewHolder.civContentType);
                viewHolder.tvNoticeName.setText(dialog.getMemberName());
                // INVISIBLE keeps the line's space, so the row height stays the same whether or
                // not there is content.
                if (dialog.getContent() == null || dialog.getContent().isEmpty()) {
                    // 没有聊天内容时
                    viewHolder.tvNoticeContent.setVisibility(View.INVISIBLE);
                } else {
                    // 有聊天内容时
                    viewHolder.tvNoticeContent.setVisibility(View.VISIBLE);
                    viewHolder.tvNoticeContent.setText(dialog.getContent());
                } //end if--else

                if (dialog.getUpdateTime() == null || dialog.getUpdateTime().isEmpty()) {
                    // 对话没有更新时间时
                    viewHolder.tvCreateTime.setVisibility(View.INVISIBLE);
                } else {
                    // 有对话更新时间时
                    viewHolder.tvCreateTime.setVisibility(View.VISIBLE);
                    // The update time must be a decimal long string, because parseLong throws
                    // NumberFormatException on anything else.
                    viewHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(dialog.getUpdateTime())));
                } //end if--else

                // The badge is hidden for null, empty or "0" and shows the raw string otherwise;
                // for example, "3" shows as 3.
                if (dialog.getCountUnread() == null || dialog.getCountUnread().isEmpty() || "0".equals(dialog.getCountUnread())) {
                    // 不显示未读数量
                    viewHolder.tvReadStatus.setVisibility(View.GONE);
                } else {
                    // 显示未读数量
                    viewHolder.tvReadStatus.setVisibility(View.VISIBLE);
                    viewHolder.tvReadStatus.setText(dialog.getCountUnread());
                } //end if--else

                // These values are stored on the holder so they can be read later for the row's
                // dialog without going back to items.
                viewHolder.memberName = dialog.getMemberName();
                viewHolder.dialogId = dialog.getDialogId();
                viewHolder.receiverId = dialog.getReceiverMemberId();
                break;
            case 1:
                // 底布局的处理
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // 设置底布局
                if (hasMore) {
                    // The footer's visibility always follows hasMore; both branches pass the
                    // current value.
                    footViewHolder.setFooterVisible(hasMore);
                } else {
                    footViewHolder.setFooterVisible(hasMore);
                }
                break;
            default:
                break;
        } //end switch
    }

    /**
     * 返回条目数量
     */
    @Override
    public int getItemCount() {
        // A null list gives 0, so not even the footer shows; an empty list gives 1, so only the
        // footer shows.
        return items == null ? 0 : ( items.size() + 1 );
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // A full refresh is used so the footer row is rebound with the new flag.
        notifyDataSetChanged();
    }

    /**
     * All five views are bound by ButterKnife in the constructor; the three public strings are
     * filled on each bind.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_content_type)
        CircleImageView civContentType;
        @BindView(R.id.tv_notice_name)
        TextView tvNoticeName;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_read_status)
        TextView tvReadStatus;

        public String memberName;
        public String dialogId;
        public String receiverId;

        public MessageViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 定义足部的ViewHolder
     */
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
         * 设置是否显示底布局
         */
        public void setFooterVisible(boolean visible) {
            // The params are cast to RecyclerView.LayoutParams, so the holder must already be
            // attached to a RecyclerView row.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                // 显示的Item的高度
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // 将Item的高度和宽度设置0
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            } //end if--else
            // The edited params are reapplied so the new size takes effect in the next layout
            // pass.
            itemView.setLayoutParams(layoutParams);
        }
    }
}
