/*
 * Lists notices with one load-more footer row after them. setItems swaps in a list and addItems
 * appends a page; getItemCount adds one row for the footer, and getItemViewType returns 1 for that
 * last position, which onCreateViewHolder and onBindViewHolder use to choose between a notice row
 * and the footer. Notice rows read SelectNoticeListBean.DataBean values, so the list must hold
 * that type; setFooterVisible stores the flag that the footer bind applies.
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
import com.fenvonia.modulemessage.bean.SelectNoticeListBean;

import java.util.List;
import java.util.Random;

/**
 * 班级通知适配器
 */
public class NoticeInClassAdapter<T> extends RecyclerView.Adapter {

    /**
     * Stays null until setItems; while it is null the adapter shows nothing, footer included.
     */
    private List<T> items;
    private boolean footerVisible = true;
    private Context context;
    private Random random = new Random();

    public NoticeInClassAdapter(Context mContext) {
        this.context = mContext;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list passed to setItems, which must be non-null and growable; with 20 rows
     * and 10 new ones, the insert is reported from index 20 for 10 rows.
     */
    public void addItems(List<T> newItems) {
        this.items.addAll(newItems);
        int startIndex = this.items.size() - newItems.size();
        notifyItemRangeInserted(startIndex, newItems.size());
    }

    @Override
    public int getItemViewType(int position) {
        // viewtype
        // 0 is normal item
        // 1 is footer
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
                    .inflate(R.layout.item_notice_in_class, parent, false);
            return new NoticeInClassViewHolder(v);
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
                NoticeInClassViewHolder messageViewHolder = (NoticeInClassViewHolder) holder;
                // Every type 0 position is below items.size(), so items.get(position) stays in
                // range.
                SelectNoticeListBean.DataBean item = (SelectNoticeListBean.DataBean) items.get(position);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.no_img).centerCrop();
                // The icon is the same bundled notice drawable for every row, whatever the item
                // holds.
                Glide.with(this.context).load(R.drawable.notice).apply(requestOptions).into(messageViewHolder.ivNoticeIcon);
                messageViewHolder.tvNoticeTitle.setText(item.getNoticeTitle());
                messageViewHolder.tvOrgName.setText(item.getOrgName());
                // Type "1" shows 活动通知; "0" and any other value show 普通通知. A null type makes the
                // string switch throw.
                switch (item.getNoticeType()) {
                    case "0":
                        messageViewHolder.tvNoticeType.setText("普通通知");
                        break;
                    case "1":
                        messageViewHolder.tvNoticeType.setText("活动通知");
                        break;
                    default:
                        messageViewHolder.tvNoticeType.setText("普通通知");
                        break;
                }
                // Only the exact sequence newline, tab, tab becomes two spaces; other line breaks
                // in the time text stay.
                messageViewHolder.tvCreateTime.setText(item.getCreateTime().replace("\n\t\t","  "));
                // Both ids are rewritten each time a notice row is bound, so a recycled holder
                // carries the ids of the notice it now shows.
                messageViewHolder.noticeId = item.getNoticeId();
                messageViewHolder.noticeMemberId = item.getNoticeMemberId();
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
        // One extra row for the footer: 20 notices give 21 rows.
        return items == null ? 0 : items.size() + 1;
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setFootVisible(boolean visible) {
            // When visible, the footer gets full width and wrap-content height; when hidden, it is
            // marked GONE and shrunk to 0 by 0. Setting the params again applies the size change.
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

    public static class NoticeInClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_notice_icon)
        ImageView ivNoticeIcon;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.tv_org_name)
        TextView tvOrgName;
        @BindView(R.id.tv_notice_type)
        TextView tvNoticeType;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        public String noticeId;
        public String noticeMemberId;

        NoticeInClassViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, which is how the footer gets the new flag.
     */
    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
        notifyDataSetChanged();
    }

}
