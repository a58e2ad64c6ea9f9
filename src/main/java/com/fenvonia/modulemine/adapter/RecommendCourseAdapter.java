/*
 * Lists recommended course sets, one row per item passed to setItems. Each row is inflated from
 * item_recommend_course and bound through its holder. onBindViewHolder casts the item to a
 * platform-gather bean and fills in the cover, name, HOT/NEW badges, a price label chosen from
 * price and privilege, the update time and the course id. Items are kept by reference, and every
 * setItems redraws the whole list.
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
import com.fenvonia.modulemine.bean.ListPlatformGatherReturnBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

/**
 * Items must be ListPlatformGatherReturnBean.ListPlatformGatherBean instances, or the cast in
 * onBindViewHolder throws; the type parameter does not enforce this.
 */
public class RecommendCourseAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public RecommendCourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself; null leaves the adapter with zero rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_course, parent, false);
        return new RecommendCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        RecommendCourseViewHolder viewHolder = (RecommendCourseViewHolder) vh;
        ListPlatformGatherReturnBean.ListPlatformGatherBean bean = (ListPlatformGatherReturnBean.ListPlatformGatherBean) items.get(position);
        // Each bind makes new options that show no_img until the image arrives and then
        // centre-crop it.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        Glide.with(context).load(bean.getTeachingGatherImgId()).apply(options).into(viewHolder.ivTeachingGatherImg);
        viewHolder.tvTeachingGatherName.setText(bean.getTeachingGatherName());
        // If both flags are "1", both badges show. If only isHot is "1", tvHot reads HOT. If only
        // isNew is "1", tvHot is reused and reads NEW while tvNew stays hidden. Otherwise both are
        // hidden. Both visibilities are set in every branch so a recycled row drops old badges.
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
        // Price cases. A null or empty price shows green "免费". Otherwise a privilege above zero
        // shows red "点击学习", and zero or less shows the price after ¥. For example, price "99" with
        // privilege "0" gives "¥99".
        if (null == bean.getPrice() || bean.getPrice().isEmpty()) {
            viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.color13D275));
            viewHolder.tvPrice.setText("免费");
        } else {
            // privilege is read only when a price exists, and it must then be an integer string or
            // parseInt throws.
            if(Integer.parseInt(bean.getPrivilege())>0){
                viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                viewHolder.tvPrice.setText("点击学习");
            } else {
                viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorF11515));
                viewHolder.tvPrice.setText("¥" + bean.getPrice());
            }
        }
        // A null or non-numeric updateTime makes parseLong throw during the bind.
        viewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getUpdateTime())));
        // Rewritten on each bind so the id follows whatever item the recycled row now shows.
        viewHolder.courseId = bean.getTeachingGatherId();
    }

    @Override
    public int getItemCount() {
        // A list that was never set, or was set to null, shows as empty.
        return null == items ? 0 : items.size();
    }

    public static class RecommendCourseViewHolder extends RecyclerView.ViewHolder {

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
         * Plain field with no view behind it, set only by onBindViewHolder.
         */
        public String courseId;

        RecommendCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
