/*
 * Shows a paged list of platform collections followed by one load-more footer row. setItems
 * replaces the list, addItems appends a page, and setFooterVisible shows or collapses the footer.
 * Once a list is set, the last adapter position is the footer and every earlier position maps to
 * the item at the same index. Item rows show the name, a collected marker and a cover image, and
 * copy the collection id and collected flag onto the holder.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;

import java.util.List;

/**
 * 获取平台活动作品集适配器
 */
public class PlantformCourseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 列表数据
     */
    private List<T> items;

    private Context context;

    /**
     * Starts true, so the footer shows until setFooterVisible(false) is called.
     */
    private boolean footerVisible = true;

    public PlantformCourseAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Requires a modifiable list already given by setItems. Example: 10 items plus a page of 5
     * gives size 15, so positions 10 to 14 are reported as inserted and the footer moves from 10
     * to 15.
     */
    public void addItems(List<T> moreItems) {
        items.addAll(moreItems);
        notifyItemRangeInserted(items.size() - moreItems.size(), moreItems.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 4, so position 3 is the footer (type 1) and positions 0 to 2
        // are items (type 0); with an empty list, position 0 alone is the footer.
        if (position + 1 == getItemCount()) {
            //设置footer
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plantform_course, parent, false);
            viewHolder = new CourseViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            viewHolder = new FootViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
                // Items are cast to ListPlatformGatherBean whatever T is; the position indexes
                // items directly because the footer comes after them.
                ListPlatformGatherReturnBean.ListPlatformGatherBean item = (ListPlatformGatherReturnBean.ListPlatformGatherBean) items.get(position);
                courseViewHolder.tvTeachingGatherName.setText(item.getTeachingGatherName());
                // Only "1" shows the collected marker and any other value hides it; hiding is
                // needed because holders are reused.
                if ("1".equals(item.getCollected())) {
                    courseViewHolder.tvIsCollected.setVisibility(View.VISIBLE);
                } else {
                    courseViewHolder.tvIsCollected.setVisibility(View.GONE);
                }
                // Without an image id the row shows no_img_color directly. With one, the suffix
                // requests a copy 640 wide, center-cropped, with no_img shown while it loads.
                if (!TextUtils.isEmpty(item.getTeachingGatherImgId())) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.no_img).centerCrop();
                    Glide.with(context).load(item.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_640").apply(options).into(courseViewHolder.ivTeachingGatherImg);
                } else {
                    courseViewHolder.ivTeachingGatherImg.setImageResource(R.drawable.no_img_color);
                }
                courseViewHolder.gatherId = item.getTeachingGatherId();
                courseViewHolder.collected = item.getCollected();
                break;
            case 1:
                FootViewHolder footer = (FootViewHolder) holder;
                if (footerVisible) {
                    footer.setFooterVisible(footerVisible);
                } else {
                    footer.setFooterVisible(footerVisible);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row; a list that was never set yields no rows at all, footer
        // included.
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * Rebinds every row, which is how the footer holder receives the new flag.
     */
    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
        notifyDataSetChanged();
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hiding alone would leave the row's space, so the layout size also shrinks to 0 by 0;
         * showing restores wrap-content height and full width. setLayoutParams applies the changed
         * sizes.
         */
        public void setFooterVisible(boolean visible) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            itemView.setLayoutParams(params);
        }
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R.id.tv_is_collected)
        TextView tvIsCollected;

        public String gatherId;
        public String collected;

        CourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
