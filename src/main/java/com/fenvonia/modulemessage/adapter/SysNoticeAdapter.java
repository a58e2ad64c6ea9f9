/*
 * Lists system notices and adds one footer row that shows or hides a load-more indicator. Data
 * enters through setData and grows at the end through addData, while setHasMore toggles the
 * footer. getItemCount reserves one extra slot for the footer, and getItemViewType marks the last
 * position as the footer (type 1) and every other position as a notice (type 0). Binding a notice
 * fills its labels, picks a random tag color, and copies the notice's ids and position into public
 * holder fields, so code holding only the ViewHolder can identify the row.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;

import java.util.List;
import java.util.Random;

/**
 * 系统通知列表适配器
 */
public class SysNoticeAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * Elements must be SelectSysNoticeListBean.DataBean. A null list means no rows at all, not
     * even the footer.
     */
    private List<T> items;
    /**
     * Starts true, so the footer shows the loading indicator until setHasMore(false) is called.
     */
    private boolean hasMore = true;
    private Random random = new Random();

    public SysNoticeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must notify the adapter.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * 向列表末尾追加数据
     */
    public void addData(List<T> newItems) {
        // Needs an earlier setData with a mutable list. The inserted range starts at the old size:
        // 10 items plus 5 new gives notifyItemRangeInserted(10, 5), and the footer moves from
        // position 10 to 15.
        items.addAll(newItems);
        notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
    }

    @Override
    public int getItemViewType(int position) {
        // 到达列表底端位置显示LoadMore提示item
        if ((position + 1) == getItemCount()) {
            // With 10 notices getItemCount is 11, so only position 10 matches and becomes the
            // footer. With an empty list, position 0 is the footer.
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Type 0 is a notice row and type 1 the footer, matching getItemViewType.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sys_notice, parent, false);
            return new MessageViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from position instead of reading the holder's view type. The two
        // agree because both use the same rule.
        switch (getItemViewType(position)) {
            case 1:
                FootViewHolder holder1 = (FootViewHolder) holder;
                // Both branches pass hasMore straight through, so the footer's visibility follows
                // the flag.
                if (hasMore) {
                    holder1.setLoadMoreVisible(hasMore);
                } else {
                    holder1.setLoadMoreVisible(hasMore);
                }
                break;

            case 0:
                MessageViewHolder holder2 = (MessageViewHolder) holder;
                SelectSysNoticeListBean.DataBean dataBean = (SelectSysNoticeListBean.DataBean) items.get(position);
                String contentType = dataBean.getContentType();
                // contentType must be non-null, because switching on a null String throws
                // NullPointerException. Codes without a case, such as "11", get the same label as
                // "4".
                switch (contentType) {
                    case "0":
                        holder2.tvMessageType.setText("任务");
                        break;
                    case "2":
                        holder2.tvMessageType.setText("考核");
                        break;
                    case "1":
                        holder2.tvMessageType.setText("竞赛");
                        break;
                    case "4":
                        holder2.tvMessageType.setText("系统");
                        break;
                    case "3":
                        holder2.tvMessageType.setText("班级");
                        break;
                    case "5":
                        holder2.tvMessageType.setText("关联");
                        break;
                    case "6":
                        holder2.tvMessageType.setText("奖惩");
                        break;
                    case "7":
                        holder2.tvMessageType.setText("群组");
                        break;
                    case "8":
                        holder2.tvMessageType.setText("公开课");
                        break;
                    case "9":
                        holder2.tvMessageType.setText("投票");
                        break;
                    case "10":
                        holder2.tvMessageType.setText("请假条");
                        break;
                    case "12":
                        holder2.tvMessageType.setText("认证审核");
                        break;
                    case "13":
                        holder2.tvMessageType.setText("实名认证");
                        break;
                    default:
                        holder2.tvMessageType.setText("系统");
                }
                // 设置通知类型标记背景颜色
                holder2.color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                // Assumes the tag's background drawable is a GradientDrawable, whose fill color is
                // then set to the random value.
                GradientDrawable gradientDrawable = (GradientDrawable) holder2.tvMessageType.getBackground();
                gradientDrawable.setColor(holder2.color);
                holder2.tvNoticeName.setText(dataBean.getNoticeName());
                holder2.tvNoticeContent.setText(dataBean.getNoticeContent());
                // 消息创建时间
                holder2.tvCreateTime.setText(dataBean.getCreateTime());
                // 是否阅读状态
                if ("0".equals(dataBean.getReadStatus())) {
                    holder2.tvReadStatus.setText("未阅读");
                    // A null readStatus falls into the read branch, because equals is called on
                    // the literal "0". Only "0" counts as unread.
                    holder2.tvReadStatus.setTextColor(context.getResources().getColor(R.color.colorF11515));
                } else {
                    holder2.tvReadStatus.setText("已阅读");
                    holder2.tvReadStatus.setTextColor(context.getResources().getColor(R.color.color13D275));
                }
                // Lets code that holds only this ViewHolder identify the notice and its index
                // without going back to items.
                holder2.contentType = dataBean.getContentType();
                holder2.sysNoticeId = dataBean.getSysNoticeId();
                holder2.noticeType = dataBean.getNoticeType();
                holder2.position = position;
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer whenever a list is set: 0 notices gives 1, and 10 gives
        // 11.
        return null == items ? 0 : items.size() + 1;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // Rebinding all rows refreshes the footer, the only row that reads hasMore.
        notifyDataSetChanged();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message_type)
        TextView tvMessageType;
        @BindView(R.id.tv_notice_name)
        TextView tvNoticeName;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_read_status)
        TextView tvReadStatus;
        public String contentType;
        public String sysNoticeId;
        public String noticeType;
        /**
         * The last random tag color chosen for this row. It is rewritten on every bind.
         */
        private int color;
        public int position;

        public MessageViewHolder(View itemView) {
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

        public void setLoadMoreVisible(boolean visible) {

            // Edits the footer's existing layout params in place. A GONE view sized 0 by 0 takes
            // no space, while WRAP_CONTENT height and MATCH_PARENT width restore its normal size.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // 显示加载更多
            if (visible) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // 显示无加载更多
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // Reapplying the params makes the changed size take effect in the next layout pass.
            itemView.setLayoutParams(params);
        }
    }
}
