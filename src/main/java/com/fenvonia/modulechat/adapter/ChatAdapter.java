/*
 * Shows a chat conversation in a RecyclerView: a load-more row at adapter position 0, then each
 * message drawn with either the other-member or the own-message layout. updateData supplies both
 * the list and the member id that picks the layout, and prependItems adds older messages above the
 * existing ones. Each message position p reads items.get(p - 1). Although generic, the adapter
 * casts every item to DialogReceiverVoListBean.
 */
package com.fenvonia.modulechat.adapter;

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
import com.fenvonia.modulechat.R;
import com.fenvonia.modulechat.bean.ListDialogReceiverByDialogIdBean;
import com.yh.librarycommon.util.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatAdapter<T> extends RecyclerView.Adapter {

    /**
     * Passed to Glide to load the avatar images.
     */
    private Context context;
    private List<T> items;
    /**
     * Starts true, so the load-more row is shown until setHasMore(false).
     */
    private boolean hasMore = true;
    /**
     * Matched against each message's receiver id to choose the row layout.
     */
    private String currentMemberId;

    public ChatAdapter(Context context){
        this.context =context;
    }

    /**
     * Keeps the caller's list itself, so prependItems later changes that same list.
     */
    public void updateData(String currentMemberId, List<T> items) {
        this.currentMemberId = currentMemberId;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Needs updateData to have set items first. With 20 messages and 10 prepended, the old first
     * message moves from position 1 to 11.
     */
    public void prependItems(List<T> data) {
        items.addAll(0, data);
        // position 0 holds the load-more row, so the new items start at 1
        notifyItemRangeInserted(1, data.size());
    }


    // view types: 0 = load-more row, 1 = message from the other member, 2 = own message
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // Position 1 reads the first message, because the load-more row takes position 0.
        ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean temp = (ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean) items.get(position - 1);
        // A receiver equal to the current member gives type 1; any other receiver, or a null one,
        // gives type 2. currentMemberId is the call's receiver, so it must be set before a message
        // row is typed.
        if (temp.getReceiverMemberId() != null) {
            if (currentMemberId.equals(temp.getReceiverMemberId())) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
                return new FootViewHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_other, parent, false);
                return new OtherViewHolder(view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_mine, parent, false);
                return new MineViewHolder(view);
            }
            default: {
                // Only types 0 to 2 come out of getItemViewType(position), so this default case is not reached
                // by the shown code.
                return null;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Re-derives the type from position, so each cast below matches the holder built in
        // onCreateViewHolder.
        switch (getItemViewType(position)) {
            case 0: {
                FootViewHolder viewHolder = (FootViewHolder) holder;
                // Footer visibility follows hasMore; setHasMore rebinds every row, so this runs
                // again after a change.
                if (hasMore){
                    viewHolder.setLoadMoreVisible(true);
                }else {
                    viewHolder.setLoadMoreVisible(false);
                }
                break;
            }
            case 1: {
                OtherViewHolder viewHolder = (OtherViewHolder) holder;
                ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean data = (ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean) items.get(position - 1);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.no_img).centerCrop();
                // The appended query adds a resize to width 112, e.g. an id "a.jpg" loads
                // "a.jpg?x-oss-process=image/resize,w_112"; the placeholder shows until it
                // arrives.
                Glide.with(context).load(data.getMemberImageId()+"?x-oss-process=image/resize,w_112")
                        .apply(options)
                        .into(viewHolder.civChatMemberHead);
                // Long.parseLong throws on a null or non-numeric createTime, failing the bind for
                // this row.
                viewHolder.tvChatTime.setText(TimeUtil.getMediumTime(Long.parseLong(data.getCreateTime())));
                viewHolder.tvChatContent.setText(data.getContent());
                break;
            }
            case 2: {
                MineViewHolder viewHolder = (MineViewHolder) holder;
                ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean data = (ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean) items.get(position - 1);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.no_img).centerCrop();
                // Same image load and text as type 1; only the holder and its layout differ.
                Glide.with(context).load(data.getMemberImageId()+"?x-oss-process=image/resize,w_112")
                        .apply(options)
                        .into(viewHolder.civChatMemberHead);
                viewHolder.tvChatTime.setText(TimeUtil.getMediumTime(Long.parseLong(data.getCreateTime())));
                viewHolder.tvChatContent.setText(data.getContent());
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for load-more, so an empty list still shows it (count 1); a null list
        // shows nothing at all.
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * Rebinds every row, although only position 0 depends on hasMore.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }


    /**
     * Holder for type 1 rows; ButterKnife.bind fills the annotated fields from the inflated row.
     */
    static class OtherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_time)
        TextView tvChatTime;
        @BindView(R.id.civ_chat_member_head)
        CircleImageView civChatMemberHead;
        @BindView(R.id.tv_chat_content)
        TextView tvChatContent;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 2 rows, with the same three views as the other-member holder.
     */
    static class MineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_time)
        TextView tvChatTime;
        @BindView(R.id.civ_chat_member_head)
        CircleImageView civChatMemberHead;
        @BindView(R.id.tv_chat_content)
        TextView tvChatContent;

        public MineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the position-0 load-more row.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        // a hidden row is shrunk so it takes no space in the list
        public void setLoadMoreVisible(boolean visible) {
            // The cast relies on the row having been inflated with the RecyclerView as parent,
            // which gives it RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 1;
                layoutParams.width = 0;
            }
            // Setting the params again requests a layout, so the size change takes effect.
            itemView.setLayoutParams(layoutParams);
        }
    }

}
