/*
 * Feeds a RecyclerView with course cards followed by one trailing footer row that shows or
 * collapses a load-more indicator. Callers pass a list through setItems, may extend it with
 * appendItems, and switch the footer with setLoadMore. getItemCount reports one extra row whenever
 * a list is set, and getItemViewType marks that last row as type 1. onBindViewHolder fills each
 * course card from ListGatherRefBean.GatherRefListBean data and decides whether the pay label
 * shows. It also copies identifying fields onto the holder's public fields, so anyone holding the
 * holder can read them without the list.
 */
package com.fenvonia.modulecourse.adapter;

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
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

/**
 * T is unchecked: onBindViewHolder casts every element to ListGatherRefBean.GatherRefListBean, so
 * a list of any other type fails with ClassCastException when a row is bound.
 */
public class CourseAdapter<T> extends RecyclerView.Adapter {
    /**
     * setItems keeps the caller's list itself, and appendItems adds into that same object, so the
     * caller's list grows as well.
     */
    private List<T> items;
    private Context context;
    /**
     * Starts true, so the footer stays visible until setLoadMore(false) is called.
     */
    private boolean loadMore = true;

    public CourseAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Requires setItems to have been given a non-null, mutable list first. The range passed to
     * notifyItemRangeInserted starts at the first appended row: with 10 existing items and 5
     * appended, the size becomes 15 and the value is 10.
     */
    public void appendItems(List<T> items){
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    // The last position holds the load-more footer
    @Override
    public int getItemViewType(int position) {
        // With 3 items getItemCount is 4, so position 3 is the footer and positions 0 to 2 are
        // courses. With an empty list the count is 1 and position 0 is the footer.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a course card and type 1 the footer, so this mapping must match the
        // values returned by getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_class_courses, parent, false);
            return new CourseViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0: {
                CourseViewHolder mHolder = (CourseViewHolder) holder;
                // The cast and get rely on position being below items.size(), which holds because
                // the footer position never reaches case 0.
                ListGatherRefBean.GatherRefListBean item = (ListGatherRefBean.GatherRefListBean) items.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.no_img).centerCrop();
                // A query suffix asking for a 640 pixel wide resize is appended to the image
                // address before Glide loads it.
                Glide.with(context).load(item.getTeachingGatherImgId()+"?x-oss-process=image/resize,w_640").apply(options).into(mHolder.ivTeachingGatherImg);
                mHolder.tvClassName.setText(item.getClassName());
                mHolder.tvTeachingGatherName.setText(item.getTeachingGatherName());
                // updateTime must be a decimal string that parses as a long, or Long.parseLong
                // throws NumberFormatException and the bind fails.
                mHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(item.getUpdateTime())));
                //判断是否购买
                if ("2".equals(item.getIsOpen()) && (item.getAuthorityTime() == null || Long.parseLong(item.getAuthorityTime())  < TimeUtil.getCurrentTimeInLong())) {
                    // Reached only when isOpen is "2" and authorityTime is null or earlier than
                    // the current time. The null check runs before parsing, so a missing time is
                    // never parsed. Any isOpen other than "2" always counts as purchased.
                    mHolder.tvPay.setVisibility(View.VISIBLE);
                    mHolder.purchased = false;
                } else {
                    mHolder.tvPay.setVisibility(View.GONE);
                    mHolder.purchased = true;
                }
                // The updateTime stored here is the formatted short time, not the raw millisecond
                // string.
                mHolder.teachingGatherId = item.getTeachingGatherId();
                mHolder.classId = item.getClassId();
                mHolder.teachingGatherName = item.getTeachingGatherName();
                mHolder.className = item.getClassName();
                mHolder.updateTime = TimeUtil.getShortTime(Long.parseLong(item.getUpdateTime()));
                mHolder.classCode = item.getClassCode();
                mHolder.productId = item.getProductId();
                mHolder.schoolName = item.getSchoolName();
                break;
            }
            case 1: {
                // Both branches pass the current loadMore value, so the footer simply follows that
                // flag.
                FootViewHolder mHolder = (FootViewHolder) holder;
                if (loadMore) {
                    mHolder.setFootVisible(loadMore);
                } else {
                    mHolder.setFootVisible(loadMore);
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null items gives no rows at all, not even the footer. Otherwise one extra row is the
        // footer.
        return items == null ? 0 : items.size() + 1;
    }

    public void setLoadMore(boolean loadMore) {
        // Every row is rebound, although only the footer depends on this flag.
        this.loadMore = loadMore;
        notifyDataSetChanged();
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.pb_load_more) ProgressBar pbLoadMore;
        @BindView(R2.id.tv_load_more) TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hiding also shrinks the row to zero width and height, so a GONE footer takes no space.
         * Showing restores wrap-content height and full width.
         */
        public void setFootVisible(boolean visible) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // Setting the params again is what applies the changed size to the row.
            itemView.setLayoutParams(params);
        }
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_teaching_gather_img) ImageView ivTeachingGatherImg;
        @BindView(R2.id.tv_teaching_gather_name) TextView tvTeachingGatherName;
        @BindView(R2.id.tv_class_name) TextView tvClassName;
        @BindView(R2.id.tv_update_time) TextView tvUpdateTime;
        @BindView(R2.id.tv_pay) TextView tvPay;
        public String teachingGatherId;
        public String classId;
        public String teachingGatherName;
        public String className;
        public String updateTime;
        public String classCode;
        public String productId;
        public String schoolName;
        /**
         * Set on every bind from the pay rule above; true means the pay label is hidden.
         */
        public boolean purchased;

        CourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
