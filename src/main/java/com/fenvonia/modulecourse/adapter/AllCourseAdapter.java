/*
 * Feeds a RecyclerView with a list of platform course bundles followed by one footer row that
 * shows or collapses a load-more indicator. setItems replaces the list and addItems appends a page
 * to it, so setItems must run first; setHasMore toggles the footer. getItemViewType marks the last
 * position as the footer, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills the row and copies the bundle's id, name, price and flags into public holder fields. Items
 * are cast to ListPlatformGatherReturnBean.ListPlatformGatherBean, so the list must hold that
 * type.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class AllCourseAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Starts true, so the footer shows the loading indicator until setHasMore(false) is called.
     */
    private boolean hasMore = true;

    public AllCourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference. A null list empties the view, footer included, because
     * getItemCount then returns 0.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null list from setItems and a non-null argument. The insert starts at the old
     * size: with 10 items, adding 5 gives size 15 and an insert at 15 - 5 = 10 of count 5, which
     * pushes the footer from position 10 to 15.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * With 3 items the count is 4, so position 3 returns 1 for the footer and positions 0 to 2
     * return 0.
     */
    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 1 come from getItemViewType. Both layouts are inflated against parent
        // without attaching, which gives them the RecyclerView layout params that the footer later
        // casts.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_course, parent, false);
            return new AllCourseViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                AllCourseViewHolder allCourseViewHolder = (AllCourseViewHolder) holder;
                ListPlatformGatherReturnBean.ListPlatformGatherBean listPlatformGatherBean = (ListPlatformGatherReturnBean.ListPlatformGatherBean) items.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.no_img).centerCrop();
                Glide.with(context).load(listPlatformGatherBean.getTeachingGatherImgId()).apply(options).into(allCourseViewHolder.ivTeachingGatherImg);
                allCourseViewHolder.tvTeachingGatherName.setText(listPlatformGatherBean.getTeachingGatherName());
                // Any value other than the string "1", null included, counts as off. When only the
                // new flag is set, the tvHot badge is reused with the text NEW and tvNew is
                // hidden. Each branch sets both visibilities, so a recycled holder does not keep
                // badges from an earlier row.
                if ("1".equals(listPlatformGatherBean.getIsHot()) && "1".equals(listPlatformGatherBean.getIsNew())) {
                    allCourseViewHolder.tvHot.setVisibility(View.VISIBLE);
                    allCourseViewHolder.tvNew.setVisibility(View.VISIBLE);
                    allCourseViewHolder.tvHot.setText("HOT");
                    allCourseViewHolder.tvNew.setText("NEW");
                } else if ("1".equals(listPlatformGatherBean.getIsHot())) {
                    allCourseViewHolder.tvHot.setVisibility(View.VISIBLE);
                    allCourseViewHolder.tvNew.setVisibility(View.GONE);
                    allCourseViewHolder.tvHot.setText("HOT");
                } else if ("1".equals(listPlatformGatherBean.getIsNew())) {
                    allCourseViewHolder.tvHot.setVisibility(View.VISIBLE);
                    allCourseViewHolder.tvNew.setVisibility(View.GONE);
                    allCourseViewHolder.tvHot.setText("NEW");
                } else {
                    allCourseViewHolder.tvHot.setVisibility(View.GONE);
                    allCourseViewHolder.tvNew.setVisibility(View.GONE);
                }
                // A null or empty price counts as free: the free label is shown in its own colour,
                // price becomes "" and free becomes true.
                if (listPlatformGatherBean.getPrice() == null || listPlatformGatherBean.getPrice().isEmpty()) {
                    allCourseViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.color13D275));
                    allCourseViewHolder.tvPrice.setText("免费");
                    allCourseViewHolder.price = "";
                    allCourseViewHolder.free = true;
                } else {
                    // privilege must parse as a decimal integer, or parseInt throws
                    // NumberFormatException. Above 0, the click-to-study text replaces the price;
                    // otherwise a price of "99" shows as ¥99.
                    if (Integer.parseInt(listPlatformGatherBean.getPrivilege()) > 0) {
                        allCourseViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                        allCourseViewHolder.tvPrice.setText("点击学习");
                    } else {
                        allCourseViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                        allCourseViewHolder.tvPrice.setText("¥" + listPlatformGatherBean.getPrice());
                        allCourseViewHolder.price = listPlatformGatherBean.getPrice();
                        allCourseViewHolder.free = false;
                    }
                }
                // updateTime must be a numeric string, since Long.parseLong throws on null or
                // other text. It is parsed again for shortUpdateTime, with the same result.
                allCourseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(listPlatformGatherBean.getUpdateTime())));
                allCourseViewHolder.gatherId = listPlatformGatherBean.getTeachingGatherId();
                allCourseViewHolder.shortUpdateTime = TimeUtil.getShortTime(Long.parseLong(listPlatformGatherBean.getUpdateTime()));
                allCourseViewHolder.gatherName = listPlatformGatherBean.getTeachingGatherName();
                allCourseViewHolder.collected = listPlatformGatherBean.getCollected();
                allCourseViewHolder.privilege = listPlatformGatherBean.getPrivilege();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (hasMore) {
                    footViewHolder.setLoadingVisible(hasMore);
                } else {
                    footViewHolder.setLoadingVisible(hasMore);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the footer: an empty list gives 1 (footer only) and 10
        // items give 11.
        return this.items == null ? 0 : this.items.size() + 1;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R2.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hiding sets the footer to GONE and shrinks its params to 0 by 0, so the row leaves no
         * gap. Showing restores wrap-content height and full width. The params object is edited in
         * place, and the closing setLayoutParams call applies it.
         */
        public void setLoadingVisible(boolean visible) {
            RecyclerView.LayoutParams layoutParam = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
            if (visible) {
                layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                this.itemView.setVisibility(View.VISIBLE);
            } else {
                this.itemView.setVisibility(View.GONE);
                layoutParam.height = 0;
                layoutParam.width = 0;
            }

            this.itemView.setLayoutParams(layoutParam);
        }
    }

    public static class AllCourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R2.id.tv_new)
        TextView tvNew;
        @BindView(R2.id.tv_hot)
        TextView tvHot;
        @BindView(R2.id.rl_course_img)
        RelativeLayout rlCourseImg;
        @BindView(R2.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.tv_update_time)
        TextView tvUpdateTime;
        @BindView(R2.id.ll_content)
        RelativeLayout llContent;

        /**
         * These are written in onBindViewHolder from the bound bundle; the adapter itself never
         * reads them.
         */
        public String gatherId;
        public String shortUpdateTime;
        public String gatherName;
        public String price;
        public boolean free;
        public String collected;
        public String privilege;

        AllCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
