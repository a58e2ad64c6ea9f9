/*
 * Shows purchased course sets in a RecyclerView, one row per item of the list given to setItems.
 * onCreateViewHolder inflates item_purchased_course and wraps it in a holder whose views are bound
 * by id. onBindViewHolder casts the item to a purchased-gather bean and fills the cover image,
 * name, HOT/NEW badges, a fixed red "点击学习" label in the price slot, the update time and the course
 * id. The list is held by reference and the whole view is redrawn on each setItems call.
 */
package com.fenvonia.modulemine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.bean.ListPrivilegeGathersBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

/**
 * T is never checked. Every item must be a ListPrivilegeGathersBean.ListPrivilegeGatherBean, or
 * the cast in onBindViewHolder throws ClassCastException.
 */
public class PurchasedCourseAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public PurchasedCourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's own list rather than a copy, so later edits to it appear only after
     * another notify. Passing null shows zero rows through getItemCount.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchased_course, parent, false);
        return new PurchasedCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        PurchasedCourseViewHolder viewHolder = (PurchasedCourseViewHolder) vh;
        ListPrivilegeGathersBean.ListPrivilegeGatherBean bean = (ListPrivilegeGathersBean.ListPrivilegeGatherBean) items.get(position);
        // Fresh options are built on each bind: the no_img placeholder shows while the image
        // loads, then the image is centre-cropped into the view.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        Glide.with(context).load(bean.getTeachingGatherImgId()).apply(options).into(viewHolder.ivTeachingGatherImg);
        viewHolder.tvTeachingGatherName.setText(bean.getTeachingGatherName());
        // Badge cases. If isHot and isNew are both "1", both badges show. If only isHot is "1",
        // tvHot shows HOT. If only isNew is "1", tvHot is reused with the text NEW and tvNew is
        // hidden. Anything else, null included, hides both. Every branch sets both visibilities,
        // so a recycled row never keeps an earlier item's badges.
        if ("1".equals(bean.getIsHot()) && "1".equals(bean.getIsNew())) {
            viewHolder.tvHot.setVisibility(View.VISIBLE);
            viewHolder.tvNew.setVisibility(View.VISIBLE);
            viewHolder.tvHot.setText("HOT");
            viewHolder.tvNew.setText("NEW");
        } else if ("1".equals(bean.getIsHot())) {
            viewHolder.tvHot.setVisibility(View.VISIBLE);
            viewHolder.tvNew.setVisibility(View.GONE);
            viewHolder.tvHot.setText("HOT");
        } else if ("1".equals(bean.getIsNew())) {
            viewHolder.tvHot.setVisibility(View.VISIBLE);
            viewHolder.tvNew.setVisibility(View.GONE);
            viewHolder.tvHot.setText("NEW");
        } else {
            viewHolder.tvHot.setVisibility(View.GONE);
            viewHolder.tvNew.setVisibility(View.GONE);
        }

        // For purchased items the price slot always gets the same red label; the bean's price is
        // never read.
        viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
        viewHolder.tvPrice.setText("点击学习");

        // updateTime must be a decimal long string. Null or other text makes parseLong throw, and
        // the bind fails.
        viewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getUpdateTime())));
        // Overwritten on every bind, so the id always matches the item the recycled row now shows.
        viewHolder.courseId = bean.getTeachingGatherId();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setItems, counts as zero rows.
        return null == items ? 0 : items.size();
    }

    public static class PurchasedCourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.rl_course_img)
        RelativeLayout rlCourseImg;
        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;
        @BindView(R.id.ll_content)
        RelativeLayout llContent;

        /**
         * Not tied to any view; only onBindViewHolder sets it.
         */
        public String courseId;

        PurchasedCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
