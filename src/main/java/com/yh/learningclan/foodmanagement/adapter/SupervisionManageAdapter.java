/*
 * Shows a paged list of admin entries as image-and-name rows followed by one load-more footer row.
 * setItems replaces the list, appendItems adds a page, and setLoadMore decides whether the footer
 * is shown at normal size or collapsed to nothing. The item count is list size plus one, so the
 * footer always sits at the last position; getItemViewType uses that to choose between the two
 * holders made in onCreateViewHolder. Rows cast each item to ListAdminV2Bean.AdminListBean, so in
 * practice T must be that type.
 */
package com.yh.learningclan.foodmanagement.adapter;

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
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;

import java.util.List;

public class SupervisionManageAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T>items;
    /**
     * Read only when the footer binds; it starts false, so the footer stays collapsed until
     * setLoadMore(true) is called.
     */
    private boolean loadMore = false;

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    /**
     * Appends to the current list in place, so setItems must first have been given a mutable,
     * non-null list. The range notified starts at the first new item: 10 existing plus 5
     * appended gives 15 - 5 = 10.
     */
    public void appendItems(List<T> items){
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size()-items.size(), items.size());
    }
    public SupervisionManageAdapter(Context context) {
        this.context = context;
    }

    // The last position is the load-more footer (type 1), all others are items (type 0)
    @Override
    public int getItemViewType(int position) {
        // With 4 items getItemCount is 5, so position 4 is the footer and positions 0 to 3 are
        // items.
        if(position+1==getItemCount()){
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supervision_manage, parent, false);
            return new SupervisionManageViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        // Not reached for the only two types getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                SupervisionManageViewHolder supervisionManageViewHolder = (SupervisionManageViewHolder) holder;
                // The cast throws ClassCastException if the list holds another type; position is
                // always below items.size() here because the footer takes the last index.
                ListAdminV2Bean.AdminListBean                   dataBean             = (ListAdminV2Bean.AdminListBean) items.get(position);
                RequestOptions                                  options              = new RequestOptions();
                options.placeholder(        R.drawable.market_regulation).centerCrop();
                // The query string asks the image host for a copy resized to width 280, and the
                // placeholder shows while it loads.
                Glide.with(context)
                        .load(dataBean.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options)
                        .into(supervisionManageViewHolder.ivSupervisionManage);
                supervisionManageViewHolder.tvSupervisionManageName.setText(dataBean.getName());
                // Set on every bind, so in a recycled row they always describe the item shown now;
                // this adapter itself never reads them.
                supervisionManageViewHolder.adminId=dataBean.getAdminId();
                supervisionManageViewHolder.adminName=dataBean.getName();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Both branches pass loadMore through, so the footer simply mirrors the flag.
                if (loadMore) {
                    footViewHolder.setFootVisible(loadMore);
                } else {
                    footViewHolder.setFootVisible(loadMore);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows and no footer; an empty list gives 1 row, the footer alone.
        return items == null ? 0 : items.size() + 1;
    }
    /**
     * Rebinds every row, not only the footer, to apply the flag.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        notifyDataSetChanged();
    }
    public static class SupervisionManageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_supervision_manage)
        ImageView ivSupervisionManage;
        @BindView(R.id.tv_supervision_manage_name)
        TextView tvSupervisionManageName;
        public String adminId;
        public String adminName;
        SupervisionManageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;
        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        public void setFootVisible(boolean visible) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                // Restores the size a collapsed footer lost, so showing it again after hiding
                // works.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Collapse the footer so it takes no space
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // The params object is changed in place and set back so the row is laid out again with
            // its new size.
            itemView.setLayoutParams(params);
        }
    }
}
