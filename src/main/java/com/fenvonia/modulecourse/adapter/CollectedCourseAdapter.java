/*
 * Shows a list of collected course bundles in a RecyclerView, with one trailing footer row that
 * shows or collapses a load-more indicator. setItems must run before addItems, and setHasMore
 * drives the footer. The last position is always the footer, and other items are cast to
 * ListCollectedGatherReturnBean.ListCollectedGatherBean. Each course row gets its name, update
 * time and image, and its holder keeps only the bundle id.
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
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.ListCollectedGatherReturnBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class CollectedCourseAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Starts true, so the footer is visible until setHasMore(false) is called.
     */
    private boolean hasMore = true;

    public CollectedCourseAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null list from setItems. The insert starts at the old size: 20 items plus 10
     * gives 30 and an insert at 30 - 10 = 20 for 10 rows, which pushes the footer from 20 to 30.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * With 5 items the count is 6, so position 5 is the footer (type 1) and positions 0 to 4 are
     * courses (type 0).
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
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collected_course, parent, false);
            return new CourseViewHolder(itemView);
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
                CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
                ListCollectedGatherReturnBean.ListCollectedGatherBean listCollectedGatherBean = (ListCollectedGatherReturnBean.ListCollectedGatherBean) items.get(position);
                courseViewHolder.tvTeachingGatherName.setText(listCollectedGatherBean.getTeachingGatherName());
                // updateTime must be a numeric string; null or other text makes parseLong throw
                // NumberFormatException.
                courseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(listCollectedGatherBean.getUpdateTime())));
                // A null or empty image id skips loading and sets no_img_color directly. Otherwise
                // the address gets the resize query string and loads with a no_img placeholder and
                // centre crop.
                if (!TextUtils.isEmpty(listCollectedGatherBean.getTeachingGatherImgId())) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.no_img).centerCrop();
                    Glide.with(context)
                            .load(listCollectedGatherBean.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_640")
                            .apply(options)
                            .into(courseViewHolder.ivTeachingGatherImg);
                } else {
                    courseViewHolder.ivTeachingGatherImg.setImageResource(R.drawable.no_img_color);
                }
                courseViewHolder.gatherId = listCollectedGatherBean.getTeachingGatherId();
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
        // An empty list gives 1 (footer only). A null list gives 0 rows and no footer.
        return this.items == null ? 0 : this.items.size() + 1;
    }

    /**
     * notifyDataSetChanged rebinds every row, which is how the footer's bind picks up the new
     * flag.
     */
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
         * Hiding makes the footer GONE and zero-sized, so it leaves no gap. Showing restores
         * wrap-content height and full width. The params are edited in place and only take effect
         * through the final setLayoutParams call.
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

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R2.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R2.id.tv_update_time)
        TextView tvUpdateTime;

        public String gatherId;

        CourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
